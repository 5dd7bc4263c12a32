package unnamed;

import android.widget.CompoundButton;

import lu.belviria.telecom.mypost.ui.activity.ProfileManagementActivity;

/**
 * Star box of the line's profile screen: the line becomes (or stops being) a favorite, the
 * change is sent, and the screen counts it so that its caller gets the new state on finish().
 */
public final class FavoriteCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ProfileManagementActivity activity;

    public FavoriteCheckedListener(ProfileManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.account.setFavorite(isChecked);
        activity.favoriteCount += isChecked ? 1 : -1;
        activity.tagClickCount++;
        activity.presenter.updateFavorite(activity.account);
    }
}
