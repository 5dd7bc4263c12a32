/*
 * Address-entry form that gathers a delivery address into one DeliveryAddressViewModel and hands
 * it to the host activity when the user validates. onCreateView looks up every required view,
 * builds the binding, binds the presenter and wires a watcher to each input. Most typed text goes
 * through one shared debouncer. The presenter answers through the update*Adapter callbacks, which
 * fill the drop-downs. Choosing a city asks for streets, and choosing a street asks for locations.
 * updateSubmitState enables the validate button only when every required field is filled. The
 * callbacks use binding, so they rely on onCreateView having run.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.daasuu.ei.R;

import java.util.Iterator;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.CountryTranslationViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.CountryViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglCityListViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglCityViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglStreetListViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglStreetViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglZipCodeListViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglZipCodeViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentAddAddressPresenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentAddAddressView;
import lu.belviria.telecom.mypost.util.Debounce;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.ViewUtil;

public class RecommitmentAddAddressFragment extends BaseInjectedFragment implements RecommitmentAddAddressView
{
	/**
	 * Host receiver for the finished address. It is null until an attach or view creation finds a
	 * host that implements DeliveryAddressListener, and it is set back to null when the view is
	 * destroyed.
	 */
	public DeliveryAddressListener listener;
	public RecommitmentAddAddressBinding binding;
	public RecommitmentAddAddressPresenter presenter;
	/**
	 * Last lists supplied by the presenter. They are kept so a selected display name can be mapped
	 * back to its id.
	 */
	public List<CountryViewModel> countries;
	public SgglZipCodeListViewModel zipCodeList;
	public SgglCityListViewModel cityList;
	public SgglStreetListViewModel streetList;
	/**
	 * One 500 debouncer is shared by the title, country, zip code, city, street and number fields.
	 */
	public final Debounce debouncer;
	/**
	 * Single mutable address object. Every watcher and selection writes into it, and the validate
	 * listener passes this same instance to the host.
	 */
	public final DeliveryAddressViewModel deliveryAddress;

	public RecommitmentAddAddressFragment() {
		this.debouncer = new Debounce(500L);
		this.deliveryAddress = new DeliveryAddressViewModel();
	}

	@Override
	public final void onAttach(final Context context) {
		super.onAttach(context);
		// Records the host when the attach context implements the listener. onCreateView repeats
		// the check against the activity.
		if (context instanceof DeliveryAddressListener) {
			this.listener = (DeliveryAddressListener)context;
		}
	}

	@Override
	public final void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
		// Inflates without attaching to the container, because the fragment framework adds the
		// returned root itself.
		final View inflate = layoutInflater.inflate(2131558836, viewGroup, false);
		// getContext() is the Hilt wrapper, so the host activity is checked.
		if (this.getActivity() instanceof DeliveryAddressListener) {
			this.listener = (DeliveryAddressListener)this.getActivity();
		}
		// missingId always holds the id of the view being looked up. For example, if the
		// LottieAnimationView lookup returns null, missingId is 2131361958 and the exception at
		// the end names that resource.
		int missingId = 2131361910;
		final Button button = (Button)ViewBindings.findChildViewById(inflate, 2131361910);
		if (button != null) {
			missingId = 2131361958;
			final LottieAnimationView lottieAnimationView = (LottieAnimationView)ViewBindings.findChildViewById(inflate, 2131361958);
			if (lottieAnimationView != null) {
				missingId = 2131361989;
				final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, 2131361989);
				if (textView != null) {
					missingId = 2131362200;
					final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView)ViewBindings.findChildViewById(inflate, 2131362200);
					if (autoCompleteTextView != null) {
						// The root is cast to ConstraintLayout and passed twice to the binding:
						// once as its root and once as one of its named views.
						final ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
						missingId = 2131362299;
						final AutoCompleteTextView autoCompleteTextView2 = (AutoCompleteTextView)ViewBindings.findChildViewById(inflate, 2131362299);
						if (autoCompleteTextView2 != null) {
							missingId = 2131362448;
							final TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, 2131362448);
							if (textView2 != null) {
								missingId = 2131362507;
								final EditText editText = (EditText)ViewBindings.findChildViewById(inflate, 2131362507);
								if (editText != null) {
									missingId = 2131362853;
									final EditText editText2 = (EditText)ViewBindings.findChildViewById(inflate, 2131362853);
									if (editText2 != null) {
										missingId = 2131363074;
										final AutoCompleteTextView autoCompleteTextView3 = (AutoCompleteTextView)ViewBindings.findChildViewById(inflate, 2131363074);
										if (autoCompleteTextView3 != null) {
											missingId = 2131363326;
											final EditText editText3 = (EditText)ViewBindings.findChildViewById(inflate, 2131363326);
											if (editText3 != null) {
												missingId = 2131363380;
												// The LinearLayout and ScrollView are only checked
												// for presence. They are not stored in the binding.
												if (((LinearLayout)ViewBindings.findChildViewById(inflate, 2131363380)) != null) {
													missingId = R.id.scrollView;
													if (((ScrollView)ViewBindings.findChildViewById(inflate, R.id.scrollView)) != null) {
														missingId = 2131363503;
														final AutoCompleteTextView autoCompleteTextView4 = (AutoCompleteTextView)ViewBindings.findChildViewById(inflate, 2131363503);
														if (autoCompleteTextView4 != null) {
															missingId = 2131363622;
															final AutoCompleteTextView autoCompleteTextView5 = (AutoCompleteTextView)ViewBindings.findChildViewById(inflate, 2131363622);
															if (autoCompleteTextView5 != null) {
																missingId = 2131363757;
																final AutoCompleteTextView autoCompleteTextView6 = (AutoCompleteTextView)ViewBindings.findChildViewById(inflate, 2131363757);
																if (autoCompleteTextView6 != null) {
																	this.binding = new RecommitmentAddAddressBinding(constraintLayout, button, lottieAnimationView, textView, autoCompleteTextView, constraintLayout, autoCompleteTextView2, textView2, editText, editText2, autoCompleteTextView3, editText3, autoCompleteTextView4, autoCompleteTextView5, autoCompleteTextView6);
																	// The presenter is bound before getCountries and
																	// before any watcher can trigger a presenter
																	// request.
																	this.presenter.bind(this);
																	// The click is ignored when no host listener is set.
																	// Otherwise the host gets the live address object,
																	// not a snapshot.
																	this.binding.validateButton.setOnClickListener(v -> {
																if (this.listener != null) this.listener.onDeliveryAddressReady(this.deliveryAddress);
															});
																	final String currentLanguage = SharedPreferenceManager.getInstance().getCurrentLanguage();
																	int n16 = -1;
																	// A string switch in two steps: the hash picks a
																	// candidate and equals confirms it. "fr" maps to 0
																	// (FRENCH), "de" to 1 (GERMAN), "en" to 2, and any
																	// other value stays -1. Both 2 and -1 fall to the
																	// default branch, so an unknown language such as
																	// "it" also gives ENGLISH.
																	switch (currentLanguage.hashCode()) {
																		case 3276: {
																			if (!currentLanguage.equals("fr")) {
																				break;
																			}
																			n16 = 0;
																			break;
																		}
																		case 3241: {
																			if (!currentLanguage.equals("en")) {
																				break;
																			}
																			n16 = 2;
																			break;
																		}
																		case 3201: {
																			if (!currentLanguage.equals("de")) {
																				break;
																			}
																			n16 = 1;
																			break;
																		}
																	}
																	switch (n16) {
																		default: {
																			this.deliveryAddress.setLanguage("ENGLISH");
																			break;
																		}
																		case 1: {
																			this.deliveryAddress.setLanguage("GERMAN");
																			break;
																		}
																		case 0: {
																			this.deliveryAddress.setLanguage("FRENCH");
																			break;
																		}
																	}
																	// Requests the country list. The answer arrives
																	// through updateCountryAdapter, which fills
																	// countryInput.
																	this.presenter.getCountries();
																	this.binding.lastNameInput.addTextChangedListener(new TextWatcher() {
																		@Override
																		public final void afterTextChanged(final Editable editable) {
																			final String string = editable.toString();
																			RecommitmentAddAddressFragment.this.deliveryAddress.setLastName(string);
																			// Swaps the field background between two resources
																			// depending on whether the text is empty, then
																			// rechecks the submit state.
																			RecommitmentAddAddressFragment.this.binding.lastNameInput.setBackgroundResource(string.isEmpty() ? 2131230920 : 2131230892);
																			RecommitmentAddAddressFragment.this.updateSubmitState();
																		}
																		
																		@Override
																		public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
																		}
																		
																		@Override
																		public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
																		}
																	});
																	this.binding.firstNameInput.addTextChangedListener(new TextWatcher() {
																		@Override
																		public final void afterTextChanged(final Editable editable) {
																			final String string = editable.toString();
																			RecommitmentAddAddressFragment.this.deliveryAddress.setFirstName(string);
																			RecommitmentAddAddressFragment.this.binding.firstNameInput.setBackgroundResource(string.isEmpty() ? 2131230920 : 2131230892);
																			RecommitmentAddAddressFragment.this.updateSubmitState();
																		}
																		
																		@Override
																		public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
																		}
																		
																		@Override
																		public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
																		}
																	});
																	// Builds one label per title value by turning each
																	// value's label resource into a string through the
																	// activity. getActivity must be non-null here.
																	final String[] array = new String[ActionTypeResolver.values(2).length];
																	for (int i = 0; i < ActionTypeResolver.values(2).length; ++i) {
																		array[i] = this.getActivity().getString(AddressTitles.getLabelResId(ActionTypeResolver.values(2)[i]));
																	}
																	final ArrayAdapter adapter = new ArrayAdapter<>(this.getContext(), android.R.layout.select_dialog_item, array);
																	this.binding.titleInput.setAdapter(adapter);
																	// The lowest threshold, so the list starts filtering
																	// from the first character typed.
																	this.binding.titleInput.setThreshold(0);
																	this.binding.titleInput.setOnFocusChangeListener(new TitleFocusListener(this, 1));
																	this.binding.titleInput.addTextChangedListener(new TextWatcher() {
																		@Override
																		public final void afterTextChanged(final Editable editable) {
																			// Only the editable reaches the debounced task.
																			// Title storage and validation happen inside
																			// TitleTextTask.
																			RecommitmentAddAddressFragment.this.debouncer.attempt(new TitleTextTask(1, RecommitmentAddAddressFragment.this, editable));
																		}
																		
																		@Override
																		public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
																		}
																		
																		@Override
																		public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
																		}
																	});
																	this.binding.countryInput.setOnFocusChangeListener(new CountryFocusListener(this, 2));
																	this.binding.countryInput.addTextChangedListener(new TextWatcher() {
																		@Override
																		public final void afterTextChanged(final Editable editable) {
																			RecommitmentAddAddressFragment.this.debouncer.attempt(new CountryTextTask(4, RecommitmentAddAddressFragment.this, editable));
																		}
																		
																		@Override
																		public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
																		}
																		
																		@Override
																		public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
																		}
																	});
																	this.binding.zipCodeInput.setOnFocusChangeListener(new ZipCodeFocusListener(1, this));
																	this.binding.zipCodeInput.addTextChangedListener(new TextWatcher() {
																		@Override
																		public final void afterTextChanged(final Editable editable) {
																			// Zip code text is handled only after the debounce.
																			// Zip code suggestions come back later through
																			// updateZipCodeAdapter.
																			RecommitmentAddAddressFragment.this.debouncer.attempt(new ZipCodeTextTask(RecommitmentAddAddressFragment.this, editable));
																		}
																		
																		@Override
																		public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
																		}
																		
																		@Override
																		public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
																		}
																	});
																	this.binding.cityInput.setOnFocusChangeListener(new CityFocusListener(this, 1));
																	this.binding.cityInput.addTextChangedListener(new TextWatcher() {
																		@Override
																		public final void afterTextChanged(final Editable editable) {
																			final String string = editable.toString();
																			// Unlike the other debounced fields, the city task
																			// gets a String copy of the text rather than the
																			// live Editable.
																			RecommitmentAddAddressFragment.this.debouncer.attempt(new CityTextTask(RecommitmentAddAddressFragment.this, string));
																		}
																		
																		@Override
																		public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
																		}
																		
																		@Override
																		public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
																		}
																	});
																	this.binding.streetInput.setOnFocusChangeListener(new StreetFocusListener(this));
																	this.binding.streetInput.addTextChangedListener(new TextWatcher() {
																		@Override
																		public final void afterTextChanged(final Editable editable) {
																			RecommitmentAddAddressFragment.this.debouncer.attempt(new StreetTextTask(5, RecommitmentAddAddressFragment.this, editable));
																		}
																		
																		@Override
																		public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
																		}
																		
																		@Override
																		public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
																		}
																	});
																	this.binding.locationInput.setOnFocusChangeListener(new RecyclerFocusListener(this, 1));
																	// The house-number field has its own watcher class.
																	// Remarks are the one free-text field that is not
																	// debounced.
																	this.binding.locationInput.addTextChangedListener(new NumberTextWatcher(this));
																	this.binding.remarksInput.addTextChangedListener(new TextWatcher() {
																		@Override
																		public final void afterTextChanged(final Editable editable) {
																			// Remarks are stored as typed and never call
																			// updateSubmitState, so they do not affect whether
																			// validate is enabled.
																			RecommitmentAddAddressFragment.this.deliveryAddress.setRemarks(editable.toString());
																		}
																		
																		@Override
																		public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
																		}
																		
																		@Override
																		public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
																		}
																	});
																	// Reached only when every lookup above found its
																	// view. Any null lookup skips to the exception
																	// below.
																	return this.binding.root;
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Makes the missing view fail at inflation time and names the resource, instead of failing
		// later when a null view is used.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Drops the host listener reference; onCreateView sets it again.
		this.listener = null;
	}

	@Override
	public final void displayNoConnexionError() {
		// Writes to the fragment's own errorText view, not to the activity's view returned by
		// getErrorView.
		ViewUtil.displayNoConnexionError(this.binding.errorText);
	}

	@Override
	public final TextView getErrorView() {
		TextView errorView;
		// When getActivity() is non-null it must implement ErrorViewProvider, or the cast throws. Returns
		// null otherwise.
		if (this.getActivity() != null) {
			errorView = ((ErrorViewProvider)this.getActivity()).getErrorView();
		}
		else {
			errorView = null;
		}
		return errorView;
	}

	@Override
	public final void hideLoadingIndicator() {
		// View.post queues the task on the UI thread, so the presenter can call this from a
		// background thread.
		this.binding.loader.post(new HideLoadingTask(this, 11));
	}

	@Override
	public final void onErrorOccurred() {
		// Shows a snackbar anchored to the binding's content layout, using fixed text and colour
		// resources.
		ViewUtil.showSnackBar(this.getActivity(), this.binding.contentLayout, 2131951975, 2131100818, null);
	}

	@Override
	public final void onGeneralErrorOccurred() {
	}

	@Override
	public final void showLoadingIndicator() {
		this.binding.loader.post(new ShowLoadingTask(this, 9));
	}

	@Override
	public final void updateCityAdapter(final SgglCityListViewModel cityList) {
		// The array is sized from getCount() and filled from getItems(), so the two must agree for
		// every slot to be filled.
		final int count = cityList.getCount();
		final String[] array = new String[count];
		for (int i = 0; i < cityList.getItems().size(); ++i) {
			array[i] = cityList.getItems().get(i).getFullName();
		}
		final ArrayAdapter adapter = new ArrayAdapter<>(this.getContext(), android.R.layout.select_dialog_item, array);
		this.binding.cityInput.setAdapter(adapter);
		this.binding.cityInput.setThreshold(0);
		this.binding.cityInput.setEnabled(true);
		this.cityList = cityList;
		// When there is exactly one result it is picked automatically. setText also fires the city
		// watcher, and onCitySelected goes on to request streets.
		if (count == 1) {
			this.binding.cityInput.setText(array[0]);
			this.onCitySelected(array[0]);
		}
	}

	@Override
	public final void updateCountryAdapter(final List<CountryViewModel> countries) {
		// A country with no translation for the current language leaves a null slot in the array.
		// When several translations match, the first one wins.
		final String[] array = new String[countries.size()];
		for (int i = 0; i < countries.size(); ++i) {
			for (final CountryTranslationViewModel countryTranslationViewModel : countries.get(i).getTranslations()) {
				// The language is read again for every translation. A change of language between
				// calls affects the next adapter build.
				if (SharedPreferenceManager.getInstance().getCurrentLanguage().equals(countryTranslationViewModel.getLang())) {
					array[i] = countryTranslationViewModel.getName();
					break;
				}
			}
		}
		// this.countries is replaced only after the adapter is built, so a selection lookup uses
		// the latest list.
		final ArrayAdapter adapter = new ArrayAdapter<>(this.getContext(), android.R.layout.select_dialog_item, array);
		this.binding.countryInput.setThreshold(0);
		this.binding.countryInput.setAdapter(adapter);
		this.countries = countries;
	}

	@Override
	public final void updateLocationsAdapter(final String[] array) {
		// Location names are shown exactly as given. Enabling the field here lets the user enter a
		// number only after locations arrive.
		final ArrayAdapter adapter = new ArrayAdapter<>(this.getContext(), android.R.layout.select_dialog_item, array);
		this.binding.locationInput.setAdapter(adapter);
		this.binding.locationInput.setThreshold(0);
		this.binding.locationInput.setEnabled(true);
	}

	@Override
	public final void updateStreetAdapter(final SgglStreetListViewModel streetList) {
		// Follows the same pattern as updateCityAdapter: the array length comes from getCount, and
		// a single street is selected automatically.
		final int count = streetList.getCount();
		final String[] array = new String[count];
		for (int i = 0; i < streetList.getItems().size(); ++i) {
			array[i] = streetList.getItems().get(i).getFullName();
		}
		final ArrayAdapter adapter = new ArrayAdapter<>(this.getContext(), android.R.layout.select_dialog_item, array);
		this.binding.streetInput.setAdapter(adapter);
		this.binding.streetInput.setThreshold(0);
		this.binding.streetInput.setEnabled(true);
		this.streetList = streetList;
		// With one street, onStreetSelected runs straight away. It stores the id, requests
		// locations and rechecks the submit state.
		if (count == 1) {
			this.binding.streetInput.setText(array[0]);
			this.onStreetSelected(array[0]);
		}
	}

	@Override
	public final void updateZipCodeAdapter(final SgglZipCodeListViewModel zipCodeList) {
		// Unlike city and street, a single zip code is not selected automatically. The user still
		// has to pick or type it.
		final String[] array = new String[zipCodeList.getCount()];
		for (int i = 0; i < zipCodeList.getItems().size(); ++i) {
			array[i] = zipCodeList.getItems().get(i).getCode();
		}
		final ArrayAdapter adapter = new ArrayAdapter<>(this.getContext(), android.R.layout.select_dialog_item, array);
		this.binding.zipCodeInput.setAdapter(adapter);
		this.binding.zipCodeInput.setThreshold(0);
		this.binding.zipCodeInput.setEnabled(true);
		this.zipCodeList = zipCodeList;
	}

	/**
	 * Maps the chosen display name back to ids through the cached cityList. cityList must already
	 * be set by updateCityAdapter.
	 */
	public final void onCitySelected(final String city) {
		this.deliveryAddress.getAddress().setCity(city);
		final Iterator<SgglCityViewModel> iterator = this.cityList.getItems().iterator();
		int id = 0;
		int countryId = 0;
		// The loop does not stop at a match, so the last item with an equal full name supplies the
		// ids. With no match, both ids stay 0 and are sent as "0".
		while (iterator.hasNext()) {
			final SgglCityViewModel sgglCityViewModel = iterator.next();
			if (sgglCityViewModel.getFullName().equals(city)) {
				id = sgglCityViewModel.getId();
				countryId = sgglCityViewModel.getCountryId();
			}
		}
		this.deliveryAddress.getAddress().setCity(city);
		// Ids are stored as strings on the SGGA address, next to the plain city name stored on the
		// display address.
		this.deliveryAddress.getSggaAddress().setCityId(String.valueOf(id));
		this.deliveryAddress.getSggaAddress().setCountryId(String.valueOf(countryId));
		this.binding.cityInput.setBackgroundResource(2131230892);
		// Streets are requested with the zip code stored earlier and the city id found above. An
		// id of 0 is passed on unchanged.
		this.presenter.getSgglStreets(this.deliveryAddress.getAddress().getZipCode(), id);
	}

	/**
	 * Resolves the street id from streetList the same way onCitySelected resolves city ids: the
	 * last match wins, and no match gives 0.
	 */
	public final void onStreetSelected(final String street) {
		this.deliveryAddress.getAddress().setStreet(street);
		final Iterator<SgglStreetViewModel> iterator = this.streetList.getItems().iterator();
		int id = 0;
		while (iterator.hasNext()) {
			final SgglStreetViewModel sgglStreetViewModel = iterator.next();
			if (sgglStreetViewModel.getFullName().equals(street)) {
				id = sgglStreetViewModel.getId();
			}
		}
		this.deliveryAddress.getSggaAddress().setStreetId(String.valueOf(id));
		this.binding.streetInput.setBackgroundResource(2131230892);
		// Asks for the locations of this zip code and street, which come back through
		// updateLocationsAdapter.
		this.presenter.getSgglLocations(this.deliveryAddress.getAddress().getZipCode(), id);
		this.updateSubmitState();
	}

	/**
	 * Recomputes the validate button's state from the address alone. It is called after each name
	 * change and after a street is selected.
	 */
	public final void updateSubmitState() {
		// True only when eight fields are all non-null and non-empty: last name, first name,
		// title, country, zip code, city, street and number. For example, an address complete
		// except for number "" leaves the button disabled.
		final boolean b = this.deliveryAddress.getLastName() != null && !this.deliveryAddress.getLastName().isEmpty() && this.deliveryAddress.getFirstName() != null && !this.deliveryAddress.getFirstName().isEmpty() && this.deliveryAddress.getTitle() != null && !this.deliveryAddress.getTitle().isEmpty() && this.deliveryAddress.getAddress().getCountry() != null && !this.deliveryAddress.getAddress().getCountry().isEmpty() && this.deliveryAddress.getAddress().getZipCode() != null && !this.deliveryAddress.getAddress().getZipCode().isEmpty() && this.deliveryAddress.getAddress().getCity() != null && !this.deliveryAddress.getAddress().getCity().isEmpty() && this.deliveryAddress.getAddress().getStreet() != null && !this.deliveryAddress.getAddress().getStreet().isEmpty() && this.deliveryAddress.getAddress().getNumber() != null && !this.deliveryAddress.getAddress().getNumber().isEmpty();
		this.binding.validateButton.setEnabled(b);
	}

	/**
	 * House number field of the address form: each change is checked, debounced, by TaggedRunnable
	 * (kind 2), which reads the form through fragment.
	 */
	public static final class NumberTextWatcher implements TextWatcher {
		public final RecommitmentAddAddressFragment fragment;

		public NumberTextWatcher(final RecommitmentAddAddressFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public final void afterTextChanged(final Editable editable) {
			this.fragment.debouncer.attempt(new TaggedRunnable(2, this, editable));
		}

		@Override
		public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
		}

		@Override
		public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
		}
	}

	public interface DeliveryAddressListener
	{
		/**
		 * Receives the fragment's deliveryAddress itself. Edits made after the call still change
		 * the object the host holds.
		 */
		void onDeliveryAddressReady(final DeliveryAddressViewModel deliveryAddress);
	}
}
