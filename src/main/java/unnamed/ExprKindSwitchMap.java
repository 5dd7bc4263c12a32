/*
 * Lookup table built once when the class initializes and indexed by ExprKind ordinal. The thirteen
 * listed constants get the values 1 through 13 in the order listed; every other slot keeps the int
 * default 0.
 */
package unnamed;

// Maps ExprKind ordinals to the case numbers used by switches over it.
public final class ExprKindSwitchMap {
    /**
     * Sized from values() at run time, so every ordinal of the running enum fits. A switch reads
     * the entry for a constant rather than the ordinal itself, so its case numbers stay fixed even
     * if the enum's order changes.
     */
    public static final int[] $SwitchMap$unnamed$ExprKind = new int[ExprKind.values().length];

    static {
        // Each assignment has its own try block. A constant missing from the running ExprKind
        // raises NoSuchFieldError, which is ignored: only that slot stays 0 and the remaining
        // entries are still filled.
        try {
            $SwitchMap$unnamed$ExprKind[ExprKind.APPLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ExprKind[ExprKind.BLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ExprKind[ExprKind.BREAK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ExprKind[ExprKind.CASE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ExprKind[ExprKind.DEFAULT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ExprKind[ExprKind.CONTINUE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ExprKind[ExprKind.DEFINE_FUNCTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ExprKind[ExprKind.FN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ExprKind[ExprKind.IF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ExprKind[ExprKind.QUOTE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ExprKind[ExprKind.RETURN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ExprKind[ExprKind.SWITCH.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ExprKind[ExprKind.TERNARY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
