/*
 * Casts both arguments to phone references and compares their storage with Kotlin's compareValues,
 * which places null before any non-null value.
 */
package unnamed;

import java.util.Comparator;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneReferenceBindingViewModel;

// Orders references by storage
public final class ReferenceStorageComparator<T> implements Comparator {
	@Override
	public int compare(Object o1, Object o2) {
		return kotlin.comparisons.ComparisonsKt.compareValues(((PhoneReferenceBindingViewModel) o1).getStorage(),
				((PhoneReferenceBindingViewModel) o2).getStorage());
	}
}
