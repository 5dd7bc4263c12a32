/*
 * Renders a circular usage gauge inside a Glance composable. invoke draws a full background ring
 * and a percentage arc onto a 400 by 400 bitmap and shows it as an image. It then lays a full-size
 * container over the image, with content built from the consumption model. The inverted flag only
 * chooses which color resource the arc uses. The composer calls it with a Composer and a
 * change-flags integer, and it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.BitmapImageProvider;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.SizeModifiersKt;

import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel;
import lu.belviria.telecom.mypost.util.ViewUtil;

public final class ConsumptionGauge extends Lambda implements Function2 {
    /**
     * Each point becomes 3.6 degrees of sweep, so 100 fills the ring and 25 sweeps 90 degrees.
     */
    public final int percent;
    public final ConsumptionBalanceDetailModel model;
    public final boolean inverted;

    public ConsumptionGauge(int n, ConsumptionBalanceDetailModel model, boolean invert) {
        super(2);
        this.percent = n;
        this.inverted = invert;
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer)o;
        // Drawing is skipped only when the masked argument equals 2 and the composer is skipping.
        if ((((Number)o2).intValue() & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final Context context = (Context)composer.consume(CompositionLocalsKt.getLocalContext());
            final int percent = this.percent;
            final int n = this.inverted ? 2131100826 : 2131099679;
            final float dpToPx = ViewUtil.dpToPx(10);
            // Flag 7 combines the anti-alias, filter-bitmap and dither flags.
            final Paint paint = new Paint(7);
            paint.setStrokeWidth(dpToPx);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.BUTT);
            final Paint paint2 = new Paint(1);
            paint2.setTextSize((float)ViewUtil.dpToPx(20));
            paint2.setColor(-1);
            paint2.setTextAlign(Paint.Align.CENTER);
            final RectF rectF = new RectF();
            // A stroke is centered on its path, so the bounds are inset by the 5px margin plus
            // half the stroke to keep the ring inside the bitmap. If 10dp is 30px, the bounds run
            // from 20 to 380.
            final float n2 = dpToPx / 2;
            rectF.set(5 + n2, 5 + n2, 395 - n2, 395 - n2);
            final Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            paint.setColor(context.getColor(2131100861));
            // The background ring sweeps all 360 degrees, so its start angle does not affect the
            // result.
            canvas.drawArc(rectF, 90.0f, 360.0f, false, paint);
            paint.setColor(context.getColor(n));
            // The arc starts at -90 degrees, the top of the circle, and sweeps clockwise; 40
            // percent gives 144 degrees.
            canvas.drawArc(rectF, -90.0f, (float)(percent * 3.6), false, paint);
            ImageViews.show(new BitmapImageProvider(bitmap), null, null, 0, null, composer, 56, 28);
            ContainerViews.show(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), 1, 1, ComposableLambdaKt.composableLambda(composer, 658536537, true, new ConsumptionDetailContent(this.model)), composer, 3072, 0);
        }
        return Unit.INSTANCE;
    }
}
