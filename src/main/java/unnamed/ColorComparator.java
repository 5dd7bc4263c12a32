package unnamed;

import java.util.Comparator;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.ColorViewModel;

/**
 * Orders the colors of a phone by name; a color without a name comes first.
 */
public final class ColorComparator<T extends ColorViewModel> implements Comparator<T> {
    @Override
    public int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first.getName(), second.getName());
    }
}
