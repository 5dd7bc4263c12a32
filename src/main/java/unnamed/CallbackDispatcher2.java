package unnamed;

import android.graphics.ColorSpace;

import lu.belviria.telecom.mypost.mvp.presenter.ActivationRequestPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenterBis;
import lu.belviria.telecom.mypost.mvp.presenter.SmsChallengePresenter;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.ui.view.TimerView;

/**
 * One object serves several callback interfaces. Only asyncResult and transform branch on
 * caseIndex. The row mapper of a library store, a task completion listener and the brand choice
 * and master-account filter merged here too are gone: nothing in the app builds them.
 */
public final class CallbackDispatcher2 implements DoubleTransform, AbstractService.AsyncServiceCallBack, TimerView.TimerOwner
{
    public final int caseIndex;
    public final Object target;
    
    public CallbackDispatcher2(final Object target, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
    
    @Override
    public final void asyncResult(final Object o) {
        switch (caseIndex) {
            case 5: {
                ActivationRequestPresenter.handleActivateOptionSuccess((ActivationRequestPresenter)this.target, (Void)o);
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
            default: {
                // The other presenters and the option service pass their own callbacks now;
                // nothing builds these indexes.
                throw new UnsupportedOperationException("CallbackDispatcher2 case " + caseIndex);
            }
        }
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
                // The clamped range transform of the color library is not part of the app.
                throw new UnsupportedOperationException("CallbackDispatcher2 transform " + caseIndex);
            }
        }
    }
}
