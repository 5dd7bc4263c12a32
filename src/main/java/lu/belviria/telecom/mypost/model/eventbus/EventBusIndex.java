/*
 * Builds a fixed lookup table for the greenrobot EventBus that maps each subscriber class to the
 * handler methods it declares, with each handler's event type, thread, priority and sticky flag. A
 * static initializer fills one map through putIndex when the class loads, and getSubscriberInfo
 * only reads from it afterwards. Nothing writes to the map after class loading, so the set of
 * indexed classes is fixed.
 */
package lu.belviria.telecom.mypost.model.eventbus;

import java.util.HashMap;
import java.util.Map;

import lu.belviria.telecom.mypost.mvp.presenter.HomePresenter;
import lu.belviria.telecom.mypost.mvp.presenter.LoginPresenter;
import lu.belviria.telecom.mypost.ui.activity.SplashScreenActivity;
import lu.belviria.telecom.mypost.ui.adapter.invoice.InvoiceSettingsItem;
import lu.belviria.telecom.mypost.ui.fragment.option.AvailableActivableOptionFragment;
import lu.belviria.telecom.mypost.ui.fragment.option.BaseOptionDetailsFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.InvoiceSettingsFragment;
import unnamed.OptionDetailsFragment;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import unnamed.HomePageFragment;
import unnamed.OptionDetailFragment;

/** Index of subscriber classes and their event handler methods. */
public class EventBusIndex {
    /**
     * Keyed by subscriber class, with one entry per class, so a second putIndex for the same class
     * would replace the first.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX = new HashMap<>();

    static {
        // Each SimpleSubscriberInfo gets the subscriber class, true so superclasses are checked
        // too, and its handlers; each SubscriberMethodInfo gives the method name, event type,
        // main-thread delivery, priority 0 and whether the handler takes sticky events.
        putIndex(new SimpleSubscriberInfo(InvoiceSettingsItem.ViewHolder.class, true,
                new SubscriberMethodInfo[]{new SubscriberMethodInfo("onInvalidEmail", InvalidEmailEvent.class, ThreadMode.MAIN, 0, false)}));
        // Sticky handler: on registration it also receives the last InvoiceChallengeEvent posted
        // with postSticky.
        putIndex(new SimpleSubscriberInfo(HomePageFragment.class, true,
                new SubscriberMethodInfo[]{new SubscriberMethodInfo("onMessageEvent", InvoiceChallengeEvent.class, ThreadMode.MAIN, 0, true)}));
        putIndex(new SimpleSubscriberInfo(OptionDetailFragment.class, true,
                new SubscriberMethodInfo[]{new SubscriberMethodInfo("onConfirmUpgradeBlacknutEvent", ConfirmUpgradeBlacknutEvent.class, ThreadMode.MAIN, 0, false)}));
        // Three handlers, two of them overloads named onMessageEvent told apart only by event
        // type; the language and invoice handlers are sticky, the logout one is not.
        putIndex(new SimpleSubscriberInfo(HomePresenter.class, true,
                new SubscriberMethodInfo[]{new SubscriberMethodInfo("onMessageEvent", LanguageChangeEvent.class, ThreadMode.MAIN, 0, true), new SubscriberMethodInfo("onInvoiceAuthEvent", InvoiceChangeEvent.class, ThreadMode.MAIN, 0, true), new SubscriberMethodInfo("onMessageEvent", LogoutEvent.class, ThreadMode.MAIN, 0, false)}));
        putIndex(new SimpleSubscriberInfo(OptionDetailsFragment.class, true,
                new SubscriberMethodInfo[]{new SubscriberMethodInfo("onRedemptionCodeEvent", RedemptionCodeEvent.class, ThreadMode.MAIN, 0, false)}));
        putIndex(new SimpleSubscriberInfo(SplashScreenActivity.class, true,
                new SubscriberMethodInfo[]{new SubscriberMethodInfo("onLogout", LogoutEvent.class, ThreadMode.MAIN, 0, false)}));
        putIndex(new SimpleSubscriberInfo(LoginPresenter.class, true,
                new SubscriberMethodInfo[]{new SubscriberMethodInfo("onMessageEvent", LogoutEvent.class, ThreadMode.MAIN, 0, false)}));
        putIndex(new SimpleSubscriberInfo(AvailableActivableOptionFragment.class, true,
                new SubscriberMethodInfo[]{new SubscriberMethodInfo("onTerminateBlacknutEvent", TerminateBlacknutEvent.class, ThreadMode.MAIN, 0, false)}));
        putIndex(new SimpleSubscriberInfo(BaseOptionDetailsFragment.class, true,
                new SubscriberMethodInfo[]{new SubscriberMethodInfo("onConfirmUpgradeBlacknutEvent", ConfirmUpgradeBlacknutEvent.class, ThreadMode.MAIN, 0, false)}));
        // Two handlers on one class, one for each invoice settings event type.
        putIndex(new SimpleSubscriberInfo(InvoiceSettingsFragment.class, true,
                new SubscriberMethodInfo[]{new SubscriberMethodInfo("onSwitchTriggered", InvoiceSettingsSwitchEvent.class, ThreadMode.MAIN, 0, false), new SubscriberMethodInfo("onEmailChanged", InvoiceSettingsEmailChangedEvent.class, ThreadMode.MAIN, 0, false)}));
    }

    /**
     * The key comes from the subscriber class carried inside the info itself.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null for any class not registered above, so callers must handle a missing entry.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
