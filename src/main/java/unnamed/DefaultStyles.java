/*
 * Builds, once at class load, a shared constant-color provider and a text style that uses it.
 */
package unnamed;

public final class DefaultStyles {

    public static final ConstantColorProvider defaultColor;
    public static final TextStyleSpec defaultTextStyle;

    static {
        long color = ColorConstants.DEFAULT;
        defaultColor = new ConstantColorProvider(color);
        defaultTextStyle = new TextStyleSpec(DefaultStyles.defaultColor, null, null,
                null, null, 126);
    }
}
