/*
 * Runs a pre-reservation form whose rows live in one FastItemAdapter list: contact fields, a
 * model, capacity and colour cascade, a delivery mode with an optional shop row, a conditions text
 * and confirm and cancel buttons. onViewCreated builds the rows and asks the presenter for data.
 * fillData, setupShops, setupCurrentOrder and userFetched then load devices, shops, an existing
 * order and user details into the shared order object and the row items. The static handlers take
 * each choice, narrow the cascade through the selected* fields and end with updateConfirmButton.
 * showOrderRegistered and showOrderUpdated replace the whole list with a result summary and log an
 * analytics event.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.reservation.CapacityModel;
import lu.belviria.telecom.mypost.model.dataModel.reservation.ColorModel;
import lu.belviria.telecom.mypost.model.dataModel.reservation.DeliverMode;
import lu.belviria.telecom.mypost.model.dataModel.reservation.DeviceModel;
import lu.belviria.telecom.mypost.model.dataModel.reservation.OrderViewModel;
import lu.belviria.telecom.mypost.model.dataModel.reservation.PromotionModel;
import lu.belviria.telecom.mypost.model.dataModel.reservation.ShopViewModel;
import lu.belviria.telecom.mypost.model.dataModel.reservation.Status;
import lu.belviria.telecom.mypost.model.dataModel.reservation.UserViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.reservation.PreReservationPresenter;
import lu.belviria.telecom.mypost.mvp.view.reservation.PreReservationView;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.TextUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Fields are public and read from outside, as OrderActionCallback does with contextCode. Row items
 * stay null until onViewCreated, and the Intrinsics checks turn an early read into an
 * UninitializedPropertyAccessException instead of a plain null dereference.
 */
public class DeliveryOptionsFragment extends DeliveryOptionsBaseFragment implements PreReservationView, ErrorDisplayable {

    /**
     * Set in onCreateView; getBinding throws until then.
     */
    public PreReservationBinding binding;

    /**
     * Campaign code taken from the CONTEXT_CODE argument, and null when the fragment has no
     * arguments. Without it no current order is requested, reloadView does nothing, and analytics
     * receive an empty campaignID.
     */
    public String contextCode;
    /**
     * Starts empty, so findCapacity, onModelSelected and setupCurrentOrder find nothing until
     * fillData stores the fetched list.
     */
    public List<DeviceModel> devices = EmptyList.INSTANCE;
    /**
     * Must be assigned by the time onCreateView runs, because that method calls bind on it through
     * getPresenter.
     */
    public PreReservationPresenter presenter;
    /**
     * Edited order, starting with no values. setupCurrentOrder replaces it with a clone of a
     * loaded order, so anything built around the earlier object, such as the three text input
     * rows, has to be pointed at the new one.
     */
    public OrderViewModel order = new OrderViewModel(null, null, null, null, null, null, null, null, null, null, false,
            2047, null);
    /**
     * Order as passed to setupCurrentOrder, kept for the equality test that enables the confirm
     * button. A non-null value also tells setupShops that a loaded order exists and its shop must
     * not be overwritten.
     */
    public OrderViewModel originalOrder;
    /**
     * Null until setupShops runs; every lookup by shop name or code treats null as no match.
     */
    public List<ShopViewModel> shops;
    /**
     * Current cascade choices. findCapacity matches against the device name and capacity, and the
     * result screens and analytics read all three, showing null as an empty string.
     */
    public String selectedDeviceName;
    public String selectedCapacity;
    public String selectedColor;

    /**
     * Single list behind the RecyclerView. Rows are found by position with getAdapterPosition or
     * getPosition, so the promotion and shop rows are inserted directly after their anchor rows.
     */
    public final FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter = new FastItemAdapter<>();
    /**
     * Row items built in onViewCreated and kept so their state can be read or changed later.
     * promotionItem is non-null only while a promotion row is shown, and shopAutoCompleteItem is
     * only in the list for shop delivery.
     */
    public GenderItem genderItem;
    public TextInputItem firstNameItem;
    public TextInputItem lastNameItem;
    public TextInputItem emailItem;
    public SpinnerItem modelItem;
    public SpinnerItem capacityItem;
    public SpinnerItem colorItem;
    public PromotionItem promotionItem;
    public DeliveryModeItem deliveryModeItem;
    public SpinnerItem shopAutoCompleteItem;
    public TextItem conditionsTextItem;
    public ButtonItem confirmBtnItem;
    public ButtonItem cancelBtnItem;

    /**
     * Enables the confirm button only when the edited order is valid and differs from the loaded one,
     * refreshing its row when the state changes.
     */
    public static final void updateConfirmButton(DeliveryOptionsFragment $this) {
        ButtonItem buttonItem = $this.confirmBtnItem;
        if (buttonItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmBtnItem");
            throw null;
        }
        boolean enabled = buttonItem.enabled;
        boolean z = false;
        // Target state is valid and different from originalOrder. Example: a loaded, valid order
        // left untouched gives false, so an enabled button is switched off; once a field of order
        // changes and it no longer equals originalOrder, the target becomes true. With no loaded
        // order originalOrder is null, so any valid order counts as different. Nothing happens
        // when the button already has the target state.
        if (enabled != ($this.order.isValid() && !Intrinsics.areEqual($this.order, $this.originalOrder))) {
            ButtonItem buttonItem2 = $this.confirmBtnItem;
            if (buttonItem2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("confirmBtnItem");
                throw null;
            }
            if ($this.order.isValid() && !Intrinsics.areEqual($this.order, $this.originalOrder)) {
                z = true;
            }
            buttonItem2.enabled = z;
            // The item's binding is null while its row is not bound to a view; then only the
            // stored flag changes.
            ButtonBinding buttonBinding = buttonItem2.binding;
            View button;
            if (buttonBinding != null) {
                button = buttonBinding.button;
            } else {
                button = null;
            }
            if (button != null) {
                button.setEnabled(z);
            }
            ButtonItem buttonItem3 = $this.confirmBtnItem;
            if (buttonItem3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("confirmBtnItem");
                throw null;
            }
            // getPosition gives -1 when the button row is not in the list, as after the result
            // screens clear it or a locked order removes it; no refresh is needed then.
            if ($this.adapter.getPosition(buttonItem3) != -1) {
                // RecyclerView rejects adapter change notifications while it is computing a
                // layout, so in that case a task is posted to the view's queue instead of
                // notifying directly.
                if ($this.getBinding().recyclerView.isComputingLayout()) {
                    $this.getBinding().recyclerView.post(new LoadingIndicatorTask($this, 12));
                } else {
                    ButtonItem buttonItem4 = $this.confirmBtnItem;
                    if (buttonItem4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("confirmBtnItem");
                        throw null;
                    }
                    // Refreshes only the one row at the button's position rather than the whole
                    // list.
                    $this.adapter.notifyItemRangeChanged($this.adapter.getPosition(buttonItem4), 1, null);
                }
            }
        }
    }

    /** A delivery-mode change may make the order valid or invalid. */
    public static final void onDeliveryModeChanged(DeliveryOptionsFragment $this) {
        updateConfirmButton($this);
    }

    /** Model picked: its capacities fill the capacity row; capacity, colour and device start over. */
    public static final void onModelSelected(DeliveryOptionsFragment $this, String deviceName) {
        // The deeper choices and the device UUID are cleared first, so the order cannot keep
        // pointing at a device of the previous model.
        $this.selectedDeviceName = deviceName;
        $this.selectedCapacity = null;
        $this.selectedColor = null;
        $this.order.setDeviceUuid(null);
        ArrayList<String> capacityCodes = new ArrayList<>();
        // Every device whose name equals the choice contributes its capacities, so entries with
        // the same name yield one combined list, and null codes become empty strings. Example: a
        // matching device with capacity codes "64" and null gives the list ["64", ""].
        for (DeviceModel device : $this.devices) {
            if (Intrinsics.areEqual(device.getDeviceName(), deviceName)) {
                for (CapacityModel capacity : device.getCapacities()) {
                    capacityCodes.add(capacity.getCapacityCode() != null ? capacity.getCapacityCode() : "");
                }
            }
        }
        // capacityItem and colorItem are read here without the uninitialized check, so this
        // handler relies on onViewCreated having built them.
        $this.capacityItem.items = capacityCodes;
        $this.capacityItem.selectedValue = null;
        $this.colorItem.items = new ArrayList<>();
        $this.colorItem.selectedValue = null;
        // The promotion row belongs to the colour of the previous model, so it is removed before
        // the full refresh.
        removePromotionItem($this);
        // Full refresh, so the capacity and colour rows redraw with their new lists and cleared
        // selections.
        $this.adapter.notifyAdapterDataSetChanged();
        updateConfirmButton($this);
    }

    /** Capacity picked: its colours fill the colour row; colour and device start over. */
    public static final void onCapacitySelected(DeliveryOptionsFragment $this, String capacityCode) {
        $this.selectedCapacity = capacityCode;
        $this.selectedColor = null;
        $this.order.setDeviceUuid(null);
        ArrayList<String> colorCodes = new ArrayList<>();
        // findCapacity depends on selectedDeviceName, so a model must have been chosen first; when
        // nothing matches, the colour list ends up empty.
        CapacityModel capacity = findCapacity($this);
        if (capacity != null) {
            for (ColorModel color : capacity.getColors()) {
                colorCodes.add(color.getColorCode() != null ? color.getColorCode() : "");
            }
        }
        $this.colorItem.items = colorCodes;
        $this.colorItem.selectedValue = null;
        removePromotionItem($this);
        $this.adapter.notifyAdapterDataSetChanged();
        updateConfirmButton($this);
    }

    /** Colour picked: its device goes into the order and its promotions are listed under the colour row. */
    public static final void onColorSelected(DeliveryOptionsFragment $this, String colorCode) {
        $this.selectedColor = colorCode;
        // Any earlier promotion row is removed first, so at most one row from this path sits under
        // the colour row.
        removePromotionItem($this);
        CapacityModel capacity = findCapacity($this);
        if (capacity != null) {
            for (ColorModel color : capacity.getColors()) {
                // A colour code with no match leaves the device UUID as it was, which is null
                // after a model or capacity change.
                if (Intrinsics.areEqual(color.getColorCode(), colorCode)) {
                    $this.order.setDeviceUuid(color.getDeviceUuid());
                    if (!color.getPromotions().isEmpty()) {
                        ArrayList<String> descriptions = new ArrayList<>();
                        for (PromotionModel promotion : color.getPromotions()) {
                            descriptions.add(promotion.getDescription() != null ? promotion.getDescription() : "");
                        }
                        $this.promotionItem = new PromotionItem(descriptions);
                        // Inserted at the position after the colour row. Example: in the initial
                        // list the colour row is at 10, so the promotion row goes to 11 and the
                        // rows below move down by one.
                        $this.adapter.add($this.adapter.getAdapterPosition($this.colorItem) + 1, $this.promotionItem);
                    }
                }
            }
        }
        updateConfirmButton($this);
    }

    /** The order keeps a shop only while the text is the name of a listed shop. */
    public static final void onShopTyped(DeliveryOptionsFragment $this, String shopName) {
        String shopCode = null;
        if ($this.shops != null) {
            for (ShopViewModel shop : $this.shops) {
                // Exact, case-sensitive match on the whole name: partial text such as the first
                // letters of a shop name leaves shopCode null, and with two shops of the same name
                // the first one listed wins.
                if (Intrinsics.areEqual(shop.getShopName(), shopName)) {
                    shopCode = shop.getShopCode();
                    break;
                }
            }
        }
        $this.order.setShopCode(shopCode);
        updateConfirmButton($this);
    }

    /**
     * Returns the first capacity whose code equals selectedCapacity under any device named
     * selectedDeviceName, or null. areEqual treats two nulls as equal, so a null selection can
     * match a capacity whose code is null.
     */
    private static CapacityModel findCapacity(DeliveryOptionsFragment $this) {
        for (DeviceModel device : $this.devices) {
            if (Intrinsics.areEqual(device.getDeviceName(), $this.selectedDeviceName)) {
                for (CapacityModel capacity : device.getCapacities()) {
                    if (Intrinsics.areEqual(capacity.getCapacityCode(), $this.selectedCapacity)) {
                        return capacity;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Position -1 means the row is no longer in the list, as after the result screens clear the
     * adapter. The field is dropped either way, so a later insert starts fresh.
     */
    private static void removePromotionItem(DeliveryOptionsFragment $this) {
        if ($this.promotionItem != null) {
            int position = $this.adapter.getAdapterPosition($this.promotionItem);
            if (position != -1) {
                $this.adapter.remove(position);
            }
            $this.promotionItem = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read once here, before onCreateView logs the campaign and onViewCreated
        // requests data with this code.
        BaseBundle args = getArguments();
        if (args != null) {
            this.contextCode = args.getString("CONTEXT_CODE");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each required child is looked up in turn and i holds the ID being checked, so the
        // exception at the end names the first missing view. The first and fourth lookups are only
        // checked for presence and are not passed to the binding.
        View view = inflater.inflate(2131558833, container, false);
        int i = 2131361957;
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131361957) != null) {
            i = 2131362448;
            TextView noConnexionView = (TextView) ViewBindings.findChildViewById(view, 2131362448);
            if (noConnexionView != null) {
                i = 2131362899;
                ConstraintLayout fragmentPreReservationContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362899);
                if (fragmentPreReservationContainer != null) {
                    i = 2131362897;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131362897) != null) {
                        i = 2131363313;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363313);
                        if (recyclerView != null) {
                            // The cast assumes the layout root is a FrameLayout; the binding
                            // receives it twice, as root and as its last argument.
                            FrameLayout rootLayout = (FrameLayout) view;
                            this.binding = new PreReservationBinding(rootLayout, noConnexionView, fragmentPreReservationContainer, recyclerView, rootLayout);
                            // The presenter is bound here, before onViewCreated issues fetchData
                            // and shops.
                            getPresenter().bind(this);
                            updateToolbar();
                            MyPostApplication sharedInstance = MyPostApplication.getInstance();
                            HashMap<String, String> params = new HashMap<>();
                            String code = this.contextCode;
                            // Analytics get an empty campaignID rather than null when no context
                            // code was passed.
                            params.put("campaignID", code == null ? "" : code);
                            sharedInstance.savePreReservationEvent("001", params);
                            FrameLayout root = getBinding().root;
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message carries the resource name of the ID held
        // in i.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onPause() {
        super.onPause();
        ViewUtil.hideKeyboard(getActivity());
    }

    @Override
    public final void displayError(Integer titleResId) {
        // Every error is shown the same way, through the binding's no-connection view.
        ViewUtil.displayNoConnexionError(getBinding().noConnexionView);
    }

    @Override
    public final void fillData(List<DeviceModel> devices) {
        Intrinsics.checkNotNullParameter(devices, "devices");
        this.devices = devices;
        SpinnerItem spinnerItem = this.modelItem;
        if (spinnerItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelItem");
            throw null;
        }
        // Presized to the list size; names that are null show as empty strings.
        ArrayList<String> deviceNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(devices, 10));
        Iterator<DeviceModel> it = devices.iterator();
        while (it.hasNext()) {
            String deviceName = it.next().getDeviceName();
            if (deviceName == null) {
                deviceName = "";
            }
            deviceNames.add(deviceName);
        }
        spinnerItem.items = deviceNames;
        // Full refresh, so the model row shows the new names.
        this.adapter.notifyDataSetChanged();
        // The current order is requested only once devices are stored; setupCurrentOrder walks
        // devices to select model, capacity and colour and finds nothing in an empty list. Both
        // contextCode and the account msisdn must be non-null, otherwise no request is made.
        String contextCode = this.contextCode;
        if (contextCode != null) {
            String msisdn = SessionService.getInstance().getSelectedAccount().getMsisdn();
            if (msisdn != null) {
                getPresenter().currentOrder(contextCode, msisdn);
            }
        }
    }

    @Override
    public final TextView getErrorView() {
        FragmentActivity activity = getActivity();
        // Only a host activity that implements ErrorViewProvider supplies the view; any other host
        // gives null.
        ErrorViewProvider errorViewProvider = activity instanceof ErrorViewProvider ? (ErrorViewProvider) activity : null;
        if (errorViewProvider != null) {
            return errorViewProvider.getErrorView();
        }
        return null;
    }

    @Override
    public final void hideLoadingInProgress() {
        // 8 is View.GONE, so the indicator stops taking space.
        getBinding().loadingIndicator.setVisibility(8);
    }

    /**
     * Acts only when hosted by HomeActivity: sets the title, null if the activity is gone, with an
     * empty second string, then refreshes the toolbar and the navigation in that order.
     */
    public final void updateToolbar() {
        FragmentActivity activity = getActivity();
        HomeActivity homeActivity = activity instanceof HomeActivity ? (HomeActivity) activity : null;
        if (homeActivity != null) {
            Context context = getActivity();
            homeActivity.setToolbar(false, false, context != null ? context.getString(2131952782) : null, "");
        }
        FragmentActivity activity2 = getActivity();
        HomeActivity homeActivity2 = activity2 instanceof HomeActivity ? (HomeActivity) activity2 : null;
        if (homeActivity2 != null) {
            homeActivity2.refreshToolbar();
        }
        FragmentActivity activity3 = getActivity();
        HomeActivity homeActivity3 = activity3 instanceof HomeActivity ? (HomeActivity) activity3 : null;
        if (homeActivity3 != null) {
            homeActivity3.refreshNavigation();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A clickable root consumes touches so they do not pass to views behind the fragment.
        view.setClickable(true);
        view.setBackgroundResource(2131099853);
        this.genderItem = new GenderItem(new GenderChangeCallback(this));
        OrderViewModel orderViewModel = this.order;
        TextInputItem.Field fieldType = TextInputItem.Field.FIRSTNAME;
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // The three text rows are handed the current order object; setupCurrentOrder points them
        // at the clone when it replaces order.
        this.firstNameItem = new TextInputItem(0, orderViewModel, fieldType, recyclerView, new FirstNameChangeCallback(this), 3);
        OrderViewModel orderViewModel2 = this.order;
        TextInputItem.Field fieldType2 = TextInputItem.Field.LASTNAME;
        RecyclerView recyclerView2 = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
        this.lastNameItem = new TextInputItem(0, orderViewModel2, fieldType2, recyclerView2, new LastNameChangeCallback(this), 3);
        OrderViewModel orderViewModel3 = this.order;
        TextInputItem.Field fieldType3 = TextInputItem.Field.EMAIL;
        RecyclerView recyclerView3 = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.recyclerView");
        this.emailItem = new TextInputItem(2131230924, orderViewModel3, fieldType3, recyclerView3, new EmailChangeCallback(this), 2);
        List<DeviceModel> deviceList = this.devices;
        // devices holds whatever was stored so far, empty before the first fillData; fetchData is
        // only issued at the end of this method, and fillData then replaces these names.
        ArrayList<String> deviceNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deviceList, 10));
        Iterator<DeviceModel> it = deviceList.iterator();
        while (it.hasNext()) {
            String deviceName = it.next().getDeviceName();
            deviceNames.add(deviceName != null ? deviceName : "");
        }
        FragmentActivity activity = getActivity();
        RecyclerView recyclerView4 = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView4, "binding.recyclerView");
        this.modelItem = new SpinnerItem(2131230907, 2131952772, 2131952776, deviceNames, activity, recyclerView4, new ModelSelectCallback(this), null, new ModelDismissCallback(this), 560);
        EmptyList emptyList = EmptyList.INSTANCE;
        RecyclerView recyclerView5 = getBinding().recyclerView;
        FragmentActivity activity2 = getActivity();
        CapacitySelectCallback capacitySelectCallback = new CapacitySelectCallback(this);
        Intrinsics.checkNotNullExpressionValue(recyclerView5, "recyclerView");
        // The capacity row starts with no entries until a model is chosen.
        this.capacityItem = new SpinnerItem(0, 2131952770, 2131952776, emptyList, activity2, recyclerView5, capacitySelectCallback, null, new CapacityDismissCallback(this), 545);
        // The colour row starts with a fixed two-entry list; onCapacitySelected and
        // setupCurrentOrder replace it with the codes of the chosen capacity.
        List colors = ArraysKt.asList(new String[]{"red", "blue"});
        RecyclerView recyclerView6 = getBinding().recyclerView;
        FragmentActivity activity3 = getActivity();
        ColorSelectCallback colorSelectCallback = new ColorSelectCallback(this);
        ColorSecondaryCallback colorSecondaryCallback = new ColorSecondaryCallback(this);
        Intrinsics.checkNotNullExpressionValue(recyclerView6, "recyclerView");
        this.colorItem = new SpinnerItem(2131230924, 2131952771, 2131952776, colors, activity3, recyclerView6, colorSelectCallback, colorSecondaryCallback, new ColorDismissCallback(this), 32);
        // Online delivery is the default on both the row and the order; the shop row built next is
        // not added to the list here.
        this.deliveryModeItem = new DeliveryModeItem(new DeliveryModeToggleListener(this));
        this.deliveryModeItem.deliverMode = DeliverMode.ONLINE;
        this.order.setDeliveryMode(DeliverMode.ONLINE);
        RecyclerView recyclerView7 = getBinding().recyclerView;
        FragmentActivity activity4 = getActivity();
        ShopSelectCallback shopSelectCallback = new ShopSelectCallback(this);
        ShopSecondaryCallback shopSecondaryCallback = new ShopSecondaryCallback(this);
        Intrinsics.checkNotNullExpressionValue(recyclerView7, "recyclerView");
        this.shopAutoCompleteItem = new SpinnerItem(2131230924, 2131952777, 2131952786, emptyList, activity4, recyclerView7, shopSelectCallback, shopSecondaryCallback, new ShopDismissCallback(this), 48);
        Context context = getActivity();
        String string = context != null ? context.getString(2131952753) : null;
        if (string == null) {
            string = "";
        }
        Context context2 = getActivity();
        String linkText = context2 != null ? context2.getString(2131952204) : null;
        this.conditionsTextItem = new TextItem(0, 0.0f, 0, string, 0, 0, 0, 0, 0, linkText, new ConditionsCallback(this), 503);
        this.confirmBtnItem = new ButtonItem(0, 2131230864, 2131952754, 2131100867, 0, 0, 0, 0, 0, new ConfirmClickCallback(this), 2017);
        this.cancelBtnItem = new ButtonItem(0, 2131230958, 2131952751, 2131099687, 0, 0, 0, 0, 0, new CancelClickCallback(this), 2033);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        getBinding().recyclerView.setAdapter(this.adapter);
        FastItemAdapter itemList2 = this.adapter;
        Context context3 = getActivity();
        String string2 = context3 != null ? context3.getString(2131952755) : null;
        if (string2 == null) {
            string2 = "";
        }
        // Rows are added in a fixed order that later code relies on: header text 0, spacer 1, icon
        // text 2, gender 3, first name 4, last name 5, email 6, icon text 7, model 8, capacity 9,
        // colour 10, icon text 11, delivery mode 12, conditions 13, confirm 14, cancel 15. A
        // locked order removes index 0 and inserts at 1 and 2.
        itemList2.add(new TextItem(0, 17.0f, 2131296262, string2, 0, 0, 0, 0, 0, null, null, 2033));
        this.adapter.add(new EmptySpacerItem());
        this.adapter.add(new IconTextItem(2131952784));
        GenderItem genderItem2 = this.genderItem;
        if (genderItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("genderItem");
            throw null;
        }
        this.adapter.add(genderItem2);
        TextInputItem textInputItem = this.firstNameItem;
        if (textInputItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstNameItem");
            throw null;
        }
        this.adapter.add(textInputItem);
        TextInputItem textInputItem2 = this.lastNameItem;
        if (textInputItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lastNameItem");
            throw null;
        }
        this.adapter.add(textInputItem2);
        TextInputItem textInputItem3 = this.emailItem;
        if (textInputItem3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailItem");
            throw null;
        }
        this.adapter.add(textInputItem3);
        this.adapter.add(new IconTextItem(2131952775));
        SpinnerItem spinnerItem = this.modelItem;
        if (spinnerItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelItem");
            throw null;
        }
        this.adapter.add(spinnerItem);
        SpinnerItem spinnerItem2 = this.capacityItem;
        if (spinnerItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("capacityItem");
            throw null;
        }
        this.adapter.add(spinnerItem2);
        SpinnerItem spinnerItem3 = this.colorItem;
        if (spinnerItem3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorItem");
            throw null;
        }
        this.adapter.add(spinnerItem3);
        this.adapter.add(new IconTextItem(2131952783));
        DeliveryModeItem deliveryModeItem3 = this.deliveryModeItem;
        if (deliveryModeItem3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deliveryModeItem");
            throw null;
        }
        this.adapter.add(deliveryModeItem3);
        TextItem textItem = this.conditionsTextItem;
        if (textItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conditionsTextItem");
            throw null;
        }
        this.adapter.add(textItem);
        ButtonItem buttonItem = this.confirmBtnItem;
        if (buttonItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmBtnItem");
            throw null;
        }
        this.adapter.add(buttonItem);
        ButtonItem buttonItem2 = this.cancelBtnItem;
        if (buttonItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelBtnItem");
            throw null;
        }
        this.adapter.add(buttonItem2);
        // serviceId takes the selected account's msisdn, which may be null; fetchData is skipped
        // then, but shops are always requested.
        this.order.setServiceId(SessionService.getInstance().getSelectedAccount().getMsisdn());
        String msisdn = SessionService.getInstance().getSelectedAccount().getMsisdn();
        if (msisdn != null) {
            getPresenter().fetchData(this.contextCode, msisdn);
        }
        getPresenter().shops();
    }

    @Override
    public final void reloadView(String eventActionId) {
        Intrinsics.checkNotNullParameter(eventActionId, "eventActionId");
        // Needs both an activity and a context code. The current screen is popped with
        // onBackPressed before a fresh pre-reservation screen for the same code is shown, and the
        // event is logged with the action ID passed in.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            String str = this.contextCode;
            if (str != null) {
                activity.onBackPressed();
                Navigator.showPreReservationView(activity, str);
                MyPostApplication sharedInstance = MyPostApplication.getInstance();
                HashMap<String, String> params = new HashMap<>();
                String code = this.contextCode;
                params.put("campaignID", code == null ? "" : code);
                sharedInstance.savePreReservationEvent(eventActionId, params);
            }
        }
    }

    @Override
    public final void setupCurrentOrder(OrderViewModel order) {
        Intrinsics.checkNotNullParameter(order, "order");
        // The loaded order stays in originalOrder while edits go to the clone, so
        // updateConfirmButton can tell whether anything changed.
        this.originalOrder = order;
        this.order = order.clone();
        // With online delivery the clone takes the first shop's code, or null when shops have not
        // arrived or the list is empty.
        if (this.order.getDeliveryMode() == DeliverMode.ONLINE) {
            OrderViewModel orderViewModel = this.order;
            List<ShopViewModel> list = this.shops;
            ShopViewModel firstShop;
            String shopCode;
            if (list != null && (firstShop = CollectionsKt.firstOrNull(list)) != null) {
                shopCode = firstShop.getShopCode();
            } else {
                shopCode = null;
            }
            orderViewModel.setShopCode(shopCode);
        }
        // Rows take the loaded order's values and are disabled when canBeUpdated is false.
        GenderItem genderItem2 = this.genderItem;
        if (genderItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("genderItem");
            throw null;
        }
        genderItem2.gender = order.getGender();
        GenderItem genderItem3 = this.genderItem;
        if (genderItem3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("genderItem");
            throw null;
        }
        genderItem3.enabled = order.getCanBeUpdated();
        TextInputItem textInputItem = this.firstNameItem;
        if (textInputItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstNameItem");
            throw null;
        }
        // Each text row is pointed at the clone, since they were built around the object that
        // order held before.
        OrderViewModel orderViewModel2 = this.order;
        Intrinsics.checkNotNullParameter(orderViewModel2, "<set-?>");
        textInputItem.order = orderViewModel2;
        TextInputItem textInputItem2 = this.firstNameItem;
        if (textInputItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstNameItem");
            throw null;
        }
        textInputItem2.enabled = order.getCanBeUpdated();
        TextInputItem textInputItem3 = this.lastNameItem;
        if (textInputItem3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lastNameItem");
            throw null;
        }
        OrderViewModel orderViewModel3 = this.order;
        Intrinsics.checkNotNullParameter(orderViewModel3, "<set-?>");
        textInputItem3.order = orderViewModel3;
        TextInputItem textInputItem4 = this.lastNameItem;
        if (textInputItem4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lastNameItem");
            throw null;
        }
        textInputItem4.enabled = order.getCanBeUpdated();
        TextInputItem textInputItem5 = this.emailItem;
        if (textInputItem5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailItem");
            throw null;
        }
        OrderViewModel orderViewModel4 = this.order;
        Intrinsics.checkNotNullParameter(orderViewModel4, "<set-?>");
        textInputItem5.order = orderViewModel4;
        TextInputItem textInputItem6 = this.emailItem;
        if (textInputItem6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailItem");
            throw null;
        }
        textInputItem6.enabled = order.getCanBeUpdated();
        // Select the model, capacity and colour matching the ordered device
        for (DeviceModel device : this.devices) {
            for (CapacityModel capacity : device.getCapacities()) {
                ColorModel color = null;
                for (ColorModel candidate : capacity.getColors()) {
                    // A colour matches when its device UUID equals the loaded order's. Example: an
                    // order whose UUID sits in capacity 128 of model X selects X, 128 and that
                    // colour, and loads the capacity list of X and the colour list of 128.
                    if (Intrinsics.areEqual(candidate.getDeviceUuid(), order.getDeviceUuid())) {
                        color = candidate;
                        break;
                    }
                }
                if (color != null) {
                    SpinnerItem spinnerItem = this.modelItem;
                    if (spinnerItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("modelItem");
                        throw null;
                    }
                    spinnerItem.selectedValue = device.getDeviceName();
                    SpinnerItem spinnerItem2 = this.modelItem;
                    if (spinnerItem2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("modelItem");
                        throw null;
                    }
                    spinnerItem2.enabled = order.getCanBeUpdated();
                    SpinnerItem spinnerItem3 = this.capacityItem;
                    if (spinnerItem3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("capacityItem");
                        throw null;
                    }
                    spinnerItem3.selectedValue = capacity.getCapacityCode();
                    SpinnerItem spinnerItem4 = this.capacityItem;
                    if (spinnerItem4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("capacityItem");
                        throw null;
                    }
                    List<CapacityModel> capacities = device.getCapacities();
                    ArrayList<String> capacityCodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(capacities, 10));
                    for (CapacityModel capacityModel : capacities) {
                        String capacityCode = capacityModel.getCapacityCode();
                        capacityCodes.add(capacityCode != null ? capacityCode : "");
                    }
                    spinnerItem4.items = capacityCodes;
                    SpinnerItem spinnerItem5 = this.capacityItem;
                    if (spinnerItem5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("capacityItem");
                        throw null;
                    }
                    spinnerItem5.enabled = order.getCanBeUpdated();
                    SpinnerItem spinnerItem6 = this.colorItem;
                    if (spinnerItem6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("colorItem");
                        throw null;
                    }
                    spinnerItem6.selectedValue = color.getColorCode();
                    SpinnerItem spinnerItem7 = this.colorItem;
                    if (spinnerItem7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("colorItem");
                        throw null;
                    }
                    List<ColorModel> colors = capacity.getColors();
                    ArrayList<String> colorCodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colors, 10));
                    for (ColorModel colorModel : colors) {
                        String colorCode = colorModel.getColorCode();
                        if (colorCode == null) {
                            colorCode = "";
                        }
                        colorCodes.add(colorCode);
                    }
                    spinnerItem7.items = colorCodes;
                    SpinnerItem spinnerItem8 = this.colorItem;
                    if (spinnerItem8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("colorItem");
                        throw null;
                    }
                    spinnerItem8.enabled = order.getCanBeUpdated();
                    // Stored so findCapacity, later colour or capacity changes and the result
                    // screens use the loaded choices.
                    this.selectedDeviceName = device.getDeviceName();
                    this.selectedCapacity = capacity.getCapacityCode();
                    this.selectedColor = color.getColorCode();
                    // A promotion row is inserted after the colour row, as onColorSelected does.
                    if (!color.getPromotions().isEmpty()) {
                        List<PromotionModel> promotions = color.getPromotions();
                        ArrayList<String> descriptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(promotions, 10));
                        for (PromotionModel promotion : promotions) {
                            String description = promotion.getDescription();
                            if (description == null) {
                                description = "";
                            }
                            descriptions.add(description);
                        }
                        this.promotionItem = new PromotionItem(descriptions);
                        FastItemAdapter itemList2 = this.adapter;
                        SpinnerItem spinnerItem9 = this.colorItem;
                        if (spinnerItem9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("colorItem");
                            throw null;
                        }
                        itemList2.add(itemList2.getAdapterPosition(spinnerItem9) + 1, this.promotionItem);
                    }
                }
            }
        }
        DeliveryModeItem deliveryModeItem2 = this.deliveryModeItem;
        if (deliveryModeItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deliveryModeItem");
            throw null;
        }
        // Mode and enabled state come from the loaded order, not from the clone.
        deliveryModeItem2.deliverMode = order.getDeliveryMode();
        DeliveryModeItem deliveryModeItem3 = this.deliveryModeItem;
        if (deliveryModeItem3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deliveryModeItem");
            throw null;
        }
        deliveryModeItem3.enabled = order.getCanBeUpdated();
        // For shop delivery the shop view, if bound, gets a background and the shop row is
        // inserted right after the delivery-mode row, so it appears only in this mode.
        if (order.getDeliveryMode() == DeliverMode.SHOP) {
            DeliveryModeItem deliveryModeItem4 = this.deliveryModeItem;
            if (deliveryModeItem4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deliveryModeItem");
                throw null;
            }
            ShopViewHolder shopViewHolder = deliveryModeItem4.binding;
            if (shopViewHolder != null) {
                View shopView = shopViewHolder.shopView;
                if (shopView != null) {
                    shopView.setBackgroundResource(2131230907);
                }
            }
            FastItemAdapter itemList22 = this.adapter;
            DeliveryModeItem deliveryModeItem5 = this.deliveryModeItem;
            if (deliveryModeItem5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deliveryModeItem");
                throw null;
            }
            int itemIndex = itemList22.getAdapterPosition(deliveryModeItem5);
            FastItemAdapter itemList23 = this.adapter;
            SpinnerItem spinnerItem10 = this.shopAutoCompleteItem;
            if (spinnerItem10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shopAutoCompleteItem");
                throw null;
            }
            itemList23.add(itemIndex + 1, spinnerItem10);
        }
        // Enabled state and selection are set even when the shop row is not in the list.
        SpinnerItem spinnerItem11 = this.shopAutoCompleteItem;
        if (spinnerItem11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shopAutoCompleteItem");
            throw null;
        }
        spinnerItem11.enabled = order.getCanBeUpdated();
        // The name shown is that of the listed shop with the loaded code; it stays null when shops
        // are not loaded yet, in which case setupShops selects it later for shop delivery.
        String shopCode = order.getShopCode();
        if (shopCode != null) {
            SpinnerItem spinnerItem12 = this.shopAutoCompleteItem;
            if (spinnerItem12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shopAutoCompleteItem");
                throw null;
            }
            String shopName = null;
            List<ShopViewModel> shopList = this.shops;
            if (shopList != null) {
                for (ShopViewModel shop : shopList) {
                    if (Intrinsics.areEqual(shop.getShopCode(), shopCode)) {
                        shopName = shop.getShopName();
                        break;
                    }
                }
            }
            spinnerItem12.selectedValue = shopName;
        }
        ButtonItem buttonItem = this.confirmBtnItem;
        if (buttonItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmBtnItem");
            throw null;
        }
        // The confirm button switches to a different text resource once an order has been loaded.
        buttonItem.textResId = 2131952760;
        // A locked order is shown read-only with its status and a single action button
        if (!order.getCanBeUpdated()) {
            // Worked positions: removing index 0 drops the header text, so the spacer becomes 0;
            // the status row goes to 1 and the action button to 2, ahead of the read-only form
            // rows. Conditions, confirm and cancel are then removed by their current positions.
            this.adapter.remove(0);
            FastItemAdapter itemList24 = this.adapter;
            TextItem textItem = this.conditionsTextItem;
            if (textItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("conditionsTextItem");
                throw null;
            }
            itemList24.remove(itemList24.getAdapterPosition(textItem));
            FastItemAdapter itemList25 = this.adapter;
            ButtonItem buttonItem2 = this.confirmBtnItem;
            if (buttonItem2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("confirmBtnItem");
                throw null;
            }
            itemList25.remove(itemList25.getAdapterPosition(buttonItem2));
            FastItemAdapter itemList26 = this.adapter;
            ButtonItem buttonItem3 = this.cancelBtnItem;
            if (buttonItem3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cancelBtnItem");
                throw null;
            }
            itemList26.remove(itemList26.getAdapterPosition(buttonItem3));
            this.adapter.add(1, new OrderStatusItem(order.getStatus()));
            // The button text depends on whether the order is cancelled, and OrderActionCallback
            // picks what invoking it does from the same status.
            this.adapter.add(2, new ButtonItem(0, 2131230864, order.getStatus() == Status.CANCELLED ? 2131952774 : 2131952757, 2131100867,
                    0, 0, 0, 0, 0, new OrderActionCallback(order, this), 2033));
        }
        // Full refresh, because most changes above set item fields without notifying the adapter.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void setupShops(List<ShopViewModel> shops) {
        Intrinsics.checkNotNullParameter(shops, "shops");
        this.shops = shops;
        SpinnerItem spinnerItem = this.shopAutoCompleteItem;
        if (spinnerItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shopAutoCompleteItem");
            throw null;
        }
        // Null names show as empty strings.
        ArrayList<String> shopNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shops, 10));
        Iterator<ShopViewModel> it = shops.iterator();
        while (it.hasNext()) {
            String shopName = it.next().getShopName();
            if (shopName == null) {
                shopName = "";
            }
            shopNames.add(shopName);
        }
        spinnerItem.items = shopNames;
        // Requires a non-empty list: an empty one throws NoSuchElementException after the spinner
        // items have been replaced. The first shop is written into the edited order, unless a
        // loaded order already uses shop delivery, whose shop is kept and selected instead.
        Iterator<ShopViewModel> it2 = shops.iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        ShopViewModel firstShop = it2.next();
        // A non-null originalOrder means setupCurrentOrder already ran. For shop delivery the
        // loaded code is kept and its name selected, null if no shop has that code, and nothing is
        // written to the order.
        if (this.originalOrder != null && this.order.getDeliveryMode() == DeliverMode.SHOP) {
            String loadedShopName = null;
            for (ShopViewModel shop : shops) {
                if (Intrinsics.areEqual(shop.getShopCode(), this.order.getShopCode())) {
                    loadedShopName = shop.getShopName();
                    break;
                }
            }
            spinnerItem.selectedValue = loadedShopName;
            return;
        }
        // Otherwise the first shop becomes the default. Example: shops A with code a1 and B with
        // code b1 and no loaded order give shopCode a1 and show A.
        this.order.setShopCode(firstShop.getShopCode());
        SpinnerItem spinnerItem2 = this.shopAutoCompleteItem;
        if (spinnerItem2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shopAutoCompleteItem");
            throw null;
        }
        spinnerItem2.selectedValue = firstShop.getShopName();
    }

    @Override
    public final void showLoadingInProgress() {
        getBinding().loadingIndicator.setVisibility(0);
    }

    @Override
    public final void showOrderRegistered() {
        // Clearing drops every form row, so later position lookups for those rows give -1 and
        // removePromotionItem leaves the list alone.
        this.adapter.clear();
        this.adapter.add(new EmptySpacerItem());
        FastItemAdapter itemList2 = this.adapter;
        Context context = getActivity();
        // The first line formats a string with the order's first name, empty if null, and makes it
        // bold; a newline and the confirmation string follow.
        SpannableString boldString = TextUtil.boldString(context != null
                ? context.getString(2131952781, this.order.getFirstName() != null ? this.order.getFirstName() : "") : null);
        SpannableStringBuilder messageBuilder = new SpannableStringBuilder(boldString);
        StringBuilder lineBuilder = new StringBuilder().append('\n');
        Context context2 = getActivity();
        SpannableStringBuilder append = messageBuilder.append(lineBuilder.append(context2 != null
                ? context2.getString(2131952769) : null).toString());
        Intrinsics.checkNotNullExpressionValue(append, "SpannableStringBuilder(T…rvation_order_validated))");
        // toString on the builder yields plain text, so the bold span does not reach the TextItem.
        itemList2.add(new TextItem(0, 0.0f, 0, append.toString(), 0, 0, 0, 0, 0, null, null, 2039));
        FastItemAdapter itemList22 = this.adapter;
        String deviceName = this.selectedDeviceName;
        String capacity = this.selectedCapacity;
        String color = this.selectedColor;
        // Summary built from the selected* fields, with null shown as empty.
        itemList22.add(new OrderSummaryItem(deviceName == null ? "" : deviceName, capacity == null ? "" : capacity,
                color == null ? "" : color));
        FastItemAdapter itemList23 = this.adapter;
        // Pops this screen when invoked, if the fragment still has an activity.
        final class OrderRegisteredBackAction extends Lambda implements Function0 {
            public OrderRegisteredBackAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ComponentActivity activity = DeliveryOptionsFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return Unit.INSTANCE;
            }
        }
        itemList23.add(new ButtonItem(0, 2131230851, 2131952757, 2131100867, 0, 0, 0, 0, 0, new OrderRegisteredBackAction(), 2033));
        MyPostApplication sharedInstance = MyPostApplication.getInstance();
        HashMap<String, String> params = new HashMap<>();
        String code = this.contextCode;
        params.put("campaignID", code == null ? "" : code);
        String model = this.selectedDeviceName;
        params.put("model", model == null ? "" : model);
        String selectedCapacity = this.selectedCapacity;
        params.put("capacity", selectedCapacity == null ? "" : selectedCapacity);
        String selectedColor = this.selectedColor;
        params.put("colour", selectedColor == null ? "" : selectedColor);
        String shopName = "";
        // A shop name is reported only for shop delivery with a known code; online orders and
        // unknown codes report an empty pointOfDelivery.
        if (this.order.getDeliveryMode() == DeliverMode.SHOP && this.shops != null) {
            for (ShopViewModel shop : this.shops) {
                if (Intrinsics.areEqual(shop.getShopCode(), this.order.getShopCode())) {
                    if (shop.getShopName() != null) {
                        shopName = shop.getShopName();
                    }
                    break;
                }
            }
        }
        params.put("pointOfDelivery", shopName);
        sharedInstance.savePreReservationEvent("002", params);
    }

    @Override
    public final void showOrderUpdated() {
        // Same result layout as showOrderRegistered, differing only in the second message string
        // and the event code.
        this.adapter.clear();
        this.adapter.add(new EmptySpacerItem());
        FastItemAdapter itemList2 = this.adapter;
        Context context = getActivity();
        SpannableString boldString = TextUtil.boldString(context != null
                ? context.getString(2131952781, this.order.getFirstName() != null ? this.order.getFirstName() : "") : null);
        SpannableStringBuilder messageBuilder = new SpannableStringBuilder(boldString);
        StringBuilder lineBuilder = new StringBuilder().append('\n');
        Context context2 = getActivity();
        SpannableStringBuilder append = messageBuilder.append(lineBuilder.append(context2 != null
                ? context2.getString(2131952768) : null).toString());
        // The second line reads the order-updated string instead of the validated one.
        Intrinsics.checkNotNullExpressionValue(append, "SpannableStringBuilder(T…servation_order_updated))");
        itemList2.add(new TextItem(0, 0.0f, 0, append.toString(), 0, 0, 0, 0, 0, null, null, 2039));
        FastItemAdapter itemList22 = this.adapter;
        String deviceName = this.selectedDeviceName;
        String capacity = this.selectedCapacity;
        String color = this.selectedColor;
        itemList22.add(new OrderSummaryItem(deviceName == null ? "" : deviceName, capacity == null ? "" : capacity,
                color == null ? "" : color));
        FastItemAdapter itemList23 = this.adapter;
        final class OrderUpdatedBackAction extends Lambda implements Function0 {
            public OrderUpdatedBackAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ComponentActivity activity = DeliveryOptionsFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return Unit.INSTANCE;
            }
        }
        itemList23.add(new ButtonItem(0, 2131230851, 2131952757, 2131100867, 0, 0, 0, 0, 0, new OrderUpdatedBackAction(), 2033));
        MyPostApplication sharedInstance = MyPostApplication.getInstance();
        HashMap<String, String> params = new HashMap<>();
        String code = this.contextCode;
        params.put("campaignID", code == null ? "" : code);
        String model = this.selectedDeviceName;
        params.put("model", model == null ? "" : model);
        String selectedCapacity = this.selectedCapacity;
        params.put("capacity", selectedCapacity == null ? "" : selectedCapacity);
        String selectedColor = this.selectedColor;
        params.put("colour", selectedColor == null ? "" : selectedColor);
        String shopName = "";
        // Shop name is looked up as in showOrderRegistered and stays empty for online delivery.
        if (this.order.getDeliveryMode() == DeliverMode.SHOP && this.shops != null) {
            for (ShopViewModel shop : this.shops) {
                if (Intrinsics.areEqual(shop.getShopCode(), this.order.getShopCode())) {
                    if (shop.getShopName() != null) {
                        shopName = shop.getShopName();
                    }
                    break;
                }
            }
        }
        params.put("pointOfDelivery", shopName);
        sharedInstance.savePreReservationEvent("003", params);
    }

    @Override
    public final void userFetched(UserViewModel user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // Writes into the current order object, which the text rows share, then redraws all rows.
        // When setupCurrentOrder has already run, this overwrites names and email in the clone and
        // can make it differ from originalOrder.
        this.order.setFirstName(user.getFirstName());
        this.order.setLastName(user.getLastName());
        this.order.setEmail(user.getEmail());
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreateView has set binding.
     */
    public final PreReservationBinding getBinding() {
        PreReservationBinding preReservationBinding = this.binding;
        if (preReservationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return preReservationBinding;
    }

    /**
     * Throws UninitializedPropertyAccessException while presenter has not been assigned.
     */
    public final PreReservationPresenter getPresenter() {
        PreReservationPresenter preReservationPresenter = this.presenter;
        if (preReservationPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return preReservationPresenter;
    }
}
