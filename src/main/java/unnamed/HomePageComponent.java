package unnamed;

/**
 * Injects the dashboard; implemented by the fragment component.
 */
public interface HomePageComponent {
    void injectHomePageFragment(HomePageFragment target);
}
