package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;

/**
 * Click listener of a line's card; type picks the action run on target.
 */
public final class TargetClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public TargetClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 11: {
                // Favorite row of the card: the card closes, then the line's favorite state
                // flips (within the limit of favorites) and is saved.
                AccountFragment fragment = (AccountFragment) this.target;
                AccountFavoriteController controller = (AccountFavoriteController) fragment.listener;
                AccountModel account = fragment.account;
                if (controller.parentDialog != null) {
                    controller.parentDialog.dismiss();
                }
                controller.updateFavorite(account);
                return;
            }
            default:
                throw new IllegalStateException("No click action " + this.type + " for " + this.target);
        }
    }
}
