package unnamed;

/**
 * Injects the renewal activity the component was built for; implemented by the activity component.
 */
public interface RecommitmentBaseActivityInjector {
    void inject();
}
