/*
 * List row for choosing a language, built for a binding-based adapter. createBinding inflates the
 * row layout and checks that each required child exists. bindView then fills the label and icon
 * according to the stored language code and wires the container's click to the supplied action.
 * The language field is mutable, so the item can be rebound with another value.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.core.content.res.ResourcesCompat;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;

public final class LanguageSelectionItem extends AbstractBindingItem<LanguageSelectionBinding> {
    /**
     * Action run on each tap of the row container, set once by the constructor from the settings
     * action.
     */
    public final Function0<Unit> onClick;
    /**
     * bindView matches this against five upper-case codes; null makes its switch throw
     * NullPointerException, and any other value leaves label and icon untouched.
     */
    public String language;

    public LanguageSelectionItem(String str, LanguageSettingsAction languageSettingsAction) {
        this.language = str;
        this.onClick = languageSettingsAction;
    }

    @Override
    public final int getType() {
        // Fixed view-type id shared by every instance, so the adapter can reuse rows of this item
        // for one another.
        return 2131362780;
    }

    @Override
    public final void bindView(LanguageSelectionBinding rootProvider, List<Object> list) {
        LanguageSelectionBinding languageSelectionBinding = (LanguageSelectionBinding) rootProvider;
        Intrinsics.checkNotNullParameter(languageSelectionBinding, "binding");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // The base binding runs first, before the row content is set.
        super.bindView(languageSelectionBinding, list);
        // Each case builds the label the same way: the shared format string filled with one
        // argument, the case's own string resource, plus a case-specific drawable for the icon.
        switch (this.language) {
            case "LUXEMBOURGISH": {
                TextView textView = languageSelectionBinding.label;
                String string = languageSelectionBinding.root.getContext().getString(2131952198);
                Intrinsics.checkNotNullExpressionValue(string, "binding.root.context.get…ring(R.string.invoice_in)");
                // Arrays.copyOf with length 1 just copies the one-element array, so format
                // receives exactly one argument.
                String format = String.format(string, Arrays.copyOf(new Object[]{languageSelectionBinding.root.getContext().getString(2131952301)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
                ImageView imageView = languageSelectionBinding.icon;
                Resources resources = languageSelectionBinding.root.getResources();
                // A null theme is passed, so theme attributes inside the drawable are not resolved
                // against an activity theme.
                imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, 2131231044, null));
                break;
            }
            case "ENGLISH": {
                TextView textView = languageSelectionBinding.label;
                String string = languageSelectionBinding.root.getContext().getString(2131952198);
                Intrinsics.checkNotNullExpressionValue(string, "binding.root.context.get…ring(R.string.invoice_in)");
                String format = String.format(string, Arrays.copyOf(new Object[]{languageSelectionBinding.root.getContext().getString(2131951968)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
                ImageView imageView = languageSelectionBinding.icon;
                Resources resources = languageSelectionBinding.root.getResources();
                imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, 2131231048, null));
                break;
            }
            case "PORTUGUESE": {
                TextView textView = languageSelectionBinding.label;
                String string = languageSelectionBinding.root.getContext().getString(2131952198);
                Intrinsics.checkNotNullExpressionValue(string, "binding.root.context.get…ring(R.string.invoice_in)");
                String format = String.format(string, Arrays.copyOf(new Object[]{languageSelectionBinding.root.getContext().getString(2131952692)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
                ImageView imageView = languageSelectionBinding.icon;
                Resources resources = languageSelectionBinding.root.getResources();
                imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, 2131231046, null));
                break;
            }
            case "FRENCH": {
                TextView textView = languageSelectionBinding.label;
                String string = languageSelectionBinding.root.getContext().getString(2131952198);
                Intrinsics.checkNotNullExpressionValue(string, "binding.root.context.get…ring(R.string.invoice_in)");
                String format = String.format(string, Arrays.copyOf(new Object[]{languageSelectionBinding.root.getContext().getString(2131952021)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
                ImageView imageView = languageSelectionBinding.icon;
                Resources resources = languageSelectionBinding.root.getResources();
                imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, 2131231041, null));
                break;
            }
            case "GERMAN": {
                TextView textView = languageSelectionBinding.label;
                String string = languageSelectionBinding.root.getContext().getString(2131952198);
                Intrinsics.checkNotNullExpressionValue(string, "binding.root.context.get…ring(R.string.invoice_in)");
                String format = String.format(string, Arrays.copyOf(new Object[]{languageSelectionBinding.root.getContext().getString(2131951909)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
                ImageView imageView = languageSelectionBinding.icon;
                Resources resources = languageSelectionBinding.root.getResources();
                imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, 2131231039, null));
                break;
            }
            // Unknown codes keep whatever label and icon the recycled row showed last.
            default:
                break;
        }
        // Set on every bind, replacing the listener from any earlier bind of the same view.
        languageSelectionBinding.container.setOnClickListener(v -> onClick.invoke());
    }

    @Override
    public final LanguageSelectionBinding createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // Inflated without attaching, as adapter rows must be; the parent only supplies layout
        // parameters.
        View inflate = layoutInflater.inflate(2131559227, recyclerView, false);
        // viewId always holds the id being checked next, so a failed lookup reports the first
        // missing child.
        int viewId = 2131361967;
        if ((ImageView) ViewBindings.findChildViewById(inflate, 2131361967) != null) {
            viewId = 2131362356;
            if ((TextView) ViewBindings.findChildViewById(inflate, 2131362356) != null) {
                viewId = 2131362517;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362517);
                if (imageView != null) {
                    // The inflated root must be a ConstraintLayout or the cast throws; it is
                    // passed twice to the binding.
                    ConstraintLayout layout = (ConstraintLayout) inflate;
                    viewId = 2131363627;
                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131363627) != null) {
                        viewId = 2131363723;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363723);
                        if (textView != null) {
                            return new LanguageSelectionBinding(imageView, textView, layout, layout);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that child's resource
        // name.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
