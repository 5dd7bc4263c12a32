package lu.belviria.telecom.mypost.widget;

import androidx.glance.appwidget.GlanceAppWidget;

import lu.belviria.telecom.mypost.service.data.LoggerDataService;

/**
 * Receiver of the Glance consumption widget; Hilt_MyAppWidgetReceiver injects the logger service
 * before the first broadcast is handled. Its widget shows a ring gauge per balance of the
 * selected line.
 */
public class MyAppWidgetReceiver extends Hilt_MyAppWidgetReceiver {

    public LoggerDataService loggerService;

    private final GlanceAppWidget glanceAppWidget = new ConsumptionGlanceWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return glanceAppWidget;
    }
}
