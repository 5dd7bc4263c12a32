/*
 * Holds five shared u50 values, each pairing a fixed integer key with one of the singleton content
 * lambdas and a false flag. The lambdas read these fields only when they run, so they can nest one
 * another: footer to trailing icon to content column to title row and detail column.
 */
package unnamed;

public final class ComposableContents {
    public static u50 titleRow = new u50(922579366, TitleRowContent.instance, false);
    public static u50 detailColumn = new u50(838692536, DetailColumnContent.instance, false);
    public static u50 contentColumn = new u50(-272436926, ContentColumnContent.instance, false);
    public static u50 trailingIcon = new u50(1960330444, IconRowContent.instance, false);
    public static u50 footerColumn = new u50(-1357816854, FooterColumnContent.instance, false);
}
