/*
 * Checks a list of located items by measuring each step between neighbours, summing the steps and
 * comparing two parts of the sum. hasKnownOptionStatus reports whether an item carries either of
 * two status options.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;

public final class PointListUtil {
    /**
     * Items must be LocatedItem instances. Lists with fewer than two items pass without any
     * measuring.
     */
    public static final boolean isSpreadWithinLimit(ArrayList list) {
        if (list.size() < 2) {
            return true;
        }

        List distances;
        if (list.size() == 0 || list.size() == 1) {
            distances = EmptyList.INSTANCE;
        } else {
            ArrayList arrayList = new ArrayList();
            Object previous = list.get(0);
            int lastIndex = CollectionsKt.getLastIndex(list);
            int index = 0;
            while (index < lastIndex) {
                index++;
                Object current = list.get(index);
                LocatedItem item = (LocatedItem) current;
                LocatedItem previousItem = (LocatedItem) previous;
                // Each step combines the absolute X and Y differences of two neighbours'
                // coordinates into one long. Three items give two steps, A to B and B to C.
                long distance = DistanceUtil.distance(
                        Math.abs(Distance.getX(previousItem.getLocation().getCoordinates()) - Distance.getX(item.getLocation().getCoordinates())),
                        Math.abs(Distance.getY(previousItem.getLocation().getCoordinates()) - Distance.getY(item.getLocation().getCoordinates()))
                );
                arrayList.add(new Distance(distance));
                previous = current;
            }
            distances = arrayList;
        }

        long totalDistance;
        if (distances.size() == 1) {
            totalDistance = ((Distance) CollectionsKt.first(distances)).value;
        } else {
            if (distances.isEmpty()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object first = CollectionsKt.first(distances);
            int lastIndex = CollectionsKt.getLastIndex(distances);
            // Steps are folded from the left through Distance.add, so steps d1, d2 and d3 total
            // add(add(d1, d2), d3).
            for (int i = 1; i <= lastIndex; i++) {
                long next = ((Distance) distances.get(i)).value;
                long sum = Distance.add(((Distance) first).value, next);
                first = new Distance(sum);
            }
            totalDistance = ((Distance) first).value;
        }

        // The list passes only when the total's Y part is strictly below its X part, so equal
        // parts fail.
        float threshold = Distance.getX(totalDistance);
        return Distance.getY(totalDistance) < threshold;
    }

    public static final boolean hasKnownOptionStatus(LocatedItem p) {
        // The primary status is tried first, and the fallback is looked up only when no primary
        // status is found.
        return OptionUtil.find(p.getOptions(), OptionType.PRIMARY_STATUS) != null
                || OptionUtil.find(p.getOptions(), OptionType.FALLBACK_STATUS) != null;
    }
}
