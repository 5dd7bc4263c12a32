/*
 * Builds one TextView text with two tappable parts for a FastAdapter list. The first string
 * carries the span passed in. The second gets a span, made at each bind, that calls
 * onDownloadClick. Each bind rebuilds the whole text from string resources, so it follows the
 * current language.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lu.belviria.telecom.mypost.R;

/**
 * Consent screen row with two links: the data protection page (dataProtectionLink) and the
 * download of the user's consents as a PDF (onDownloadClick).
 */
public final class ClickableTextItem extends AbstractItem<ClickableTextItem.ViewHolder> {
    public final ClickableSpan dataProtectionLink;
    public final Function0<Unit> onDownloadClick;

    public ClickableTextItem(ClickableSpan dataProtectionLink, Function0<Unit> onDownloadClick) {
        this.dataProtectionLink = dataProtectionLink;
        this.onDownloadClick = onDownloadClick;
    }

    @Override
    public int getType() {
        // The text view's id doubles as the view-type key that FastAdapter uses to tell this
        // item's layout from others.
        return R.id.clickable_text_item_text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_clickable_text;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        Context context = holder.text.getContext();
        SpannableStringBuilder builder = new SpannableStringBuilder(context.getString(R.string.gdpr_data_protection_link));
        // The passed span covers the first string from 0 to its length, exclusive at both ends, so
        // text appended after it does not join the link.
        builder.setSpan(dataProtectionLink, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("\n\n");
        // start is taken after the two newlines: a first string of 20 characters gives start 22,
        // so the blank line between the links is not tappable.
        int start = builder.length();
        builder.append(context.getString(R.string.gdpr_download_consents));
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onDownloadClick.invoke();
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.text.setText(builder);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        holder.text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.clickable_text_item_text);
        }
    }
}
