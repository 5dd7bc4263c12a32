/*
 * Zero-argument Kotlin lambda that opens the full contracts list from a MyAccountFragment: it
 * passes the fragment's subscribers and eligible subscribers to Navigator and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import lu.belviria.telecom.mypost.util.Navigator;

public final class ShowContractsAction extends Lambda implements Function0 {
    public final MyAccountFragment fragment;

    public ShowContractsAction(MyAccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached to an activity when the action
        // runs.
        FragmentActivity activity = this.fragment.requireActivity();
        MyAccountFragment fragment = this.fragment;
        Navigator.showAllMyContracts(activity, (List) fragment.getSubscribers(), fragment.getEligibleSubscribers());
        return Unit.INSTANCE;
    }
}
