/*
 * Runs when reading the widget's stored consumption fails. It asks the data service for the
 * logged-in line's consumption over the network and passes on the widget, context, id and manager.
 * The success and error callbacks therefore act on the same home-screen widget instance that made
 * the request.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.widget.ConsumptionAppWidget;

/**
 * Error callback of the widget's cached load: with nothing stored yet, the widget it was made for
 * loads from the network as its refresh does.
 */
public final class CachedErrorCallback implements AbstractService.AsyncServiceCallBack<Integer> {
    public final ConsumptionAppWidget widget;
    public final Context context;
    public final int appWidgetId;
    public final AppWidgetManager appWidgetManager;

    public CachedErrorCallback(ConsumptionAppWidget widget, Context context, int appWidgetId, AppWidgetManager appWidgetManager) {
        this.widget = widget;
        this.context = context;
        this.appWidgetId = appWidgetId;
        this.appWidgetManager = appWidgetManager;
    }

    @Override
    public final void asyncResult(Integer status) {
        // The number comes from the session when the error arrives, not when this callback was
        // built. The status value passed in is not read.
        widget.dataService.getConsumption(SessionService.getInstance().getSubscriberAccount().getMsisdn(),
                new NetworkSuccessCallback(widget, context, appWidgetId, appWidgetManager),
                new NetworkErrorCallback(widget, context, appWidgetId, appWidgetManager),
                new ErrorLogCallback(3));
    }
}
