package lu.belviria.telecom.mypost.ui.activity.recommitment;

import com.google.android.material.slider.LabelFormatter;

/**
 * Holds the slider scale: price per slider unit, setting max price divided by 100.
 */
public final class PriceLabelFormatter implements LabelFormatter {

    public final float scale;

    public PriceLabelFormatter(float scale) {
        this.scale = scale;
    }

    /**
     * Labels a thumb with its price, rounded the same way the slider listener rounds: with scale 8,
     * a thumb at 37.4 reads "299".
     */
    @Override
    public String getFormattedValue(float value) {
        return Integer.toString(Math.round(value * scale));
    }

}
