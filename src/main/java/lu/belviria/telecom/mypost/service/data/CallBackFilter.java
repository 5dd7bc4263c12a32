/*
 * Wraps a single payload that acts either as a Kotlin Function1 filter, when this object is used
 * as a Predicate, or as the downstream callback that receives RecommitmentOfferOptions, when it is
 * used as a callback.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.model.database.RecommitmentOfferOptions;
import lu.belviria.telecom.mypost.service.AbstractService;

import com.google.android.gms.common.util.Predicate;

import kotlin.jvm.functions.Function1;

public final class CallBackFilter implements AbstractService.AsyncServiceCallBack, Predicate {

    /**
     * Cast at each use, so only the role matching the payload's runtime type works.
     */
    public final Object payload;

    public CallBackFilter(Object obj) {
        this.payload = obj;
    }

    @Override
    public final boolean apply(Object obj) {
        return OptionDataServiceImpl.matchesFilter((Function1) payload, obj);
    }

    @Override
    public final void asyncResult(Object result) {
        RecommitmentDataServiceImpl.relayOfferOptionsToView((AbstractService.AsyncServiceCallBack) this.payload, (RecommitmentOfferOptions) result);
    }
}
