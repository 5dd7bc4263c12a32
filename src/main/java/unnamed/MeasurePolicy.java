/*
 * Layout measuring contract whose default intrinsic-size methods reuse measure rather than
 * separate logic. Each default wraps every child in an IntrinsicRequest tagged with two codes. It
 * then runs measure in an IntrinsicMeasureScope built from the node and reads back only the height
 * or the width of the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScope measureScope, List<? extends Measurable> measurables, long constraints);

    default int maxIntrinsicHeight(final androidx.compose.ui.node.n node, List list, final int width) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            // Min variants use 1 as the first code and max variants use 2; height variants use 2
            // as the second code and width variants use 1.
            arrayList.add(new IntrinsicRequest((IntrinsicChild) list.get(index), 2, 2));
        }
        // Only the given width is fixed in the constraints, and the height comes from measure;
        // every list element must be an IntrinsicChild or the cast throws.
        return measure(new IntrinsicMeasureScope(node, node.i.r), arrayList, Constraints.of(width, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(final androidx.compose.ui.node.n node, List list, final int height) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new IntrinsicRequest((IntrinsicChild) list.get(index), 2, 1));
        }
        return measure(new IntrinsicMeasureScope(node, node.i.r), arrayList, Constraints.of(0, height, 7)).getWidth();
    }

    default int minIntrinsicHeight(final androidx.compose.ui.node.n node, List list, final int width) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new IntrinsicRequest((IntrinsicChild) list.get(index), 1, 2));
        }
        return measure(new IntrinsicMeasureScope(node, node.i.r), arrayList, Constraints.of(width, 0, 13)).getHeight();
    }

    default int minIntrinsicWidth(final androidx.compose.ui.node.n node, List list, final int height) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new IntrinsicRequest((IntrinsicChild) list.get(index), 1, 1));
        }
        return measure(new IntrinsicMeasureScope(node, node.i.r), arrayList, Constraints.of(0, height, 7)).getWidth();
    }
}
