package unnamed;

/**
 * Injects the fragment the component was built for; implemented by the fragment component.
 */
public interface FragmentComponent {
    void inject();
}
