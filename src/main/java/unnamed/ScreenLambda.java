/*
 * Two-argument lambda that calls Screen again with the captured iccid, the composer from its first
 * argument, and the captured changed flags with bit 0 set.
 */
package unnamed;

public final class ScreenLambda extends ArityLambda implements Function2Type {
    public final String $iccid;
    public final int $$changed;

    public ScreenLambda(String str, int i8) {
        super(2);
        this.$iccid = str;
        this.$$changed = i8;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposeContext composer = (ComposeContext) o;
        ((Number) o1).intValue();
        String iccid = this.$iccid;
        ScreenKt.Screen(ParcelWriter.updateChangedFlags(this.$$changed | 1), composer, iccid);
        return UnitValue.INSTANCE;
    }
}
