package unnamed;

/**
 * Injects AnnulationPendingOptionFragment; implemented by the fragment component.
 */
public interface AnnulationPendingOptionFragmentInjector {
    void injectAnnulationPendingOptionFragment(AnnulationPendingOptionFragment target);
}
