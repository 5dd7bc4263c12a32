/*
 * Models a context as a keyed set of elements that can be folded, looked up, stripped of one key
 * and combined. An Element is itself a one-entry context: the companion helpers return the element
 * or null for get, and the empty context or the element itself for minusKey, depending only on
 * whether the key matches. Combining folds the right-hand context into the left one with
 * FoldOperation, and skips the fold when the right side is empty.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public interface CoroutineContext {

    interface Element extends CoroutineContext {
        @Override
        <E extends Element> E get(Key<E> key);

        Key<?> getKey();

        final class ElementCompanion {
            public static <E extends Element> E getPolymorphicElement(Element element, Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                if (!Intrinsics.areEqual(element.getKey(), key)) {
                    return null;
                }
                // The unchecked cast relies on the matched key identifying the element as type E.
                return (E) element;
            }

            public static CoroutineContext minusKeyOf(Element element, Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyContext.INSTANCE : element;
            }
        }
    }

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);

    CoroutineContext plus(CoroutineContext coroutineContext);

    interface Key<E extends Element> {
    }

    final class Companion {
        public static CoroutineContext plusContexts(CoroutineContext current, CoroutineContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return context == EmptyContext.INSTANCE ? current : (CoroutineContext) context.fold(current, FoldOperation.INSTANCE);
        }
    }
}
