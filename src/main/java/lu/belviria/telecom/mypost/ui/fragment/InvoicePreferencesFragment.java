/*
 * Shows the invoice preferences screen as rows of one RecyclerView: an e-mail delivery section, a
 * language choice, and one itemised-invoice switch per phone line plus an "All lines" switch. The
 * line switch states live in switchStates, keyed by msisdn. Both these states and the language are
 * kept current from EventBus events received between onResume and onPause. A presenter bound in
 * onCreateView drives the loading, error and success callbacks, while setUpViews receives the line
 * models, seeds the state and builds the rows. The loading callbacks disable the save button and
 * re-enable it around the presenter's work.
 */
package lu.belviria.telecom.mypost.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.eventbus.AllLinesSwitchChangedEvent;
import lu.belviria.telecom.mypost.model.eventbus.InvoicePreferencesLanguageChangeEvent;
import lu.belviria.telecom.mypost.model.eventbus.SwitchChangedEvent;
import lu.belviria.telecom.mypost.model.viewmodel.InvoicePreferencesViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.InvoicePreferencesPresenter;
import lu.belviria.telecom.mypost.mvp.view.InvoicePreferencesView;
import lu.belviria.telecom.mypost.ui.adapter.invoice.InvoicePreferencesAdapter;
import lu.belviria.telecom.mypost.util.TextUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityContract;
import unnamed.BaseFragment;
import unnamed.CloseClickListener;
import unnamed.FragmentInvoicePreferencesBinding;
import unnamed.InvoicePreferencesState;
import unnamed.SortComparator;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * Fragment that manages invoice preferences
 */
public class InvoicePreferencesFragment extends BaseFragment implements InvoicePreferencesView {

    public final static int DEFAULT_INDEX = 0;

    //This flag determines if all the switches are switched as ON
    public boolean allLinesOn;

    /**
     * Sorted line models from the last non-empty setUpViews call.
     */
    public List<InvoicePreferencesViewModel> viewModels;

    //Keep track of all the state of the switches.
    public final HashMap switchStates = new HashMap();

    /**
     * Current invoice language, seeded from the first sorted model and then replaced by each
     * InvoicePreferencesLanguageChangeEvent.
     */
    public String language;

    public InvoicePreferencesPresenter presenter;

    /**
     * Holds the views found in onCreateView; every callback that uses it assumes the view has been
     * created.
     */
    public FragmentInvoicePreferencesBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invoice_preferences, container, false);

        // id reported if a required view is missing
        int missingViewId = R.id.loading_view_2;
        LottieAnimationView loadingAnimation = (LottieAnimationView) view.findViewById(R.id.loading_view_2);
        if (loadingAnimation != null) {
            missingViewId = R.id.message_text;
            TextView messageText = (TextView) view.findViewById(R.id.message_text);
            if (messageText != null) {
                missingViewId = R.id.error_text;
                TextView errorText = (TextView) view.findViewById(R.id.error_text);
                if (errorText != null) {
                    // The inflated root is the ConstraintLayout itself. It is passed both as
                    // rootView and as container, and onGeneralErrorOccurred uses container to
                    // anchor its snack bar.
                    ConstraintLayout root = (ConstraintLayout) view;
                    missingViewId = R.id.recycler_view_2;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_2);
                    if (recyclerView != null) {
                        missingViewId = R.id.save_button;
                        Button saveButton = (Button) view.findViewById(R.id.save_button);
                        if (saveButton != null) {
                            binding = new FragmentInvoicePreferencesBinding(root, loadingAnimation, messageText, errorText, root, recyclerView, saveButton);

                            // The presenter is bound before setupViews, so any calls it makes back
                            // into this view find binding already set.
                            presenter.bind(this);

                            binding.saveButton.setOnClickListener(new CloseClickListener(this, 9));
                            binding.saveButton.setText(TextUtil.capitalizeFirstWord(requireContext().getString(R.string.invoice_button_save)));
                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));

                            presenter.setupViews();

                            return binding.rootView;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the error carries the resource name of that
        // id.
        String resourceName = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // The presenter is unbound before the base class tears down the view.
        presenter.unbind();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with registration in onResume, so events posted while the fragment is paused do
        // not reach it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAllLinesSwitchChangedEvent(AllLinesSwitchChangedEvent event) {
        // Only direct events overwrite the per-line states. The event this fragment posts itself
        // carries false here, so it does not loop back and reset every line.
        if(event.isDirect()) {
            Set set = switchStates.entrySet();
            Iterator i = set.iterator();
            while(i.hasNext()) {
                Map.Entry me = (Map.Entry)i.next();
                // Putting a value for an existing key is not a structural change, so updating the
                // map while iterating its entry set does not throw
                // ConcurrentModificationException.
                switchStates.put(me.getKey(), event.isSwitchOn());
            }

            allLinesOn = event.isSwitchOn();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchChangedEvent(SwitchChangedEvent event) {
        //Update state in this fragment so it can be used in save at anytime
        switchStates.put(event.getMsisdn(), event.isSwitchOn());

        // E.g. with three lines on and allLinesOn true, turning one off makes allSwitchesOn false,
        // so allLinesOn becomes false and a non-direct event updates the "All lines" row; turning
        // it back on posts true.
        boolean allSwitchesOn = areAllSwitchesOn();
        if(allSwitchesOn != allLinesOn) {
            //The "All lines" switch follows the state of the individual switches
            allLinesOn = allSwitchesOn;

            // Posted with direct set to false, so onAllLinesSwitchChangedEvent ignores it.
            EventBus.getDefault().post(new AllLinesSwitchChangedEvent(allLinesOn, false));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLanguageChangedEvent(InvoicePreferencesLanguageChangeEvent event) {
        //Update state in this fragment so it can be used in save at anytime
        language = event.getLanguage();
    }

    //Check if all the switches are switched to ON so the "All lines" switch must be at ON too
    public boolean areAllSwitchesOn() {
        // An empty map counts as all on, so with no lines the "All lines" switch starts on.
        Set set = switchStates.entrySet();
        Iterator i = set.iterator();
        while(i.hasNext()) {
            Map.Entry me = (Map.Entry)i.next();

            if(!(boolean)me.getValue()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public TextView getErrorView() {
        // The host activity must implement ActivityContract, or this cast throws.
        return ((ActivityContract) requireActivity()).getErrorView();
    }

    @Override
    public void hideLayout() {
        // The message text is left empty but visible, and the save button is removed from the
        // layout.
        binding.messageText.setText("");
        binding.messageText.setVisibility(View.VISIBLE);
        binding.saveButton.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingIndicator() {
        // Counterpart of showLoadingIndicator: hides and stops the animation and re-enables save.
        binding.loadingAnimation.setVisibility(View.GONE);
        binding.loadingAnimation.cancelAnimation();
        binding.saveButton.setEnabled(true);
    }

    @Override
    public void onErrorOccurred() {

    }

    @Override
    public void onGeneralErrorOccurred() {
        // The keyboard is hidden first so it does not cover the snack bar anchored on the root
        // container, and save is enabled again for a retry.
        ViewUtil.hideKeyboard(getActivity());

        ViewUtil.showSnackBar(
                getActivity(),
                binding.container,
                R.string.error_warning_text,
                R.color.error_warning,
                null);

        binding.saveButton.setEnabled(true);
    }

    @Override
    public void showNoInternetError() {
        // The no-connection message goes to this fragment's own error text, not to the activity's
        // getErrorView.
        ViewUtil.displayNoConnexionError(binding.errorText);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUpViews(List<InvoicePreferencesViewModel> viewModel) {
        if (viewModel != null && !viewModel.isEmpty()) {
            // The list passed in is sorted in place using DEFAULT_INDEX and then kept as
            // viewModels.
            Collections.sort(viewModel, new SortComparator(DEFAULT_INDEX));

            this.viewModels = viewModel;
            // The language for the whole screen comes from the first model after sorting.
            this.language = this.viewModels.get(0).getLanguage();

            // init detailed invoices statuses
            for(InvoicePreferencesViewModel invoicePreferencesViewModel : viewModels) {
                // Each line's switch starts from its detailed-bill flag; a repeated msisdn keeps
                // the flag of the last such model.
                switchStates.put(invoicePreferencesViewModel.getMsisdn(), invoicePreferencesViewModel.isDetailedBill());
            }

            //Initial state of "All lines" switch (in function of the previous switches state)
            allLinesOn = areAllSwitchesOn();

            InvoicePreferencesAdapter adapter = new InvoicePreferencesAdapter();

            // Row order is fixed: e-mail title (marked first), language picker, itemised title,
            // the "All lines" switch, then one switch row per line. Type 1 is a title, 2 the
            // language and 3 a switch.
            ArrayList<InvoicePreferencesState> items = new ArrayList<>();
            InvoicePreferencesState itemInvoiceWay = new InvoicePreferencesState();
            itemInvoiceWay.type = 1; // list title item type
            itemInvoiceWay.title = requireContext().getString(R.string.invoice_email_way_text_title);
            itemInvoiceWay.content = getText(R.string.invoice_email_way_text_content);
            itemInvoiceWay.first = true;
            items.add(itemInvoiceWay);

            InvoicePreferencesState languageItem = new InvoicePreferencesState();
            languageItem.type = 2; // languages item type
            languageItem.language = this.language;
            items.add(languageItem);

            InvoicePreferencesState itemInvoicesTitle = new InvoicePreferencesState();
            itemInvoicesTitle.type = 1; // list title item type
            itemInvoicesTitle.title = TextUtil.capitalizeFirstWord(requireContext().getString(R.string.invoice_itemised_text_title));
            itemInvoicesTitle.content = getText(R.string.invoice_itemised_text_content);
            itemInvoicesTitle.first = false;
            items.add(itemInvoicesTitle);

            InvoicePreferencesState allLinesItem = new InvoicePreferencesState();
            allLinesItem.type = 3; // phone line item type
            allLinesItem.allLines = true; // all lines
            allLinesItem.switchedOn = allLinesOn; // switched on
            items.add(allLinesItem);

            // start list
            for(int i = 0; i < this.viewModels.size(); i++) {
                InvoicePreferencesViewModel phoneLine = this.viewModels.get(i);

                InvoicePreferencesState phoneLineItem = new InvoicePreferencesState();
                phoneLineItem.type = 3;
                // Shows the account alias when one is set, otherwise the formatted msisdn.
                phoneLineItem.name = null != phoneLine.getAccountViewModel().getAlias() ? phoneLine.getAccountViewModel().getAlias() : TextUtil.formattedMsisdn(phoneLine.getMsisdn());
                phoneLineItem.offerCode = phoneLine.getOfferCode();
                // Read back from switchStates rather than from the model, so rows with a repeated
                // msisdn show the same state.
                phoneLineItem.switchedOn = (Boolean)switchStates.get(phoneLine.getMsisdn());
                phoneLineItem.msisdn = phoneLine.getMsisdn();
                phoneLineItem.photoUri = phoneLine.getAccountViewModel().getPhotoURI();
                phoneLineItem.role = phoneLine.getAccountViewModel().getRoleEnum();

                // Only the final line row is flagged last.
                if((i == (this.viewModels.size() - 1))) {
                    phoneLineItem.last = true;
                }

                items.add(phoneLineItem);
            }

            adapter.items = items;

            binding.recyclerView.setAdapter(adapter);
        }

        // Runs even when the list was null or empty, so the save button is shown without any rows.
        binding.messageText.setVisibility(View.INVISIBLE);
        binding.saveButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataSavedAndClose() {
        // Records an invoice event with this code before the confirmation is shown.
        MyPostApplication.sharedInstance.saveInvoiceEvent("003");

        // The snack bar is skipped once the fragment is detached, but the save button is still
        // re-enabled.
        if (getActivity() != null) {
            ViewUtil.showSnackBar(
                    getActivity(),
                    getView(),
                    R.string.update_ok_text,
                    R.color.update_ok,
                    null);
        }

        binding.saveButton.setEnabled(true);
    }

    @Override
    public void showLoadingIndicator() {
        // Save stays disabled while loading, so it cannot be pressed again until
        // hideLoadingIndicator, onGeneralErrorOccurred or showDataSavedAndClose re-enables it.
        binding.loadingAnimation.setVisibility(View.VISIBLE);
        binding.loadingAnimation.playAnimation();
        binding.saveButton.setEnabled(false);
    }

}
