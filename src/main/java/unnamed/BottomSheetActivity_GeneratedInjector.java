package unnamed;

/**
 * Injects the activity the component was built for (Hilt_BottomSheetActivity calls it);
 * implemented by the activity component.
 */
public interface BottomSheetActivity_GeneratedInjector {
    void injectBottomSheetActivity();
}
