/*
 * Describes a paint source by a packed color, an optional shader and an alpha. takeOrElse merges
 * this brush with another one, and takeOrElseLazy falls back to a supplied brush only when this
 * one is Unspecified. Unspecified is a singleton with no shader, a NaN alpha and the UNSPECIFIED
 * color. BrushFactory.create converts an alpha and a Fill into a solid, shader or unspecified
 * brush.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public interface Brush {
    /**
     * Возвращает упакованный цвет.
     */
    long getPackedColor();

    /**
     * Возвращает шейдер для использования. Может быть нул в зависимости
     * на типе [Brush] используемый.
     */
    Fill getShader();
    float getAlpha();

    /**
     * Four cases: both shader styles merge, argument shader style wins, this shader style wins
     * when the argument is not one, and otherwise the argument is used unless it is Unspecified.
     */
    default Brush takeOrElse(Brush brush) {
        Brush brush_copy = brush;
        Object brush_copy2; // Brush
        if (brush_copy instanceof ShaderFillStyle && this instanceof ShaderFillStyle) {
            ShaderFill shaderBrush = ((ShaderFillStyle) brush_copy).shader;
            float colorFilter = brush_copy.getAlpha();
            final class ThisAlpha extends Lambda implements Function0 {
                public ThisAlpha() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return Brush.this.getAlpha();
                }
            }
            ThisAlpha fn_02 = new ThisAlpha();
            // A NaN alpha on the argument means none was set, so this brush's alpha is used; for
            // example, argument alpha NaN and this alpha 0.5 produce a style with the argument's
            // shader and alpha 0.5.
            float caxisC = !Float.isNaN(colorFilter) ? colorFilter : ((Number) fn_02.invoke()).floatValue();
            brush_copy2 = new ShaderFillStyle(shaderBrush, caxisC);
        } else if (brush_copy instanceof ShaderFillStyle || !(this instanceof ShaderFillStyle)) {
            if ((brush_copy instanceof ShaderFillStyle || this instanceof ShaderFillStyle) && brush_copy instanceof ShaderFillStyle) {
                brush_copy2 = brush_copy;
            } else {
                final class ThisBrush extends Lambda implements Function0 {
                    public ThisBrush() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        return Brush.this;
                    }
                }
                ThisBrush fn_02 = new ThisBrush();
                // Neither brush is a shader style, so the argument is kept unless it is
                // Unspecified, in which case this brush is returned.
                brush_copy2 = brush_copy.takeOrElseLazy(fn_02);
            }
        } else
            brush_copy2 = this;

        return (Brush) brush_copy2;
    }

    /**
     * Возвращает `этот`, если он не [Unspecified], в противном случае результат [brush].
     */
    default Brush takeOrElseLazy(Function0<? extends Brush> brush) {
        // The fallback function is only invoked when this brush equals Unspecified, so building
        // the alternative is skipped otherwise.
        return !Intrinsics.areEqual(this, Unspecified.INSTANCE) ? this : brush.invoke();
    }

    final class Unspecified implements Brush {
        public static final Unspecified INSTANCE = new Unspecified();

        @Override
        public final long getPackedColor() {
            int i = ColorConstants.RESERVED;
            return ColorConstants.UNSPECIFIED;
        }

        @Override
        public final Fill getShader() {
            return null;
        }

        @Override
        public final float getAlpha() {
            // NaN marks the absence of an alpha, and takeOrElse replaces it with the other brush's
            // alpha.
            return Float.NaN;
        }
    }



    final class BrushFactory {
        /**
         * A null shader gives Unspecified, a SolidFill gives a solid color, a ShaderFill gives a
         * shader style keeping alpha, and any other Fill throws ConfigException.
         */
        public static Brush create(float alpha, Fill shader) {
            float alpha_copy = alpha;
            Fill shader_copy = shader;
            Brush result;
            if (shader_copy == null)
                result = Unspecified.INSTANCE;
            else if (shader_copy instanceof SolidFill) {
                long heShaderBrush = ((SolidFill) shader_copy).value;
                // Alpha is applied only when it is a number below 1 and it scales the color's own
                // alpha: color alpha 0.8 with alpha 0.5 gives 0.4; NaN or 1.0 leave the color
                // unchanged.
                long alphaC = !Float.isNaN(alpha_copy) && !(alpha_copy >= 1.0F) ? ColorConstants.withAlpha(heShaderBrush, ColorConstants.alphaOf(heShaderBrush) * alpha_copy) : heShaderBrush;
                // A color equal to UNSPECIFIED after scaling is turned back into the Unspecified
                // singleton.
                result = alphaC != ColorConstants.UNSPECIFIED ? new SolidColorStyle(alphaC) : Unspecified.INSTANCE;
            } else {
                if (!(shader_copy instanceof ShaderFill)) {
                    throw new ConfigException();
                }

                result = new ShaderFillStyle((ShaderFill) shader_copy, alpha_copy);
            }

            return result;
        }
    }
}
