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
import unnamed.oj4;
import unnamed.sj4;
import unnamed.ta4;
import unnamed.HomePageFragment;
import unnamed.OptionDetailFragment;

/** Index of subscriber classes and their event handler methods. */
public class EventBusIndex {
    /**
     * Filled once in the static block and only read afterwards. Each key maps to a single entry,
     * so a second putIndex for the same key replaces the earlier one.
     */
    private static final Map<Class<?>, oj4> SUBSCRIBER_INDEX = new HashMap<>();

    static {
        // Handler methods are named by string here. Renaming a subscriber method without updating
        // its string leaves the entry pointing at nothing. Every handler listed uses
        // ThreadMode.MAIN.
        putIndex(new ta4(InvoiceSettingsItem.ViewHolder.class,
                new sj4[]{new sj4("onInvalidEmail", InvalidEmailEvent.class, ThreadMode.MAIN, false)}));
        putIndex(new ta4(HomePageFragment.class,
                new sj4[]{new sj4("onMessageEvent", InvoiceChallengeEvent.class, ThreadMode.MAIN, true)}));
        putIndex(new ta4(OptionDetailFragment.class,
                new sj4[]{new sj4("onConfirmUpgradeBlacknutEvent", ConfirmUpgradeBlacknutEvent.class, ThreadMode.MAIN, false)}));
        // HomePresenter has two handlers named onMessageEvent. They are told apart only by event
        // class, so each pair of name and event class must stay distinct.
        putIndex(new ta4(HomePresenter.class,
                new sj4[]{new sj4("onMessageEvent", LanguageChangeEvent.class, ThreadMode.MAIN, true), new sj4("onInvoiceAuthEvent", InvoiceChangeEvent.class, ThreadMode.MAIN, true), new sj4("onMessageEvent", LogoutEvent.class, ThreadMode.MAIN, false)}));
        putIndex(new ta4(OptionDetailsFragment.class,
                new sj4[]{new sj4("onRedemptionCodeEvent", RedemptionCodeEvent.class, ThreadMode.MAIN, false)}));
        // LogoutEvent has three subscribers: SplashScreenActivity, LoginPresenter and
        // HomePresenter.
        putIndex(new ta4(SplashScreenActivity.class,
                new sj4[]{new sj4("onLogout", LogoutEvent.class, ThreadMode.MAIN, false)}));
        putIndex(new ta4(LoginPresenter.class,
                new sj4[]{new sj4("onMessageEvent", LogoutEvent.class, ThreadMode.MAIN, false)}));
        putIndex(new ta4(AvailableActivableOptionFragment.class,
                new sj4[]{new sj4("onTerminateBlacknutEvent", TerminateBlacknutEvent.class, ThreadMode.MAIN, false)}));
        putIndex(new ta4(BaseOptionDetailsFragment.class,
                new sj4[]{new sj4("onConfirmUpgradeBlacknutEvent", ConfirmUpgradeBlacknutEvent.class, ThreadMode.MAIN, false)}));
        putIndex(new ta4(InvoiceSettingsFragment.class,
                new sj4[]{new sj4("onSwitchTriggered", InvoiceSettingsSwitchEvent.class, ThreadMode.MAIN, false), new sj4("onEmailChanged", InvoiceSettingsEmailChangedEvent.class, ThreadMode.MAIN, false)}));
    }

    private static void putIndex(oj4 info) {
        SUBSCRIBER_INDEX.put(info.c(), info);
    }

    /**
     * Matches the exact class only, so a subclass of a listed class finds nothing. Returns null
     * for any class not registered above.
     */
    public oj4 getSubscriberInfo(Class<?> subscriberClass) {
        oj4 info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
