/*
 * Filters and orders a phone catalog, and groups device references by color. filterPhones applies
 * the filter's name, price and brand settings, sorts by price, and reverses the result when
 * descending order is requested. filterReferences turns each colored reference into a binding
 * model and collects these per color name.
 */
package lu.belviria.telecom.mypost.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeviceReferenceViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneDetailViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneFilterViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneReferenceBindingViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.UriUtils;

public final class PhoneFilterUtil {

    public static final List<PhoneDetailViewModel> filterPhones(PhoneFilterViewModel filter, List<? extends PhoneDetailViewModel> phones) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(phones, "phones");
        ArrayList<PhoneDetailViewModel> filteredPhones = new ArrayList<>();
        Iterator it = phones.iterator();
        while (it.hasNext()) {
            PhoneDetailViewModel phoneToFilter = (PhoneDetailViewModel) it.next();
            String name = phoneToFilter.getName();
            Intrinsics.checkNotNullExpressionValue(name, "phone.name");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerCase = name.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            String currentFilterByName = filter.getCurrentFilterByName();
            Intrinsics.checkNotNullExpressionValue(currentFilterByName, "filter.currentFilterByName");
            Locale locale2 = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
            String lowerCase2 = currentFilterByName.toLowerCase(locale2);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
            // A phone is kept when three tests pass. Its lower-cased name must contain the
            // lower-cased name filter. Its price as an int must lie between min and max, both
            // included. The brand filter must be "ALL" or name its brand, both ignoring case. For
            // a fractional price, intValue drops the fraction: with a minimum of 300, a price of
            // 300.99 is compared as 300 and kept.
            if (StringsKt.contains(lowerCase, lowerCase2, false) && phoneToFilter.getFinalPrice().getPrice().intValue() >= filter.getCurrentMinPrice() && phoneToFilter.getFinalPrice().getPrice().intValue() <= filter.getCurrentMaxPrice() && (StringsKt.equals(filter.getCurrentBrandFilter(), "ALL", true) || StringsKt.equals(filter.getCurrentBrandFilter(), phoneToFilter.getBrand(), true))) {
                filteredPhones.add(phoneToFilter);
            }
        }
        if (filteredPhones.size() > 1) {
            // The ordering uses UriUtils.compareInts on the same truncated prices. Lists of zero
            // or one phone are left as they are.
            CollectionsKt.sortWith(filteredPhones, new Comparator() {
                @Override
                public final int compare(Object o, Object o2) {
                    return UriUtils.compareInts(((PhoneDetailViewModel) o).getFinalPrice().getPrice().intValue(), ((PhoneDetailViewModel) o2).getFinalPrice().getPrice().intValue());
                }
            });
        }
        // Reversing the sorted list gives the opposite order. Any base filter other than
        // "FILTER_DESCENDING", in any letter case, keeps the sorted order.
        if (StringsKt.equals(filter.getCurrentBaseFilter(), "FILTER_DESCENDING", true)) {
            Collections.reverse(filteredPhones);
        }
        return filteredPhones;
    }

    public static final Map<String, List<PhoneReferenceBindingViewModel>> filterReferences(List<? extends DeviceReferenceViewModel> references) {
        Intrinsics.checkNotNullParameter(references, "references");
        // Example: references red 128, red 256, blue 128 and one without a color give {"red":
        // [128, 256], "blue": [128]}, and the colorless one is dropped. The HashMap keeps no order
        // between colors, while each color's list keeps input order. A reference with a null
        // available flag fails the check below.
        Map<String, List<PhoneReferenceBindingViewModel>> phoneReferences = new HashMap<>();
        for (DeviceReferenceViewModel reference : references) {
            if (reference.getColor() != null) {
                String storageSize = reference.getStorageSize();
                Boolean available = reference.getAvailable();
                Intrinsics.checkNotNullExpressionValue(available, "reference.available");
                PhoneReferenceBindingViewModel phoneReference = new PhoneReferenceBindingViewModel(storageSize, available.booleanValue(), reference.getFinalPrice(), reference.getDefaultPrice(), reference.getModelName(), reference.getModelCode());
                List<PhoneReferenceBindingViewModel> list = phoneReferences.get(reference.getColor().getName());
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(phoneReference);
                phoneReferences.put(reference.getColor().getName(), list);
            }
        }
        return phoneReferences;
    }

    private PhoneFilterUtil() {
    }

    public static final PhoneFilterUtil INSTANCE = new PhoneFilterUtil();
}
