/*
 * Comparator whose behaviour is chosen by an int kind fixed at construction; only kind 2 is
 * implemented, ordering recommitment requests through ParcelListPresenter.
 */
package unnamed;

import java.util.Comparator;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentRequestModel;
import lu.belviria.telecom.mypost.mvp.presenter.ParcelListPresenter;

/**
 * Comparator whose kind picks the comparison; kind 2 orders recommitment requests by requestedOn
 * (ParcelListPresenter).
 */
public final class RequestComparator implements Comparator {
    public final int kind;

    public RequestComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Kind is checked on every compare, not in the constructor, so a bad kind throws on the
        // first comparison; with kind 2, objects of another type fail the cast.
        switch (this.kind) {
            case 2:
                return ParcelListPresenter.dispatchCompareRequestedOn((RecommitmentRequestModel) obj, (RecommitmentRequestModel) obj2);
            default:
                throw new IllegalStateException("Unknown comparator kind " + this.kind);
        }
    }
}
