package unnamed;

/**
 * Injects ActivatedOptionFragment (the variant-3 option screen); implemented by the fragment
 * component.
 */
public interface ActivatedOptionFragment_GeneratedInjector {
    void injectActivatedOptionFragment(ActivatedOptionFragment target);
}
