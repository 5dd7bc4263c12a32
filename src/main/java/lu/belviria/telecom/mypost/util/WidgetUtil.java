package lu.belviria.telecom.mypost.util;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import lu.belviria.telecom.mypost.ui.widget.ConsumptionAppWidget;

/**
 * Refreshes the home-screen widgets after the app changed the session or the selected line.
 */
public final class WidgetUtil {

    private WidgetUtil() {
    }

    /**
     * Sends an update to every consumption widget. The widget then reloads from the cache
     * (WIDGET_ACTION_UPDATE_FROM_APP), or shows its disabled layout when no session can be
     * restored.
     */
    public static void updateWidget(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        int[] ids = AppWidgetManager.getInstance(appContext)
                .getAppWidgetIds(new ComponentName(appContext, ConsumptionAppWidget.class));
        if (ids == null || ids.length == 0) {
            return;
        }
        Intent intent = new Intent(appContext, ConsumptionAppWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        intent.putExtra("WIDGET_ACTION_KEY", "WIDGET_ACTION_UPDATE_FROM_APP");
        appContext.sendBroadcast(intent);
    }
}
