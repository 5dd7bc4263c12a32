/*
 * Supplies the consumption widget's list with a factory built from the application context, the
 * request intent and the model held in the provider's static viewModel field.
 */
package lu.belviria.telecom.mypost.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.RemoteViewsService;

import unnamed.ConsumptionRemoteViewsFactory;

public class WidgetService extends RemoteViewsService {
    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        return new ConsumptionRemoteViewsFactory(this.getApplicationContext(), intent, ConsumptionAppWidget.viewModel);
    }
}
