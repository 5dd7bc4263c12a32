/*
 * Resolves styled attribute values by trying the resource id first. If the attribute holds a
 * non-zero id and loading that id returns something, that result is used; otherwise the
 * attribute's own value is read directly. Two methods do this for color state lists, from
 * StyledAttributes and from TypedArray, and one does it for drawables through AppCompatResources.
 * A separate check reports large font scales.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class ColorResources {
    public static ColorStateList resolveTintList(Context context, StyledAttributes attributes, int i) {
        int i2;
        // A missing attribute, a zero id or a null result from the helper all fall back to the
        // plain value.
        if (attributes.hasValue(i) && (i2 = attributes.getResourceId(i, 0)) != 0) {
            ColorStateList list = ActivityCompatHelper.getColorStateList(context, i2);
            if (list != null) {
                return list;
            }
        }
        return attributes.getColorStateList(i);
    }

    public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int i) {
        ColorStateList list;
        int resourceId;
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0 && (list = ActivityCompatHelper.getColorStateList(context, resourceId)) != null) {
            return list;
        }
        return typedArray.getColorStateList(i);
    }

    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int i) {
        Drawable drawable;
        int resourceId;
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0 && (drawable = AppCompatResources.getDrawable(context, resourceId)) != null) {
            return drawable;
        }
        return typedArray.getDrawable(i);
    }

    public static boolean isLargeFontScale(Context context) {
        // True from 1.3 upward, so a scale of exactly 1.3 counts as large.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
