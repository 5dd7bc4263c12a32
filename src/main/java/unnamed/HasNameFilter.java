/*
 * Stream filter predicate that accepts a ColorViewModel only when its name has at least one
 * character.
 */
package unnamed;

import java.util.function.Predicate;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.ColorViewModel;

public final class HasNameFilter implements Predicate {
    public final boolean test(Object obj) {
        return !((ColorViewModel) obj).getName().isEmpty();
    }
}
