package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import lu.belviria.telecom.mypost.ui.activity.ProfileOptionSearchActivity;

/**
 * Watches the results of the lines search: each new result list is shown from its top.
 */
public final class AdapterObserver extends RecyclerView.AdapterDataObserver {
    public final ProfileOptionSearchActivity activity;

    public AdapterObserver(ProfileOptionSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged() {
        if (activity.binding != null) {
            activity.binding.resultsList.scrollToPosition(0);
        }
    }
}
