/*
 * Predicate that accepts a Fragment only when it is a HomePageFragment; objects that are not
 * Fragments throw ClassCastException.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.function.Predicate;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;

public final class AlertFragmentPredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ((Fragment) obj) instanceof HomePageFragment;
    }
}
