package unnamed;

/**
 * Injects the fragment the component was built for (WebViewFragment's base calls it); implemented
 * by the fragment component.
 */
public interface HiltComponentOwner {
    void injectFragment();
}
