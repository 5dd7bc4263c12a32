package unnamed;

import java.util.Comparator;

import lu.belviria.telecom.mypost.model.internal.RecommitmentSummaryModel;

/**
 * Comparator whose kind picks the comparison; kind 4 orders the recommitment summary entries by
 * type (offers, options, phone), keeping insertion order within a type.
 */
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 4:
                RecommitmentSummaryModel first = (RecommitmentSummaryModel) obj;
                RecommitmentSummaryModel second = (RecommitmentSummaryModel) obj2;
                int byType = first.getTypeEnum().compareTo(second.getTypeEnum());
                return byType != 0 ? byType : Integer.compare(first.getId(), second.getId());
            default:
                throw new IllegalStateException("Unknown comparator kind " + this.kind);
        }
    }
}
