/*
 * Routes several callback interfaces through one object whose integer type, fixed at construction,
 * picks the branch in asyncResult and process. asyncResult passes a RecommitmentEligibilityModel
 * to MyAccountPresenter when type is 3 and to ProfileManagementPresenter otherwise. process uses
 * TransportRegistrar for type 0 and FirebaseSessionsRegistrar otherwise. parse delegates to
 * ReportJsonReader and g forwards the transition to the listener, and neither reads type.
 */
package unnamed;

import android.util.JsonReader;

import androidx.transition.Transition;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel;
import lu.belviria.telecom.mypost.mvp.presenter.MyAccountPresenter;
import lu.belviria.telecom.mypost.mvp.presenter.ProfileManagementPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;

public final class CallbackFactory implements Transition.e, ReportJsonReader.ValueParser, TaskContinuation, AbstractService.AsyncServiceCallBack, ComponentCreator {
    public final int type;

    public CallbackFactory(int i) {
        this.type = i;
    }

    @Override
    public void g(Transition.d listener, Transition transition) {
        listener.f(transition);
    }

    @Override
    public void asyncResult(Object obj) {
        // Any type other than 3, including 0, takes the ProfileManagementPresenter path, and the
        // cast throws ClassCastException if obj is not a RecommitmentEligibilityModel.
        switch (this.type) {
            case 3:
                MyAccountPresenter.relayFetchEligibilityIgnored((RecommitmentEligibilityModel) obj);
                return;
            default:
                ProfileManagementPresenter.ignoreEligibility((RecommitmentEligibilityModel) obj);
                return;
        }
    }

    @Override
    public Object handleResult(ResultTask task) {
        Object obj = SharedConstants.VALUE;
        return -1;
    }

    @Override
    public Object parse(JsonReader jsonReader) {
        return ReportJsonReader.parseValue(jsonReader);
    }

    @Override
    public Object process(ComponentLookup lookup) {
        switch (this.type) {
            case 0:
                return TransportRegistrar.a(lookup);
            default:
                return FirebaseSessionsRegistrar.f(lookup);
        }
    }
}
