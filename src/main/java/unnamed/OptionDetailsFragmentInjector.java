package unnamed;

/**
 * Injects OptionDetailsFragment; implemented by the fragment component.
 */
public interface OptionDetailsFragmentInjector {
    void injectOptionDetailsFragment(OptionDetailsFragment target);
}
