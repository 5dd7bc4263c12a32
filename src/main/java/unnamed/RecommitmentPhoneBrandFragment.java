/*
 * Lists a brand's phones from the arguments in a two-column grid and forwards taps to the host.
 * onAttach captures the host as RecommitmentListener, onCreateView fills the adapter and binds the
 * presenter, and onDestroyView unbinds it, so the presenter is bound only while a view exists.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneDetailViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.recommitment.RecommitmentPhoneBrandPresenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentPhoneBrandView;
import lu.belviria.telecom.mypost.util.RecommitmentListener;

/**
 * The phones of one brand of the renewal (BRAND_KEY, PHONES_KEY), two per row; a tap opens the
 * phone's detail through the host's RecommitmentListener. The presenter is injected.
 */
public final class RecommitmentPhoneBrandFragment extends BaseFragment implements RecommitmentPhoneBrandView, ExcludedFragment {
    public RecommitmentPhoneBrandPresenter presenter;
    public RecommitmentListener listener;
    public final FastItemAdapter<PhoneDetailItem> adapter = new FastItemAdapter<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RecommitmentListener) {
            // Stays null when the host does not implement RecommitmentListener; taps are then
            // ignored.
            listener = (RecommitmentListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_phone_grid, container, false);
        Bundle arguments = getArguments();
        String brand = arguments != null ? arguments.getString("BRAND_KEY") : null;
        // Without arguments both brand and phones are null, and the grid ends up empty.
        List<PhoneDetailViewModel> phones = arguments != null ? arguments.getParcelableArrayList("PHONES_KEY") : null;
        ((TextView) root.findViewById(R.id.phone_grid_title)).setText(brand);
        RecyclerView recycler = root.findViewById(R.id.phone_grid_recycler);
        // Two columns: five phones fill rows of 2, 2 and 1.
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recycler.setAdapter(adapter);
        List<PhoneDetailItem> items = new ArrayList<>();
        if (phones != null) {
            for (PhoneDetailViewModel phone : phones) {
                items.add(new PhoneDetailItem(phone));
            }
        }
        // set replaces the adapter's content, one item per phone in list order.
        adapter.set(items);
        adapter.setOnClickListener((view, itemAdapter, item, position) -> {
            if (listener != null) {
                listener.showPhoneDetail(item.phoneDetail);
            }
            // Returning true marks the click as handled by this listener.
            return true;
        });
        presenter.bind(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.unbind();
    }

    @Override
    public TextView getErrorView() {
        // Gives null when the activity does not provide an error view or the fragment is not
        // attached, since instanceof is false for null.
        return getActivity() instanceof ErrorViewProvider ? ((ErrorViewProvider) getActivity()).getErrorView() : null;
    }
}
