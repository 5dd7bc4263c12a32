package lu.belviria.telecom.mypost.ui.activity.recommitment;

import unnamed.ValueLabelFormatter;

/**
 * Holds the slider scale: price per slider unit, setting max price divided by 100.
 */
public final class PriceLabelFormatter implements ValueLabelFormatter {

    public final float scale;

    public PriceLabelFormatter(float scale) {
        this.scale = scale;
    }

}
