package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneDetailViewModel;
import lu.belviria.telecom.mypost.util.RecommitmentListener;

/**
 * The phones of one brand (or of the filter panel's result), two per row, pushed above the phone
 * choice step. A tap opens that phone's detail. The host must implement RecommitmentListener.
 * The brand comes from the arguments (BRAND_KEY); a grid the fragment manager rebuilds has no phones.
 */
public final class RecommitmentPhoneGridFragment extends Fragment implements ExcludedFragment {
    /** The brand shown ("FILTER" for a filter result); the options panel reloads the same brand. */
    public String brand;
    public List<PhoneDetailViewModel> phones;
    public RecommitmentListener listener;
    public final FastItemAdapter<PhoneDetailItem> adapter = new FastItemAdapter<>();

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
        brand = requireArguments().getString("BRAND_KEY");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_phone_grid, container, false);
        ((TextView) root.findViewById(R.id.phone_grid_title)).setText(brand);
        RecyclerView recycler = root.findViewById(R.id.phone_grid_recycler);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recycler.setAdapter(adapter);
        List<PhoneDetailItem> items = new ArrayList<>();
        if (phones != null) {
            for (PhoneDetailViewModel phone : phones) {
                items.add(new PhoneDetailItem(phone));
            }
        }
        adapter.set(items);
        adapter.setOnClickListener((view, itemAdapter, item, position) -> {
            if (listener != null) {
                listener.showPhoneDetail(item.phoneDetail);
            }
            return true;
        });
        return root;
    }
}
