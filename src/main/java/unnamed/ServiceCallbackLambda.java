/*
 * One class stands in for several callbacks, chosen by selector. As a service callback it forwards
 * a result to one of three presenters, and as a task continuation it hands a task to the
 * remote-config receiver. receiver and argument are stored untyped and cast at call time, so they
 * must match the selector.
 */
package unnamed;

import java.util.Map;

import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.reservation.UserViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.OptionDetailsPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentContractsPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.reservation.PreReservationPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;

public final class ServiceCallbackLambda implements TaskContinuation, AbstractService.AsyncServiceCallBack {
    // Chooses which callback this instance stands for
    public final int selector;
    public final Object receiver;
    public final Object argument;

    public ServiceCallbackLambda(int selector, Object receiver, Object argument) {
        this.selector = selector;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void asyncResult(Object result) {
        // Selectors 1 and 2 pick the option and recommitment presenters; every other value,
        // including 0, goes to the pre-reservation presenter. Each presenter receives the stored
        // string argument and the cast result.
        switch (this.selector) {
            case 1:
                OptionDetailsPresenter.onOptionDetailsReceived((OptionDetailsPresenter) this.receiver, (String) this.argument, (OptionDetailModel) result);
                break;
            case 2:
                RecommitmentContractsPresenter.onRecommitmentIntroFallback((RecommitmentContractsPresenter) this.receiver, (String) this.argument, (String) result);
                break;
            default:
                PreReservationPresenter.onUserFetched((PreReservationPresenter) this.receiver, (String) this.argument, (UserViewModel) result);
                break;
        }
    }

    @Override
    public final Object fetch(PendingTask task) {
        // Here receiver must be the remote-config class and argument a Map; 0L is passed as the
        // first argument.
        return ((com.google.firebase.remoteconfig.internal.b) this.receiver).b(0L, task, (Map) this.argument);
    }
}
