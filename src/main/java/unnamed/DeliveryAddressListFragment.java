package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentBaseActivity;
import lu.belviria.telecom.mypost.util.RecommitmentListener;

/**
 * The delivery addresses of the renewal's delivery step, shown inside that step. The tapped
 * address becomes the delivery address of the renewal; the button below adds a new one.
 * presenter holds the address cards, which the delivery step fills.
 */
public final class DeliveryAddressListFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public final FastItemAdapter<DeliveryAddressItem> presenter = new FastItemAdapter<>();
    public RecommitmentListener recommitmentListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_delivery_address_list, container, false);
        RecyclerView recycler = root.findViewById(R.id.delivery_address_list_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(presenter);
        presenter.setOnClickListener((view, adapter, item, position) -> {
            RecommitmentBaseActivity.deliveryAddress = item.address;
            if (recommitmentListener != null) {
                recommitmentListener.enableContinueButton(true);
            }
            return true;
        });
        root.findViewById(R.id.delivery_address_list_add).setOnClickListener(v -> {
            if (recommitmentListener != null) {
                recommitmentListener.showAddAddress();
            }
        });
        return root;
    }
}
