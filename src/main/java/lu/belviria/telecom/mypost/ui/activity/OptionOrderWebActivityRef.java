package lu.belviria.telecom.mypost.ui.activity;

/**
 * Reference to the option order web screen handed to OptionOrderWebViewClient, which ends that
 * screen with the payment result.
 */
public final class OptionOrderWebActivityRef {
    public final OptionOrderWebActivity webActivity;

    public OptionOrderWebActivityRef(OptionOrderWebActivity webActivity) {
        this.webActivity = webActivity;
    }
}
