/*
 * A FastAdapter row that binds a TextView from a text and optional style values. The three public
 * constructors fill the private one, and any value they don't take becomes 0. In bindView, a
 * style, colour or alignment of 0 skips its call, which leaves whatever the view already has. Dp
 * paddings are scaled by the display density.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import lu.belviria.telecom.mypost.R;

/**
 * A text row of the renewal screens: a plain or spanned text (links stay clickable) in a text
 * appearance, with optional colour, alignment, paddings (dp) and a start icon.
 */
public final class TextRowItem extends AbstractItem<TextRowItem.ViewHolder> {
    public final CharSequence text;
    public final int styleRes;
    public final int paddingTopDp;
    public final int drawablePaddingDp;
    public final int drawableStartRes;
    public final int paddingHorizontalDp;
    public final int colorRes;
    /** One of View.TEXT_ALIGNMENT_*; 0 keeps the layout's alignment. */
    public int alignment;

    /**
     * Every option is 0: no appearance, colour or alignment change, no icon, and no padding.
     */
    public TextRowItem(CharSequence text) {
        this(text, 0, 0, 0, 0, 0, 0, 0);
    }

    /** Text in styleRes and colorRes, aligned with alignment, paddingTopDp above it. */
    public TextRowItem(CharSequence text, int styleRes, int paddingTopDp, int alignment, int colorRes) {
        this(text, styleRes, paddingTopDp, 0, 0, 0, colorRes, alignment);
    }

    /** Text in styleRes with an optional start icon and the given paddings. */
    public TextRowItem(CharSequence text, int styleRes, int drawablePaddingDp, int drawableStartRes, int paddingHorizontalDp, int paddingTopDp) {
        this(text, styleRes, paddingTopDp, drawablePaddingDp, drawableStartRes, paddingHorizontalDp, 0, 0);
    }

    private TextRowItem(CharSequence text, int styleRes, int paddingTopDp, int drawablePaddingDp, int drawableStartRes,
                        int paddingHorizontalDp, int colorRes, int alignment) {
        this.text = text;
        this.styleRes = styleRes;
        this.paddingTopDp = paddingTopDp;
        this.drawablePaddingDp = drawablePaddingDp;
        this.drawableStartRes = drawableStartRes;
        this.paddingHorizontalDp = paddingHorizontalDp;
        this.colorRes = colorRes;
        this.alignment = alignment;
    }

    @Override
    public int getType() {
        return R.id.text_row_item_text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_text_row;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<?> payloads) {
        super.bindView(holder, payloads);
        TextView textView = holder.text;
        float density = textView.getResources().getDisplayMetrics().density;
        if (styleRes != 0) {
            textView.setTextAppearance(styleRes);
        }
        // The colour is set after the text appearance so that colorRes wins over the appearance's
        // colour.
        if (colorRes != 0) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
        }
        if (alignment != 0) {
            textView.setTextAlignment(alignment);
        }
        // The same rounded pixel value goes on both sides, and the bottom padding is always 0. For
        // example, 16dp at density 3 gives 48px.
        int horizontal = Math.round(paddingHorizontalDp * density);
        textView.setPadding(horizontal, Math.round(paddingTopDp * density), horizontal, 0);
        // A drawableStartRes of 0 removes any start icon, including one left by an earlier bind.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStartRes, 0, 0, 0);
        textView.setCompoundDrawablePadding(Math.round(drawablePaddingDp * density));
        textView.setText(text);
        // The movement method is always set, so ClickableSpans inside a spanned text respond to
        // taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text_row_item_text);
        }
    }
}
