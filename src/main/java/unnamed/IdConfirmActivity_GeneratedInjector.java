package unnamed;

/**
 * Injects the activity the component was built for (Hilt_IdConfirmActivity calls it); implemented
 * by the activity component.
 */
public interface IdConfirmActivity_GeneratedInjector {
    void injectIdConfirmActivity();
}
