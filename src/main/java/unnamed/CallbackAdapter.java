package unnamed;

import kotlin.jvm.functions.Function1;
import android.database.Cursor;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentOfferOptionViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentOfferViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglCityListViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.LoginPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.MyAccountPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.OptionOrderPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.OptionRequestsPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.SepaFormPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.SmsChallengeValidationPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.gdpr.GdprPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentAddAddressPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentOfferOptionsPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPackageListPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPhoneDetailPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.network.PushpixlApiServiceImpl;
import lu.belviria.telecom.mypost.util.RemoteConfigValues;

public final class CallbackAdapter implements pp0, wx3.a, bl0.a, g23, AbstractService.AsyncServiceCallBack, t43.a, q13 {
    public final Object delegate;
    public final int kind;

    public CallbackAdapter(final Object delegate, final int type) {
        this.kind = type;
        this.delegate = delegate;
    }

    @Override
    public final void a(final sj3 provider) {
        final bf0 subscriber = (bf0) this.delegate;
        ((v21) provider.get()).a(subscriber);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override
    public final Object apply_2(final Object o) {
        final wx3 receiver = (wx3) this.delegate;

        final Cursor cursor = (Cursor) o;
        final uv0 unused = wx3.f;
        receiver.getClass();
        while (cursor.moveToNext()) {
            final int int1 = cursor.getInt(0);
            final String string = cursor.getString(1);
            final lh2.a messageTooOld = lh2.a.MESSAGE_TOO_OLD;
            receiver.h(int1, messageTooOld, string);
        }
        return null;
    }

    @Override
    public final void asyncResult(final Object o) {
        switch (this.kind) {
            case 4:
                LoginPresenter.onCodeReceivedSuccess((LoginPresenter) this.delegate, (Void) o);
                break;
            case 5:
                MyAccountPresenter.relayFetchPendingRequestsResult((MyAccountPresenter) this.delegate, (List) o);
                break;
            case 6:
                OptionOrderPresenter.onOrderError((OptionOrderPresenter) this.delegate, (String) o);
                break;
            case 7:
                OptionRequestsPresenter.onPendingRequestsError((OptionRequestsPresenter) this.delegate, (String) o);
                break;
            case 8:
                SepaFormPresenter.submitSepaMandateError((SepaFormPresenter) this.delegate, (String) o);
                break;
            case 9:
                SmsChallengeValidationPresenter.smsCodeRequestSuccess((SmsChallengeValidationPresenter) this.delegate, (Void) o);
                break;
            case 10:
                GdprPresenter.onFetchCustomerError((GdprPresenter) this.delegate, (String) o);
                break;
            case 11:
                RecommitmentAddAddressPresenter.onCitiesLoaded((RecommitmentAddAddressPresenter) this.delegate, (SgglCityListViewModel) o);
                break;
            case 12:
                RecommitmentOfferOptionsPresenter.onOfferOptionsLoaded((RecommitmentOfferOptionsPresenter) this.delegate, (RecommitmentOfferOptionViewModel) o);
                break;
            case 13:
                RecommitmentPackageListPresenter.relayOffers((RecommitmentPackageListPresenter) this.delegate, (RecommitmentOfferViewModel) o);
                break;
            default:
                RecommitmentPhoneDetailPresenter.onPhoneUpdateError((RecommitmentPhoneDetailPresenter) this.delegate, (String) o);
                break;
        }
    }

    @Override
    public final double h(final double x) {
        final fv4 powerCurve = (fv4) this.delegate;
        final double mul = powerCurve.b;
        // Power segment above the threshold, linear segment below it.
        if (x >= powerCurve.e) {
            return Math.pow(mul * x + powerCurve.c, powerCurve.a);
        }
        return x * powerCurve.d;
    }

    @Override
    public final void onFailure(final Exception e) {
        RemoteConfigValues.onFetchError((RemoteConfigValues.AsyncListener) this.delegate, e);
    }

    @Override
    public final void onSuccess(final Object o) {
        switch (this.kind) {
            case 3: {
                final FirebaseMessaging messaging = (FirebaseMessaging) this.delegate;
                final tu4 subscriber = (tu4) o;
                final com.google.firebase.messaging.a unused = FirebaseMessaging.n;
                final FirebaseMessaging.a g = messaging.g;
                boolean booleanValue;
                synchronized (g) {
                    g.a();
                    final Boolean c = g.c;
                    if (c != null) {
                        booleanValue = c;
                    } else {
                        booleanValue = messaging.a_4.h();
                    }
                }
                if (booleanValue && subscriber.h.a() != null) {
                    boolean booleanValue2;
                    synchronized (subscriber) {
                        booleanValue2 = subscriber.g;
                    }
                    if (!booleanValue2) {
                        subscriber.f(0L);
                    }
                }
                break;
            }
            default:
                PushpixlApiServiceImpl.handleSuccess((Function1) this.delegate, o);
                break;
        }
    }
}
