package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

/**
 * A card type the option order can be paid with (VISA, MASTERCARD or AMEX). The type is the card
 * provider sent with the order; the chosen card is drawn bold and activated.
 */
public final class CardItem extends AbstractItem<CardItem.ViewHolder> {
    /** View type of the card rows, unique in the process. */
    private static final int TYPE = View.generateViewId();

    public final String cardType;

    public CardItem(String cardType) {
        this.cardType = cardType;
    }

    public final String getCardType() {
        return cardType;
    }

    @Override
    public int getType() {
        return TYPE;
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, ctx.getResources().getDisplayMetrics());
        TextView card = new TextView(ctx);
        card.setGravity(Gravity.CENTER);
        card.setPadding(padding, padding, padding, padding);
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return card;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.name.setText(cardType);
        holder.name.setTypeface(null, isSelected() ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setActivated(isSelected());
        holder.itemView.setContentDescription(cardType);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView;
        }
    }
}
