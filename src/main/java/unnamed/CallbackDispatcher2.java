package unnamed;

import android.database.Cursor;
import android.graphics.ColorSpace;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.DraftDetailViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglZipCodeListViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.ActivationRequestPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.DocumentRefusedPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.HomePresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenterBis;
import lu.belviria.telecom.mypost.mvp.presenter.SmsChallengePresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentAddAddressPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentContractPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentSummaryPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.reservation.PreReservationPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.data.OptionDataServiceImpl$getOptions$1;
import lu.belviria.telecom.mypost.ui.view.TimerView;

/**
 * One object serves several callback interfaces. Only asyncResult and transform branch on
 * caseIndex; the other methods always cast target to one fixed type.
 */
public final class CallbackDispatcher2 implements DoubleTransform, SyncStore.RowMapper, Filter, AbstractService.AsyncServiceCallBack, TaskCompletionListener, TimerView.TimerOwner, PhoneBrandAdapter.ResultCallback
{
    public final int caseIndex;
    public final Object target;
    
    public CallbackDispatcher2(final Object target, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
    
    @Override
    public final Object map(final Object o) {
        final SyncStore store = (SyncStore)this.target;
        final Cursor cursor = (Cursor)o;
        final Logger log = SyncStore.log;
        // Throws NullPointerException here if target is null, before any row is read.
        store.getClass();
        // Consumes every row after the cursor's current position. The cursor is not closed here,
        // and the result is always null.
        while (cursor.moveToNext()) {
            final int int1 = cursor.getInt(0);
            final String string = cursor.getString(1);
            store.handleRow(int1, ((RetryConfig.Limits)null).MAX_RETRIES_REACHED, string);
        }
        return null;
    }
    
    @Override
    public final void onPhoneBrandSelected(final String s, final List list) {
        final RecommitmentPhoneChoiceFragment recommitmentPhoneChoiceFragment = (RecommitmentPhoneChoiceFragment)this.target;
        final int noValue = RecommitmentPhoneChoiceFragment.NO_VALUE;
        recommitmentPhoneChoiceFragment.getClass();
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("phoneBrandName", s);
        // The event is saved with the brand name before the grid is shown.
        MyPostApplication.getInstance().saveEvent("117", hashMap);
        recommitmentPhoneChoiceFragment.recommitmentListener.showPhoneGrid(s, list);
    }
    
    @Override
    public final boolean apply(final Object o) {
        return HomePresenter.matchesMasterAccount((String)this.target, (AccountModel)o);
    }
    
    @Override
    public final void asyncResult(final Object o) {
        // Indexes without a case, including 0 to 4 and 7, fall to the default, which expects
        // target to be an AsyncServiceCallBack and o to be a List.
        switch (caseIndex) {
            case 5: {
                ActivationRequestPresenter.handleActivateOptionSuccess((ActivationRequestPresenter)this.target, (Void)o);
                break;
            }
            case 6: {
                DocumentRefusedPresenter.handleUploadError((DocumentRefusedPresenter)this.target, (String)o);
                break;
            }
            case 8: {
                ProfileManagementPresenterBis.onPositionUpdateDone((ProfileManagementPresenterBis)this.target, (Boolean)o);
                break;
            }
            case 9: {
                SmsChallengePresenter.linkIccidError((SmsChallengePresenter)this.target, (String)o);
                break;
            }
            case 10: {
                RecommitmentAddAddressPresenter.onZipCodesLoaded((RecommitmentAddAddressPresenter)this.target, (SgglZipCodeListViewModel)o);
                break;
            }
            case 11: {
                RecommitmentContractPresenter.onDraftDetailLoaded((RecommitmentContractPresenter)this.target, (DraftDetailViewModel)o);
                break;
            }
            case 12: {
                RecommitmentPresenter.onTimerResetError((RecommitmentPresenter)this.target, (String)o);
                break;
            }
            case 13: {
                RecommitmentSummaryPresenter.onRequestCreated((RecommitmentSummaryPresenter)this.target, (Integer)o);
                break;
            }
            case 14: {
                PreReservationPresenter.onDevicesFailed((PreReservationPresenter)this.target, (String)o);
                break;
            }
            default: {
                OptionDataServiceImpl$getOptions$1.relayOptionCategories((AbstractService.AsyncServiceCallBack)this.target, (List)o);
                break;
            }
        }
    }
    
    @Override
    public final Object onCompleted(final TaskResult taskResult) {
        final ResultSink resultSink = (ResultSink)this.target;
        final ExecutorService executor = TaskAwaiter.executor;
        // A failed result whose error is null reaches neither sink method.
        if (taskResult.isSuccessful()) {
            resultSink.onSuccess(taskResult.getResult());
        }
        else if (taskResult.getError() != null) {
            resultSink.onFailure(taskResult.getError());
        }
        return null;
    }
    
    @Override
    public final double transform(final double n) {
        switch (caseIndex) {
            // Case 0 applies the RGB color space's opto-electronic transfer function. Other
            // indexes pass the inner transform's result to RangeUtil.clamp with the range's min
            // and max.
            case 0: {
                return ((ColorSpace.Rgb)this.target).getOetf().applyAsDouble(n);
            }
            default: {
                final RangeTransform rangeTransform = (RangeTransform)this.target;
                return RangeUtil.clamp(rangeTransform.inner.transform(n), rangeTransform.min, rangeTransform.max);
            }
        }
    }
}
