/*
 * Tracks entries across three insertion-ordered sets. Through the callback given to the
 * constructor, it hands over the z41 updater once, when the combined count rises from zero to one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.LinkedHashSet;

public final class SetTracker {
    public LinkedHashSet items;
    public LinkedHashSet waiting;
    public LinkedHashSet done;
    public final Function1<Function0<Unit>, Unit> callback;
    public final z41 updater;

    public SetTracker(_g initCallback) {
        this.items = new LinkedHashSet();
        this.waiting = new LinkedHashSet();
        this.done = new LinkedHashSet();
        // The _g argument is stored through an unchecked cast to a function that accepts a
        // Function0.
        this.callback = (Function1<Function0<Unit>, Unit>) (Function1) initCallback;
        this.updater = new z41(this);
    }

    /**
     * targetSet should be one of items, waiting or done, since only those three are counted. A
     * duplicate fails add and schedules nothing. Example: with all sets empty, adding to waiting
     * gives a total of 1 and invokes the callback; a second distinct add gives 2 and does not.
     */
    public final void addItem(LinkedHashSet targetSet, Object item) {
        if (targetSet.add(item)) {
            int total = items.size() + waiting.size() + done.size();
            // Only the first pending entry schedules the update
            if (total == 1) {
                callback.invoke(updater);
            }
        }
    }
}
