/*
 * Callback whose behaviour depends on type, the interface it is called through, and the owner and
 * argument given by its creator. asyncResult routes a service result by type to one of four
 * presenter handlers. execute treats owner as an EventUploader and records dropped events for each
 * entry of a count map. handleResult writes the outcome of a fetch to the owner's stored fetch
 * status. Owner and argument are cast without checks, so the creator must match them to the path
 * that will be called, or a ClassCastException follows.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentRequestModel;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenterBis;
import lu.belviria.telecom.mypost.mvp.presenter.gdpr.GdprCategoryPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.gdpr.GdprPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentContractsPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;

public final class TaskCallback implements SyncGuard.GuardedWork, TaskContinuation, AbstractService.AsyncServiceCallBack {
    public final int type;
    public final Object owner;
    public final Object argument;

    public TaskCallback(int type, Object owner, Object argument) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void asyncResult(Object obj) {
        // Types 2, 3 and 4 are routed explicitly; any other value, such as 0 or 1, goes to the
        // recommitment handler.
        switch (this.type) {
            case 2:
                ProfileManagementPresenterBis.onFavoriteChangeDone((ProfileManagementPresenterBis) this.owner, (AccountModel) this.argument, (Boolean) obj);
                return;
            case 3:
                GdprCategoryPresenter.onPatchConsentsFailed((GdprCategoryPresenter) this.owner, (List) this.argument, (String) obj);
                return;
            case 4:
                GdprPresenter.onConsentCategoriesFetched((GdprPresenter) this.owner, (String) this.argument, (List) obj);
                return;
            default:
                RecommitmentContractsPresenter.onCurrentRecommitmentResult((RecommitmentContractsPresenter) this.owner, (String) this.argument, (RecommitmentRequestModel) obj);
                return;
        }
    }

    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.owner;
        // The argument must map String keys to Integer counts; a value of another type makes the
        // cast below fail.
        Map counts = (Map) this.argument;
        // getClass() here only forces a NullPointerException when owner is null.
        uploader.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            // Each entry becomes one call with its count, the INVALID_PAYLOD reason and its key;
            // an empty map records nothing.
            uploader.eventStore.recordDropped(((Integer) entry.getValue()).intValue(), DropEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override
    public final Object handleResult(TaskResult result) {
        com.google.firebase.remoteconfig.internal.b handler = (com.google.firebase.remoteconfig.internal.b) this.owner;
        Date fetchTime = (Date) this.argument;
        int[] unusedValues = com.google.firebase.remoteconfig.internal.b.j;
        handler.getClass();
        // A successful fetch stores status -1 together with the fetch time, in milliseconds, taken
        // from argument.
        if (result.succeeded()) {
            com.google.firebase.remoteconfig.internal.c metadata = handler.g;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = result.failure();
            // A failed result without an exception leaves the stored status untouched.
            if (exception != null) {
                // A throttled fetch is stored as status 2 and any other failure as status 1.
                if (exception instanceof ThrottledFetchException) {
                    com.google.firebase.remoteconfig.internal.c metadata = handler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.c metadata = handler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // The same result is returned unchanged, so later steps see the original outcome.
        return result;
    }
}
