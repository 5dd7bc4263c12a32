/*
 * Shows one phone's detail screen as a single RecyclerView list and keeps the chosen color,
 * storage reference and offer in fields. The arguments supply the phone detail and a model code,
 * and onCreate derives the starting color and reference from them. onViewCreated then settles the
 * color and builds the list, while reloadPhoneData either rebuilds the list from new data or
 * restores the earlier offer and option choices. updateAvailableColors must run before
 * resolveSelectedColor, which must run before populateAdapterItems, because each reads fields set
 * by the one before. Offers and options come from static state on RecommitmentBaseActivity, and a
 * host implementing RecommitmentListener receives the loader and layout calls.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.ColorViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeviceReferenceViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneDetailViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneOptionsViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneReferenceBindingViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPhoneDetailPresenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentPhoneDetailView;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentBaseActivity;
import lu.belviria.telecom.mypost.util.PhoneFilterUtil;
import lu.belviria.telecom.mypost.util.RecommitmentListener;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Phone detail screen: characteristics, colors, offers, options and the references of the selected color.
 */
public final class RecommitmentPhoneDetailFragment extends BaseFragment implements RecommitmentPhoneDetailView {

	public static final int ZERO;
    /**
     * One adapter serves the whole list. populateAdapterItems clears and refills it, and
     * refreshSelectedReference and the references insert depend on fixed positions inside it.
     */
    public final FastItemAdapter<IItem<?>> adapter = new FastItemAdapter<>();
    /**
     * Set only when the host context implements RecommitmentListener. Every use checks it for
     * null, so without such a host the loader and layout calls do nothing.
     */
    public RecommitmentListener listener;
    /**
     * Never assigned in this class, so it must already be set when onCreateView binds it.
     */
    public RecommitmentPhoneDetailPresenter presenter;

    /**
     * Decides where the references section is inserted. populateAdapterItems sets it to true just
     * before reading it.
     */
    public boolean hasExtraHeader;

	public RecommitmentPhoneDetailBinding binding;

	public PhoneDetailViewModel phoneDetail;
    /**
     * Holds the colors, distinct by name, sorted and flagged with availability. It is null when
     * there is no phone detail or the detail has no reference list.
     */
    public ArrayList<ColorViewModel> colors;
    public ColorViewModel selectedColor;
    public PhoneReferenceBindingViewModel selectedReference;
    public String selectedModelCode;
    /**
     * Maps a color name to that color's references as grouped by PhoneFilterUtil.
     * getSelectedColorReferences sorts these lists in place by storage.
     */
    public Map<String, ? extends List<? extends PhoneReferenceBindingViewModel>> referencesByColor;
    public OfferCommitmentViewModel selectedOffer;
    public String lastSelectedCode;

    static {
        ZERO = 0;
    }

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof RecommitmentListener) {
			listener = (RecommitmentListener) context;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        phoneDetail = getArguments() != null ? (PhoneDetailViewModel) getArguments().getParcelable("PHONE_DETAIL_KEY") : null;
        String model = getArguments() != null ? getArguments().getString("PHONE_CODE_KEY") : null;
		// Must run before the loop, because the loop reads referencesByColor, which this call
		// fills.
		updateAvailableColors();
		if (phoneDetail != null) for (DeviceReferenceViewModel r : phoneDetail.getDeviceReferences()) {
			// A missing model code argument (null) matches references whose model code is also
			// null. The loop has no break, so when several references match, the last one sets the
			// color and the reference.
			if (Objects.equals(r.getModelCode(), model)) {
				selectedModelCode = model;
				selectedColor = r.getColor();
				List<? extends PhoneReferenceBindingViewModel> references = referencesByColor.get(selectedColor != null ? selectedColor.getName() : null);
				if (references != null) for (PhoneReferenceBindingViewModel s : references) {
					if (Objects.equals(s.getModelCode(), selectedModelCode)) selectedReference = s;
				}
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// provide the right layout
		View view = inflater.inflate(2131558850, container, false);
		ConstraintLayout layout = (ConstraintLayout) view;
		// Fails fast with the resource name if the inflated layout lacks the list, instead of
		// failing later on a null dereference.
		RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363220);
		if (recyclerView == null) {
			String resourceName = view.getResources().getResourceName(2131363220);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		binding = new RecommitmentPhoneDetailBinding(layout, layout, recyclerView, 1);
        MyPostApplication.Companion.getSharedInstance().saveEvent("116", null);
        // Paired with unbind in onDestroyView.
        this.presenter.bind(this);
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
        super.onDestroyView();
		// Shows the options layout again, which onViewCreated hid.
		if (listener != null) listener.showOptionsLayout();
        this.presenter.unbind();
	}

    @Override
    public TextView getErrorView() {
        FragmentActivity activity = getActivity();
        // Returns null when the host activity offers no error view.
        if (activity instanceof ErrorViewProvider) {
            return ((ErrorViewProvider) activity).getErrorView();
        }
        return null;
    }

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		if (listener != null) listener.showRecapLayout(true);
        if (listener != null) listener.hideOptionsLayout();
		// The color is resolved first because the color picker and the references section both
		// read selectedColor.
		resolveSelectedColor();
		populateAdapterItems();
	}

	@Override
	public void onErrorOccurred() {
		FragmentActivity activity = getActivity();
		// Skipped when the fragment is detached; otherwise it shows the error snack bar over
		// binding.container.
		if (activity != null) {
            ViewUtil.showSnackBar(activity, (ConstraintLayout) binding.container, 2131951975, 2131100818, null);
		}
	}

    @Override
    public void reloadPhoneData(PhoneDetailViewModel phoneDetail) {
        // With new data, the colors are recomputed, then a color is picked, then the whole list is
        // rebuilt, in that order.
        if (phoneDetail != null) {
            this.phoneDetail = phoneDetail;
            updateAvailableColors();
            resolveSelectedColor();
            populateAdapterItems();
        } else {
            //reset the previously chosen phone code
            RecommitmentBaseActivity.pendingText = lastSelectedCode;
            RecommitmentBaseActivity.updateOfferSummary(selectedOffer);
            int size = adapter.getAdapterItemCount();
            // Resets the offer and option selections in place on each matching row. Only those
            // positions are notified, so only those rows rebind.
            for (int i=0; i<size; i++) {
                IItem<?> adapterItem = adapter.getAdapterItem(i);
                if (adapterItem instanceof OfferPhoneController) {
                    OfferPhoneController controller = (OfferPhoneController) adapterItem;
                    controller.offerCode = selectedOffer != null ? selectedOffer.getOfferCode() : null;
                    adapter.notifyAdapterItemChanged(i);
                } else if (adapterItem instanceof PhoneOptionsItem) {
                    PhoneOptionsItem controller = (PhoneOptionsItem) adapterItem;
                    controller.selectedCode = lastSelectedCode;
                    adapter.notifyAdapterItemChanged(i);
                }
            }
            onErrorOccurred();
        }
    }

    @Override
    public void startLoader() {
        if (listener != null) listener.startLoader();
    }

    @Override
    public void stopLoader() {
        if (listener != null) listener.stopLoader();
    }

    public void updateAvailableColors() {
        List<DeviceReferenceViewModel> deviceReferences = phoneDetail != null ? phoneDetail.getDeviceReferences() : null;
        // A missing detail or reference list is passed as an empty list, so filterReferences
        // always receives a list.
        referencesByColor = PhoneFilterUtil.filterReferences(deviceReferences == null ? Collections.<DeviceReferenceViewModel>emptyList() : deviceReferences);

        // extract colors, keeping the first one of each name
        ArrayList<ColorViewModel> distinctColors = null;
        if (phoneDetail != null) {
            List<DeviceReferenceViewModel> references = phoneDetail.getDeviceReferences();
            if (references != null) {
                ArrayList<ColorViewModel> allColors = new ArrayList<>(references.size());
                for (DeviceReferenceViewModel r : references) {
                    allColors.add(r.getColor());
                }
                // HashSet.add returns false for a name it has already seen, so only the first
                // color object of each name is kept. For example, references colored Black, White,
                // Black give the first Black and White.
                HashSet<String> names = new HashSet<>();
                distinctColors = new ArrayList<>();
                for (ColorViewModel c : allColors) {
                    if (names.add(c.getName())) {
                        distinctColors.add(c);
                    }
                }
            }
        }
        colors = distinctColors;
        if (colors != null) {	// sort colors
            colors.sort(new ColorComparator<>());
        }
        if (colors != null) for (ColorViewModel c : colors) {
            // Each color starts unavailable and becomes available once any of its references is
            // available. A color with no entry in referencesByColor stays unavailable. The flags
            // are written onto the color objects taken from phoneDetail.
            c.setAvailable(false);
            if (referencesByColor != null) {
                List<? extends PhoneReferenceBindingViewModel> references = referencesByColor.get(c.getName());
                if (references != null) for (PhoneReferenceBindingViewModel r : references) {
                    if (r.isAvailable()) {
                        c.setAvailable(true);
                        break;
                    }
                }
            }
        }
    }

    public List<PhoneReferenceBindingViewModel> getSelectedColorReferences() {
        if (referencesByColor == null) return Collections.emptyList();
        // A null selectedColor looks up the null key.
        List<PhoneReferenceBindingViewModel> list = (List<PhoneReferenceBindingViewModel>) referencesByColor.get(selectedColor != null ? selectedColor.getName() : null);
        if (list == null) list = Collections.emptyList();
        // Sorts the map's own list in place, so the stored order changes as well.
        list.sort(new ReferenceStorageComparator<>());

        // The selection is recomputed on every call. It takes the reference matching
        // selectedModelCode, else the first available one in storage order, else null.
        selectedReference = null;
        if (selectedModelCode != null) {
            for(PhoneReferenceBindingViewModel r : list) {
                if (Objects.equals(r.getModelCode(), selectedModelCode)) {
                    selectedReference = r;
                    // Pushes each new pick into the detail row at position 0.
                    refreshSelectedReference();
                    break;
                }
            }
        }

        // fall back to the first available reference
        if (selectedReference == null) {
            for (PhoneReferenceBindingViewModel r : list) {
                if (r.isAvailable()) {
                    selectedReference = r;
                    refreshSelectedReference();
                    break;
                }
            }
        }
        return list;
    }

    public void refreshSelectedReference() {
        // Acts only when position 0 holds the PhoneDetailItem, so a call made while the list is
        // empty changes nothing.
        if (adapter.getAdapterItemCount() > 0 && adapter.getAdapterItem(0) instanceof PhoneDetailItem) {
            ((PhoneDetailItem) adapter.getAdapterItem(0)).phoneReference = selectedReference;
            adapter.notifyAdapterItemChanged(0);
        }
    }

    public void populateAdapterItems() {
        // prepare RecyclerView
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        // Clearing first lets a reload rebuild the rows without duplicating them.
        adapter.clear();

        // Phone details
		adapter.add(new PhoneDetailItem(phoneDetail));

        // get OS and Characteristics item
        adapter.add(new PhoneCharacteristicsItem(phoneDetail != null ? phoneDetail.getOperatingSystem() : null, phoneDetail != null ? phoneDetail.getPhoneCharacteristics() : null, colors));
        hasExtraHeader = true;

		// Colors
        adapter.add(new SectionHeaderItem(SectionHeaderItem.SectionType.DETAIL, getActivity() != null ? getActivity().getString(2131951787) : null, 0, null));
        adapter.add(new ColorPickerItem(colors, selectedColor, new ColorCallback(this, 16)));


        // offers of the same category as the selected offer, sorted by duration
        adapter.add(new SectionHeaderItem(SectionHeaderItem.SectionType.DETAIL, getActivity() != null ? getActivity().getString(2131952720) : null, 0, null));
        ArrayList<OfferCommitmentViewModel> offers = new ArrayList<>();
		for (OfferCommitmentViewModel offerCommitmentViewModel : RecommitmentBaseActivity.offerPhoneOptions.keySet()) {
            // The category is the selected offer's code up to its first underscore. For a selected
            // code ABC_24 the category is ABC, so ABC_12 and ABCD_12 are kept and XYZ_24 is not. A
            // selected code with no underscore makes indexOf return -1, and substring then throws.
            int offerCategoryLimiterIndex = RecommitmentBaseActivity.findSelectedOffer().getOfferCode().indexOf("_");
            String category = RecommitmentBaseActivity.findSelectedOffer().getOfferCode().substring(0, offerCategoryLimiterIndex);
            if (offerCommitmentViewModel.getOfferCode().startsWith(category)) {
                offers.add(offerCommitmentViewModel);
            }
        }
		offers.sort(new FunctionComparator(OfferDurationComparator.INSTANCE, 1));
		adapter.add(new OfferPhoneController(offers, RecommitmentBaseActivity.findSelectedOffer().getOfferCode(), new OfferCallback(this, 19)));

		// Phone options
        adapter.add(new SectionHeaderItem(SectionHeaderItem.SectionType.DETAIL, getActivity() != null ? getActivity().getString(2131952689) : null, 0, null));
		// The options are the ones stored for the selected offer, and pendingText gives the option
		// code shown as chosen.
		List<PhoneOptionsViewModel> phoneOptions = RecommitmentBaseActivity.offerPhoneOptions.get(RecommitmentBaseActivity.findSelectedOffer());
		PhoneOptionsItem phoneOptionItem = new PhoneOptionsItem(phoneOptions, RecommitmentBaseActivity.pendingText, new OptionCallback(this, 21));
		adapter.add(phoneOptionItem);

    	// References of the selected color, inserted right after the color picker
    	List<PhoneReferenceBindingViewModel> references = getSelectedColorReferences();
        // Before the inserts the order is: detail 0, characteristics 1, color header 2, picker 3,
        // offer header 4, offers 5, option header 6, options 7. Inserting at 4 and 5 puts the
        // references header and list right after the picker and shifts the offer and option rows
        // to positions 6 through 9.
        int positionOfSelector = hasExtraHeader ? 4 : 2;
        adapter.add(positionOfSelector, new SectionHeaderItem(SectionHeaderItem.SectionType.DETAIL, getActivity() != null ? getActivity().getString(2131951786) : null, 0, null));
        adapter.add(positionOfSelector + 1, new OfferPhoneController(references, selectedReference, new ReferenceCallback(this, 20)));

        // Sends the final selectedReference, which may be null, to the detail row after both
        // inserts.
        refreshSelectedReference();
	}

    public void resolveSelectedColor() {
        // Cleared first so that a color from earlier data is never kept.
        selectedColor = null;

    	// color of the selected reference
        if (selectedReference != null && phoneDetail != null) {
            for (DeviceReferenceViewModel r : phoneDetail.getDeviceReferences()) {
                if (Objects.equals(r.getModelCode(), selectedReference.getModelCode())) {
                    selectedColor = r.getColor();
                    break;
                }
            }
        }
        if (selectedColor != null) return;

        // get first available color
        if (colors != null) for (ColorViewModel c : colors) {
            if (c.isAvailable()) {
                selectedColor = c;
                break;
            }
        }
    }
}
