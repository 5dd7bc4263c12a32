package unnamed;

/**
 * Injects ActivationPendingOptionFragment; implemented by the fragment component.
 */
public interface ActivationPendingOptionFragment_GeneratedInjector {
    void injectActivationPendingOptionFragment(ActivationPendingOptionFragment target);
}
