/*
 * Shows a recommitment draft for review and lets the user confirm it, with optional document
 * photos and card payment first. onCreateView inflates the layout, looks up every view into a
 * binding and binds the presenter. onStart reads the request id, wires the buttons and asks the
 * presenter for the draft detail, which returns through displayInformation. Submitting only asks
 * the presenter to check the draft; the answer in draftValidityChecked starts a chain of upload,
 * card payment or direct submission, continued by documentsUploaded, openPaymentByCard and
 * draftSubmitted. The bitmaps list and the imageItems adapter hold the same photos in the same
 * order, and the submit button's state is recomputed whenever either check box or the photo set
 * changes.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.daasuu.ei.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.DraftDetailViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.recommitment.OfferPromotionViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentContractPresenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentContractView;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.FileUtil;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Acts as the presenter's view and as the listener of both check boxes, so any check change on
 * either box runs the same submit-state computation.
 */
public class RecommitmentContractFragment extends BaseFragment implements ErrorDisplayable, RecommitmentContractView, CompoundButton.OnCheckedChangeListener {

    public static final int INITIAL_VALUE = 0;

    /**
     * Filled from the draft detail in displayInformation and sent to checkDraftValidity on submit;
     * until the detail arrives it stays empty.
     */
    public String msisdn = "";
    /**
     * Starts as "0" and is replaced in onStart from the REQUEST_ID_KEY argument whenever arguments
     * are present; it keys the draft detail, the card payment and the submission.
     */
    public String requestId = "0";
    /**
     * Copied from the draft detail and passed along with requestId when card payment is requested.
     */
    public String phoneModel = "";

    /**
     * Set from the draft detail; after a valid check or a finished upload it routes the flow to
     * card payment instead of direct submission.
     */
    public boolean paymentByCardMandatory = false;
    /**
     * Latch so the payment page is opened at most once per fragment instance; nothing in this
     * class sets it back to false.
     */
    public boolean paymentOpened = false;
    public boolean documentsChecked = false;

    /**
     * Must already be set when onCreateView runs, because that method calls bind on it.
     */
    public RecommitmentContractPresenter presenter;
    /**
     * Built in onCreateView; every other method reads views through it, so they can only run after
     * the view has been created.
     */
    public RecommitmentContractBinding binding;

    /**
     * Photos for the document upload, kept in the same order as imageItems so that one position
     * names the same photo in both; removePhoto depends on this.
     */
    public final ArrayList<Bitmap> bitmaps = new ArrayList<>();

    /**
     * Items shown in the photos recycler; registered as the only sub-adapter of adapter, at index
     * 0.
     */
    public final ItemAdapter<PhotoItem> imageItems = new ItemAdapter<>();

    /**
     * Wraps imageItems; it is the adapter given to the photos recycler in onViewCreated.
     */
    public final FastAdapter adapter;

    public ActivityResultLauncher photoCaptureResult;
    public ActivityResultLauncher pickerResult;
    /**
     * Launched by both the upload and the photo buttons through the camera permission request.
     */
    public final ActivityResultLauncher permissionResult;
    /**
     * Given to the payment web activity in openPaymentByCard so its result returns to this
     * fragment.
     */
    public final ActivityResultLauncher paymentResult;

    public RecommitmentContractFragment() {
        // The FastAdapter is assembled in a local first and assigned once the item adapter is
        // attached, since the field is final.
        FastAdapter adapterBase = new FastAdapter<>();
        adapterBase.addAdapter(0, imageItems);
        adapter = adapterBase;

        // All launchers are registered in the constructor because the AndroidX result API requires
        // registration before the fragment is created; registering later in the lifecycle throws.
        photoCaptureResult = (ActivityResultLauncher) registerForActivityResult(new StartActivityForResult(), new CaptureResultCallback(1, this));
        pickerResult = (ActivityResultLauncher) registerForActivityResult(new StartActivityForResult(), new PickerResultCallback(this));
        permissionResult = (ActivityResultLauncher) registerForActivityResult(new RequestPermission(), new ActivityPermissionCallback(this, 1));
        paymentResult = (ActivityResultLauncher) registerForActivityResult(new StartActivityForResult(), new RecommitmentResultCallback(this));
    }

    /**
     * Builds the binding by hand instead of through a generated inflate call, then binds the
     * presenter; configureHomeActivity runs first because it only touches the host activity and
     * needs no views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Saves the event code "170" through the application instance each time the view is
        // created; draftSubmitted saves "180" the same way.
        MyPostApplication.getInstance().saveEvent("170", null);
        configureHomeActivity();

        // Inflated with attachToRoot false, so the returned view is the layout's own root and not
        // the container; it is cast to ConstraintLayout further down.
        final View view = inflater.inflate(2131558840, container, false);

        // Look up every view of the layout; the first missing one fails with its resource name
        int missingId;
        // Every step writes missingId before the lookup, so a break leaves the id of the absent
        // view; the only normal exit is the return inside the block, so reaching the code after it
        // always means a view was absent.
        lookup:
        {
            missingId = 2131361853;
            // Views that are only checked and not kept are still required to exist, but the
            // binding constructor takes no argument for them.
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131361854;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131361855;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131361856;
            TextView accountIdText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (accountIdText == null) break lookup;
            missingId = 2131361912;
            Button photoButton = (Button) ViewBindings.findChildViewById(view, missingId);
            if (photoButton == null) break lookup;
            missingId = 2131361914;
            TextView optionsAddedLabel = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (optionsAddedLabel == null) break lookup;
            missingId = 2131361915;
            TextView optionsAddedText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (optionsAddedText == null) break lookup;
            missingId = 2131361916;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131361917;
            LinearLayout deliveryLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (deliveryLayout == null) break lookup;
            missingId = 2131361919;
            TextView address1Text = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (address1Text == null) break lookup;
            missingId = 2131361955;
            ConstraintLayout loadingLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (loadingLayout == null) break lookup;
            missingId = 2131361958;
            LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, missingId);
            if (loadingAnimation == null) break lookup;
            missingId = 2131362059;
            Button cancelOffersButton = (Button) ViewBindings.findChildViewById(view, missingId);
            if (cancelOffersButton == null) break lookup;
            missingId = 2131362082;
            ImageView paymentIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (paymentIcon == null) break lookup;
            missingId = 2131362088;
            CheckBox paymentCheckBox = (CheckBox) ViewBindings.findChildViewById(view, missingId);
            if (paymentCheckBox == null) break lookup;
            missingId = 2131362201;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362203;
            TextView address2Text = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (address2Text == null) break lookup;
            missingId = 2131362209;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362210;
            TextView customerIdText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (customerIdText == null) break lookup;
            missingId = 2131362211;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362212;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362230;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362231;
            TextView orderNumberText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (orderNumberText == null) break lookup;
            missingId = 2131362240;
            TextView durationText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (durationText == null) break lookup;
            missingId = 2131362242;
            Button submitButton = (Button) ViewBindings.findChildViewById(view, missingId);
            if (submitButton == null) break lookup;
            // The root is not looked up but cast from the inflated view itself; a root of another
            // type fails here with a ClassCastException instead of the missing-view error.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = 2131362322;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362324;
            TextView executionDateText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (executionDateText == null) break lookup;
            missingId = 2131362339;
            TextView optionsRemovedLabel = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (optionsRemovedLabel == null) break lookup;
            missingId = 2131362340;
            TextView optionsRemovedText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (optionsRemovedText == null) break lookup;
            missingId = 2131362342;
            TextView deliveryCountryText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (deliveryCountryText == null) break lookup;
            missingId = 2131362343;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362344;
            TextView deliveryAddress1Text = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (deliveryAddress1Text == null) break lookup;
            missingId = 2131362345;
            TextView deliveryAddress2Text = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (deliveryAddress2Text == null) break lookup;
            missingId = 2131362346;
            TextView deliveryContactText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (deliveryContactText == null) break lookup;
            missingId = 2131362347;
            TextView deliveryMessageText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (deliveryMessageText == null) break lookup;
            missingId = 2131362348;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362589;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362590;
            TextView customerTitleText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (customerTitleText == null) break lookup;
            missingId = 2131362591;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362592;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131362614;
            Button backButton = (Button) ViewBindings.findChildViewById(view, missingId);
            if (backButton == null) break lookup;
            missingId = 2131363027;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363031;
            TextView customerNameText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (customerNameText == null) break lookup;
            missingId = 2131363055;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363056;
            TextView newOfferText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (newOfferText == null) break lookup;
            missingId = 2131363082;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363083;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363084;
            TextView totalPriceMonthlyText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (totalPriceMonthlyText == null) break lookup;
            missingId = 2131363149;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363150;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363199;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363201;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363209;
            Button closeButton = (Button) ViewBindings.findChildViewById(view, missingId);
            if (closeButton == null) break lookup;
            missingId = 2131363213;
            TextView oneTimePriceLabel = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (oneTimePriceLabel == null) break lookup;
            missingId = 2131363214;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363215;
            TextView paymentText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (paymentText == null) break lookup;
            missingId = 2131363216;
            TextView oneTimePriceText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (oneTimePriceText == null) break lookup;
            missingId = 2131363224;
            LinearLayout phoneModelLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (phoneModelLayout == null) break lookup;
            missingId = 2131363225;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363228;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363229;
            TextView msisdnText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (msisdnText == null) break lookup;
            missingId = 2131363234;
            TextView phoneModelText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (phoneModelText == null) break lookup;
            missingId = 2131363249;
            RecyclerView photosRecycler = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (photosRecycler == null) break lookup;
            missingId = 2131363253;
            Button uploadButton = (Button) ViewBindings.findChildViewById(view, missingId);
            if (uploadButton == null) break lookup;
            missingId = 2131363287;
            LinearLayout promotionsContainer = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (promotionsContainer == null) break lookup;
            missingId = 2131363288;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363344;
            CheckBox documentsCheckBox = (CheckBox) ViewBindings.findChildViewById(view, missingId);
            if (documentsCheckBox == null) break lookup;
            missingId = 2131363380;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = R.id.scrollView;
            if ((ScrollView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363426;
            // These two lookups have no cast, so any view type satisfies them as long as a view
            // with the id exists.
            if (ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363428;
            if (ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363499;
            Button cancelButton = (Button) ViewBindings.findChildViewById(view, missingId);
            if (cancelButton == null) break lookup;
            missingId = 2131363506;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363507;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363508;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363549;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363550;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363551;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363722;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = 2131363749;
            Button confirmButton = (Button) ViewBindings.findChildViewById(view, missingId);
            if (confirmButton == null) break lookup;

            // Arguments are positional and many share the TextView type, so reordering them
            // compiles but silently swaps which text each field shows; rootLayout is passed in two
            // positions.
            binding = new RecommitmentContractBinding(rootLayout, accountIdText, photoButton, optionsAddedLabel,
                    optionsAddedText, deliveryLayout, address1Text, loadingLayout, loadingAnimation,
                    cancelOffersButton, paymentIcon, paymentCheckBox, address2Text, customerIdText,
                    orderNumberText, durationText, submitButton, rootLayout, executionDateText,
                    optionsRemovedLabel, optionsRemovedText, deliveryCountryText, deliveryAddress1Text,
                    deliveryAddress2Text, deliveryContactText, deliveryMessageText, customerTitleText,
                    backButton, customerNameText, newOfferText, totalPriceMonthlyText, closeButton,
                    oneTimePriceLabel, paymentText, oneTimePriceText, phoneModelLayout, msisdnText,
                    phoneModelText, photosRecycler, uploadButton, promotionsContainer, documentsCheckBox,
                    cancelButton, confirmButton);

            // Bound only after binding is assigned, because presenter callbacks such as
            // displayInformation write straight into it.
            presenter.bind(this);

            return binding.rootView;
        }
        // Resolves the absent id to its resource name for the message; Resources.getResourceName
        // throws NotFoundException itself for an id the resources do not know.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The photo path is set up only when the stored document has expired: the dialog is shown, the
     * photo button revealed and the recycler given a horizontal, non-reversed layout and the
     * adapter; otherwise the recycler gets neither.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        if (SharedPreferenceManager.getInstance().hasDocumentExpired()) {
            ViewUtil.showDocumentExpiredDialog(getActivity());

            binding.photoButton.setVisibility(View.VISIBLE);
            binding.photosRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.photosRecycler.setAdapter(adapter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // When the fragment has arguments, the value under REQUEST_ID_KEY replaces the "0" default
        // before it is used for the detail request below.
        if (getArguments() != null)
            requestId = getArguments().getString("REQUEST_ID_KEY");


        // Close, cancel, confirm and cancel-offers all finish the whole host activity; only the
        // back button returns to the previous fragment instead.
        binding.closeButton.setOnClickListener(v -> {
            getActivity().finish();
        });

        // Listeners are set again on every start; setOnClickListener replaces the previous one, so
        // repeated starts do not stack handlers.
        binding.uploadButton.setOnClickListener(v -> Navigator.requestPermissionForCameraActivity(getActivity(), permissionResult));

        binding.backButton.setOnClickListener(v -> {
            Navigator.showPreviousFragment(getActivity());
        });

        binding.cancelButton.setOnClickListener(v -> {
            getActivity().finish();
        });

        binding.confirmButton.setOnClickListener(v -> {
            getActivity().finish();
        });

        binding.cancelOffersButton.setOnClickListener(v -> {
            getActivity().finish();
        });

        // Submit does not act directly; the presenter's answer arrives in draftValidityChecked,
        // which picks the next step.
        binding.submitButton.setOnClickListener(v -> {

            presenter.checkDraftValidity(msisdn);
        });

        binding.photoButton.setOnClickListener(v -> Navigator.requestPermissionForCameraActivity(getActivity(), permissionResult));

        // Runs on every start, so coming back to this screen, for example from the payment page,
        // requests the draft detail again.
        presenter.draftDetail(requestId);

        // Attached after the other wiring; onCheckedChanged ignores which box changed, since both
        // feed the same submit computation.
        binding.documentsCheckBox.setOnCheckedChangeListener(this);
        binding.paymentCheckBox.setOnCheckedChangeListener(this);
    }

    /**
     * The animation is cancelled as well as hidden so the Lottie view does not keep running while
     * out of sight.
     */
    @Override
    public void hideLoadingIndicator() {
        binding.loadingLayout.setVisibility(View.GONE);
        binding.loadingAnimation.cancelAnimation();
    }

    /**
     * Shows the overlay layout and plays its animation together; hideLoadingIndicator undoes both.
     */
    @Override
    public void showLoadingIndicator() {
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.loadingAnimation.playAnimation();
    }

    /**
     * Acts only when the host is a HomeActivity; under another host the header and banner are left
     * as they are. The header gets two string resources, both flags false, the back icon restored
     * and the banner shown.
     */
    @Override
    public void configureHomeActivity() {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).updateHeader(false, false, getActivity().getString(2131952720), getActivity().getString(2131951838));

            ((HomeActivity) getActivity()).binding.bannerLayout.setVisibility(View.VISIBLE);

            ((HomeActivity) getActivity()).restoreBackIcon();
            ((HomeActivity) getActivity()).showHeader();
        }
    }

    /**
     * Hides the banner that configureHomeActivity made visible, casting the host to HomeActivity,
     * then runs the base class behaviour.
     */
    @Override
    public void hideHomeBanner() {
        ((HomeActivity) getActivity()).binding.bannerLayout.setVisibility(View.GONE);
        super.hideHomeBanner();
    }

    /**
     * The order of checks decides the chain: with an expired document the photos are uploaded
     * first and documentsUploaded continues; otherwise card payment or submission starts now.
     * Example: document valid and card mandatory gives makePaymentByCard; document valid and card
     * not mandatory gives submitDraft.
     */
    @Override
    public void draftValidityChecked(boolean valid) {
        if (valid) {
            if (SharedPreferenceManager.getInstance().hasDocumentExpired())
                presenter.uploadDocuments(bitmaps);
            else if (paymentByCardMandatory)
                presenter.makePaymentByCard(requestId, phoneModel);
            else
                presenter.submitDraft(requestId);
        } else {
            // Display warning and return back
            ViewUtil.showReservationEndedDialog(requireContext(), v -> {
            }, v -> {
                // The first callback given to the dialog is empty, so only the second one leaves
                // the screen, by finishing the host activity.
                getActivity().finish();
            });
        }
    }

    /**
     * Zero means no message and leaves the current text unchanged; getText returns a CharSequence,
     * so any styling in the resource is kept.
     */
    @Override
    public void displayDeliveryMessage(int messageId) {
        if (messageId != 0)
            binding.deliveryMessageText.setText(getResources().getText(messageId));
    }

    /**
     * The duration is turned into a decimal string before formatting, so the format resource must
     * take it as a string argument; a duration of 24 is inserted as "24".
     */
    @Override
    public void displayDuration(int duration) {
        binding.durationText.setText(String.format(getActivity().getString(2131951843), Integer.toString(duration)));
    }

    /**
     * Stores msisdn, the card-payment flag and the phone model first, since the submit chain reads
     * them later, then fills each section of the screen from the model.
     */
    @Override
    public void displayInformation(DraftDetailViewModel model) {
        msisdn = model.getMsisdn();
        paymentByCardMandatory = model.isPaymentByCardMandatory();
        phoneModel = model.getPhoneModel();

        //Customer Information
        binding.customerIdText.setText(model.getCustomerId());
        binding.accountIdText.setText(model.getAccountId());
        binding.orderNumberText.setText(model.getOrderNumber());

        // Date and time are joined with one space; string concatenation turns a null part into the
        // text "null".
        String executionDate = model.getExecutionDate() + " " + model.getExecutionTime();
        binding.executionDateText.setText(executionDate);
        binding.msisdnText.setText(model.getMsisdn());

        binding.customerTitleText.setText(model.getCustomerTitle());
        // The name is last name then first name, with the space added only after a present last
        // name: last L and first F give "L F", a null first name gives "L ", and a null last name
        // gives "F".
        String lastName = model.getCustomerLastName() != null ? model.getCustomerLastName() + " " : "";
        String firstName = model.getCustomerFirstName() != null ? model.getCustomerFirstName() : "";
        binding.customerNameText.setText(lastName + firstName);
        binding.address1Text.setText(model.getCustomerAddress1());
        binding.address2Text.setText(model.getCustomerAddress2());

        // Offer information
        binding.newOfferText.setText(model.getNewOffer());
        // The monthly total is formatted by TextUtil.toCurrency and inserted into a format string
        // resource.
        binding.totalPriceMonthlyText.setText(getActivity().getString(2131952434, TextUtil.toCurrency(model.getTotalPriceMonthly())));

        // The one-time block is shown only for a present, non-zero amount; an amount of 0.0 hides
        // the label, the amount, the payment text and the payment icon together.
        if (model.getTotalPriceOneTime() != null && model.getTotalPriceOneTime().doubleValue() != 0.0) {
            binding.oneTimePriceText.setText(getActivity().getString(2131952936, TextUtil.toCurrency(model.getTotalPriceOneTime())));

            // With card payment mandatory, one payment text and the icon are shown; otherwise
            // another text is shown and the icon is hidden.
            if (model.isPaymentByCardMandatory()) {
                binding.paymentText.setText(getActivity().getString(2131952682));
                binding.paymentIcon.setVisibility(View.VISIBLE);
            } else {
                binding.paymentText.setText(getActivity().getString(2131952684));
                binding.paymentIcon.setVisibility(View.GONE);
            }

        } else {
            binding.oneTimePriceLabel.setVisibility(View.GONE);
            binding.oneTimePriceText.setVisibility(View.GONE);
            binding.paymentText.setVisibility(View.GONE);
            binding.paymentIcon.setVisibility(View.GONE);
        }

        // Options added
        if (model.getOptionsAdded() != null && !model.getOptionsAdded().isEmpty()) {
            // Options are joined with a newline between entries and none after the last: "A" and
            // "B" become "A\nB"; a null or empty list hides both the text and its label.
            StringBuilder strOptions = new StringBuilder();
            for (int i = 0; i < model.getOptionsAdded().size(); i++) {
                strOptions.append(model.getOptionsAdded().get(i));
                if (i != model.getOptionsAdded().size() - 1)
                    strOptions.append("\n");
            }
            binding.optionsAddedText.setText(strOptions.toString());
        } else {
            binding.optionsAddedText.setVisibility(View.GONE);
            binding.optionsAddedLabel.setVisibility(View.GONE);
        }

        // Options removed
        if (model.getOptionsRemoved() != null && !model.getOptionsRemoved().isEmpty()) {
            // Same joining as for the added options, applied to the removed options and their own
            // label.
            StringBuilder strOptions = new StringBuilder();
            for (int i = 0; i < model.getOptionsRemoved().size(); i++) {
                strOptions.append(model.getOptionsRemoved().get(i));
                if (i != model.getOptionsRemoved().size() - 1)
                    strOptions.append("\n");
            }
            binding.optionsRemovedText.setText(strOptions.toString());
        } else {
            binding.optionsRemovedText.setVisibility(View.GONE);
            binding.optionsRemovedLabel.setVisibility(View.GONE);
        }

        // Offers are refreshed only for a present new offer code; the reservation flag passed
        // along is true whenever the model has a reservation id.
        if (model.getNewOfferCode() != null) {
            boolean reservation = !(model.getReservationId() == null);
            presenter.refreshOffers(model.getMsisdn(), model.getNewOfferCode(), reservation);
        }

        // Phone model
        if (model.getPhoneModel() != null) {
            // The layout is made visible only here; a null phone model leaves it with whatever
            // visibility it already has.
            binding.phoneModelLayout.setVisibility(View.VISIBLE);
            binding.phoneModelText.setText(model.getPhoneModel());
        }

        // Delivery
        if (model.getDeliveryContact() != null || model.getDeliveryAddress1() != null || model.getDeliveryAddress2() != null || model.getDeliveryCountry() != null) {
            // The delivery block appears if any of the four fields is present, and each line
            // inside is then hidden on its own when null; with only a country, the block shows
            // just the country line.
            binding.deliveryLayout.setVisibility(View.VISIBLE);

            binding.deliveryContactText.setVisibility((model.getDeliveryContact() != null) ? View.VISIBLE : View.GONE);
            binding.deliveryContactText.setText(model.getDeliveryContact());

            binding.deliveryAddress1Text.setVisibility((model.getDeliveryAddress1() != null) ? View.VISIBLE : View.GONE);
            binding.deliveryAddress1Text.setText(model.getDeliveryAddress1());

            binding.deliveryAddress2Text.setVisibility((model.getDeliveryAddress2() != null) ? View.VISIBLE : View.GONE);
            binding.deliveryAddress2Text.setText(model.getDeliveryAddress2());

            binding.deliveryCountryText.setVisibility((model.getDeliveryCountry() != null) ? View.VISIBLE : View.GONE);
            binding.deliveryCountryText.setText(model.getDeliveryCountry());

        }

        // Display delivery message
        displayDeliveryMessage(2131951849);
    }

    @Override
    public void displayPdf(File pdfFile) {

        // FileUtil may return no intent, in which case nothing is started and the PDF is not
        // shown.
        Intent intent = FileUtil.getIntentForFileOpen(requireContext(), pdfFile, "application/pdf");
        if (intent != null)
            startActivity(intent);
    }

    @Override
    public void displayPromotions(List<OfferPromotionViewModel> offerPromotions) {
        // Old children are removed first so that a repeated call replaces the promotions instead
        // of appending duplicates.
        binding.promotionsContainer.removeAllViews();

        // The container is hidden for a null or empty list and shown otherwise; a null list adds
        // no views.
        binding.promotionsContainer.setVisibility(offerPromotions != null && !offerPromotions.isEmpty() ? View.VISIBLE : View.GONE);

        if (offerPromotions != null) {
            for (OfferPromotionViewModel offerPromotionViewModel :
                    offerPromotions) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                // setMargins takes pixels, so the 15 top margin is 15 px, not density-scaled like
                // the 13 sp text size below.
                layoutParams.setMargins(0, 15, 0, 0);

                TextView promotion = new TextView(requireContext());
                promotion.setLayoutParams(layoutParams);
                promotion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                promotion.setTextColor(Color.BLACK);
                // Resources.getFont needs API level 26 or higher; the font comes from a font
                // resource of the app.
                promotion.setTypeface(binding.rootView.getResources().getFont(2131296261));
                promotion.setText(offerPromotionViewModel.getDescription());
                binding.promotionsContainer.addView(promotion);
            }
        }
    }

    /**
     * Second step after the photo upload; it makes the same payment-or-submit choice as
     * draftValidityChecked without checking the document again.
     */
    @Override
    public void documentsUploaded() {
        if (paymentByCardMandatory)
            presenter.makePaymentByCard(requestId, phoneModel);
        else
            presenter.submitDraft(requestId);
    }

    @Override
    public void openPaymentByCard(String url) {
        // Any later payment URL is ignored once the page has been opened, even if the presenter
        // reports one again.
        if (paymentOpened)
            return;

        paymentOpened = true;

        // The payment result comes back through paymentResult and its callback, not through this
        // method.
        Navigator.showOptionOrderWebActivity(getActivity(), url, (ActivityResultLauncher) paymentResult);
    }

    @Override
    public void draftSubmitted() {
        // Saves the event code "180", matching the "170" saved when the view is created.
        MyPostApplication.getInstance().saveEvent("180", null);

        // The dialog's action returns to the previous fragment instead of finishing the activity.
        ViewUtil.showRecommitmentConfirmedDialog(requireContext(), v -> {
            Navigator.showPreviousFragment(getActivity());
        });
    }

    /**
     * Which box changed and its new state are ignored; the full condition is recomputed from both
     * boxes.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        updateSubmitEnabled();
    }

    @Override
    public void onErrorOccurred() {
        // Shown as a snackbar anchored on the binding's root layout, with a string resource and a
        // color resource.
        ViewUtil.showSnackBar(getActivity(), binding.rootLayout, 2131951975, 2131100818, null);
    }

    /**
     * Returns null when detached; when attached, the host activity must implement
     * ErrorViewProvider or the cast throws ClassCastException.
     */
    @Override
    public TextView getErrorView() {
        if (getActivity() != null)
            return ((ErrorViewProvider) getActivity()).getErrorView();
        return null;
    }

    /**
     * Updates only the displayed list and leaves bitmaps untouched; addPhoto calls it after
     * storing the bitmap so both lists grow together. Each item gets its own listener tied to this
     * fragment.
     */
    public void addBitmap(Bitmap bitmap) {
        PhotoItem photoItem = new PhotoItem(bitmap, new PhotoItemListener(this));
        imageItems.add(new PhotoItem[]{photoItem});
        // The whole data set is reported as changed, so the recycler rebinds every item rather
        // than only the new one.
        adapter.notifyAdapterDataSetChanged();
        binding.photosRecycler.setVisibility(View.VISIBLE);
    }

    /**
     * A new document photo is kept for the upload and shown in the list; submit is recomputed.
     */
    public void addPhoto(Bitmap bitmap) {
        bitmaps.add(bitmap);
        addBitmap(bitmap);
        updateSubmitEnabled();
    }

    /**
     * The photo leaves the list and the upload at the same position.
     */
    public void removePhoto(PhotoItem photoItem) {
        // One position, taken from the item adapter, is removed from both lists, which works only
        // while they keep the same order: with photos p0, p1 and p2, removing p1 drops index 1 in
        // each and leaves p0 and p2.
        int position = imageItems.getAdapterPosition(photoItem);
        imageItems.remove(position);
        bitmaps.remove(position);
        // Removing the last photo hides the recycler again, and the submit state is recomputed
        // because an expired document then has no photo left.
        binding.photosRecycler.setVisibility(bitmaps.isEmpty() ? View.GONE : View.VISIBLE);
        updateSubmitEnabled();
    }

    /**
     * Submit needs both boxes checked, plus at least one photo when the stored document has
     * expired. Example: both checked, document not expired and no photos gives enabled; both
     * checked, document expired and no photos gives disabled until a photo is added.
     */
    public void updateSubmitEnabled() {
        binding.submitButton.setEnabled(binding.paymentCheckBox.isChecked() && binding.documentsCheckBox.isChecked() && (!SharedPreferenceManager.getInstance().hasDocumentExpired() || !bitmaps.isEmpty()));
    }

    /**
     * Host of the contract screen when it runs in its own activity: payment, the end of the
     * reservation, the confirmation and closing are handed to it.
     */
    public interface DraftSubmittedListener {
        void openPaymentUrl(String paymentUrl);

        void showReservationEnded(String message);

        void closeScreen();

        void showRecommitmentConfirmed(String message);
    }
}
