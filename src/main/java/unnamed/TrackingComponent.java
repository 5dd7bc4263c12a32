package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentRequestModel;
import lu.belviria.telecom.mypost.mvp.presenter.ParcelListPresenter;
import lu.belviria.telecom.mypost.mvp.view.ParcelListView;
import lu.belviria.telecom.mypost.ui.activity.TrackParcelActivity;

/**
 * Parcel list of TrackParcelActivity: the user's recommitment requests that have a parcel to
 * follow, one row each. A tap on a row opens its tracking number (TrackingNumberFragment) in the
 * activity's container. The host holds the activity; the presenter is injected on attach.
 */
public final class TrackingComponent extends HiltTrackingComponent implements ParcelListView {
    public TrackingHost host;
    public ParcelListPresenter presenter;
    public final FastItemAdapter<TrackingScreen> adapter = new FastItemAdapter<>();
    public RecyclerView recyclerView;
    public ProgressBar loader;
    public TextView emptyText;

    public TrackingComponent(TrackingHost host) {
        this.host = host;
    }

    /** Used when the fragment manager restores the list; onCreate then takes the activity. */
    public TrackingComponent() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (host == null) {
            host = new TrackingHost(getActivity(), 17);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_parcel_list, container, false);
        recyclerView = root.findViewById(R.id.parcel_recycler);
        loader = root.findViewById(R.id.parcel_loader);
        emptyText = root.findViewById(R.id.parcel_empty_text);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        presenter.bind(this);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.fetchRequestsList();
    }

    @Override
    public void onDestroyView() {
        presenter.unbind();
        super.onDestroyView();
    }

    @Override
    public TextView getErrorView() {
        return getActivity() instanceof ErrorViewProvider ? ((ErrorViewProvider) getActivity()).getErrorView() : null;
    }

    @Override
    public void startLoader() {
        loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopLoader() {
        loader.setVisibility(View.GONE);
    }

    /**
     * One row per request, in the presenter's order; the empty text shows when there is none.
     */
    @Override
    public void fillRecyclerView(List<RecommitmentRequestModel> parcelList) {
        List<TrackingScreen> items = new ArrayList<>();
        TrackingListenerAdapter listener = new TrackingListenerAdapter(this);
        for (RecommitmentRequestModel parcel : parcelList) {
            items.add(new TrackingScreen(parcel, listener));
        }
        adapter.set(items);
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces the list by the tracking number's screen; Back returns to the list.
     */
    public void showTrackingNumber(String trackingNumber) {
        TrackParcelActivity activity = (TrackParcelActivity) host.target;
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(activity.binding.container.getId(), new TrackingNumberFragment(trackingNumber), null)
                .addToBackStack(null)
                .commit();
    }
}
