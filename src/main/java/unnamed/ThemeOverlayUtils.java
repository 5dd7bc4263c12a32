package unnamed;

import lu.belviria.telecom.mypost.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Static utility class to apply theme overlays.
 */
public final class ThemeOverlayUtils {

    /**
     * Attributes to check for themes on the widget.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};

    /**
     * Attributes to check for theme overlays on the widget.
     */
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    /**
     * Wraps the given context in the theme overlay found in the attributes, if any.
     *
     * @param inflationContext the context to apply
     * @param attrs            the attrs to look up a theme overlay in
     * @param styleAttr        the theme attribute that provides default values styles when
     *                         {@code attrs} doesn't have the given attribute
     * @param styleRes         the resource ID of the default style values when
     *                         {@code attrs} doesn't have the given attribute
     * @return the inflation context
     */
    public static Context applyThemeOverlay(Context inflationContext, AttributeSet attrs,
                                            int styleAttr, int styleRes) {
        // Index 0 holds the overlay resource, with defaults from styleAttr and styleRes; 0 means
        // no overlay.
        TypedArray overlayAttributes =
                inflationContext.obtainStyledAttributes(attrs, overlayAttrs, styleAttr, styleRes);
        int themeOverlay = overlayAttributes.getResourceId(0, 0);
        overlayAttributes.recycle();
        // Avoids wrapping again when the context already carries this same overlay.
        final boolean wrapped = (inflationContext instanceof ContextThemeWrapper)
                && ((ContextThemeWrapper) inflationContext).getThemeResId() == themeOverlay;

        if (themeOverlay != 0 && !wrapped) {
            Context c = new ContextThemeWrapper(inflationContext, themeOverlay);
            // In themeAttrs, index 0 is android:theme and index 1 is the app theme; the android
            // one wins when both are set.
            TypedArray a = inflationContext.obtainStyledAttributes(attrs, themeAttrs);
            int themeResId = a.getResourceId(0, 0);
            int appTheme = a.getResourceId(1, 0);
            a.recycle();

            if (themeResId == 0) {
                themeResId = appTheme;
            }

            if (themeResId != 0) {
                // Forced on top of the overlay, so values from the view's own theme override the
                // overlay's.
                c.getTheme().applyStyle(themeResId, true);
            }

            return c;
        }

        return inflationContext;
    }
}
