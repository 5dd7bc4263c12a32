package unnamed;

import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;

/**
 * Result of a favorite change made from the profile page; kind is the selector the call site
 * passes (9). The result is not used.
 */
public final class FavoriteCallback implements AbstractService.AsyncServiceCallBack<Boolean> {
    public final int kind;

    public FavoriteCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void asyncResult(Boolean updated) {
        ProfileManagementPresenter.dispatchFavoriteUpdated(updated);
    }
}
