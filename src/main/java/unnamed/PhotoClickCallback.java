package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called with a photo row whose remove button was tapped.
 */
public interface PhotoClickCallback extends Function1<PhotoItem, Unit> {
}
