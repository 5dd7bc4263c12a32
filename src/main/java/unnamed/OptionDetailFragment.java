/*
 * Shows the detail screen for one group of options passed in the fragment arguments, and lets the
 * user pick one variant and start its activation, upgrade or deactivation. onCreateView reads the
 * arguments, checks every required child view and builds the binding. onViewCreated fills in the
 * title, description, logo and price or variant list, chooses selectedOption and calls
 * updateActionButtons, which sets the visible controls from that option's activation status.
 * Activation goes through confirmActivateOption and showActivationFlow to a secure view or a
 * confirm dialog, and handleSuccess logs the outcome and leaves the screen. The presenter is bound
 * while the view exists, and EventBus delivers events only between onStart and onStop.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.daasuu.ei.R;

import java.util.ArrayList;
import java.util.HashMap;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.eventbus.ConfirmUpgradeBlacknutEvent;
import lu.belviria.telecom.mypost.mvp.presenter.OptionDetailPresenter;
import lu.belviria.telecom.mypost.mvp.view.OptionDetailView;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.activity.OptionOrderResumeActivity;
import lu.belviria.telecom.mypost.ui.activity.util.BottomSheetActivity;
import lu.belviria.telecom.mypost.ui.view.CustomSwitch;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.OptionActivationStatusManager;
import lu.belviria.telecom.mypost.util.SecurityUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

import static lu.belviria.telecom.mypost.util.OptionActivationStatusManager.ActivationStatus.*;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OptionDetailFragment extends BaseFragment implements OptionDetailView, ErrorDisplayable {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Never assigned in this class, so it must be set before onAttach runs, because onAttach calls
     * bind on it at once.
     */
    public OptionDetailPresenter presenter;

    /**
     * Null until onCreateView has found every required view; every method that touches views
     * assumes it is set.
     */
    public OptionDetailBinding binding;
    /**
     * Created once per fragment instance and reused when the view is rebuilt, which is why
     * onViewCreated clears it before adding items.
     */
    public final FastItemAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter = new FastItemAdapter<>();

    /**
     * Comes from the OPTIONS_KEY argument; onViewCreated reads index 0 without a check, so it must
     * be non-null and non-empty.
     */
    public ArrayList<OptionDetailModel> options;
    /**
     * The variant whose status drives updateActionButtons, navigateToOptionActivation and
     * confirmActivateOption; after onViewCreated it is never null.
     */
    public OptionDetailModel selectedOption;
    public String optionTitle;
    public String optionDescription;

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * fragment is created, as the Activity Result API requires; results from startProOrderFlow go
     * to OrderResultCallback, not to onActivityResult.
     */
    public ActivityResultLauncher orderLauncher = (ActivityResultLauncher) registerForActivityResult(new StartActivityForResult(), new OrderResultCallback(0, this));

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a result that is not RESULT_OK, is ignored. On success,
        // handleSuccess gets fromConditions false and isUpgrade false, so the event is logged with
        // action "Activation" and type "BILL" for the id from the "ARGS_OPTION_ID" extra.
        if (requestCode == 210 && resultCode == Activity.RESULT_OK) {
            getHomeActivity().showSuccessMessage(2131952606);

            String optionCode = data.getStringExtra("ARGS_OPTION_ID");

            handleSuccess(false, optionCode, false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with unbind in onDestroyView; onViewCreated binds again for a view recreated
        // from the back stack.
        presenter.bind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments all three fields stay null; onViewCreated cannot work with a null
        // options list, so callers must supply OPTIONS_KEY.
        if (getArguments() != null) {
            options = getArguments().getParcelableArrayList("OPTIONS_KEY");
            optionTitle = getArguments().getString("OPTION_TITLE_KEY");
            optionDescription = getArguments().getString("OPTION_DESCRIPTION_KEY");
        }

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(2131558824, container, false);

        // Every required child view is looked up in turn; the first missing one is reported below.
        int missingId;
        // A break jumps past the block to the throw below; missingId still holds the id being
        // checked at that moment, so the message names the first absent view. Some views are
        // looked up only to confirm they exist and are not kept in the binding.
        lookup:
        {
            missingId = 2131361894;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361894) == null) {
                break lookup;
            }
            missingId = 2131361896;
            CustomSwitch conditionsSwitch = (CustomSwitch) ViewBindings.findChildViewById(view, 2131361896);
            if (conditionsSwitch == null) {
                break lookup;
            }
            missingId = 2131361899;
            TextView activatedLabel = (TextView) ViewBindings.findChildViewById(view, 2131361899);
            if (activatedLabel == null) {
                break lookup;
            }
            missingId = 2131361956;
            if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131361956) == null) {
                break lookup;
            }
            missingId = 2131362019;
            AppCompatButton activateButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362019);
            if (activateButton == null) {
                break lookup;
            }
            missingId = 2131362356;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, 2131362356);
            if (descriptionText == null) {
                break lookup;
            }
            missingId = 2131362448;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362448) == null) {
                break lookup;
            }
            missingId = 2131362726;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362726) == null) {
                break lookup;
            }
            missingId = 2131362896;
            ConstraintLayout loadingLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362896);
            if (loadingLayout == null) {
                break lookup;
            }
            missingId = 2131362897;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362897) == null) {
                break lookup;
            }
            // Unchecked cast: the inflated layout's root must be a ConstraintLayout, or a
            // ClassCastException is thrown here.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = 2131363123;
            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, 2131363123);
            if (logoImage == null) {
                break lookup;
            }
            missingId = 2131363256;
            TextView priceText = (TextView) ViewBindings.findChildViewById(view, 2131363256);
            if (priceText == null) {
                break lookup;
            }
            missingId = 2131363313;
            RecyclerView optionsList = (RecyclerView) ViewBindings.findChildViewById(view, 2131363313);
            if (optionsList == null) {
                break lookup;
            }
            missingId = 2131363380;
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131363380) == null) {
                break lookup;
            }
            missingId = R.id.scrollView;
            if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollView) == null) {
                break lookup;
            }
            missingId = 2131363414;
            TextView optionsHeader = (TextView) ViewBindings.findChildViewById(view, 2131363414);
            if (optionsHeader == null) {
                break lookup;
            }
            missingId = 2131363588;
            TextView conditionsText = (TextView) ViewBindings.findChildViewById(view, 2131363588);
            if (conditionsText == null) {
                break lookup;
            }
            missingId = 2131363627;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363627);
            if (titleText == null) {
                break lookup;
            }
            missingId = 2131363681;
            TextView statusMessage = (TextView) ViewBindings.findChildViewById(view, 2131363681);
            if (statusMessage == null) {
                break lookup;
            }

            // Only the views this class uses later are stored; the fields keep the same names that
            // onViewCreated and updateActionButtons refer to.
            binding = new OptionDetailBinding(root, conditionsSwitch, activatedLabel, activateButton, descriptionText,
                    loadingLayout, logoImage, priceText, optionsList, optionsHeader, conditionsText, titleText,
                    statusMessage);

            conditionsText.setContentDescription(AutomatedTestConstant.Option.OPTION_DETAILS_CONDITIONS_LABEL.value(""));
            binding.conditionsSwitch.setContentDescription(AutomatedTestConstant.Option.OPTION_DETAILS_CONDITIONS_SWITCH.value(""));
            binding.activateButton.setContentDescription(AutomatedTestConstant.Option.OPTION_DETAILS_ACTIVATE_BUTTON.value(""));

            // Runs on every view creation, including a return from the back stack, so the toolbar
            // is set up again each time; the host must be a HomeActivity.
            setupToolbar();

            return binding.root;
        }
        // getResourceName turns the numeric id into its resource name for a readable message; it
        // throws Resources.NotFoundException if the id is unknown.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the bind calls in onAttach and onViewCreated, so the presenter holds no view
        // reference after the view is gone.
        presenter.unbind();
    }

    @Override
    public TextView getErrorView() {
        // The host activity must implement ErrorViewProvider, or the cast throws; null is returned
        // only while the fragment is detached.
        if (getActivity() != null) {
            return ((ErrorViewProvider) getActivity()).getErrorView();
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        presenter.bind(this);
        // Logs event "002" with the group code of the first option as "optionCode", once for each
        // time the view is created.
        HashMap<String, String> params = new HashMap<>();
        String optionCode = options.get(0).getOptionGroup();
        params.put("optionCode", optionCode);
        MyPostApplication application = MyPostApplication.getInstance();
        MyPostApplication.Companion.getInstance().saveOptionEvent("002", params);

        // All action controls start hidden; updateActionButtons, called further down, decides
        // which ones to show for the selected status.
        binding.conditionsText.setVisibility(View.GONE);
        binding.conditionsSwitch.setVisibility(View.GONE);
        binding.activateButton.setVisibility(View.GONE);
        binding.statusMessage.setVisibility(View.GONE);

        // LinkMovementMethod is what lets a ClickableSpan inside the text receive taps; without it
        // the underlined part is not clickable. updateActionButtons sets this text again with its
        // own span, and that later text is the one that stays.
        binding.conditionsText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.conditionsText.setText(TextUtil.underlineString(getActivity().getString(2131951817),
                getActivity().getString(2131951819),
                new ConditionsSpan(this)));

        // Title precedence: the argument title if given; else a fixed label when the first
        // option's code contains the marker string; else the first option's own title.
        binding.titleText.setText(optionTitle != null ? optionTitle : (options.get(0).getCode().contains("BLACKNUT") ? "Blacknut" : options.get(0).getTitle()));
        // Description precedence: a non-empty argument description, then the first option's
        // non-empty description; with neither, the view is hidden and takes no space.
        if (optionDescription != null && !optionDescription.isEmpty()) {
            binding.descriptionText.setText(optionDescription);
        } else if (options.get(0).getDescription() != null && !options.get(0).getDescription().isEmpty()) {
            binding.descriptionText.setText(options.get(0).getDescription());
        } else {
            binding.descriptionText.setVisibility(View.GONE);
        }

        // The logo loads through Glide with DiskCacheStrategy.ALL and fitCenter; with no URL the
        // image is hidden.
        if (!options.isEmpty() && options.get(0).getLogoUrl() != null && !options.get(0).getLogoUrl().isEmpty()) {
            binding.logoImage.setVisibility(View.VISIBLE);
            ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this)
                    .load(options.get(0).getLogoUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .fitCenter()).into(binding.logoImage);
        } else {
            binding.logoImage.setVisibility(View.GONE);
        }

        // Picks the first option that matches SelectedOptionPredicate; orElse(null) covers no
        // match, and that case is handled by the fallback below.
        selectedOption = options
                .stream()
                .filter(new SelectedOptionPredicate())
                .findFirst().orElse(null);

        // The switch listener is attached before updateActionButtons changes the switch's
        // visibility.
        binding.conditionsSwitch.setStateCompletion(new SwitchStateListener(this, 2));

        // Falls back to the first option, so selectedOption is non-null before updateActionButtons
        // dereferences it.
        if (selectedOption == null) {
            selectedOption = options.get(0);
        }
        updateActionButtons();

        // The vertical layout manager is set on each view creation; clearing the shared adapter
        // stops items from a previous view from piling up.
        binding.optionsList.setAdapter(adapter);
        binding.optionsList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter.clear();
        // With several variants each one becomes an OptionChoiceItem, marked selected when its
        // code equals selectedOption's code, and the single-option price and activated label are
        // hidden. With one variant the list is INVISIBLE, keeping its space in the layout, and
        // that option's price is shown.
        if (options.size() > 1) {
            OptionDetailModel option;
            binding.optionsHeader.setVisibility(View.VISIBLE);
            binding.optionsList.setVisibility(View.VISIBLE);
            binding.activatedLabel.setVisibility(View.GONE);
            binding.priceText.setVisibility(View.GONE);
            boolean isSelected;
            for (int i = 0; i < options.size(); i++) {
                option = options.get(i);
                isSelected = selectedOption != null && option.getCode().equals(selectedOption.getCode());

                adapter.add(new OptionChoiceItem(option, isSelected));
            }
        } else {
            OptionDetailModel selectedOption = options.get(0);
            binding.optionsHeader.setVisibility(View.GONE);
            binding.optionsList.setVisibility(View.INVISIBLE);
            // Replaces the first dot with a comma unless that dot is the last character. "9.99":
            // indexOf is 1 and length-1 is 3, so it gives "9,99". "10.": indexOf 2 equals 2, so it
            // stays as is. "10": indexOf -1 differs from 1, but replaceFirst finds no dot, so "10"
            // is unchanged.
            binding.priceText.setText(selectedOption.getPriceLabel().indexOf(".") != selectedOption.getPriceLabel().length() - 1 ? selectedOption.getPriceLabel().replaceFirst("[.]", ",") : selectedOption.getPriceLabel());

            // The activated label is shown only for ACTIVATED; every other status hides it.
            if (OptionActivationStatusManager.ActivationStatus.ACTIVATED.equalsStatus(selectedOption.getActivationStatus())) {
                binding.activatedLabel.setVisibility(View.VISIBLE);
            } else {
                binding.activatedLabel.setVisibility(View.GONE);
            }
        }

        // A single listener on the adapter handles clicks for every item added above.
        adapter.setOnClickListener(new ViewActionHandler(this, 2));
    }

    @Override
    public void navigateToOptionActivation() {
        // Passes the selected variant's code with the "requested_key" key to the activation
        // screen.
        Navigator.showOptionActivationView(this, selectedOption.getCode(), "requested_key");
    }

    @Override
    public void startProOrderFlow(OptionDetailModel option) {
        // The chosen option travels as the "OPTION_DETAIL_EXTRA" extra; the result arrives through
        // orderLauncher's callback.
        Intent intent = new Intent(getActivity(), OptionOrderResumeActivity.class);
        intent.putExtra("OPTION_DETAIL_EXTRA", option);
        orderLauncher.launch(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means events are delivered only while the
        // fragment is started. EventBus rejects a subscriber with no @Subscribe method, and
        // onConfirmUpgradeBlacknutEvent is that method.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which showActivationFlow needs because
     * it opens dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmUpgradeBlacknutEvent(ConfirmUpgradeBlacknutEvent event) {
        showActivationFlow();
    }

    @Override
    public void confirmActivateOption() {
        // An upgradable option first shows the upgrade popup, and the activation flow starts only
        // when the confirmation event reaches the handler above; any other status goes straight to
        // showActivationFlow.
        if (UPGRADABLE.equalsStatus(selectedOption.getActivationStatus())) {
            ViewUtil.showUpgradeBlacknutOptionPopup(getContext());
        } else {
            showActivationFlow();
        }
    }

    @Override
    public void showActivationBtmSheet() {
        // Skipped while detached. The host must be a BottomSheetActivity; the sheet offers two
        // actions, each bound to this fragment.
        if (getActivity() != null) {
            ArrayList<ActionItem> options = new ArrayList<>();
            options.add(new ActionItem(getActivity().getString(2131952562), null, new ActionRunnable(this, 1)));
            options.add(new ActionItem(getActivity().getString(2131952561), null, new ConfirmSheetAction(this)));

            ((BottomSheetActivity) getActivity()).showBottomSheet(getActivity(), getActivity().getString(2131952567), null, options, null);
        }
    }

    @Override
    public void showOptionStatusChanged(boolean activation) {
        // The activation flag picks which of two message resources the snackbar shows.
        getHomeActivity().showSnackBar(activation ? 2131952560 : 2131952617, 2131100840, null);
    }

    @Override
    public void setupToolbar() {
        // The subtitle reads the selected account's display name, so an account must be selected
        // in SessionService before this runs.
        getHomeActivity().configureToolbar(false, false, getActivity().getString(2131951657),
                SessionService.getInstance().getSelectedAccount().getDisplayName());
        getHomeActivity().updateToolbarMenu();
        getHomeActivity().refreshNavigation();
    }

    @Override
    public void handleSuccess(boolean fromConditions, String optionCode, boolean isUpgrade) {
        HashMap<String, String> params = new HashMap<>();
        params.put("optionCode", optionCode);
        if (!fromConditions) {
            params.put("action", isUpgrade ? "Upgrade" : "Activation");
            params.put("type", "BILL");
        } else {
            params.put("action", "Desactivate");
        }
        MyPostApplication.getInstance().saveOptionEvent("003", params);
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void showLoading(float opacity) {
        // Only visibility changes; the opacity argument does not affect the overlay.
        binding.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.loadingLayout.setVisibility(View.GONE);
    }

    public void updateActionButtons() {
        // Each status branch below sets the final visibility. A status that matches no branch
        // keeps the switch visible and the other controls as they were.
        binding.conditionsSwitch.setVisibility(View.VISIBLE);
        // This span opens the conditions screen through Navigator; one ACTIVATED branch later
        // replaces this text with plain formatted text.
        binding.conditionsText.setText(TextUtil.underlineString(getActivity().getString(2131951817),
                getActivity().getString(2131951819),
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Navigator.openConditionsView(getActivity());
                    }
                }));

        // AVAILABLE and activable, UPGRADABLE, DOWNGRADABLE, and ACTIVATED variants that can still
        // be activated show the conditions, switch and a labelled button wired through
        // setActivateClickListener. Statuses that allow no action hide those controls and show
        // statusMessage with a background color.
        if (AVAILABLE.equalsStatus(selectedOption.getActivationStatus())) {
            if (selectedOption.isActivable()) {
                binding.conditionsText.setVisibility(View.VISIBLE);
                binding.conditionsSwitch.setVisibility(View.VISIBLE);
                binding.activateButton.setVisibility(View.VISIBLE);
                binding.activateButton.setText(TextUtil.capitalizeFirstWord(getActivity().getString(2131952577)));
                binding.statusMessage.setVisibility(View.GONE);

                setActivateClickListener();
            } else {
                binding.conditionsText.setVisibility(View.GONE);
                binding.conditionsSwitch.setVisibility(View.GONE);
                binding.activateButton.setVisibility(View.GONE);
                binding.statusMessage.setVisibility(View.VISIBLE);
                binding.statusMessage.setText(getActivity().getString(2131952618, selectedOption.getTitle()));
                binding.statusMessage.setBackgroundColor(getResources().getColor(2131099679));
            }
        } else if (UPGRADABLE.equalsStatus(selectedOption.getActivationStatus())) {
            binding.conditionsText.setVisibility(View.VISIBLE);
            binding.conditionsSwitch.setVisibility(View.VISIBLE);
            binding.activateButton.setVisibility(View.VISIBLE);
            binding.activateButton.setText(TextUtil.capitalizeFirstWord(getActivity().getString(2131952577)));
            binding.statusMessage.setVisibility(View.GONE);

            setActivateClickListener();
        } else if (DOWNGRADABLE.equalsStatus(selectedOption.getActivationStatus())) {
            binding.conditionsText.setVisibility(View.VISIBLE);
            binding.conditionsSwitch.setVisibility(View.VISIBLE);
            binding.activateButton.setVisibility(View.VISIBLE);
            binding.activateButton.setText(TextUtil.capitalizeFirstWord(getActivity().getString(2131952577)));
            binding.statusMessage.setVisibility(View.GONE);

            setActivateClickListener();
        } else if (ACTIVATED.equalsStatus(selectedOption.getActivationStatus())) {
            // ACTIVATED splits three ways: neither activable nor deactivable shows only a message;
            // only deactivable shows a button wired to ActivationClickListener; anything else
            // shows the activation controls with a different button label.
            if (!selectedOption.isActivable() && !selectedOption.isDesactivable()) {
                binding.conditionsText.setVisibility(View.GONE);
                binding.conditionsSwitch.setVisibility(View.GONE);
                binding.activateButton.setVisibility(View.GONE);
                binding.statusMessage.setVisibility(View.VISIBLE);
                binding.statusMessage.setText(2131952587);
                binding.statusMessage.setBackgroundColor(getResources().getColor(2131099852));
            } else if (!selectedOption.isActivable() && selectedOption.isDesactivable()) {
                // The blocked-offer flag from SharedPreferenceManager picks the button label and
                // whether the conditions text shows. In the blocked case the later GONE call on
                // the switch is the one that holds, so only the text is visible.
                if (!SharedPreferenceManager.getInstance().getHasBlockedOffer()) {
                    binding.activateButton.setText(2131952787);
                    binding.conditionsText.setVisibility(View.GONE);
                    binding.conditionsSwitch.setVisibility(View.GONE);
                } else {
                    binding.activateButton.setText(2131951739);
                    binding.conditionsText.setVisibility(View.VISIBLE);
                    binding.conditionsSwitch.setVisibility(View.VISIBLE);
                    binding.conditionsSwitch.setVisibility(View.GONE);
                    binding.conditionsText.setText(getActivity().getString(2131951818,
                            selectedOption.getTitle()));
                }
                binding.activateButton.setVisibility(View.VISIBLE);
                binding.statusMessage.setVisibility(View.GONE);
                // setEnabled appears only in this branch; the listener set here replaces any one
                // set by setActivateClickListener earlier.
                binding.activateButton.setEnabled(true);
                binding.activateButton.setOnClickListener(new ActivationClickListener(this, 1));
            } else {
                binding.conditionsText.setVisibility(View.VISIBLE);
                binding.conditionsSwitch.setVisibility(View.VISIBLE);
                binding.activateButton.setVisibility(View.VISIBLE);
                binding.activateButton.setText(TextUtil.capitalizeFirstWord(getActivity().getString(2131952621)));
                binding.statusMessage.setVisibility(View.GONE);

                setActivateClickListener();
            }
        } else if (BLOCKED.equalsStatus(selectedOption.getActivationStatus())) {
            binding.conditionsText.setVisibility(View.GONE);
            binding.conditionsSwitch.setVisibility(View.GONE);
            binding.activateButton.setVisibility(View.GONE);
            binding.statusMessage.setVisibility(View.VISIBLE);
            binding.statusMessage.setText(2131952616);
            binding.statusMessage.setBackgroundColor(getResources().getColor(2131099852));
        } else if (ANNULATION_PENDING.equalsStatus(selectedOption.getActivationStatus())) {
            binding.conditionsText.setVisibility(View.GONE);
            binding.conditionsSwitch.setVisibility(View.GONE);
            binding.activateButton.setVisibility(View.GONE);
            binding.statusMessage.setVisibility(View.VISIBLE);
            binding.statusMessage.setText(2131952617);
            binding.statusMessage.setBackgroundColor(getResources().getColor(2131099852));
        } else if (ACTIVATION_PENDING.equalsStatus(selectedOption.getActivationStatus())) {
            binding.conditionsText.setVisibility(View.GONE);
            binding.conditionsSwitch.setVisibility(View.GONE);
            binding.activateButton.setVisibility(View.GONE);
            binding.statusMessage.setVisibility(View.VISIBLE);
            binding.statusMessage.setText(2131952570);
            binding.statusMessage.setBackgroundColor(getResources().getColor(2131099852));
        } else if (ACTIVATED_LESS_THAN_30_DAYS.equalsStatus(selectedOption.getActivationStatus())) {
            binding.conditionsText.setVisibility(View.GONE);
            binding.conditionsSwitch.setVisibility(View.GONE);
            binding.activateButton.setVisibility(View.GONE);
            binding.statusMessage.setVisibility(View.VISIBLE);
            binding.statusMessage.setText(2131952568);
            binding.statusMessage.setBackgroundColor(getResources().getColor(2131099852));
        } else if (PENDING_REQUEST.equalsStatus(selectedOption.getActivationStatus())) {
            binding.conditionsText.setVisibility(View.GONE);
            binding.conditionsSwitch.setVisibility(View.GONE);
            binding.activateButton.setVisibility(View.GONE);
            binding.statusMessage.setVisibility(View.VISIBLE);
            // PENDING_REQUEST picks its message by whether the option is activable.
            if (selectedOption.isActivable()) {
                binding.statusMessage.setText(2131952619);
            } else {
                binding.statusMessage.setText(2131952620);
            }
            binding.statusMessage.setBackgroundColor(getResources().getColor(2131099852));
        }
    }

    public void setActivateClickListener() {
        // Every activatable branch of updateActionButtons uses this one listener, so the button's
        // action is changed in one place.
        binding.activateButton.setOnClickListener(new ViewClickHandler2(this, 14));
    }

    public void showActivationFlow() {
        if (getActivity() != null) {
            // showSecureView returns whether it showed the secure view, and SecureViewCallback
            // takes its outcome. When it returns false, the confirm dialog is the fallback, and
            // its confirm action goes to ActivationClickListener.
            boolean isDisplayed = SecurityUtil.showSecureView(getActivity(), 2131952563, new SecureViewCallback(this), null, null);

            if (!isDisplayed) {
                ViewUtil.showConfirmActionDialog(getActivity(), 2131231154,
                        getActivity().getString(2131952577),
                        getActivity().getString(2131952563),
                        new ActivationClickListener(this, 0), new CancelClickListener());
            }
        }
    }

    public HomeActivity getHomeActivity() {
        // Unchecked cast, so the host must be a HomeActivity; while detached it returns null, so
        // callers must run only while the fragment is attached.
        return (HomeActivity) getActivity();
    }
}
