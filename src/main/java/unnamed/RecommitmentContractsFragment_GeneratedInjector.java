package unnamed;

/**
 * Injects RecommitmentContractsFragment; implemented by the fragment component.
 */
public interface RecommitmentContractsFragment_GeneratedInjector {
    void onResult(RecommitmentContractsFragment fragment);
}
