package unnamed;

/**
 * Injects the SMS code fragment the component was built for; implemented by the fragment
 * component.
 */
public interface SmsChallengeComponent {
    void inject();
}
