package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;

public final class OfferDurationComparator extends Lambda implements Function2 {
	public static final OfferDurationComparator INSTANCE = new OfferDurationComparator();

	public OfferDurationComparator() {
		super(2);
	}

	@Override
	public Object invoke(Object o1, Object o2) {
		OfferCommitmentViewModel first = (OfferCommitmentViewModel) o1;
		OfferCommitmentViewModel second = (OfferCommitmentViewModel) o2;
		// Returns 1 when the first duration is larger, -1 when it is smaller and 0 when they are
		// equal.
		return first.getDuration() > second.getDuration() ? 1 : (first.getDuration() < second.getDuration() ? -1 : 0);
	}
}
