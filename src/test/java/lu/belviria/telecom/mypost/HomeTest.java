/*
 * Robolectric tests that start the home screen for a test user through AppRun, drive it with
 * clicks and assert on visible texts, on the GET requests recorded by the fake server
 * AppRun.SERVER, and on stored session and preference state. Shared helpers find the first
 * dashboard cell of a given item class, lay out a RecyclerView so a given row is bound, collect
 * visible texts depth-first, find a view by exact text, and check whether an endpoint was asked
 * for a line number. Some tests edit the fake server's JSON state before or during a run to change
 * its answers. Widget tests bind widget ids in the shadow AppWidgetManager and send update
 * broadcasts. Loading is awaited by polling AppRun.waitFor with a time limit.
 */
package lu.belviria.telecom.mypost;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowContentResolver;

import androidx.work.WorkManager;

import java.util.ArrayList;
import java.time.YearMonth;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.view.consumption.IcoItemView;
import lu.belviria.telecom.mypost.ui.widget.ConsumptionAppWidget;
import lu.belviria.telecom.mypost.ui.widget.WidgetService;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.widget.MyAppWidgetReceiver;
import unnamed.BarringDetailItem;
import unnamed.ConsumptionBalancesItem;
import unnamed.ConsumptionFragment;
import unnamed.ConsumptionHistoricFragment;
import unnamed.StatementTabsFragment;
import unnamed.ConsumptionItem;
import unnamed.HomeBannerItem;
import unnamed.HomeCell;
import unnamed.HomePageFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Home dashboard, consumption and widgets (part home). */
public class HomeTest extends AppTest {

    static HomeActivity home(String user) {
        // Fails with ClassCastException when AppRun.home yields another activity type.
        return (HomeActivity) AppRun.home(user);
    }

    /** The home's first cell of the given kind once it is loaded, scrolled on screen. */
    static View cell(HomeActivity home, Class<?> kind) {
        // The dashboard is whichever fragment sits in the main frame container; it must be a
        // HomePageFragment for the cast to pass.
        HomePageFragment dashboard = (HomePageFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_view_frame_container);
        // Polls for up to 5000 ms until an item of the kind is in the adapter, then looks its
        // position up afresh to pick the row.
        AppRun.waitFor(() -> position(dashboard.getViewModel().getFastItemAdapter(), kind) >= 0, 5000);
        return row(dashboard.getBinding().recycler, position(dashboard.getViewModel().getFastItemAdapter(), kind));
    }

    /**
     * Returns the index of the first item that is an instance of kind, or -1 if none; the adapter
     * must be a FastAdapter or the cast throws.
     */
    static int position(RecyclerView.Adapter<?> adapter, Class<?> kind) {
        com.mikepenz.fastadapter.FastAdapter<?> items = (com.mikepenz.fastadapter.FastAdapter<?>) adapter;
        for (int i = 0; i < items.getItemCount(); i++) {
            Object item = items.getItem(i);
            // Banner items count only when their image URL contains "PROMO"; with items [cell,
            // banner without PROMO, banner with PROMO] and kind HomeBannerItem, the answer is 2.
            if (kind.isInstance(item) && !(item instanceof HomeBannerItem && !((HomeBannerItem) item).getImageUrl().contains("PROMO"))) {
                return i;
            }
        }
        return -1;
    }

    /** The list's row at the position, laid out as the screen shows it when scrolled there. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView binds rows only during layout, so after scrolling it is measured and laid
        // out here; findViewByPosition returns null for a row that was not laid out.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Collects texts depth-first in pre-order, so the list's order follows the view tree; only
     * each view's own visibility is checked, not its parents'.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        }
        // The loop condition doubles as the type check: a view that is not a group runs no
        // iterations.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /**
     * Returns the first TextView in depth-first order whose whole text equals the given one,
     * visible or not, or null; a null view also gives null, since instanceof fails.
     */
    static TextView withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static boolean asked(String path, String msisdn) {
        // The path is used as a regular expression with any prefix, and the line must be in the
        // "msisdn" query parameter.
        return AppRun.SERVER.recorded("GET", ".*" + path).stream().anyMatch(r -> msisdn.equals(r.query.get("msisdn")));
    }

    /** The home shows the selected line's package and balances, and the account's other lines. */
    @Test
    public void homeShowsThePackageBalancesAndLines() {
        HomeActivity home = home("anna.schmit");
        // Compares the full ordered list of visible texts of the first line cell, so any extra or
        // moved label fails the test.
        assertEquals(List.of("Anna", "Mobile XL", "Luc", "Data box", "Consumption details", "More"), texts(cell(home, HomeCell.class)));
        View gauges = cell(home, ConsumptionItem.class);
        // The gauge cell shows the figure with a decimal comma, unlike the detail list, which the
        // later test checks with a point.
        assertTrue(texts(gauges).containsAll(List.of("Data", "12,5")));
        // Each balance's icon shows its kind.
        assertTrue(((IcoItemView) ((ViewGroup) gauges.findViewById(2131362670)).getChildAt(0)).binding.gauge.getUnselectedIconDrawable() != null);
        assertTrue(AppRun.texts(home).containsAll(List.of("MOBILE XL", "XL", "5G included")));
        // Both requests must have been made for the selected line's number.
        assertTrue(asked("me/mobile/consumptions", "352621100201") && asked("me/mobile/offer", "352621100201"));
    }

    /** A pay-as-you-use package shows its balances in the balances cell, not the data gauges. */
    @Test
    public void payAsYouUsePackageShowsItsBalances() {
        HomeActivity home = home("marc.weber");
        assertTrue(texts(cell(home, ConsumptionBalancesItem.class)).containsAll(List.of("Data", "800 / 1000 MB")));
        HomePageFragment dashboard = (HomePageFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_view_frame_container);
        // -1 shows that the adapter holds no data gauge item at all.
        assertEquals(-1, position(dashboard.getViewModel().getFastItemAdapter(), ConsumptionItem.class));
    }

    /** Choosing another line reloads the home for it. */
    @Test
    public void switchingTheLineReloadsTheHome() {
        HomeActivity home = home("anna.schmit");
        // Clicks the other line's entry inside the line cell.
        withText(cell(home, HomeCell.class), "Luc").performClick();
        // The cell reloads asynchronously, so the test waits until it shows the other line's
        // package.
        assertTrue(AppRun.waitFor(() -> texts(cell(home, HomeCell.class)).contains("Mobile M"), 5000));
        // The selected line's name now comes first in the cell.
        assertEquals("Luc", texts(cell(home, HomeCell.class)).get(0));
        // The selection is persisted in preferences, not only shown.
        assertEquals("352621100202", SharedPreferenceManager.getInstance().getUserSelectedMsisdn());
        assertTrue(asked("me/mobile/consumptions", "352621100202"));
    }

    /** The entry of the home's action menu with the given label. */
    static View menuEntry(HomeActivity home, String label) {
        // Lays the menu out one position at a time in a 1 px wide, 2000 px tall viewport so each
        // entry gets bound, and returns the first entry holding the label, or null.
        RecyclerView menu = home.binding.itemList;
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            menu.measure(View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            menu.layout(0, 0, 1, 2000);
            View entry = menu.getLayoutManager().findViewByPosition(i);
            if (withText(entry, label) != null) {
                return entry;
            }
        }
        return null;
    }

    /** The detail lists each balance of the selected line. */
    @Test
    public void detailListsTheBalances() {
        HomeActivity home = home("anna.schmit");
        withText(cell(home, HomeCell.class), "Consumption details").performClick();
        // The detail fragment is added asynchronously and is found by its tag.
        AppRun.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("CONSUMPTION_DETAIL_TAG") != null, 2000);
        ConsumptionFragment detail = (ConsumptionFragment) home.getSupportFragmentManager().findFragmentByTag("CONSUMPTION_DETAIL_TAG");
        RecyclerView list = (RecyclerView) detail.binding.list;
        // Rows 1 and 2 hold the balances checked here; row 0 is not checked.
        assertTrue(texts(row(list, 1)).containsAll(List.of("Data", "12.5")));
        assertTrue(texts(row(list, 2)).containsAll(List.of("Calls", "134")));
    }

    /** Rebinding an option row with a size image leaves the screen's shared image loader's default listeners as they were. */
    @Test
    public void optionRowRebindAddsNoSharedImageListener() throws Exception {
        ((ObjectNode) AppRun.SERVER.state.at("/consumptions/352621100201/balances/1/items/0")).putObject("sizeImage").put("url", "https://cdn.carrier.example/offers/size-xl.png");
        // The server state is edited before the app starts, so the first response already carries
        // the size image.
        HomeActivity home = home("anna.schmit");
        withText(cell(home, HomeCell.class), "Consumption details").performClick();
        AppRun.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("CONSUMPTION_DETAIL_TAG") != null, 2000);
        ConsumptionFragment detail = (ConsumptionFragment) home.getSupportFragmentManager().findFragmentByTag("CONSUMPTION_DETAIL_TAG");
        // The first barring detail row is the option row that has the size image.
        int at = position(detail.adapter, BarringDetailItem.class);
        row((RecyclerView) detail.binding.list, at);
        // getDefaultRequestListeners is not public on RequestManager, so it is reached by
        // reflection to count the shared loader's default listeners.
        java.lang.reflect.Method listeners = RequestManager.class.getDeclaredMethod("getDefaultRequestListeners");
        listeners.setAccessible(true);
        int before = ((List<?>) listeners.invoke(Glide.with(home))).size();
        // Forces every row to rebind; the listener count must not change.
        detail.adapter.notifyAdapterDataSetChanged();
        row((RecyclerView) detail.binding.list, at);
        assertEquals(before, ((List<?>) listeners.invoke(Glide.with(home))).size());
    }

    /** The history's list of the account's other lines, opened from the home's action menu. */
    static RecyclerView historyLines(HomeActivity home) {
        // Opens the action menu and clicks the history entry, picked by its resource string, then
        // waits up to 3000 ms for the history fragment.
        home.showMenu();
        menuEntry(home, home.getString(2131952412)).performClick();
        AppRun.waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ConsumptionHistoricFragment), 3000);
        // get() throws NoSuchElementException if the fragment never appeared.
        return home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ConsumptionHistoricFragment)
                .map(f -> ((ConsumptionHistoricFragment) f).list).findFirst().get();
    }

    /** The page of the current month once its four kinds of use were asked for the line. */
    static View currentMonth(HomeActivity home, String msisdn) {
        // Uses the system clock's current month, so the expected month and year query values
        // follow the day the test runs.
        YearMonth now = YearMonth.now();
        // Passes once the line's history for this month and year was requested with four distinct
        // "category" values; months are compared unpadded, e.g. month 3 as "3".
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.recorded("GET", ".*consumptions/history").stream()
                .filter(r -> msisdn.equals(r.query.get("msisdn")) && String.valueOf(now.getMonthValue()).equals(r.query.get("month"))
                        && String.valueOf(now.getYear()).equals(r.query.get("year"))).map(r -> r.query.get("category")).distinct().count() == 4, 5000));
        StatementTabsFragment tabs = (StatementTabsFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StatementTabsFragment).findFirst().get();
        // The tab layout must show exactly six labels.
        assertEquals(6, texts(tabs.binding.tabLayout).size());
        // Picks the child page whose "MONTH" argument equals the current month number; the year is
        // not compared.
        return tabs.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getLong("MONTH") == now.getMonthValue()).findFirst().get().getView();
    }

    /** The history lists the account's other lines; a line opens six monthly tabs, the current month asked per kind of use and shown per use. */
    @Test
    public void historyShowsTheMonthOfALine() {
        HomeActivity home = home("anna.schmit");
        RecyclerView lines = historyLines(home);
        // Row 0 of the lines list is not checked; rows 1 and 2 show each other line's name and
        // number in that order.
        assertEquals(List.of("Luc", "352621100202"), texts(row(lines, 1)));
        assertEquals(List.of("Data box", "352621100203"), texts(row(lines, 2)));
        row(lines, 1).performClick();
        RecyclerView uses = currentMonth(home, "352621100202").findViewById(R.id.consumption_historic_list);
        // Rows fill in asynchronously, so the texts of all rows are gathered again on each poll
        // until every expected label and figure is there.
        assertTrue(AppRun.waitFor(() -> java.util.stream.IntStream.range(0, uses.getAdapter().getItemCount()).mapToObj(i -> texts(row(uses, i)))
                .flatMap(List::stream).collect(java.util.stream.Collectors.toList())
                .containsAll(List.of("Mobile data", "12800 MB · 0.00 EUR · 214 events", "Calls", "134 min · 0.00 EUR · 41 events")), 5000));
    }

    /** When the server refuses a month's history, the page stops loading and shows no figures. */
    @Test
    public void refusedHistoryStopsLoading() {
        HomeActivity home = home("anna.schmit");
        RecyclerView lines = historyLines(home);
        ((ObjectNode) AppRun.SERVER.state.path("lines")).remove("352621100202");
        row(lines, 1).performClick();
        ViewGroup month = (ViewGroup) currentMonth(home, "352621100202");
        // The page must drop its view tagged "LOADER" once the refused request ends.
        assertTrue(AppRun.waitFor(() -> month.findViewWithTag("LOADER") == null, 5000));
        // After the refusal the page shows no visible text at all.
        assertEquals(List.of(), texts(month));
    }

    /** The line's profile opens its package card, completed with the offer from the server. */
    @Test
    public void profileOpensThePackageDetail() {
        HomeActivity home = home("anna.schmit");
        // Waits for the dashboard to load before opening the menu.
        cell(home, HomeCell.class);
        home.showMenu();
        menuEntry(home, home.getString(2131951933)).performClick();
        AppRun.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("PROFILE_MANAGEMENT_FRAGMENT") != null, 3000);
        RecyclerView profile = home.getSupportFragmentManager().findFragmentByTag("PROFILE_MANAGEMENT_FRAGMENT").getView().findViewById(R.id.recycler_view);
        String change = home.getString(R.string.change_package_title);
        // Profile rows load asynchronously, so the test waits for a row showing the change package
        // label.
        AppRun.waitFor(() -> java.util.stream.IntStream.range(0, profile.getAdapter().getItemCount()).anyMatch(i -> withText(row(profile, i), change) != null), 5000);
        // Clicks the arrow view in the first row that has the change package label.
        java.util.stream.IntStream.range(0, profile.getAdapter().getItemCount()).filter(i -> withText(row(profile, i), change) != null)
                .findFirst().ifPresent(i -> row(profile, i).findViewById(R.id.arrow_cell_row).performClick());
        assertTrue(AppRun.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("PACKAGE_DETAIL_FRAGMENT") != null, 3000));
        View card = home.getSupportFragmentManager().findFragmentByTag("PACKAGE_DETAIL_FRAGMENT").getView();
        // The card must show both the package data and the offer data fetched from the server.
        assertTrue(AppRun.waitFor(() -> texts(card).containsAll(List.of("Anna", "Mobile XL", "XL", "5G included: 1 Gbit/s", "Commitment from 2024-03-01 to 2026-03-01")), 5000));
        assertTrue(asked("me/mobile/offer", "352621100201"));
    }

    /**
     * After login the widget shows the line's balances with no tap; its refresh loads them from the server,
     * a later update reads them back from the store.
     */
    @Test
    public void widgetShowsTheBalances() {
        Context app = RuntimeEnvironment.getApplication();
        ComponentName provider = new ComponentName(app, ConsumptionAppWidget.class);
        // Binding id 7 to the provider makes the app see an installed widget of this kind.
        Shadows.shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(7, provider);
        // Cleared so the following wait sees the view model the login sets, not one left from
        // before.
        ConsumptionAppWidget.viewModel = null;
        home("anna.schmit");
        assertTrue(AppRun.waitFor(() -> ConsumptionAppWidget.viewModel != null, 5000));
        assertEquals(List.of("Data", "12.5 / 50 GB", "Calls", "134 / 1000 min", "Roaming Europe", "1 / 5 GB"), widgetRows());

        // Baseline count, so the refresh must add exactly one consumption request.
        int asked = AppRun.SERVER.recorded("GET", ".*me/mobile/consumptions").size();
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{7}).putExtra("WIDGET_ACTION_KEY", "WIDGET_ACTION_UPDATE_SELF"));
        // The server must stay quiet for 200 ms after that request, so no later call is missed.
        assertTrue(AppRun.waitFor(() -> AppRun.SERVER.recorded("GET", ".*me/mobile/consumptions").size() == asked + 1 && AppRun.SERVER.isQuiet(200), 5000));

        // Cleared again so the wait below sees the view model set by this update.
        ConsumptionAppWidget.viewModel = null;
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{7}).putExtra("WIDGET_ACTION_KEY", "WIDGET_ACTION_UPDATE_FROM_APP"));
        assertTrue(AppRun.waitFor(() -> ConsumptionAppWidget.viewModel != null, 5000));
        // The second balance type's first detail keeps its step maxima after being read back.
        assertEquals(List.of(5, 10), ConsumptionAppWidget.viewModel.getBalanceTypeList().get(1).getBalanceDetailList().get(0).getStepMaxValues());
        assertEquals(6, widgetRows().size());
        // No new consumption request: this update read the balances from the store.
        assertEquals(asked + 1, AppRun.SERVER.recorded("GET", ".*me/mobile/consumptions").size());
    }

    static List<String> widgetRows() {
        Context app = RuntimeEnvironment.getApplication();
        // Builds the widget's row factory the way the system would, then calls onCreate before
        // onDataSetChanged so the rows are loaded before they are counted.
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(WidgetService.class).onGetViewFactory(new Intent());
        rows.onCreate();
        rows.onDataSetChanged();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            // Each row's RemoteViews is inflated into a throwaway FrameLayout parent so its texts
            // can be read.
            out.addAll(texts(rows.getViewAt(i).apply(app, new FrameLayout(app))));
        }
        return out;
    }

    /** The Glance widget's update shows a ring gauge per balance of the selected line, with its figures. */
    @Test
    public void glanceWidgetShowsTheGauges() {
        home("anna.schmit");
        Context app = RuntimeEnvironment.getApplication();
        // The system names the app's process after its package, as a device's does (Robolectric leaves it unnamed):
        // WorkManager, started by the manifest, runs the widget's session only in the app's own process.
        app.getApplicationInfo().processName = app.getPackageName();
        ComponentName provider = new ComponentName(app, MyAppWidgetReceiver.class);
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        // A bound widget needs provider info; the Glance loading layout stands as its initial
        // layout.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = provider;
        info.initialLayout = androidx.glance.appwidget.R.layout.glance_default_loading_layout;
        widgets.addBoundWidget(8, info);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{8}));
        // Glance renders through a background session, hence the longer 10000 ms limit.
        assertTrue(AppRun.waitFor(() -> widgets.getViewFor(8) != null && texts(widgets.getViewFor(8)).containsAll(List.of("Data", "12.5 / 50 GB", "Calls", "134 / 1000 min")), 10000));
        // The session ends with the test, as it ends with the app's process.
        WorkManager.getInstance(app).cancelAllWork();
    }

    /** On the first launch with the contacts readable, a line whose number is a contact's takes the contact's names. */
    @Test
    public void linesTakeTheContactsNames() {
        // Reading contacts needs the permission granted before the app starts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // A fake contacts provider answers the app's queries: phone lookups return two numbers,
        // and any other URI returns one row of names.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // Rows follow the query's projection, so each row must have as many values as the
                // projection has columns, or MatrixCursor throws.
                MatrixCursor rows = new MatrixCursor(projection);
                if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                    rows.addRow(new Object[]{7L, "+352 621 100 202", null, "Lucky"});
                    rows.addRow(new Object[]{8L, "+352 621 999 999", null, "Stranger"});
                } else {
                    rows.addRow(new Object[]{7L, "Lucien", "Muller"});
                }
                return rows;
            }

            @Override public boolean onCreate() { return true; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        home("anna.schmit");
        // The first launch flag clears once the contact lookup has run.
        assertTrue(AppRun.waitFor(() -> !SharedPreferenceManager.getInstance().isFirstLaunchSync(), 5000));
        AccountModel luc = SessionService.getInstance().getAllAccounts().stream().filter(a -> "352621100202".equals(a.getMsisdn())).findFirst().get();
        // The names come from the second query, not the phone row's display name.
        assertEquals(List.of("Lucien", "Muller"), List.of(luc.getFirstname(), luc.getLastname()));
        // Still three accounts: a contact number that matches no line adds no account.
        assertEquals(3, SessionService.getInstance().getAllAccounts().size());
    }

    /** The header's call icon dials customer service, on the international number while roaming. */
    @Test
    public void customerServiceIsDialled() {
        HomeActivity home = home("anna.schmit");
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        // A dialer activity with a tel filter is registered so the dial intent resolves to an
        // activity.
        Shadows.shadowOf(home.getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addDataScheme("tel");
        Shadows.shadowOf(home.getPackageManager()).addIntentFilterForActivity(dialer, dial);

        home.binding.rightIcon.performClick();
        // Off roaming, the local service number is dialled.
        assertEquals("tel:80001001", Shadows.shadowOf(home).getNextStartedActivity().getData().toString());
        Shadows.shadowOf(home.getSystemService(TelephonyManager.class)).setIsNetworkRoaming(true);
        home.binding.rightIcon.performClick();
        // Roaming gives the international number; its leading "+" appears percent-encoded as "%2B"
        // in the URI.
        assertEquals("tel:%2B35200001001", Shadows.shadowOf(home).getNextStartedActivity().getData().toString());
    }

    /** The promotion banner opens the promotions page in the app's language. */
    @Test
    public void promotionBannerOpensThePromotions() {
        HomeActivity home = home("anna.schmit");
        // The banner picked by cell is the one whose image URL contains "PROMO".
        cell(home, HomeBannerItem.class).findViewById(R.id.home_cell_banner_image).performClick();
        Intent web = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.telecom-provider.example/fr/particuliers/promotions", web.getData().toString());
    }
}
