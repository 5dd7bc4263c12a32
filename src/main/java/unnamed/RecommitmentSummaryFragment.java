/*
 * Builds the recommitment summary screen and acts as the view that a RecommitmentSummaryPresenter
 * drives. onCreateView inflates and binds every required child view, then walks the static
 * RecommitmentBaseActivity.summaryModels list once to fill the offer card, the option rows, the
 * phone card and a running list of prices that becomes the total. Outside flow type 1 it asks the
 * presenter for addresses, and the setBillDeliveryAddress and setDeliveryAddress callbacks fill a
 * FastItemAdapter list. The fragment assumes a RecommitmentActivity host and shares that
 * activity's static flags, its recap phone price text and its back button state.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.core.content.res.ResourcesCompat;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.daasuu.ei.R;

import java.util.ArrayList;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressViewModel;
import lu.belviria.telecom.mypost.model.internal.RecommitmentSummaryModel;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentSummaryPresenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentSummaryView;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentBaseActivity;
import lu.belviria.telecom.mypost.util.RecommitmentListener;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Implements both the click listener for its own buttons and the presenter's view contract, so
 * every button funnels into onClick and every presenter result comes back through the overridden
 * view methods.
 */
public class RecommitmentSummaryFragment extends BaseFragment
        implements View.OnClickListener, RecommitmentSummaryView {

    /**
     * Rebuilt on each onCreateView; the methods below dereference it without a null check, so they
     * assume the view has been created.
     */
    public RecommitmentSummaryBinding binding;
    /**
     * Stays null when the host context does not implement RecommitmentListener; the navigation
     * branches in onClick check for that, but the continue branch does not.
     */
    public RecommitmentListener listener;

    /**
     * Created only in showLoadingWithText; both fields stay null until then, which is why
     * onDestroyView checks them before removing callbacks.
     */
    public Handler handler;
    public LoadingMessageRunnable loadingTimeoutRunnable;

    /**
     * Final and owned by the fragment instance, so it outlives a destroyed view; onCreateView
     * clears it before reuse.
     */
    public final FastItemAdapter<DeliveryAddressItem> adapter = new FastItemAdapter<>();

    /**
     * Used without a null check in onCreateView and onClick, so it must be assigned before the
     * view is created.
     */
    public RecommitmentSummaryPresenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The listener is taken from the attaching context only when that context has the right
        // type; no other path sets it.
        if (context instanceof RecommitmentListener) {
            listener = (RecommitmentListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The order matters: views are bound first, the presenter is bound before any listener is set,
     * the summary models are rendered, and only then are addresses requested, so presenter
     * callbacks always find a populated binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root view.
        View view = inflater.inflate(2131558852, container, false);

        // bind the required views, failing on the first missing one
        RecyclerView addressRecyclerView = (RecyclerView) findRequiredView(view, 2131361918);
        LottieAnimationView loadingAnimation = (LottieAnimationView) findRequiredView(view, 2131361958);
        findRequiredView(view, 2131362054);
        Button cancelButton = (Button) findRequiredView(view, 2131362061);
        Button nextButton = (Button) findRequiredView(view, 2131362290);
        ImageView editContractButton = (ImageView) findRequiredView(view, 2131362411);
        ImageView editAddressButton = (ImageView) findRequiredView(view, 2131362412);
        TextView noConnectionTextView = (TextView) findRequiredView(view, 2131362448);

        View headerView = findRequiredView(view, 2131362856);
        ImageView headerEditButton = (ImageView) findRequiredView(headerView, 2131362406);
        ConstraintLayout headerLayout = (ConstraintLayout) headerView;
        TextView headerTextView = (TextView) findRequiredView(headerView, 2131363627);
        SummaryHeaderBinding itemsHeader = new SummaryHeaderBinding(headerEditButton, headerTextView, headerLayout);

        View offerView = findRequiredView(view, 2131362857);
        ImageView offerImageView = (ImageView) findRequiredView(offerView, 2131362677);
        ConstraintLayout offerLayout = (ConstraintLayout) offerView;
        TextView offerNameTextView = (TextView) findRequiredView(offerView, 2131363030);
        TextView offerPriceTextView = (TextView) findRequiredView(offerView, 2131363057);
        TextView offerOldPriceTextView = (TextView) findRequiredView(offerView, 2131363090);
        LinearLayout offerDetailsLayout = (LinearLayout) findRequiredView(offerView, 2131363261);
        SummaryOfferBinding offer = new SummaryOfferBinding(offerLayout, offerImageView, offerNameTextView,
                offerPriceTextView, offerOldPriceTextView, offerDetailsLayout);

        View totalView = findRequiredView(view, 2131362858);
        TextView totalLabelTextView = (TextView) findRequiredView(totalView, 2131362470);
        TextView totalPriceTextView = (TextView) findRequiredView(totalView, 2131362471);
        ConstraintLayout totalLayout = (ConstraintLayout) totalView;
        TextView financingPeriodTextView = (TextView) findRequiredView(totalView, 2131363096);
        TextView totalPhoneLabelTextView = (TextView) findRequiredView(totalView, 2131363684);
        TextView totalPhonePriceTextView = (TextView) findRequiredView(totalView, 2131363685);
        SummaryTotalBinding total = new SummaryTotalBinding(totalLayout, totalLabelTextView, totalPriceTextView,
                financingPeriodTextView, totalPhoneLabelTextView, totalPhonePriceTextView);

        TextView loadingTextView = (TextView) findRequiredView(view, 2131362898);
        findRequiredView(view, 2131363062);
        findRequiredView(view, 2131363127);
        TextView phoneMonthlyPriceTextView = (TextView) findRequiredView(view, 2131363128);
        ImageView phoneImageView = (ImageView) findRequiredView(view, 2131363221);
        ConstraintLayout phoneLayout = (ConstraintLayout) findRequiredView(view, 2131363222);
        TextView phoneNameTextView = (TextView) findRequiredView(view, 2131363226);
        TextView phonePriceTextView = (TextView) findRequiredView(view, 2131363227);
        TextView phoneOldPriceTextView = (TextView) findRequiredView(view, 2131363230);
        findRequiredView(view, 2131363231);
        findRequiredView(view, 2131363380);
        // Views looked up without being kept are still required, so a layout missing them fails
        // here rather than later.
        findRequiredView(view, R.id.scrollView);
        findRequiredView(view, 2131363426);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        LinearLayout optionsLayout = (LinearLayout) findRequiredView(view, 2131363520);
        findRequiredView(view, 2131363522);
        findRequiredView(view, 2131363628);
        View loadingOverlay = findRequiredView(view, 2131363743);
        findRequiredView(view, 2131363756);

        // rootLayout is passed twice because the binding holds the root under two fields;
        // onCreateView returns rootView and onErrorOccurred uses summaryLayout.
        binding = new RecommitmentSummaryBinding(rootLayout, addressRecyclerView, loadingAnimation, cancelButton,
                nextButton, editContractButton, editAddressButton, noConnectionTextView, itemsHeader, offer, total,
                loadingTextView, phoneMonthlyPriceTextView, phoneImageView, phoneLayout, phoneNameTextView,
                phonePriceTextView, phoneOldPriceTextView, rootLayout, optionsLayout, loadingOverlay);

        // set up analytics
        MyPostApplication instance = MyPostApplication.Companion.getInstance();
        // Records event code 150 through the application singleton every time the view is created,
        // including recreation after a configuration change.
        instance.saveEvent("150", null);

        // Sets a static flag on RecommitmentActivity, so the value is shared by every instance of
        // that activity rather than kept per fragment.
        RecommitmentActivity.reservationActive = true;

        // Binding here, before any click listener exists, means no user action can reach the
        // presenter before it has its view.
        presenter.bind(this);

        // click listeners
        binding.cancelButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        binding.editAddressButton.setOnClickListener(this);
        ((ImageView) binding.itemsHeader.editButton).setOnClickListener(this);
        binding.editContractButton.setOnClickListener(this);

        // The null check guards only this call; the flowType checks below cast getActivity()
        // directly and assume the fragment is attached to a RecommitmentActivity.
        if (getActivity() != null)
            ((RecommitmentActivity) getActivity()).updateRecapVisibility();

        // Flow type 1 hides the phone card here and also skips the address list further down.
        if (((RecommitmentActivity) getActivity()).flowType == 1) {
            binding.phoneLayout.setVisibility(View.GONE);
        }

        // With an empty model list none of the offer, option, phone or total views are filled, and
        // the options placeholder is not added either.
        if (RecommitmentBaseActivity.summaryModels.size() != 0) {
            // Collects one Double per priced item in list order; options priced with the excluded
            // string and phones with an empty or excluded recap price either add nothing or add
            // 0.0.
            ArrayList<Double> priceForTotal = new ArrayList<>();

            for (int i = 0; i < RecommitmentBaseActivity.summaryModels.size(); i++) {
                if (RecommitmentBaseActivity.summaryModels.get(i).getItemType()
                        .equals(RecommitmentSummaryModel.ItemTypes.OFFERS.toString())) {
                    if (RecommitmentBaseActivity.summaryModels.get(i).getItemName() != null) {
                        String itemName = RecommitmentBaseActivity.summaryModels.get(i).getItemName();
                        // Drops the last space-separated word of the offer name, so "Fibre Max 24"
                        // is shown as "Fibre Max"; a name with no space is shown unchanged.
                        int lastSpaceIndex = itemName.lastIndexOf(" ");
                        if (lastSpaceIndex != -1) {
                            itemName = itemName.substring(0, lastSpaceIndex);
                        }
                        binding.offer.nameTextView.setText(itemName);
                    }

                    // The offer price counts toward the total only when it is non-null; the same
                    // string is parsed once for display and again for the list.
                    if (RecommitmentBaseActivity.summaryModels.get(i).getItemPrice() != null) {
                        Double itemPriceDouble = TextUtil.removeAlphabeticalCharacters(
                                RecommitmentBaseActivity.summaryModels.get(i).getItemPrice()
                        );
                        ((TextView) binding.offer.priceTextView).setText(getActivity().getString(
                                SharedPreferenceManager.getInstance().isPro()
                                        ? R.string.acc_monthly_price
                                        : R.string.acc_monthly_price_without_VAT,
                                TextUtil.toCurrency(itemPriceDouble)));

                        priceForTotal.add(TextUtil.removeAlphabeticalCharacters(
                                RecommitmentBaseActivity.summaryModels.get(i).getItemPrice()
                        ));
                    }

                    // A non-null old price makes the hidden old-price view visible and strikes it
                    // through by OR-ing the flag into the existing paint flags, so other flags are
                    // kept.
                    if (RecommitmentBaseActivity.summaryModels.get(i).getItemOldPrice() != null) {
                        ((TextView) binding.offer.oldPriceTextView).setVisibility(View.VISIBLE);
                        ((TextView) binding.offer.oldPriceTextView).setPaintFlags(((TextView) binding.offer.oldPriceTextView).getPaintFlags()
                                | Paint.STRIKE_THRU_TEXT_FLAG);
                        Double oldPriceDouble = TextUtil.removeAlphabeticalCharacters(
                                RecommitmentBaseActivity.summaryModels.get(i).getItemOldPrice());
                        ((TextView) binding.offer.oldPriceTextView).setText(getActivity().getString(
                                SharedPreferenceManager.getInstance().isPro()
                                        ? R.string.acc_monthly_price
                                        : R.string.acc_monthly_price_without_VAT,
                                TextUtil.toCurrency(oldPriceDouble)));
                    }

                    // Glide is tied to the root view here and to the context in the phone branch;
                    // either way the image URL comes straight from the model.
                    Glide.with(binding.rootView)
                            .load(RecommitmentBaseActivity.summaryModels.get(i).getItemImageUrl())
                            .into((ImageView) binding.offer.imageView);

                } else if (RecommitmentBaseActivity.summaryModels.get(i).getItemType()
                        .equals(RecommitmentSummaryModel.ItemTypes.OPTIONS.toString())) {
                    // Add a new RecommitmentSummaryView for each applicable option.
                    Double itemPriceDouble = TextUtil.removeAlphabeticalCharacters(
                            RecommitmentBaseActivity.summaryModels.get(i).getItemPrice()
                    );
                    // Each OPTIONS model produces a new row view appended to optionsLayout, so the
                    // rows appear in the order the models are listed.
                    String itemName = RecommitmentBaseActivity.summaryModels.get(i).getItemName();
                    String itemPrice = getActivity().getString(
                            SharedPreferenceManager.getInstance().isPro()
                                    ? R.string.acc_monthly_price
                                    : R.string.acc_monthly_price_without_VAT,
                            TextUtil.toCurrency(itemPriceDouble)
                    );
                    // The row gets the possibly null listener from onAttach and is given the
                    // OPTIONS type string so it can tell what it represents.
                    lu.belviria.telecom.mypost.ui.view.RecommitmentSummaryView recommitmentSummaryView = new lu.belviria.telecom.mypost.ui.view.RecommitmentSummaryView(
                            getContext(), listener
                    );
                    String itemType = RecommitmentSummaryModel.ItemTypes.OPTIONS.toString();

                    recommitmentSummaryView.itemNameTextView.setText(itemName);
                    // The button and info texts are cleared because summary rows show only a name
                    // and a price.
                    recommitmentSummaryView.optionalItemButtonTextView.setText("");
                    recommitmentSummaryView.optionalItemInfoTextView.setText("");
                    recommitmentSummaryView.itemPriceTextView.setText(itemPrice);
                    recommitmentSummaryView.itemType = itemType;

                    // Appending to the freshly inflated layout means rows never duplicate across
                    // view recreations, since each onCreateView starts from a new layout.
                    binding.optionsLayout.addView(recommitmentSummaryView);

                    // Add the price of the option to the price for total.
                    if (!RecommitmentBaseActivity.summaryModels.get(i)
                            .getItemPrice().equalsIgnoreCase(getActivity().getString(2131952160))) {
                        // Only option prices that do not match the string resource compared
                        // case-insensitively just above are added to the total; matching options
                        // are still shown as rows.
                        priceForTotal.add(TextUtil.removeAlphabeticalCharacters(
                                RecommitmentBaseActivity.summaryModels.get(i).getItemPrice()));
                    }
                } else if (RecommitmentBaseActivity.summaryModels.get(i).getItemType()
                        .equals(RecommitmentSummaryModel.ItemTypes.PHONE.toString())) {
                    // Each PHONE model overwrites the phone card, so if several exist the last one
                    // in the list wins.
                    binding.phoneNameTextView.setText(RecommitmentBaseActivity.summaryModels.get(i).getItemName());
                    binding.phonePriceTextView.setText(getActivity().getString(
                            SharedPreferenceManager.getInstance().isPro()
                                    ? R.string.acc_phone_price
                                    : R.string.acc_phone_price_without_VAT,
                            TextUtil.toCurrency(
                                    TextUtil.removeAlphabeticalCharacters(RecommitmentBaseActivity.summaryModels.get(i).getItemPrice()))));
                    // Glide loads into the phone image with the fragment's context; a null URL is
                    // handed to Glide as is.
                    Glide.with(getContext())
                            .load(RecommitmentBaseActivity.summaryModels.get(i).getItemImageUrl())
                            .into(binding.phoneImageView);

                    // The phone old price is passed to the format string as the raw model text,
                    // while the offer old price is parsed and formatted as currency first.
                    if (RecommitmentBaseActivity.summaryModels.get(i).getItemOldPrice() != null) {
                        binding.phoneOldPriceTextView.setVisibility(View.VISIBLE);
                        binding.phoneOldPriceTextView.setPaintFlags(binding.phoneOldPriceTextView.getPaintFlags()
                                | Paint.STRIKE_THRU_TEXT_FLAG);
                        binding.phoneOldPriceTextView.setText(getActivity().getString(
                                SharedPreferenceManager.getInstance().isPro()
                                        ? R.string.acc_phone_price
                                        : R.string.acc_phone_price_without_VAT,
                                RecommitmentBaseActivity.summaryModels.get(i).getItemOldPrice()
                        ));
                    }

                    // The monthly phone price is read from the host activity's recap text view, so
                    // that text must already be set when this fragment's view is created.
                    String totalPrice = String.valueOf(((RecommitmentActivity) getActivity()).binding.recapPhonePriceTextView.getText());
                    // If the recap text equals the string resource 2131952104 it is shown
                    // verbatim; otherwise it is stripped of letters, converted to currency and
                    // wrapped in the monthly format picked by isPro.
                    binding.phoneMonthlyPriceTextView.setText(totalPrice.equals(
                            getActivity().getString(2131952104))
                            ? getActivity().getString(2131952104)
                            : getActivity().getString(
                            SharedPreferenceManager.getInstance().isPro()
                                    ? R.string.acc_monthly_price
                                    : R.string.acc_monthly_price_without_VAT,
                            TextUtil.toCurrency(TextUtil.removeAlphabeticalCharacters(
                                    String.valueOf(((RecommitmentActivity) getActivity()).binding.recapPhonePriceTextView.getText()))))
                    );

                    ((TextView) binding.total.phonePriceLabelTextView).setVisibility(View.VISIBLE);
                    ((TextView) binding.total.phonePriceTextView).setVisibility(View.VISIBLE);
                    ((TextView) binding.total.phonePriceTextView).setText(getActivity().getString(
                            SharedPreferenceManager.getInstance().isPro()
                                    ? R.string.acc_phone_price
                                    : R.string.acc_phone_price_without_VAT,
                            TextUtil.toCurrency(
                                    TextUtil.removeAlphabeticalCharacters(RecommitmentBaseActivity.summaryModels.get(i).getItemPrice()))));

                    // The same recap text is read again for the total, independently of the
                    // display value set above.
                    RecommitmentActivity activity = (RecommitmentActivity) getActivity();
                    String itemPrice = String.valueOf(activity.binding.recapPhonePriceTextView.getText());

                    // Empty or excluded recap text adds 0.0 so the phone still occupies a slot;
                    // otherwise spaces are removed before letters are stripped, so "12 50" becomes
                    // 1250 before any other parsing.
                    priceForTotal.add(itemPrice.isEmpty() || itemPrice.equals(activity.getString(2131952104))
                            ? Double.valueOf(0.0)
                            : TextUtil.removeAlphabeticalCharacters(itemPrice.replace(" ", "")));

                    ((TextView) binding.total.financingPeriodTextView).setVisibility(View.VISIBLE);
                    // The financing period depends on the phone's own price, not on the recap
                    // monthly price.
                    Double itemPriceDouble = TextUtil.removeAlphabeticalCharacters(RecommitmentBaseActivity.summaryModels.get(i).getItemPrice());
                    // Strictly below 600 gives 12 months: 599.99 gives 12, while 600.0, anything
                    // higher, or a price that parses to null gives 24.
                    if (itemPriceDouble != null && itemPriceDouble < 600.0) {
                        ((TextView) binding.total.financingPeriodTextView).setText(R.string.financing_period_12_months);
                    } else {
                        ((TextView) binding.total.financingPeriodTextView).setText(R.string.financing_period_24_months);
                    }
                }
            }
            // The placeholder is added only when no option row was added, so the options section
            // is never left empty once models exist.
            if (binding.optionsLayout.getChildCount() == 0) {
                // If no options have been choosen, a placeholder TextView is shown instead.
                TextView textView = new TextView(getContext());
                textView.setText(R.string.none);
                textView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_regular));
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is 14sp; the height of 30dp is
                // converted to pixels by ViewUtil.
                textView.setTextSize(2, 14);
                textView.setTextColor(Color.BLACK);
                textView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        ViewUtil.dpToPx(30)
                ));
                binding.optionsLayout.addView(textView);
            }

            // Sum prices for total price.
            binding.total.totalPriceTextView.setText(getActivity().getString(
                    SharedPreferenceManager.getInstance().isPro()
                            ? R.string.acc_monthly_price
                            : R.string.acc_monthly_price_without_VAT,
                    TextUtil.sumAllPrices(priceForTotal)));
        }

        // Outside flow type 1 the address list is set up and the asynchronous address chain
        // begins; in flow type 1 the list stays without an adapter.
        if (((RecommitmentActivity) getActivity()).flowType != 1) {
            // Clearing first stops the retained adapter from keeping address items from a previous
            // view when the fragment's view is recreated.
            adapter.clear();
            binding.addressRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.addressRecyclerView.setAdapter(adapter);

            // fetch bill delivery address
            presenter.getBillDeliveryAddress();
        }

        return binding.rootView;
    }

    @Override
    public void onDestroyView() {
        // marks the destroy-view callback as handled
        super.onDestroyView();
        // Cancels the pending loading-message change so it cannot run after the view and its
        // binding are gone.
        if (handler != null && loadingTimeoutRunnable != null) handler.removeCallbacks(loadingTimeoutRunnable);
    }

    @Override
    public void displayNoConnexionError() {
        // Delegates to ViewUtil with this fragment's no-connection text view.
        ViewUtil.displayNoConnexionError(binding.noConnectionTextView);
    }

    @Override
    public TextView getErrorView() {
        // Returns null when detached; when attached, the host activity must also implement
        // ErrorViewProvider, or the cast throws.
        if (getActivity() != null) {
            final ErrorViewProvider errorViewProvider = (ErrorViewProvider) getActivity();
            return errorViewProvider.getErrorView();
        } else {
            return null;
        }
    }

    @Override
    public void hideLoadingIndicator() {
        final View loadingIndicatorView = binding.loadingAnimation;

        if (loadingIndicatorView != null) {
            // Posting to the animation view defers the work to the UI thread's queue, so this is
            // safe to call from a presenter callback on another thread.
            loadingIndicatorView.post(new HideIndicatorRunnable(this, 7));
        }
    }

    @Override
    public void hideLoadingWithText() {
        // Undoes showLoadingWithText and what the continue branch of onClick disabled: it restores
        // the activity's back button and back navigation, then hides the overlay and its text.
        hideLoadingIndicator();
        if (getActivity() != null) {
            RecommitmentActivity activity = (RecommitmentActivity) getActivity();
            activity.binding.backButton.setVisibility(View.VISIBLE);
            activity.backNavigationEnabled = true;
        }
        binding.loadingOverlay.setVisibility(View.GONE);
        binding.loadingTextView.setVisibility(View.GONE);
    }

    @Override
    public void onBillDeliveryError() {
        // The retry dialog gets two listener objects built around this fragment, one for each
        // dialog action.
        ViewUtil.showErrorNetworkDialog(
                getContext(),
                R.string.connexion_error,
                R.string.retry,
                new ClickHandler2(this, 17),
                new ClickDispatcher(this, 22));
    }

    @Override
    public void onClick(View view) {
        // Every button is dispatched by view id; ids not listed fall to default and do nothing.
        switch (view.getId()) {
            case R.id.header_edit_button:
                if (listener != null)
                    listener.goToFragment(1);
                break;
            case R.id.edit_address_button:
                if (listener != null)
                    listener.goToFragment(2);
                break;
            case R.id.edit_contract_button:
                if (listener != null)
                    listener.goToFragment(3);
                break;
            case R.id.cancel_button:
                if (listener != null) {
                    listener.showCancelRecommitmentDialog();
                }
                break;
            case R.id.continue_button:
                // The delivery address is saved only when one is cached on
                // RecommitmentBaseActivity; the recommitment request below is sent in either case.
                if (RecommitmentBaseActivity.deliveryAddress != null) {
                    // create recommitment billing and delivery address
                    presenter.saveNewAddress(RecommitmentBaseActivity.deliveryAddress);
                }

                // create recommitment request
                presenter.createRecommitmentRequest(
                        listener.getRequestedFor(),
                        ((RecommitmentActivity) getActivity()).phoneReservation == null
                                ? null : ((RecommitmentActivity) getActivity()).phoneReservation.getReservationId()
                );

                // hide back button
                RecommitmentActivity activity = (RecommitmentActivity) getActivity();
                // Back is blocked while the request runs; hideLoadingWithText is what turns it
                // back on.
                activity.binding.backButton.setVisibility(View.INVISIBLE);
                activity.backNavigationEnabled = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onDeliveryError() {
        // Same dialog as onBillDeliveryError but with listeners for the delivery-address step, so
        // a retry can resume that step.
        ViewUtil.showErrorNetworkDialog(getContext(),
                R.string.connexion_error, R.string.retry,
                new DeliveryRetryListener(this, 22),
                new ViewClickHandler2(this, 21));
    }

    @Override
    public void onErrorOccurred() {
        // Shown on the summary layout using the string resource 2131951975 and the red error
        // color, with no action.
        ViewUtil.showSnackBar(
                getActivity(),
                binding.summaryLayout,
                2131951975,
                R.color.color_red_error, null);
    }

    @Override
    public void onGeneralErrorOccurred() {

    }

    @Override
    public void setBillDeliveryAddress(DeliveryAddressViewModel deliveryAddress) {
        // A null bill address adds no item, but the delivery address step below still runs, so the
        // list can hold the delivery item alone.
        if (deliveryAddress != null) {
            adapter.add(new DeliveryAddressItem(R.string.bill_address_summary, deliveryAddress, 3, false));
            adapter.notifyAdapterDataSetChanged();
        }

        // A cached address is used directly without contacting the presenter; otherwise the
        // presenter fetches one, and the bill item is always added before the delivery item.
        if (RecommitmentBaseActivity.deliveryAddress != null)
            setDeliveryAddress(RecommitmentBaseActivity.deliveryAddress);
        else
            presenter.getDeliveryAddress();
    }

    @Override
    public void setDeliveryAddress(DeliveryAddressViewModel deliveryAddress) {
        if (deliveryAddress != null) {
            final DeliveryAddressItem deliveryAddressItem = new DeliveryAddressItem(R.string.delivery_address_summary, deliveryAddress, 2, false);
            // Tapping the delivery row reuses onClick with the edit-address button, so the row
            // follows the same branch as that button's id.
            deliveryAddressItem.clickListener = v -> onClick(binding.editAddressButton);
            adapter.add(deliveryAddressItem);
            adapter.notifyAdapterDataSetChanged();
        }
    }

    @Override
    public void showContract(Integer recommitmentId) {
        MyPostApplication instance = MyPostApplication.getInstance();
        // Records event code 160 before passing the contract id to the listener, so the event is
        // logged even when no listener is attached.
        instance.saveEvent("160", null);

        if (listener != null) listener.showContract(recommitmentId);
    }

    @Override
    public void showLoadingIndicator() {
        final View loadingIndicatorView = binding.loadingAnimation;

        if (loadingIndicatorView != null) {
            // Posted like the hide task, so show and hide run in the order they were queued on the
            // UI thread.
            loadingIndicatorView.post(new TaskRunnable(this, 8));
        }
    }

    /**
     * Makes the overlay visible first so the animation and message appear over the summary, then
     * sets the first loading message.
     */
    @Override
    public void showLoadingWithText() {
        binding.loadingOverlay.setVisibility(View.VISIBLE);
        showLoadingIndicator();
        binding.loadingTextView.setVisibility(View.VISIBLE);
        binding.loadingTextView.setText(R.string.recommitment_loading_msg_contract_1);

        // After 2500 ms on the main looper the runnable runs; it is kept in a field so
        // onDestroyView can cancel it, and each call replaces both the handler and the runnable.
        loadingTimeoutRunnable = new LoadingMessageRunnable(this, 2);
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(loadingTimeoutRunnable, 2500);
    }

    // Looks up a child view and fails with the resource name when it is missing.
    private static View findRequiredView(View parent, int id) {
        // Searches the parent's children for the id and returns null when nothing matches.
        View found = ViewBindings.findChildViewById(parent, id);
        if (found == null) {
            // getResourceName gives the full package:type/entry name of the id for the message; it
            // throws Resources.NotFoundException if the id has no resource name.
            String resourceName = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }
}
