/*
 * Turns a CustomSwitch state change into a consent update. Each invoke first sets the bound
 * consent model's value, true only for ON, then passes that model to the group's onConsentChanged
 * callback. The one-argument constructor binds the group's first consent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentViewModel;
import lu.belviria.telecom.mypost.ui.view.CustomSwitch;

public final class ConsentSwitchListener extends Lambda implements Function1 {
  public final ConsentViewModel model;

  public final ConsentGroupItem config;

  public ConsentSwitchListener(ConsentViewModel consentViewModel,
                               ConsentGroupItem consentGroupItem) {
    // super(1) declares the Kotlin lambda arity, so invoke takes exactly one argument.
    super(1);
    this.model = consentViewModel;
    this.config = consentGroupItem;
  }

  /**
   * The switch of a group with a single consent (the second version of this class): it drives the
   * group's first consent.
   */
  public ConsentSwitchListener(ConsentGroupItem consentGroupItem) {
    // get(0) requires the group to hold at least one consent.
    this(consentGroupItem.consents.get(0), consentGroupItem);
  }

  @Override
  public final Object invoke(Object obj) {
    CustomSwitch.State state = (CustomSwitch.State) obj;
    Intrinsics.checkNotNullParameter(state, "state");
    // Any state other than ON stores false.
    this.model.setValue(state == CustomSwitch.State.ON);
    // Runs after setValue, so the callback sees the new value.
    this.config.onConsentChanged.invoke(this.model);
    return Unit.INSTANCE;
  }
}
