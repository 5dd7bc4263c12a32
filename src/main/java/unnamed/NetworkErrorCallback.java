/*
 * Redraws one home screen widget with the view model that an async service call hands back,
 * passing the stored widget id, manager and context to ConsumptionAppWidget.updateWidget.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionViewModel;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.ui.widget.ConsumptionAppWidget;

/**
 * Widget callback that receives the refreshed answer of the network request and redraws the widget it was made for.
 */
public final class NetworkErrorCallback implements AbstractService.AsyncServiceCallBack<ConsumptionViewModel> {
    public final ConsumptionAppWidget widget;
    public final Context context;
    public final int appWidgetId;
    public final AppWidgetManager appWidgetManager;

    /**
     * Holds what updateWidget needs, because the result comes back later.
     */
    public NetworkErrorCallback(ConsumptionAppWidget widget, Context context, int appWidgetId, AppWidgetManager appWidgetManager) {
        this.widget = widget;
        this.context = context;
        this.appWidgetId = appWidgetId;
        this.appWidgetManager = appWidgetManager;
    }

    @Override
    public final void asyncResult(ConsumptionViewModel result) {
        // result is passed on exactly as it was received.
        ConsumptionAppWidget.updateWidget(appWidgetId, appWidgetManager, context, result);
    }
}
