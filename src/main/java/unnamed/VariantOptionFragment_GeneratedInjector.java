package unnamed;

/**
 * Injects VariantOptionFragment (the default option variant); implemented by the fragment
 * component.
 */
public interface VariantOptionFragment_GeneratedInjector {
    void injectVariantOptionFragment(VariantOptionFragment target);
}
