package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentRequestModel;

/**
 * Row of the parcel list: the offer of a recommitment request, its status and its tracking
 * number. A tap is handled by ViewClickHandler2 (kind 7), which opens the tracking number.
 */
public final class TrackingScreen extends AbstractItem<TrackingScreen.ViewHolder> {
    public final RecommitmentRequestModel parcel;
    public final TrackingListener listener;

    public TrackingScreen(RecommitmentRequestModel parcel, TrackingListener listener) {
        this.parcel = parcel;
        this.listener = listener;
    }

    @Override
    public int getType() {
        return R.id.parcel_item_root;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_parcel;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.title.setText(parcel.getOfferTitle());
        holder.status.setText(String.valueOf(parcel.getStatus()));
        String trackingNumber = parcel.getTrackingNumber();
        holder.trackingNumber.setText(trackingNumber != null ? trackingNumber : "");
        // Only a request with a tracking number has something to follow.
        holder.itemView.setOnClickListener(trackingNumber != null ? new ViewClickHandler2(this, 7) : null);
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        holder.itemView.setOnClickListener(null);
    }

    /** Told which tracking number the user wants to follow. */
    public interface TrackingListener {
        void onTrackParcel(String trackingNumber);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView status;
        public final TextView trackingNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.parcel_item_title);
            status = itemView.findViewById(R.id.parcel_item_status);
            trackingNumber = itemView.findViewById(R.id.parcel_item_tracking_number);
        }
    }
}
