/*
 * Computes 24 long ids once, when the class initializes, by passing each field's number to
 * UriUtils.idFor. Later readers get the stored constants instead of repeating the call.
 */
package unnamed;

public final class FeatureIds {
    /**
     * Each name ends with the number given to idFor; for example, fieldId29 holds idFor(29).
     */
    public static final long fieldId29;
    public static final long fieldId31;
    public static final long fieldId36;
    public static final long fieldId50;
    public static final long fieldId53;
    public static final long fieldId52;
    public static final long fieldId54;
    public static final long fieldId73;
    public static final long fieldId21;
    public static final long fieldId22;
    public static final long fieldId19;
    public static final long fieldId20;
    public static final long fieldId92;
    public static final long fieldId93;
    public static final long fieldId122;
    public static final long fieldId123;
    public static final long fieldId124;
    public static final long fieldId66;
    public static final long fieldId67;
    public static final long fieldId112;
    public static final long fieldId279;
    public static final long fieldId277;
    public static final long fieldId278;
    public static final long fieldId61;

    static {
        fieldId29 = UriUtils.idFor(29);
        fieldId31 = UriUtils.idFor(31);
        fieldId36 = UriUtils.idFor(36);
        fieldId50 = UriUtils.idFor(50);
        fieldId53 = UriUtils.idFor(53);
        fieldId52 = UriUtils.idFor(52);
        fieldId54 = UriUtils.idFor(54);
        fieldId73 = UriUtils.idFor(73);
        fieldId21 = UriUtils.idFor(21);
        fieldId22 = UriUtils.idFor(22);
        fieldId19 = UriUtils.idFor(19);
        fieldId20 = UriUtils.idFor(20);
        fieldId92 = UriUtils.idFor(92);
        fieldId93 = UriUtils.idFor(93);
        fieldId122 = UriUtils.idFor(122);
        fieldId123 = UriUtils.idFor(123);
        fieldId124 = UriUtils.idFor(124);
        fieldId66 = UriUtils.idFor(66);
        fieldId67 = UriUtils.idFor(67);
        fieldId112 = UriUtils.idFor(112);
        fieldId279 = UriUtils.idFor(279);
        fieldId277 = UriUtils.idFor(277);
        fieldId278 = UriUtils.idFor(278);
        fieldId61 = UriUtils.idFor(61);
    }
}
