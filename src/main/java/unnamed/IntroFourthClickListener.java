package unnamed;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentIntroActivity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;
import java.util.Locale;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.activity.InvoiceChallengeActivity;
import lu.belviria.telecom.mypost.ui.activity.ProfileManagementActivity;
import lu.belviria.telecom.mypost.ui.activity.ProfileOptionSearchActivity;

/**
 * Click listener of the profile screens; type picks the action run on target.
 */
public final class IntroFourthClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public IntroFourthClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 4: {
                // The search field opens (also when the screen opens it itself): from then on each
                // change of the query shows the lines whose name or number contains it.
                ProfileOptionSearchActivity activity = (ProfileOptionSearchActivity) this.target;
                activity.binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        filter(activity, query);
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(String query) {
                        filter(activity, query);
                        return true;
                    }
                });
                return;
            }
            case 6:
                // Renewal intro: a new phone first, then the package (mode 3).
                ((RecommitmentIntroActivity) this.target).startRecommitment(3);
                return;
            case 3: {
                // Super admin button of the line's profile screen: the invoice challenge proves the
                // subscriber holds the contract; it answers as request 103.
                ProfileManagementActivity activity = (ProfileManagementActivity) this.target;
                Intent intent = new Intent(activity, InvoiceChallengeActivity.class);
                intent.putExtra("msisdn", SessionService.getInstance().getSubscriberAccount().getMsisdn());
                activity.startActivityForResult(intent, 103);
                return;
            }
            default:
                throw new IllegalStateException("No click action " + this.type + " for " + this.target);
        }
    }

    private static void filter(ProfileOptionSearchActivity activity, String query) {
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        ArrayList<AccountModel> matches = new ArrayList<>();
        if (activity.badges != null) {
            for (AccountModel account : activity.badges) {
                String name = account.getDisplayName() == null ? "" : account.getDisplayName().toLowerCase(Locale.ROOT);
                String msisdn = account.getMsisdn() == null ? "" : account.getMsisdn();
                if (needle.isEmpty() || name.contains(needle) || msisdn.contains(needle)) {
                    matches.add(account);
                }
            }
        }
        activity.results.clear();
        activity.wrapAccounts(matches, activity.results);
        activity.adapter.set(activity.results);
    }
}
