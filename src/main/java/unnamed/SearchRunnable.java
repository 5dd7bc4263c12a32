package unnamed;

import java.util.ArrayList;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.ui.activity.ProfileOptionSearchActivity;

/**
 * Posted work of the search screens; kind picks the action run on target.
 */
public final class SearchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SearchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (this.kind) {
            case 1: {
                // First display of the lines search: every line passed in, before any query.
                ProfileOptionSearchActivity activity = (ProfileOptionSearchActivity) this.target;
                activity.results.clear();
                if (this.argument != null) {
                    activity.wrapAccounts((ArrayList<AccountModel>) this.argument, activity.results);
                }
                activity.adapter.set(activity.results);
                return;
            }
            default:
                throw new IllegalStateException("No action " + this.kind + " for " + this.target);
        }
    }
}
