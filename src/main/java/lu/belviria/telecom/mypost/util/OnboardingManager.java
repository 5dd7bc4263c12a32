/*
 * Decides how many onboarding screens to show by comparing versionName with the last version name
 * stored in SharedPreferenceManager. It also holds which onboarding step comes first. The single
 * instance is created lazily and reads the pro flag once, at that time.
 */
package lu.belviria.telecom.mypost.util;

public class OnboardingManager {

    private String versionName = "2.22.1";

    public static final String VERSION_1_3_0 = "1.3.0";
    public static final String VERSION_1_3_1 = "1.3.1";
    public static final String VERSION_1_3_2 = "1.3.2";
    public static final String VERSION_1_3_3 = "1.3.3";
    public static final String VERSION_1_4_0 = "1.4.0";
    public static final String VERSION_1_4_1 = "1.4.1";
    public static final String VERSION_2_0_0 = "2.0.0";
    public static final String VERSION_2_1_0 = "2.1.0";
    public static final String VERSION_2_2_0 = "2.2.0";
    public static final String VERSION_2_2_1 = "2.2.1";
    public static final String VERSION_2_2_2 = "2.2.2";
    public static final String VERSION_2_3_0 = "2.3.0";

    /**
     * This is evaluated once, when the singleton is built, so a later change of the pro flag does
     * not change the counts below.
     */
    private boolean isPro = SharedPreferenceManager.getInstance().isPro();

    private Onboarding firstOnboarding;

    private static OnboardingManager INSTANCE;

    public synchronized static OnboardingManager getInstance() {
        if (OnboardingManager.INSTANCE == null) {
            OnboardingManager.INSTANCE = new OnboardingManager();
        }
        return OnboardingManager.INSTANCE;
    }

    private OnboardingManager() {
    }

    public int getOnboardingCount() {
        // Only a stored name that is non-empty and different from versionName takes the first
        // branch. Example: stored "2.22.0" with versionName "2.22.1" matches no case and returns
        // 0. An empty stored name, or one equal to versionName, returns 6, or 7 for pro.
        if (!SharedPreferenceManager.getInstance().getLastVersionName().isEmpty() && !versionName.equals(SharedPreferenceManager.getInstance().getLastVersionName())) {
            switch (versionName) {
                case VERSION_1_3_0:
                    return !isPro ? 1 : 2;
                case VERSION_1_4_0:
                case VERSION_1_4_1:
                    return 1;
            }
            return 0;
        } else {
            return isPro ? 7 : 6;
        }
    }

    public void setFirstOnboarding(Onboarding firstOnboarding) {
        this.firstOnboarding = firstOnboarding;
    }

    public Onboarding getFirstOnboarding() {
        return firstOnboarding;
    }

    public enum Onboarding {
        ONBOARDING_1,
        ONBOARDING_2,
        ONBOARDING_3,
        ONBOARDING_4,
        ONBOARDING_5,
        ONBOARDING_6,
        ONBOARDING_7
    }

}
