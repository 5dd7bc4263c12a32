package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

/**
 * Footer of the account list: the underlined logout link; a tap runs onClick.
 */
public final class ActionFooterItem extends AbstractItem<ActionFooterItem.ViewHolder> {
    public final Function0<Unit> onClick;

    public ActionFooterItem(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public int getType() {
        return R.layout.line_account_item_logout;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.line_account_item_logout;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.itemView.setContentDescription(AutomatedTestConstant.Account.ACCOUNT_LOG_OUT_BTN.value());
        // Paint.UNDERLINE_TEXT_FLAG, added to the flags already set.
        holder.text.setPaintFlags(holder.text.getPaintFlags() | 8);
        holder.text.setText(R.string.accounts_page_logout);
        holder.itemView.setOnClickListener(v -> onClick.invoke());
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        holder.itemView.setOnClickListener(null);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.textView);
        }
    }
}
