/*
 * Deferred call that runs S on owner.a first, then passes owner.a.c through e86.v and returns its
 * U result for the three stored strings, in that order.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ScriptCall implements Callable {
    public final String first;
    public final String second;
    public final String third;
    public final mz5 owner;

    public ScriptCall(mz5 owner, String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        owner.a.S();
        ik5 instance = owner.a.c;
        e86.v(instance);
        return instance.U(first, second, third);
    }
}
