package lu.belviria.telecom.mypost.widget;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceId;
import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import lu.belviria.telecom.mypost.service.data.LoggerDataService;

/**
 * Receiver of the Glance consumption widget; Hilt_MyAppWidgetReceiver injects the logger service
 * before the first broadcast is handled.
 * The widget's composed content (the ring gauge per balance) is not part of this tree, so the
 * widget provided here composes no content.
 */
public class MyAppWidgetReceiver extends Hilt_MyAppWidgetReceiver {

    public LoggerDataService loggerService;

    private final GlanceAppWidget glanceAppWidget = new ConsumptionGlanceWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return glanceAppWidget;
    }

    private static final class ConsumptionGlanceWidget extends GlanceAppWidget {
        private static final Function2<Composer, Integer, Unit> EMPTY_CONTENT = (composer, changed) -> Unit.INSTANCE;

        @Override
        public Object provideGlance(Context context, GlanceId id, Continuation<? super Unit> continuation) {
            return GlanceAppWidgetKt.provideContent(this, EMPTY_CONTENT, continuation);
        }
    }
}
