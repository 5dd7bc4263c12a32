package unnamed;

/**
 * Injects OptionDetailsVariantFragment; implemented by the fragment component.
 */
public interface OptionDetailsVariantFragmentInjector {
    void injectOptionDetailsVariantFragment(OptionDetailsVariantFragment target);
}
