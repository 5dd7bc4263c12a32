/*
 * A FastAdapter row that binds one TextView from the item's fields each time a holder is shown. It
 * turns dp values into pixels with the display density, and sp into text size. Every property is
 * set on every bind, including resets to none, so a recycled holder never keeps an earlier row's
 * look. With a link, the link is appended to the text as a ClickableSpan, and a movement method is
 * installed so the span gets taps.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lu.belviria.telecom.mypost.R;

/**
 * List row holding one text, optionally followed by a link whose tap runs onLinkClick. Sizes are
 * in sp (text) and dp (paddings, extra line spacing); a resource id of 0 leaves the default.
 * The last constructor argument tells which arguments take their default (bit n for argument n),
 * as Kotlin's default arguments do: no background, 14sp, the default font, an empty text, 16dp
 * side paddings and 8dp top and bottom paddings, no extra spacing and no link.
 */
public final class TextItem extends AbstractItem<TextItem.ViewHolder> {
    public final int backgroundRes;
    public final float textSize;
    public final int fontRes;
    public final String text;
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;
    public final int paddingBottom;
    public final int lineSpacing;
    public final String linkText;
    public final Function0<Unit> onLinkClick;

    /**
     * Each set bit of defaults swaps its argument for the default. For example, defaults 18 (2 |
     * 16) gives a textSize of 14 and a paddingStart of 16, and every other field comes from its
     * argument.
     */
    public TextItem(int backgroundRes, float textSize, int fontRes, String text, int paddingStart, int paddingTop,
                    int paddingEnd, int paddingBottom, int lineSpacing, String linkText, Function0<Unit> onLinkClick,
                    int defaults) {
        this.backgroundRes = (defaults & 1) != 0 ? 0 : backgroundRes;
        this.textSize = (defaults & 2) != 0 ? 14.0f : textSize;
        this.fontRes = (defaults & 4) != 0 ? 0 : fontRes;
        this.text = (defaults & 8) != 0 ? "" : text;
        this.paddingStart = (defaults & 16) != 0 ? 16 : paddingStart;
        this.paddingTop = (defaults & 32) != 0 ? 8 : paddingTop;
        this.paddingEnd = (defaults & 64) != 0 ? 16 : paddingEnd;
        this.paddingBottom = (defaults & 128) != 0 ? 8 : paddingBottom;
        this.lineSpacing = (defaults & 256) != 0 ? 0 : lineSpacing;
        this.linkText = (defaults & 512) != 0 ? null : linkText;
        this.onLinkClick = (defaults & 1024) != 0 ? null : onLinkClick;
    }

    @Override
    public int getType() {
        // FastAdapter tells item kinds apart by this id, so holders are only reused between
        // TextItems.
        return R.id.text_item_text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_text;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        TextView textView = holder.text;
        Context context = textView.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // The background is cleared when there is no resource, so a recycled view drops an earlier
        // row's background.
        if (backgroundRes != 0) {
            textView.setBackgroundResource(backgroundRes);
        } else {
            textView.setBackground(null);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // A null typeface restores the default font when fontRes is 0.
        Typeface typeface = fontRes != 0 ? ResourcesCompat.getFont(context, fontRes) : null;
        textView.setTypeface(typeface);
        // dp times density, rounded. For example, 16dp at density 1.5 gives 24px, and 8dp at 2.625
        // gives 21px.
        textView.setPaddingRelative(Math.round(paddingStart * density), Math.round(paddingTop * density),
                Math.round(paddingEnd * density), Math.round(paddingBottom * density));
        // The extra spacing is added in pixels, and the multiplier 1.0 keeps the normal line
        // height.
        textView.setLineSpacing(lineSpacing * density, 1.0f);
        if (linkText == null) {
            textView.setText(text);
            // Clearing the movement method stops a recycled view from keeping the link handling of
            // an earlier bind.
            textView.setMovementMethod(null);
            return;
        }
        // A null text counts as empty, and the space is only added between two parts. For example,
        // "Read" and "more" give "Read more", with the span covering indexes 5 to 9. An empty text
        // gives just "more", from 0.
        SpannableStringBuilder builder = new SpannableStringBuilder(text != null ? text : "");
        if (builder.length() > 0) {
            builder.append(' ');
        }
        int start = builder.length();
        builder.append(linkText);
        // With exclusive-exclusive bounds, text typed at either edge of the link does not join the
        // clickable part.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onLinkClick != null) {
                    onLinkClick.invoke();
                }
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        // Without LinkMovementMethod, a ClickableSpan receives no taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text_item_text);
        }
    }
}
