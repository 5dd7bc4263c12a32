/*
 * Shows one button as a list row for a FastAdapter list. The constructor fixes the resources,
 * padding and margin, using a default for any argument whose bit is set in a mask. createBinding
 * inflates the row layout and finds its button. bindView then copies the stored values onto the
 * binding it is given each time the row is bound. Padding and margin stay in dp until bindView
 * converts them with the row's own resources.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import java.util.List;

import kotlin.Unit;

import lu.belviria.telecom.mypost.util.MetricsUtil;
import lu.belviria.telecom.mypost.util.TextUtil;

public final class ButtonItem extends AbstractBindingItem<ButtonBinding> {
    public final int viewType;
    public final Function0<Unit> onClick;
    /**
     * Keeps the last binding made by createBinding; bindView works on the binding passed to it,
     * not on this field.
     */
    public ButtonBinding binding;

    public final int backgroundRes;
    public final int textBackgroundRes;
    public int  textResId;
    public final int  textColorRes;
    public boolean enabled;
    public int paddingTop;
    public int paddingBottom;
    public int paddingStart;
    public int paddingEnd;

    public int marginDp;

    public boolean allCaps;

    @Override
    public final int getType() {
        // The constructor fixes this type, so every ButtonItem reports the same one and
        // FastAdapter can reuse their views for each other.
        return this.viewType;
    }


    @Override
    public final void bindView(ButtonBinding item, List<Object> payloads) {
        ButtonBinding binding = (ButtonBinding) item;
        ViewGroup.LayoutParams layoutParams = binding.container.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams;
        // The margin is applied only when the container's layout params are MarginLayoutParams;
        // with any other kind it is skipped.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginParams = null;
        }
        if (marginParams != null) {
            // set the margins from dps to pixels
            int m = MetricsUtil.Companion.fromDpToPx(binding.root.getResources(), marginDp);
            // Only left and right take the margin; top and bottom are forced to 0, and the params
            // are set again so the change is laid out.
            marginParams.setMargins(m, 0, m, 0);
            binding.container.setLayoutParams(marginParams);
        }
        binding.container.setBackgroundResource(backgroundRes);

        binding.button.setAllCaps(allCaps);

        int top = MetricsUtil.Companion.fromDpToPx(binding.root.getResources(), paddingTop);
        int bottom = MetricsUtil.Companion.fromDpToPx(binding.root.getResources(), paddingBottom);
        int start = MetricsUtil.Companion.fromDpToPx(binding.root.getResources(), paddingStart);
        int end = MetricsUtil.Companion.fromDpToPx(binding.root.getResources(), paddingEnd);

        // setPadding takes left, top, right, bottom, so start goes on the left and end on the
        // right whatever the layout direction.
        binding.container.setPadding(start, top, end, bottom);

        binding.button.setBackgroundResource(textBackgroundRes);
        // With allCaps off, the string is resolved first so TextUtil can capitalize its first
        // word; with it on, the resource id is set as is.
        if (!allCaps) {
            // only first word capitalized
            binding.button.setText(TextUtil.capitalizeFirstWord(binding.root.getContext().getString(textResId)));
        } else {
            binding.button.setText(textResId);
        }
        binding.button.setEnabled(enabled);
        Resources res = binding.root.getResources();
        if (res != null) {
            // A null theme resolves the color without theme attributes.
            int color = res.getColor(textColorRes, null);
            binding.button.setTextColor(color);
        }

        // A new listener is made on each bind and replaces any listener left from a recycled row.
        binding.button.setOnClickListener(new ViewClickHandler2(this, 10));
    }

    @Override
    public final ButtonBinding createBinding(LayoutInflater inflater, RecyclerView parent) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View rootView = inflater.inflate(2131559185, parent, false);
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131362031);

        if (button == null) {
            String Id = rootView.getResources().getResourceName(2131362031);
            throw new NullPointerException("Missing required view with ID: ".concat(Id));
        }
        final FrameLayout container = (FrameLayout) rootView;
        // The inflated root must be a FrameLayout; it is passed both as root and as container.
        return this.binding = new ButtonBinding(container, button, container);
    }

    // bits of defaultsMask mark the arguments that take their default value
    public ButtonItem(int backgroundRes,
                      int textBackgroundRes,
                      int textResId,
                      int textColorRes,
                      int paddingTop,
                      int paddingBottom,
                      int paddingStart,
                      int paddingEnd,
                      int marginDp,
                      Function0 onClick,
                      int defaultsMask) {
        int background = ((defaultsMask & 1) != 0) ? 2131100853 : backgroundRes;
        // enabled has no argument: it is true only when bit 0x10 is set, so a mask of 0 leaves the
        // button disabled.
        boolean isEnabled = (defaultsMask & 0x10) != 0;
        // Example: mask 0x3E0 sets all four paddings to 15 dp and the margin to 0, whatever was
        // passed; mask 1 only swaps the background, and bits 2, 4 and 8 are not read.
        int top = ((defaultsMask & 0x20) != 0) ? 15 : paddingTop;
        int bottom = ((defaultsMask & 0x40) != 0) ? 15 : paddingBottom;
        int start = ((defaultsMask & 0x80) != 0) ? 15 : paddingStart;
        int end = ((defaultsMask & 0x100) != 0) ? 15 : paddingEnd;
        int margin = ((defaultsMask & 0x200) != 0) ? 0 : marginDp;

        this.backgroundRes = background;
        this.textBackgroundRes = textBackgroundRes;
        this.textResId = textResId;
        this.textColorRes = textColorRes;
        this.enabled = isEnabled;
        this.paddingTop = top;
        this.paddingBottom = bottom;
        this.paddingStart = start;
        this.paddingEnd = end;
        this.marginDp = margin;
        // No argument sets allCaps, so bindView uses first-word capitalization unless the field is
        // changed later.
        this.allCaps = false;
        this.onClick = onClick;
        this.viewType = 2131362040;
    }

}
