/*
 * Gives a set of long constants, each one an alias for a ColorPalette field, so callers can reach
 * palette values through these key names. Nothing is computed here. Each key simply copies another
 * value. Two keys, metricKeyN and metricKeyY, copy keys declared earlier in this class rather than
 * reading ColorPalette directly, so their values follow those keys.
 */
package unnamed;

/**
 * Holds only static constants and declares no methods.
 */
public final class MetricKeys {

    /**
     * metricKeyY further down copies this field by simple name, and Java rejects such a reference
     * in a static initializer to a field declared later, so this declaration must stay above
     * metricKeyY.
     */
    public static final long metricKeyA = ColorPalette.neutralSoftH;
    public static final long metricKeyB = ColorPalette.errorMid;
    public static final long metricKeyC = ColorPalette.errorLight;
    public static final long metricKeyAA = ColorPalette.neutralSoftD;
    public static final long metricKeyAB = ColorPalette.neutralSoftC;
    public static final long metricKeyAC = ColorPalette.neutralSoftB;
    public static final long metricKeyAD = ColorPalette.neutralSoftF;
    public static final long metricKeyAE = ColorPalette.whiteBright;
    public static final long metricKeyAF = ColorPalette.neutralSoft;
    public static final long metricKeyAG = ColorPalette.neutralLightB;
    public static final long metricKeyAH = ColorPalette.roseMid;
    public static final long metricKeyAI = ColorPalette.rosePale;
    public static final long metricKeyD = ColorPalette.neutralSoftE;
    public static final long metricKeyE = ColorPalette.purpleLight;
    public static final long metricKeyF = ColorPalette.neutralVariant;
    public static final long metricKeyG = ColorPalette.neutralDark;
    public static final long metricKeyH = ColorPalette.whiteSurface;
    public static final long metricKeyI = ColorPalette.errorDark;
    public static final long metricKeyJ = ColorPalette.whiteA;
    public static final long metricKeyK = ColorPalette.purpleDeep;
    public static final long metricKeyL = ColorPalette.whiteB;
    public static final long metricKeyM = ColorPalette.neutralInk;
    /**
     * Copies metricKeyG, so both keys hold ColorPalette.neutralDark. Changing metricKeyG's source
     * silently changes this key too.
     */
    public static final long metricKeyN = metricKeyG;
    public static final long metricKeyO = ColorPalette.neutralMid;
    public static final long metricKeyP = ColorPalette.whiteC;
    public static final long metricKeyQ = ColorPalette.roseDeep;
    public static final long metricKeyR = ColorPalette.neutralMidB;
    public static final long metricKeyS = ColorPalette.neutralLight;
    public static final long metricKeyT = ColorPalette.purpleMid;
    public static final long metricKeyU = ColorPalette.purplePale;
    public static final long metricKeyV = ColorPalette.blackShadow;
    public static final long metricKeyW = ColorPalette.neutralMidC;
    public static final long metricKeyX = ColorPalette.neutralLightC;
    /**
     * Copies metricKeyA, so it holds ColorPalette.neutralSoftH. It must stay declared after
     * metricKeyA.
     */
    public static final long metricKeyY = metricKeyA;
    public static final long metricKeyZ = ColorPalette.neutralSoftG;
}
