package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * A comparator made of a two-argument function that returns the comparison as an Int; kind 1
 * keeps the function's order.
 */
public final class FunctionComparator implements Comparator<Object> {
    public final Function2 function;
    public final int kind;

    public FunctionComparator(Function2 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Number) this.function.invoke(first, second)).intValue();
    }
}
