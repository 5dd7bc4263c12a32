/*
 * Declares the paint contract: colour as a long, blend mode and filter quality as ints, alpha as a
 * float, plus shader and colour filter accessors, with getNativePaint exposing the platform
 * android.graphics.Paint itself.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import androidx.compose.ui.graphics.ColorFilter;

/**
 * A wrapper around [android.graphics.Paint]
 */
public interface AndroidPaint {
    public long getColor();

    public void setColor(long color);

    public void setShader(Shader shader);

    public void setColorFilter(ColorFilter colorFilter);

    public ColorFilter getColorFilter();

    public void setFilterQuality(int filterQuality);

    public int getFilterQuality();

    public void setBlendMode(int blendMode);

    public int getBlendMode();

    public Paint getNativePaint();

    public void setAlpha(float alpha);

    public Shader getShader();

    public float getAlpha();
}
