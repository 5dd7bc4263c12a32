/*
 * A base class whose nextInt2 draws an unrestricted int from whatever Random the subclass
 * supplies.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSourceBase extends DispatchHolder {

    public abstract Random getRandom();

    public final int nextInt2() {
        return getRandom().nextInt();
    }
}
