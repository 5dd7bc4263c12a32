/*
 * Edits how invoices are delivered (letter, e-mail, both, or neither) and which e-mail address is
 * used. onCreateView() reads a parcelable settings model from the arguments, records its method
 * and e-mail as both initial and current values, and builds the list rows from them. Row switches
 * and e-mail edits arrive as EventBus events, but only between onResume() and onPause(). A footer
 * holding the submit button is moved on and off screen with ConstraintSet animations, depending on
 * pending changes and on the keyboard height. onViewCreated() also starts a coroutine in the view
 * lifecycle scope.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import android.app.Activity;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lu.belviria.telecom.mypost.model.dataModel.InvoiceSettingsModel;
import lu.belviria.telecom.mypost.model.eventbus.InvoiceSettingsEmailChangedEvent;
import lu.belviria.telecom.mypost.model.eventbus.InvoiceSettingsSwitchEvent;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.ui.adapter.invoice.InvoiceSettingsItem;
import lu.belviria.telecom.mypost.ui.fragment.invoice.InvoiceInjectedFragmentC;
import lu.belviria.telecom.mypost.util.KeyboardHeightUtil;
import lu.belviria.telecom.mypost.util.MetricsUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;

import org.greenrobot.eventbus.ThreadMode;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Receives keyboard height changes as an observer and acts as a target that can display errors.
 */
public final class InvoiceSettingsFragment extends InvoiceInjectedFragmentC implements KeyboardHeightUtil.KeyboardHeightObserver, ErrorDisplayable {
	public static final int INITIAL_STATE = 0;

	/**
	 * Assigned in onCreateView(); every helper that touches the layout throws if it runs before
	 * then.
	 */
	public IncludeRecyclerHeaderBinding binding;

	/**
	 * Updated by the switch and e-mail events and compared with the initial values in
	 * hasPendingChanges().
	 */
	public String currentCommunicationMethod = "";

	public String currentEmail = "";

	/**
	 * Records where the footer currently is, so showDetailsLayout() only animates when the
	 * position must actually change.
	 */
	public boolean isDetailsShown;

	public KeyboardHeightUtil keyboardHeightUtil;

	/**
	 * Copied from the settings model once and never changed afterwards; this snapshot is the
	 * baseline for detecting edits.
	 */
	public String initialCommunicationMethod = "";

	public String initialPreferredEmail = "";

	/**
	 * Must already be assigned before onCreateView() whenever the initial method includes a
	 * letter, because the letter row reads from it.
	 */
	public InvoiceSettingsViewModel viewModel;

	public InvoiceSettingsModel settingsModel;

	public FastItemAdapter<com.mikepenz.fastadapter.IItem<? extends RecyclerView.ViewHolder>> adapter = new FastItemAdapter<>();

	// Moves the footer just below the bottom edge of the screen.
	public final void hideDetailsLayout() {
		ConstraintSet constraintSet = new ConstraintSet();
		IncludeRecyclerHeaderBinding binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		constraintSet.clone((ConstraintLayout) binding.rootLayout);
		TransitionManager.beginDelayedTransition(binding.footerLayout);
		// Side 4 is BOTTOM and side 3 is TOP: the footer loses its bottom anchor and its top is
		// tied to the root's bottom, which pushes it past the screen edge.
		constraintSet.clear(binding.footerLayout.getId(), 4);
		constraintSet.connect(binding.footerLayout.getId(), 3, ((ConstraintLayout) binding.rootLayout).getId(), 4);
		constraintSet.clear(((RecyclerView) binding.recyclerView).getId(), 4);
		RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
		// The list's bottom then follows the footer's top with a zero margin, so the list
		// stretches to the screen edge while the footer is hidden.
		constraintSet.connect(recyclerView.getId(), 4, binding.footerLayout.getId(), 3, MetricsUtil.Companion.fromDpToPx(getResources(), 0.0f));
		constraintSet.applyTo((ConstraintLayout) binding.rootLayout);
		this.isDetailsShown = false;
	}

	// Changes exist when the method differs from the initial one, or when the
	// e-mail differs while an e-mail delivery method is selected.
	public final boolean hasPendingChanges() {
		// Example: initial "EMAIL" with current "EMAIL" and a different e-mail gives true; current
		// "LETTER" with an edited e-mail gives false, because the address only counts for the
		// e-mail methods.
		String method = this.currentCommunicationMethod;
		boolean isEmpty = method == null || method.length() == 0;
		if (isEmpty) {
			return false;
		} else if (!Intrinsics.areEqual(this.currentCommunicationMethod, this.initialCommunicationMethod)) {
			return true;
		}
		return (Intrinsics.areEqual(this.currentCommunicationMethod, "EMAIL")
				|| Intrinsics.areEqual(this.currentCommunicationMethod, "LETTER_AND_EMAIL"))
				&& !Intrinsics.areEqual(this.currentEmail, this.initialPreferredEmail);
	}

	public final void setSubmitEnabled(boolean enabled) {
		IncludeRecyclerHeaderBinding binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		((Button) binding.submitButton).setEnabled(enabled);
	}

	/** Used by the submit click (ClickHandler2) to turn the button off after an invalid e-mail. */
	public final void setSaveEnabled(boolean enabled) {
		this.setSubmitEnabled(enabled);
	}

	// Pins the footer to the bottom edge of the screen while there are pending changes.
	public final void showDetailsLayout() {
		// Shows the footer when it is hidden and changes exist, hides it when it is shown and no
		// changes remain, and otherwise does nothing.
		if (!this.isDetailsShown && this.hasPendingChanges()) {
			ConstraintSet constraintSet = new ConstraintSet();
			IncludeRecyclerHeaderBinding binding = this.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			constraintSet.clone((ConstraintLayout) binding.rootLayout);
			TransitionManager.beginDelayedTransition(binding.footerLayout);
			// The steps mirror hideDetailsLayout(): the footer's top anchor is dropped and its
			// bottom is pinned to the root's bottom, and the list ends at the footer's top.
			constraintSet.clear(binding.footerLayout.getId(), 3);
			constraintSet.connect(binding.footerLayout.getId(), 4, ((ConstraintLayout) binding.rootLayout).getId(), 4);
			constraintSet.clear(((RecyclerView) binding.recyclerView).getId(), 4);
			constraintSet.connect(((RecyclerView) binding.recyclerView).getId(), 4, binding.footerLayout.getId(), 3);
			constraintSet.applyTo((ConstraintLayout) binding.rootLayout);
			this.isDetailsShown = true;
		} else if (this.isDetailsShown && !this.hasPendingChanges()) {
			this.hideDetailsLayout();
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		this.binding = IncludeRecyclerHeaderBinding.inflate(inflater, container);
		KeyboardHeightUtil heightUtil = new KeyboardHeightUtil(this.getActivity());
		this.keyboardHeightUtil = heightUtil;
		heightUtil.setKeyboardHeightObserver(this);
		InvoiceSettingsModel dataModel;
		// The class-typed getParcelable overload only exists from API 33; older versions fall back
		// to the untyped call and a cast.
		if (Build.VERSION.SDK_INT >= 33) {
			Bundle arguments = this.getArguments();
			if (arguments != null) {
				dataModel = arguments.getParcelable("SETTINGS_PARAM", InvoiceSettingsModel.class);
			} else {
				dataModel = null;
			}
		} else {
			Bundle arguments = this.getArguments();
			if (arguments != null) {
				dataModel = (InvoiceSettingsModel) arguments.getParcelable("SETTINGS_PARAM");
			} else {
				dataModel = null;
			}
		}
		this.settingsModel = dataModel;
		// With no settings model, no rows are added, the footer is not hidden and keyboard
		// tracking is not started, but the listeners and adapter below are still attached.
		if (dataModel != null) {
			this.settingsModel = dataModel;
			this.initialPreferredEmail = dataModel.getPreferredCommunicationEmail();
			this.initialCommunicationMethod = dataModel.getCommunicationMethod();
			this.currentEmail = dataModel.getPreferredCommunicationEmail();
			this.currentCommunicationMethod = dataModel.getCommunicationMethod();
			// The result of this comparison is not used.
			Intrinsics.areEqual(dataModel.getCommunicationMethod(), "EMAIL");
			BaseBundle fragmentArguments = this.getArguments();
			boolean detailedBill;
			if (fragmentArguments != null) {
				detailedBill = fragmentArguments.getBoolean("DETAILED_BILL_PARAM", false);
			} else {
				detailedBill = false;
			}
			// Clearing first keeps rows from doubling when the view is created again for the same
			// fragment.
			this.adapter.clear();
			this.adapter.add(new InvoiceSettingsItem(1, null, detailedBill));
			this.adapter.add(new InvoiceSettingsItem(2, null, detailedBill));

			SettingsItemData settingsData = new SettingsItemData();
			settingsData.type = 1;
			this.adapter.add(new InvoiceSettingsItem(4, settingsData, detailedBill));
			// The letter row is only offered when the initial method already includes a letter.
			if (Intrinsics.areEqual(this.initialCommunicationMethod, "LETTER")
					|| Intrinsics.areEqual(this.initialCommunicationMethod, "LETTER_AND_EMAIL")) {
				SettingsItemData letterData = new SettingsItemData();
				letterData.type = 3;
				InvoiceSettingsModel model = this.settingsModel;
				boolean letterChecked;
				// Evaluates to true when the model's method is LETTER or LETTER_AND_EMAIL, which
				// is the same test as the enclosing branch.
				if (!Intrinsics.areEqual(model != null ? model.getCommunicationMethod() : null, "LETTER")) {
					InvoiceSettingsModel otherModel = this.settingsModel;
					letterChecked = Intrinsics.areEqual(otherModel != null ? otherModel.getCommunicationMethod() : null, "LETTER_AND_EMAIL");
				} else {
					letterChecked = true;
				}
				letterData.checked = letterChecked;
				letterData.tag = "LETTER";
				InvoiceSettingsModel cityModel = this.settingsModel;
				letterData.city = cityModel != null ? cityModel.getCity() : null;
				InvoiceSettingsModel zipcodeModel = this.settingsModel;
				letterData.zipcode = zipcodeModel != null ? zipcodeModel.getZipcode() : null;
				InvoiceSettingsModel streetModel = this.settingsModel;
				letterData.street = streetModel != null ? streetModel.getStreet() : null;
				InvoiceSettingsModel numberModel = this.settingsModel;
				letterData.number = numberModel != null ? numberModel.getNumber() : null;
				InvoiceSettingsItem letterItem = new InvoiceSettingsItem(6, letterData, detailedBill);
				InvoiceSettingsViewModel settingsViewModel = this.viewModel;
				if (settingsViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
					throw null;
				}
				// The shipping cost text on the letter row is fetched from the view model's
				// message repository.
				letterItem.shippingInfo = settingsViewModel.messageRepository.messageForType("i18n.billing.shipping.cost", "2\u20ac");
				this.adapter.add(letterItem);
			}
			SettingsItemData emailData = new SettingsItemData();
			emailData.type = 2;
			InvoiceSettingsModel model = this.settingsModel;
			boolean emailChecked;
			// Example: a method of "LETTER" leaves the e-mail switch off, while "EMAIL" or
			// "LETTER_AND_EMAIL" turns it on.
			if (!Intrinsics.areEqual(model != null ? model.getCommunicationMethod() : null, "EMAIL")) {
				InvoiceSettingsModel otherModel = this.settingsModel;
				emailChecked = Intrinsics.areEqual(otherModel != null ? otherModel.getCommunicationMethod() : null, "LETTER_AND_EMAIL");
			} else {
				emailChecked = true;
			}
			emailData.checked = emailChecked;
			InvoiceSettingsModel emailModel = this.settingsModel;
			emailData.email = emailModel != null ? emailModel.getPreferredCommunicationEmail() : null;
			emailData.tag = "EMAIL";
			this.adapter.add(new InvoiceSettingsItem(5, emailData, detailedBill));
			// The trailing header picks one of two string resources, depending on whether the
			// initial method includes a letter.
			this.adapter.add(new InvoiceSettingsHeader(!Intrinsics.areEqual(this.initialCommunicationMethod, "LETTER")
					&& !Intrinsics.areEqual(this.initialCommunicationMethod, "LETTER_AND_EMAIL") ? 2131952195 : 2131952194));
			// The footer starts hidden, because no changes exist yet.
			this.hideDetailsLayout();
			KeyboardHeightUtil util = this.keyboardHeightUtil;
			if (util != null) {
				util.start();
			}
		}
		IncludeRecyclerHeaderBinding binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		((Button) binding.submitButton).setOnClickListener(new InvoiceSettingsSubmitClick(this));
		((RecyclerView) binding.recyclerView).setAdapter(this.adapter);
		((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
		ConstraintLayout root = binding.getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "binding.root");
		return root;
	}

	@Override
	public final void onKeyboardHeightChanged(int height, int orientation) {
		// A height of zero or less means the keyboard is closed, so the footer may come back if
		// changes exist; while the keyboard is open the footer is kept off screen.
		if (height <= 0) {
			this.showDetailsLayout();
		} else if (this.isDetailsShown) {
			this.hideDetailsLayout();
		}
	}

	@Override
	public final void configureToolbar() {
		FragmentActivity activity = this.getActivity();
		HomeActivity homeActivity;
		if (activity instanceof HomeActivity) {
			homeActivity = (HomeActivity) activity;
		} else {
			homeActivity = null;
		}

		if (homeActivity != null) {
			// The header is only updated when the host activity is a HomeActivity; any other host
			// is left unchanged.
			homeActivity.updateHeader(false, false, homeActivity.getString(2131952852), "");
			homeActivity.showHeader();
		}
	}

	@Override
	public final void onDestroyView() {
		ViewUtil.hideKeyboard(this.getActivity());
		KeyboardHeightUtil keyboardHeightUtil = this.keyboardHeightUtil;
		if (keyboardHeightUtil != null) {
			// Detaching the observer stops keyboard callbacks from reaching this fragment once its
			// view is gone.
			keyboardHeightUtil.setKeyboardHeightObserver(null);
		}
		super.onDestroyView();
	}

	@Override
	public final void onPause() {
		super.onPause();
		Activity activity = this.getActivity();
		if (activity != null) {
			Window window = activity.getWindow();
			if (window != null) {
				// 48 is SOFT_INPUT_ADJUST_NOTHING, which undoes the resize mode set in onResume().
				window.setSoftInputMode(48);
			}
		}
		// Unregistering here pairs with the registration in onResume(), so events only arrive
		// while the fragment is resumed.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public final void onResume() {
		super.onResume();
		this.configureToolbar();
		Activity activity = this.getActivity();
		if (activity != null) {
			Window window = activity.getWindow();
			if (window != null) {
				// 16 is SOFT_INPUT_ADJUST_RESIZE, so the window shrinks above the keyboard and
				// keyboard heights can be measured.
				window.setSoftInputMode(16);
			}
		}
		EventBus.getDefault().register(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onSwitchTriggered(InvoiceSettingsSwitchEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");
		String tag = event.getTag();
		// Trace for the LETTER tag: switching it on with "EMAIL" gives "LETTER_AND_EMAIL",
		// otherwise "LETTER"; switching it off with "LETTER_AND_EMAIL" gives "EMAIL", otherwise
		// "SMS".
		String method = "LETTER";
		if (Intrinsics.areEqual(tag, "LETTER")) {
			if (event.isOn()) {
				if (Intrinsics.areEqual(this.currentCommunicationMethod, "EMAIL")) {
					method = "LETTER_AND_EMAIL";
				}
			} else if (Intrinsics.areEqual(this.currentCommunicationMethod, "LETTER_AND_EMAIL")) {
				method = "EMAIL";
			} else {
				method = "SMS";
			}
			this.currentCommunicationMethod = method;
		} else if (Intrinsics.areEqual(event.getTag(), "EMAIL")) {
			if (event.isOn()) {
				if (Intrinsics.areEqual(this.currentCommunicationMethod, "LETTER")) {
					method = "LETTER_AND_EMAIL";
				} else {
					method = "EMAIL";
				}
			} else if (!Intrinsics.areEqual(this.currentCommunicationMethod, "LETTER_AND_EMAIL")) {
				method = "SMS";
			}
			this.currentCommunicationMethod = method;
		}
		// These two calls run for every tag, including tags that left the method unchanged.
		this.showDetailsLayout();
		this.setSubmitEnabled(true);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		// The coroutine is tied to the view's lifecycle, so it is cancelled when the view is
		// destroyed.
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InvoiceSettingsStateCoroutine(this, null));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onEmailChanged(InvoiceSettingsEmailChangedEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");
		// Only the stored address changes here; the footer is not re-evaluated until the next
		// switch or keyboard change.
		this.currentEmail = event.getEmail();
		this.setSubmitEnabled(true);
	}
}
