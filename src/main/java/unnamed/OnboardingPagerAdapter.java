/*
 * Pager adapter that builds onboarding pages on demand. Which view appears at a position depends
 * on the stored has-seen-onboarding preference and the flag given to the constructor. For
 * returning users it also depends on whether the stored last version name differs from
 * versionName. Each page is stored in pageViews by position, added to the container and returned
 * as its own key. For that reason destroyItem removes the key object and isViewFromObject compares
 * by equality. The page count comes from OnboardingManager, so it has to match the positions
 * handled here.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.ui.activity.OnboardingActivity;
import lu.belviria.telecom.mypost.ui.view.onboarding.BaseOnboardingView;
import lu.belviria.telecom.mypost.ui.view.onboarding.OnboardingView1;
import lu.belviria.telecom.mypost.ui.view.onboarding.OnboardingView2;
import lu.belviria.telecom.mypost.ui.view.onboarding.OnboardingView3;
import lu.belviria.telecom.mypost.ui.view.onboarding.OnboardingView4;
import lu.belviria.telecom.mypost.ui.view.onboarding.OnboardingView5;
import lu.belviria.telecom.mypost.ui.view.onboarding.OnboardingView6;
import lu.belviria.telecom.mypost.ui.view.onboarding.OnboardingView7;
import lu.belviria.telecom.mypost.util.OnboardingManager;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

public final class OnboardingPagerAdapter extends PagerAdapter {
    public View.OnClickListener clickListener;
    public boolean hasSeenOnboarding;
    /**
     * Gives the activity used for analytics, and is passed to OnboardingView7.
     */
    public OnboardingHost host;
    /**
     * Pages built so far, keyed by pager position; building a position again overwrites its entry.
     */
    public SparseArray<BaseOnboardingView> pageViews;
    public String versionName;

    public static interface OnboardingHost {
        void finishOnboarding();

        OnboardingActivity getOnboardingActivity();
    }

    public OnboardingPagerAdapter(OnboardingClickListener onClickListener, boolean z, OnboardingHost onboardingHost) {
        this.pageViews = new SparseArray<>(6);
        this.clickListener = onClickListener;
        this.hasSeenOnboarding = z;
        this.host = onboardingHost;
        this.versionName = "2.22.1";
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        // The key is the page view itself, so it can be removed from the container directly.
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return OnboardingManager.getInstance().getOnboardingCount();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        BaseOnboardingView baseOnboardingView = null;
        // First-time path, taken while the stored preference says onboarding has not been seen.
        if (!SharedPreferenceManager.getInstance().getHasSeenOnBoarding()) {
            // With the flag set the sequence has seven pages, with OnboardingView5 at position 5
            // and OnboardingView7 at 6. Without it there are six pages and OnboardingView7 sits at
            // 5. Views 2 to 4 also receive the flag.
            if (this.hasSeenOnboarding) {
                if (i == 0) {
                    // Building position 0 records in OnboardingManager which page the sequence
                    // starts with.
                    OnboardingManager.getInstance().setFirstOnboarding(OnboardingManager.Onboarding.ONBOARDING_1);
                    baseOnboardingView = new OnboardingView1(viewGroup.getContext(), this.clickListener);
                } else if (i == 1) {
                    baseOnboardingView = new OnboardingView2(viewGroup.getContext(), this.hasSeenOnboarding, this.clickListener);
                } else if (i == 2) {
                    baseOnboardingView = new OnboardingView3(viewGroup.getContext(), this.hasSeenOnboarding, this.clickListener);
                } else if (i == 3) {
                    baseOnboardingView = new OnboardingView4(viewGroup.getContext(), this.hasSeenOnboarding, this.clickListener);
                } else if (i == 4) {
                    baseOnboardingView = new OnboardingView6(viewGroup.getContext(), this.clickListener);
                } else if (i == 5) {
                    baseOnboardingView = new OnboardingView5(viewGroup.getContext(), this.clickListener);
                } else if (i == 6) {
                    baseOnboardingView = new OnboardingView7(viewGroup.getContext(), this.host);
                }
            } else {
                if (i == 0) {
                    OnboardingManager.getInstance().setFirstOnboarding(OnboardingManager.Onboarding.ONBOARDING_1);
                    baseOnboardingView = new OnboardingView1(viewGroup.getContext(), this.clickListener);
                } else if (i == 1) {
                    baseOnboardingView = new OnboardingView2(viewGroup.getContext(), this.hasSeenOnboarding, this.clickListener);
                } else if (i == 2) {
                    baseOnboardingView = new OnboardingView3(viewGroup.getContext(), this.hasSeenOnboarding, this.clickListener);
                } else if (i == 3) {
                    baseOnboardingView = new OnboardingView4(viewGroup.getContext(), this.hasSeenOnboarding, this.clickListener);
                } else if (i == 4) {
                    baseOnboardingView = new OnboardingView6(viewGroup.getContext(), this.clickListener);
                } else if (i == 5) {
                    baseOnboardingView = new OnboardingView7(viewGroup.getContext(), this.host);
                }
            }
            this.pageViews.put(i, baseOnboardingView);
            viewGroup.addView(baseOnboardingView);
            if (baseOnboardingView != null) {
                // Screen names are reported only on this first-time path; pages from the
                // returning-user path below are not reported.
                AnalyticsService.getInstance().setScreenName(baseOnboardingView.getScreenName(), this.host.getOnboardingActivity());
            }
            return baseOnboardingView;
        }
        // Returning users only get pages when the app version changed since the last run
        String str = this.versionName;
        // versionName is fixed by the constructor, so pages appear here only when the stored last
        // version name differs from it.
        if (!str.equals(SharedPreferenceManager.getInstance().getLastVersionName())) {
            int c;
            // Only the first listed version gives c == 0; any other value, including the
            // constructor's, gives 1, 2 or -1.
            switch (str) {
                case "1.3.0":
                    c = 0;
                    break;
                case "1.4.0":
                    c = 1;
                    break;
                case "1.4.1":
                    c = 2;
                    break;
                default:
                    c = -1;
                    break;
            }
            // Any c other than 0 puts OnboardingView7 at every requested position and marks
            // ONBOARDING_7 as the first page. c == 0 instead shows OnboardingView6 at position 0
            // and OnboardingView5 at position 1.
            if (c != 0) {
                OnboardingManager.getInstance().setFirstOnboarding(OnboardingManager.Onboarding.ONBOARDING_7);
                baseOnboardingView = new OnboardingView7(viewGroup.getContext(), this.host);
            } else if (i == 0) {
                OnboardingManager.getInstance().setFirstOnboarding(OnboardingManager.Onboarding.ONBOARDING_6);
                baseOnboardingView = new OnboardingView6(viewGroup.getContext(), this.clickListener);
            } else if (i == 1) {
                baseOnboardingView = new OnboardingView5(viewGroup.getContext(), this.clickListener);
            }
            this.pageViews.put(i, baseOnboardingView);
            viewGroup.addView(baseOnboardingView);
            return baseOnboardingView;
        }
        return 0;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Pages are their own keys, so a view matches only the object that instantiateItem
        // returned for it.
        return view.equals(obj);
    }
}
