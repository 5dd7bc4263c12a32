package unnamed;

import java.util.Comparator;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneDetailViewModel;

/**
 * Orders phones by their smallest storage size, then by their final price, both ascending. A
 * phone without a readable size or price sorts after those that have one.
 */
public final class SmartPhoneComparatorByMemoryAndPrice implements Comparator<PhoneDetailViewModel> {

    @Override
    public int compare(PhoneDetailViewModel first, PhoneDetailViewModel second) {
        int byMemory = Double.compare(memory(first), memory(second));
        return byMemory != 0 ? byMemory : Double.compare(price(first), price(second));
    }

    /** The smallest storage size in GB ("1 TB" counts as 1024), or +infinity when none is readable. */
    private static double memory(PhoneDetailViewModel phone) {
        double smallest = Double.POSITIVE_INFINITY;
        List<String> sizes = phone.getStorageSizes();
        if (sizes != null) {
            for (String size : sizes) {
                String digits = size == null ? "" : size.replaceAll("[^0-9.]", "");
                if (digits.isEmpty()) continue;
                try {
                    double value = Double.parseDouble(digits);
                    if (size.toUpperCase().contains("TB")) value *= 1024;
                    smallest = Math.min(smallest, value);
                } catch (NumberFormatException ignored) {
                    // not a size
                }
            }
        }
        return smallest;
    }

    private static double price(PhoneDetailViewModel phone) {
        if (phone.getFinalPrice() == null || phone.getFinalPrice().getPrice() == null) {
            return Double.POSITIVE_INFINITY;
        }
        return phone.getFinalPrice().getPrice().doubleValue();
    }
}
