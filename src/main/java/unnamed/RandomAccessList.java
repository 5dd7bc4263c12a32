/*
 * List interface with a SubList view that reads through to a source list by offset instead of
 * copying elements. SubList checks its range against the source size when it is built, and each
 * index against its own size when read. A sublist of a SubList points at the original source, not
 * at the intermediate view.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.AbstractList;

public interface RandomAccessList<E> extends List<E>, Collection<E>, KMappedMarker {

    final class SubList<E> extends AbstractListBase<E> implements RandomAccessList<E> {

        public final RandomAccessList<E> source;
        public final int fromIndex;
        /**
         * Set once from toIndex - fromIndex; nothing here updates it if the source changes size.
         */
        public int size;

        public SubList(RandomAccessList<? extends E> source, int fromIndex, int toIndex) {
            this.source = (RandomAccessList<E>) source;
            this.fromIndex = fromIndex;
            AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, source.size());
            this.size = toIndex - fromIndex;
        }

        @Override
        public final int getSize() {
            return this.size;
        }

        @Override
        public final E get(int index) {
            AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, this.size);
            return this.source.get(this.fromIndex + index);
        }

        @Override
        public final List subList(int from, int to) {
            AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(from, to, this.size);
            int offset = this.fromIndex;
            // Example: subList(1, 3) on a view with fromIndex 5 gives a view of source indexes 6
            // and 7 on the same source.
            return new SubList<>(this.source, from + offset, offset + to);
        }
    }
}
