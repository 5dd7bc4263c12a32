package unnamed;

public interface OptionsFragment_GeneratedInjector
{
    /**
     * Injects the fragment; implemented by the fragment component.
     */
    void onResult(OptionsFragment fragment);
}
