package unnamed;

/**
 * Injects TermsOfUseFragment; implemented by the fragment component.
 */
public interface TermsOfUseComponent {
    void injectTermsOfUseFragment(TermsOfUseFragment target);
}
