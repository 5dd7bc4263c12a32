/*
 * Click handler that dismisses one alert banner from the home page. It first cancels the banner's
 * close timer, then removes the banner view from the fragment's alert container. The timer, the
 * fragment and the banner are captured at construction and checked for null on each click.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Timer;

import lu.belviria.telecom.mypost.ui.view.alert.AlertBannerView;

public final class CloseBannerClickListener implements View.OnClickListener {
    public final Timer closeTimer;
    public final HomePageFragment owner;
    public final AlertBannerView alertBannerView;

    public CloseBannerClickListener(Timer closeTimer, HomePageFragment owner, AlertBannerView alertBannerView) {
        this.closeTimer = closeTimer;
        this.owner = owner;
        this.alertBannerView = alertBannerView;
    }

    @Override
    public final void onClick(View view) {
        Timer closeTimer = this.closeTimer;
        HomePageFragment owner = this.owner;
        AlertBannerView alertBannerView = this.alertBannerView;
        int i = HomePageFragment.Navigation.getReloadCount();
        Intrinsics.checkNotNullParameter(closeTimer, "$closeTimer");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(alertBannerView, "$alertBannerView");
        // Cancelling before removal discards any tasks still scheduled on this Timer.
        closeTimer.cancel();
        HomePageBinding homePageBinding = owner.binding;
        if (homePageBinding != null) {
            ((LinearLayout) homePageBinding.alertContainer).removeView(alertBannerView);
        } else {
            // A binding that was never set throws UninitializedPropertyAccessException naming
            // "binding", so no view is removed; the throw null below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
