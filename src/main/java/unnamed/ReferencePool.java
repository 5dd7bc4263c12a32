package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

/**
 * Holds a growable vector of references, starting at capacity 16 with size 0, alongside a
 * reference queue.
 */
public final class ReferencePool<T> {

   public final MutableVector<Reference<T>> references = new MutableVector<>(new Reference[16], 0);
   public final ReferenceQueue<T> referenceQueue = new ReferenceQueue<>();

}
