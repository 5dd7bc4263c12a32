/*
 * Drives a home-screen consumption widget. onReceive resolves the data service and reads a custom
 * action key that chooses whether the next onUpdate loads from the network or from cache. onUpdate
 * handles each widget ID. Without auto-login it shows a disabled layout that opens the splash
 * screen. Otherwise it requests consumption data and passes the provider, context, ID and manager
 * to callbacks. updateWidget stores the model in the static viewModel, which WidgetService reads
 * to build the list. It also wires the refresh button to a broadcast that marks the next update as
 * a network load.
 */
package lu.belviria.telecom.mypost.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.viewmodel.ConsumptionViewModel;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.service.data.ConsumptionDataService;
import lu.belviria.telecom.mypost.ui.activity.SplashScreenActivity;

import unnamed.CachedErrorCallback;
import unnamed.CachedSuccessCallback;
import unnamed.ErrorLogCallback;
import unnamed.NetworkErrorCallback;
import unnamed.NetworkSuccessCallback;

public class ConsumptionAppWidget extends AppWidgetProvider {

    public ConsumptionDataService dataService;
    /**
     * Static because each broadcast can reach a new provider instance; it starts false, so updates
     * use the cache until a self-update action is received.
     */
    public static boolean loadFromNetwork;
    /**
     * Shared with WidgetService, which hands it to the list factory; set to null when auto-login
     * is unavailable.
     */
    public static ConsumptionViewModel viewModel = null;


    @Override
    public final void onReceive(Context context, Intent intent) {

        // Must run before super.onReceive, because the base class may call onUpdate, which uses
        // dataService.
        dataService = ((MyPostApplication) context.getApplicationContext()).getAppComponent().consumptionDataServiceProvider.get();

        Log.e("tag", "onReceive");

        // Only intents with an action are inspected; a missing or unknown key leaves
        // loadFromNetwork unchanged, and the logout value only logs.
        if (intent.getAction() != null) {
            if ("WIDGET_ACTION_LOGOUT".equals(intent.getStringExtra("WIDGET_ACTION_KEY"))) {
                Log.e("tag", "WIDGET_ACTION_LOGOUT");
            } else if ("WIDGET_ACTION_UPDATE_FROM_APP".equals(intent.getStringExtra("WIDGET_ACTION_KEY"))) {
                loadFromNetwork = false;
                Log.e("tag", "WIDGET_ACTION_UPDATE_FROM_APP");
            } else if ("WIDGET_ACTION_UPDATE_SELF".equals(intent.getStringExtra("WIDGET_ACTION_KEY"))) {
                Log.e("tag", "WIDGET_ACTION_UPDATE_SELF");
                loadFromNetwork = true;
            }
        }
        // The base class dispatches standard widget actions, such as the update broadcast sent by
        // the refresh button, to onUpdate.
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.e("tag", "onUpdate");

        for (int appWidgetId : appWidgetIds) {
            // The login check is repeated for each widget ID, so every instance takes the same
            // branch within one update.
            if (!SessionService.getInstance().canAutoLogin()) {
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_consumption);

                views.setViewVisibility(R.id.consumption_widget_disabled_layout, View.VISIBLE);
                views.setViewVisibility(R.id.consumption_widget_list, View.GONE);
                views.setViewVisibility(R.id.widget_update_button, View.GONE);

                Intent intent = new Intent(context, SplashScreenActivity.class);
                PendingIntent pendingIntent;
                // FLAG_IMMUTABLE exists only from API 23, so older devices get no flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
                }

                views.setOnClickPendingIntent(R.id.consumption_widget_disabled_layout, pendingIntent);


                // Updating by ComponentName replaces the views of every instance of this widget,
                // not only appWidgetId.
                ComponentName widget = new ComponentName(context, ConsumptionAppWidget.class);
                AppWidgetManager.getInstance(context).updateAppWidget(widget, views);

                viewModel = null;
                createWidgetViews(context, appWidgetId);
            } else if (loadFromNetwork) {
                Log.e("tag", "loading from network");

                // The phone number comes from the current subscriber account; the network path
                // takes a success callback, an error callback and a third logging callback.
                dataService.getConsumption(SessionService.getInstance().getSubscriberAccount().getMsisdn(),
                        new NetworkSuccessCallback(this, context, appWidgetId, appWidgetManager),
                        new NetworkErrorCallback(this, context, appWidgetId, appWidgetManager),
                        new ErrorLogCallback(3));
            } else {
                Log.e("tag", "loading cached");

                // The cached path takes only success and error callbacks.
                dataService.getConsumptionCached(SessionService.getInstance().getSubscriberAccount().getMsisdn(),
                        new CachedSuccessCallback(this, context, appWidgetId, appWidgetManager),
                        new CachedErrorCallback(this, context, appWidgetId, appWidgetManager));

            }
        }
    }


    public static void updateWidget(int appWidgetId, AppWidgetManager appWidgetManager, Context context, ConsumptionViewModel consumptionViewModel) {
        // The static model is set before the views are built, so the list service can read it when
        // the adapter loads.
        viewModel = consumptionViewModel;
        RemoteViews views = createWidgetViews(context, appWidgetId);

        Intent intent = new Intent(context, ConsumptionAppWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, ConsumptionAppWidget.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        // This key makes onReceive set loadFromNetwork to true, so pressing refresh fetches fresh
        // data for all current IDs.
        intent.putExtra("WIDGET_ACTION_KEY", "WIDGET_ACTION_UPDATE_SELF");

        PendingIntent refreshPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with request
            // code 0, so the ID list stays current.
            refreshPendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            refreshPendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        views.setOnClickPendingIntent(R.id.widget_update_button, refreshPendingIntent);

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    public static RemoteViews createWidgetViews(Context context, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_consumption);
        views.setViewVisibility(R.id.consumption_widget_disabled_layout, View.GONE);
        views.setViewVisibility(R.id.consumption_widget_list, View.VISIBLE);
        views.setViewVisibility(R.id.widget_update_button, View.VISIBLE);

        Intent serviceIntent = new Intent(context, WidgetService.class);
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Extras do not count when intents are compared, so the widget ID is also written into the
        // data URI; without it, widgets 5 and 7 would produce equal intents and could share one
        // list factory.
        serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));
        views.setRemoteAdapter(R.id.consumption_widget_list, serviceIntent);
        return views;
    }

}
