/*
 * Applies a switch state to a group of consents. Invoked as a one-argument Kotlin Lambda with the
 * new CustomSwitch.State, it sets the value of each consent that is both editable and not fixed.
 * It then passes the consents whose value changed to the holder's onConsentChanged callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Iterator;

import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentViewModel;
import lu.belviria.telecom.mypost.ui.view.CustomSwitch;

public final class ConsentSwitchHandler extends Lambda implements Function1 {
    public final ConsentStateHolder $viewModel;

    public ConsentSwitchHandler(ConsentStateHolder consentStateHolder) {
        super(1);
        this.$viewModel = consentStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        CustomSwitch.State state = (CustomSwitch.State) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        ArrayList<ConsentViewModel> arrayList = new ArrayList<>();
        Iterable iterable = this.$viewModel.consents;
        // Only editable consents without a fixed value follow the switch
        ArrayList<ConsentViewModel> arrayList2 = new ArrayList<>();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ConsentViewModel consentViewModel = (ConsentViewModel) next;
            // Both flags must equal their Boolean constant exactly, so a consent with a null
            // editable flag or a null fixed value is left untouched.
            if (Intrinsics.areEqual(consentViewModel.getEditable(), Boolean.TRUE) && Intrinsics.areEqual(consentViewModel.getFixedValue(), Boolean.FALSE)) {
                arrayList2.add(consentViewModel);
            }
        }
        // Collect the consents whose value actually changes, then apply the new state
        for (ConsentViewModel consentViewModel : arrayList2) {
            // A null value counts as a change for both ON and OFF. For example, with state ON and
            // values TRUE, FALSE and null, the FALSE and null consents are reported, and all three
            // end up TRUE.
            if ((state == CustomSwitch.State.ON && !Intrinsics.areEqual(consentViewModel.getValue(), Boolean.TRUE)) || (state == CustomSwitch.State.OFF && !Intrinsics.areEqual(consentViewModel.getValue(), Boolean.FALSE))) {
                arrayList.add(consentViewModel);
            }
            // The value is written for every eligible consent, including those left out of the
            // changed list.
            consentViewModel.setValue(Boolean.valueOf(state == CustomSwitch.State.ON));
        }
        // The callback runs even when the list is empty, e.g. when every eligible consent already
        // matched the state.
        this.$viewModel.onConsentChanged.invoke(arrayList);
        return Unit.INSTANCE;
    }
}
