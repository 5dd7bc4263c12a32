/*
 * Supplies three lazily built NumberFormat instances based on the default locale, each grouping
 * thousands with a space: one with up to two decimals, one with at least two, and one for whole
 * numbers. Each getter builds its formatter once and then returns the same object, so a caller
 * that changes its settings changes them for every later caller.
 */
package lu.belviria.telecom.mypost.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class NumberUtil {
	private static NumberFormat integerFormater;
	private static NumberFormat doubleFormater;
	private static NumberFormat doubleFormaterTwoDigits;

	public static NumberFormat getDoubleFormater() {
		if (doubleFormater == null) {
			// The cast assumes the default-locale instance is a DecimalFormat.
			DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
			// Rounds half-even to at most two decimals: 0.125 formats as "0.12", and 1234.5 as "1
			// 234.5" in a locale whose decimal separator is a point.
			decimalFormat.setRoundingMode(RoundingMode.HALF_EVEN);
			decimalFormat.setMinimumFractionDigits(0);
			decimalFormat.setMaximumFractionDigits(2);
			decimalFormat.setMinimumIntegerDigits(1);
			decimalFormat.setParseIntegerOnly(false);
			decimalFormat.setGroupingUsed(true);

			// getDecimalFormatSymbols returns a copy, so the space separator takes effect only
			// through setDecimalFormatSymbols below.
			final DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
			decimalFormatSymbols.setGroupingSeparator(' ');

			decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);

			doubleFormater = decimalFormat;
		}
		return doubleFormater;
	}

	public static NumberFormat getDoubleFormaterTwoDigits() {
		if (doubleFormaterTwoDigits == null) {
			DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
			decimalFormat.setRoundingMode(RoundingMode.HALF_EVEN);
			// Two decimals is the minimum, so 5 formats as "5.00". The maximum is left at the
			// instance default.
			decimalFormat.setMinimumFractionDigits(2);
			decimalFormat.setMinimumIntegerDigits(1);
			decimalFormat.setParseIntegerOnly(false);
			decimalFormat.setGroupingUsed(true);

			final DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
			decimalFormatSymbols.setGroupingSeparator(' ');

			decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
			doubleFormaterTwoDigits = decimalFormat;
		}
		return doubleFormaterTwoDigits;
	}

	public static NumberFormat getIntegerFormater() {
		if (integerFormater == null) {
			DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
			// FLOOR rounds toward negative infinity with no decimals: 1234.9 gives "1 234" and
			// -1.5 gives "-2".
			decimalFormat.setRoundingMode(RoundingMode.FLOOR);
			decimalFormat.setMinimumFractionDigits(0);
			decimalFormat.setMaximumFractionDigits(0);
			decimalFormat.setMinimumIntegerDigits(1);
			// Parsing stops at the decimal separator, so "12.7" parses as 12.
			decimalFormat.setParseIntegerOnly(true);
			decimalFormat.setGroupingUsed(true);

			final DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
			decimalFormatSymbols.setGroupingSeparator(' ');
			decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
			integerFormater = decimalFormat;
		}
		return integerFormater;
	}
}
