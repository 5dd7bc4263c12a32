package lu.belviria.telecom.mypost.ui.view.option;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;

/**
 * Base of the option detail views. The subclass inflates its layout when the view is built
 * (inflateLayout, or inflateContent for layouts that only add content); the layouts share a main
 * layout, the option's logo, title and price, which bindOption fills.
 */
public abstract class BaseOptionView extends FrameLayout {

    private static final int ID_MAIN_LAYOUT = 2131362276;
    private static final int ID_TITLE = 2131362353;
    private static final int ID_PRICE = 2131362723;

    public BaseOptionView(Context context) {
        this(context, null);
    }

    public BaseOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    /**
     * Inflates the view's layout into this view; by default the content layout.
     */
    public void inflateLayout() {
        inflateContent();
    }

    /**
     * Inflates the content layout; nothing by default.
     */
    public void inflateContent() {
    }

    public void bind(OptionDetailModel option, boolean isOptionSelected) {
        bindOption(option, isOptionSelected);
    }

    public void bindOptionDetail(OptionDetailModel option, boolean isOptionSelected) {
        bind(option, isOptionSelected);
    }

    /**
     * Fills the shared views: logo, title and price of the option; the main layout shows the
     * selected state.
     */
    public void bindOption(OptionDetailModel option, boolean isOptionSelected) {
        View mainLayout = findViewById(ID_MAIN_LAYOUT);
        if (mainLayout != null) {
            mainLayout.setSelected(isOptionSelected);
        }
        TextView title = findViewById(ID_TITLE);
        if (title != null) {
            title.setText(option.getTitle());
        }
        TextView price = findViewById(ID_PRICE);
        if (price != null) {
            price.setText(option.getPriceLabel());
        }
        ImageView logo = findViewById(R.id.image);
        if (logo != null && option.getLogoUrl() != null && !option.getLogoUrl().isEmpty()) {
            Glide.with(logo).load(option.getLogoUrl()).into(logo);
        }
    }
}
