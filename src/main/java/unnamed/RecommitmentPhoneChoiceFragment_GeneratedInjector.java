package unnamed;

/**
 * Injects RecommitmentPhoneChoiceFragment; implemented by the fragment component.
 */
public interface RecommitmentPhoneChoiceFragment_GeneratedInjector {
    void onResult(RecommitmentPhoneChoiceFragment recommitmentPhoneChoiceFragment);
}
