package unnamed;

import android.view.View;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;

import kotlin.jvm.functions.Function4;

/**
 * Item clicks of the offer lists; kind 0: a benefit of an offer row selects that offer (as a tap
 * on the row does), kind 2: a range of the package choice step opens its offers.
 */
public final class OffersAdapterBinder implements Function4<View, IAdapter<? extends IItem<?>>, IItem<?>, Integer, Boolean> {
    public final Object target;
    public final int kind;

    public OffersAdapterBinder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(View view, IAdapter<? extends IItem<?>> adapter, IItem<?> item, Integer position) {
        switch (this.kind) {
            case 0: {
                OfferCommitmentItem offerItem = (OfferCommitmentItem) this.target;
                if (offerItem.listener != null) {
                    offerItem.listener.onOfferSelected(offerItem);
                }
                return true;
            }
            case 2: {
                RecommitmentPackageChoiceFragment fragment = (RecommitmentPackageChoiceFragment) this.target;
                if (fragment.recommitmentListener != null) {
                    fragment.recommitmentListener.showPackageList(((OffersGroupItem) item).group.getCode());
                }
                return true;
            }
            default:
                throw new IllegalStateException("No click action " + this.kind + " for " + this.target);
        }
    }
}
