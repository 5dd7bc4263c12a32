/*
 * Turns a color resource id into a Compose color value, resolving it against the context's current
 * theme; an unknown id makes getColor throw.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import android.content.Context;
import android.content.res.Resources;

public final class ColorResolver2
{
    public static final ColorResolver2 INSTANCE= new ColorResolver2();

    public ColorResolver2()
    {
    }

    public final long resolveColor( Context context, int id)
    {
        Resources resources= context.getResources();
        return ColorKt.Color(resources.getColor(id, context.getTheme()));
    }
}
