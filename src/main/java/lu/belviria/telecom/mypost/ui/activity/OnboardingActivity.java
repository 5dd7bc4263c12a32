/*
 * Runs onboarding as a ViewPager fed by OnboardingPagerAdapter and linked to a TabLayout, and it
 * schedules a page's animations when that page is selected. When the adapter's listener fires,
 * finishOnboarding requests the contacts and notification permissions that are still pending. It
 * then opens the home screen either at once or when the permission result returns. Each permission
 * is flagged as requested before the request is made, so it is asked for at most once.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.PermissionUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

import unnamed.LayoutBinding;
import unnamed.OnboardingPagerAdapter;
import androidx.viewbinding.ViewBindings;

public final class OnboardingActivity extends Hilt_OnboardingActivity implements OnboardingPagerAdapter.OnboardingHost {

    public final static int defaultResultCode = Activity.RESULT_CANCELED;
    public LayoutBinding binding;
    public OnboardingPagerAdapter pagerAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read once and reused for the language and for the pro flag below.
        SharedPreferenceManager sharedPreferenceManager = SharedPreferenceManager.getInstance();
        // Apply the stored language
        LanguageUtil.setNewLocaleRuntime(OnboardingActivity.this, sharedPreferenceManager.getCurrentLanguage());

        // The two required children are checked, and a missing one stops creation with a
        // NullPointerException that names the resource.
        View view = getLayoutInflater().inflate(2131558444, null, false);
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131362738);
        if (tabLayout == null) {
            throw missingViewException(view, 2131362738);
        }
        FrameLayout root = (FrameLayout) view;
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, 2131363736);
        if (viewPager == null) {
            throw missingViewException(view, 2131363736);
        }

        binding = new LayoutBinding(root, tabLayout, viewPager);
        setContentView((FrameLayout) binding.root);

        // Passed to the adapter as a plain boolean read once at creation.
        boolean isPro = sharedPreferenceManager.isPro();

        // The adapter receives a listener that ends onboarding, along with this activity as its
        // host.
        pagerAdapter = new OnboardingPagerAdapter(v -> finishOnboarding(), isPro, this);
        ((ViewPager) binding.pagerOrButton).setAdapter(pagerAdapter);
        ((TabLayout) binding.tabsOrList).setupWithViewPager((ViewPager) binding.pagerOrButton);

        ((ViewPager) binding.pagerOrButton).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // pageViews can hold fewer entries than there are pages, so a position beyond its size
            // is skipped rather than throwing IndexOutOfBoundsException.
            @Override
            public final void onPageSelected(int position) {
                // Show the page that became selected, if it has been created
                if (pagerAdapter.pageViews.size() > position)
                    pagerAdapter.pageViews.get(position).scheduleAnimations();
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
            }
        });
    }

    // Builds the error thrown when a required view is missing from the inflated layout
    private static NullPointerException missingViewException(View root, int id) {
        // Resolves the ID to its resource name for the message. Unknown IDs throw
        // Resources.NotFoundException.
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * LanguageActivity calls this on every onStart, so these descriptions are reapplied each time
     * the screen starts.
     */
    @Override
    public final void setContentDescriptions() {
        ((ViewPager) binding.pagerOrButton).setContentDescription(AutomatedTestConstant.Onboarding.VIEW_PAGER.value());
        ((TabLayout) binding.tabsOrList).setContentDescription(AutomatedTestConstant.Onboarding.PAGE_INDICATOR.value());
    }

    /**
     * Implements OnboardingHost by returning this activity itself.
     */
    @Override
    public final OnboardingActivity getOnboardingActivity() {
        return this;
    }

    @Override
    public final void finishOnboarding() {

        // Example: on Android 13 or later, at first launch, with neither permission granted or
        // requested before, both are added and asked for in one request. If both are already
        // granted, the list stays empty and the home screen opens directly.
        List<String> permissionsToRequest = new ArrayList<>();

        // Contacts access is asked for only at first launch and only if it was never requested.
        // The flag is stored before the request, so a denial does not lead to another prompt
        // later.
        if (!PermissionUtil.appHasPermission(Manifest.permission.READ_CONTACTS, this) && SharedPreferenceManager.getInstance().isFirstLaunchSync() && !SharedPreferenceManager.getInstance().isContactsAccessRequested()) {
            permissionsToRequest.add(Manifest.permission.READ_CONTACTS);
            SharedPreferenceManager.getInstance().setContactsAccessRequested(true);
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !PermissionUtil.appHasPermission(Manifest.permission.POST_NOTIFICATIONS, this) && !SharedPreferenceManager.getInstance().isNotifRequested()) {
            permissionsToRequest.add(Manifest.permission.POST_NOTIFICATIONS);
            SharedPreferenceManager.getInstance().setNotifRequested(true);
        }

        // When a request is made, navigation to the home screen waits for
        // onRequestPermissionsResult instead of happening here.
        if (!permissionsToRequest.isEmpty()) {
            PermissionUtil.requestPermission(permissionsToRequest.toArray(new String[0]), this);
        } else {
            AnalyticsService.getInstance().sendEvent("onboarding", "onboarding_ended", "close_onboarding");
            Navigator.showHomeView(this);
        }
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are not inspected, so the home screen opens whether permissions were
        // granted or denied. This happens only for PermissionUtil.PERMISSION_REQUEST_CODE.
        if (requestCode == PermissionUtil.PERMISSION_REQUEST_CODE) {
            AnalyticsService.getInstance().sendEvent("onboarding", "onboarding_ended", "close_onboarding");
            Navigator.showHomeView(this);
        }
    }
}
