/*
 * Immutable value holding a main view id, a complex view id and a map from integer keys to maps of
 * ViewSizeKey to integers. equals, hashCode and toString all use these three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class InsertedViewInfo {
    public final int complexViewId;
    public final int mainViewId;
    public final Map<Integer, Map<ViewSizeKey, Integer>> children;

    public InsertedViewInfo() {
        // Mask 7 sets all three default bits, giving mainViewId -1, complexViewId -1 and an empty
        // map.
        this(0, 0, (Map) null, 7);
    }

    public InsertedViewInfo(int mainViewId, int complexViewId, Map<Integer, ? extends Map<ViewSizeKey, Integer>> children) {
        this.mainViewId = mainViewId;
        this.complexViewId = complexViewId;
        // The map is stored as given, with no copy, so later changes to the caller's map show up
        // here.
        this.children = (Map<Integer, Map<ViewSizeKey, Integer>>) (Map) children;
    }

    /**
     * Bit 1 replaces mainViewId with -1, bit 2 replaces complexViewId with -1, and bit 4 replaces
     * children with EmptyMapImpl.INSTANCE. Example: defaults = 2 keeps the given mainViewId and
     * children.
     */
    public InsertedViewInfo(int mainViewId, int complexViewId, Map children, int defaults) {
        this((defaults & 1) != 0 ? -1 : mainViewId, (defaults & 2) != 0 ? -1 : complexViewId, (defaults & 4) != 0 ? EmptyMapImpl.INSTANCE : children);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsertedViewInfo)) {
            return false;
        }
        InsertedViewInfo insertedViewInfo = (InsertedViewInfo) obj;
        return this.mainViewId == insertedViewInfo.mainViewId && this.complexViewId == insertedViewInfo.complexViewId && Intrinsics.areEqual(this.children, insertedViewInfo.children);
    }

    @Override
    public final int hashCode() {
        return this.children.hashCode() + CodegenUtils.hashStep(this.complexViewId, Integer.hashCode(this.mainViewId) * 31, 31);
    }

    @Override
    public final String toString() {
        return "InsertedViewInfo(mainViewId=" + this.mainViewId + ", complexViewId=" + this.complexViewId + ", children=" + this.children + ')';
    }
}
