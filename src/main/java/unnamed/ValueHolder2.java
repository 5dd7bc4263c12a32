/*
 * Mutable holder of a Modifier that starts as the empty companion Modifier; copy returns a new
 * holder that shares the same Modifier reference.
 */
package unnamed;

public final class ValueHolder2 implements Emittable {
    public Modifier value;

    public ValueHolder2() {
        int classInit = Modifier.CLASS_INIT;
        this.value = Modifier.Companion.INSTANCE;
    }

    @Override
    public final Modifier getValue() {
        return this.value;
    }

    @Override
    public final void setValue(Modifier modifier) {
        this.value = modifier;
    }

    @Override
    public final Emittable copy() {
        ValueHolder2 valueHolder2 = new ValueHolder2();
        valueHolder2.value = this.value;
        return valueHolder2;
    }
}
