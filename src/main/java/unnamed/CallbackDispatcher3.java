package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglStreetListViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.ActivationRequestPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.EditProfilePresenter;
import lu.belviria.telecom.mypost.mvp.presenter.InvoiceChallengePresenter;
import lu.belviria.telecom.mypost.mvp.presenter.MyAccountPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.SepaDetailPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.SmsChallengePresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentAddAddressPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentChoiceDeliveryAddressPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPackageListPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentSummaryPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.reservation.PreReservationPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.data.AccountDataServiceImpl;

public final class CallbackDispatcher3 implements DoubleTransform, ActionCallback, CallbackHolder.Callback, AbstractService.AsyncServiceCallBack, SwipeRefreshLayout.f, ListenerHolder.Listener {
    public final int type;
    public final Object target;

    public CallbackDispatcher3(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void asyncResult(Object obj) {
        switch (this.type) {
            case 4:
                ActivationRequestPresenter.handleGrantRequestError((ActivationRequestPresenter) this.target, (String) obj);
                return;
            case 5:
                EditProfilePresenter.handleProfileLoaded((EditProfilePresenter) this.target, (AccountModel) obj);
                return;
            case 6:
                InvoiceChallengePresenter.onChallengeError((InvoiceChallengePresenter) this.target, (String) obj);
                return;
            case 7:
                MyAccountPresenter.relayFetchRecommitmentCountResult((MyAccountPresenter) this.target, (List) obj);
                return;
            case 8:
                ProfileManagementPresenter.onDeactivateOptionSuccess((ProfileManagementPresenter) this.target, (Void) obj);
                return;
            case 9:
                SepaDetailPresenter.showPdfError((SepaDetailPresenter) this.target, (String) obj);
                return;
            case 10:
                SmsChallengePresenter.smsCodeRequestError((SmsChallengePresenter) this.target, (String) obj);
                return;
            case 11:
                RecommitmentAddAddressPresenter.onStreetsLoaded((RecommitmentAddAddressPresenter) this.target, (SgglStreetListViewModel) obj);
                return;
            case 12:
                RecommitmentChoiceDeliveryAddressPresenter.onDeliveryAddressError((RecommitmentChoiceDeliveryAddressPresenter) this.target, (String) obj);
                return;
            case 13:
                RecommitmentPackageListPresenter.relayPhoneOptionsError((RecommitmentPackageListPresenter) this.target, (String) obj);
                return;
            case 14:
                RecommitmentSummaryPresenter.onDeliveryAddressError((RecommitmentSummaryPresenter) this.target, (String) obj);
                return;
            case 15:
                PreReservationPresenter.onOrderUpdated((PreReservationPresenter) this.target, (Void) obj);
                return;
            default:
                AccountDataServiceImpl.answerAccountList((AbstractService.AsyncServiceCallBack) this.target, (List) obj);
                return;
        }
    }

    @Override
    public final void b() {
        switch (this.type) {
            case 17: {
                HomePageFragment fragment = (HomePageFragment) this.target;
                fragment.getViewModel().refresh();
                return;
            }
            case 18:
                ((OptionsFragment) this.target).presenter.getData(false);
                return;
            default: {
                RecommitmentEditDeliveryAddressFragment fragment = (RecommitmentEditDeliveryAddressFragment) this.target;
                DeliveryAddressViewModel viewModel = fragment.getViewModel();
                RuntimeHelpers.launch(ViewModelScopes.scopeOf(viewModel), null, 0, new DeliveryAddressRefreshBlock(viewModel, null), 3);
                return;
            }
        }
    }

    // Inverse of a power curve with a linear segment below the breakpoint.
    @Override
    public final double apply(double value) {
        PowerCurveParams params = (PowerCurveParams) this.target;
        double scale = params.scale;
        double offset = params.offset;
        double linearSlope = params.linearSlope;
        double breakpoint = params.breakpoint;
        double exponent = params.exponent;
        return value >= breakpoint * linearSlope ? (Math.pow(value, 1.0d / exponent) - offset) / scale : value / linearSlope;
    }

    @Override
    public final void onCancel() {
        androidx.fragment.app.j.b operation = (androidx.fragment.app.j.b) this.target;
        operation.a();
    }
}
