/*
 * Reads the host activity at call time and starts a view intent for the price-list URL from
 * URLBuilder, leaving the choice of app to the system.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import lu.belviria.telecom.mypost.model.network.URLBuilder;

/**
 * Link of the conditions text: the offer conditions page opens in the browser.
 */
public final class ConditionsCallback extends Lambda implements Function0 {
    public final DeliveryOptionsFragment fragment;

    public ConditionsCallback(DeliveryOptionsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.fragment.getActivity();
        // A fragment that is no longer attached gets null here, and the tap then does nothing.
        if (activity != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URLBuilder.getPriceListUrl())));
        }
        return Unit.INSTANCE;
    }
}
