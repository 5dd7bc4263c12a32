/*
 * Defines one row of the invoice settings list shown through FastAdapter, together with the holder
 * that draws it. The item's type picks the view type id, the layout and what binding fills in: 1
 * is a title, 2 is an info text, 3 is a button, and 4 to 6 are setting rows whose content depends
 * on the settings data's own type (1, 2 or 3). Binding fills the row and registers the holder on
 * the default EventBus, and unbinding clears texts and unregisters it. The e-mail box posts each
 * change as an event, and an InvalidEmailEvent posted elsewhere turns on the error look in the
 * e-mail row only.
 */
package lu.belviria.telecom.mypost.ui.adapter.invoice;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Optional;

import com.daasuu.ei.R;

import lu.belviria.telecom.mypost.model.eventbus.InvalidEmailEvent;
import lu.belviria.telecom.mypost.model.eventbus.InvoiceSettingsEmailChangedEvent;
import lu.belviria.telecom.mypost.ui.view.CustomSwitch;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;

import org.greenrobot.eventbus.ThreadMode;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.FastAdapter;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import androidx.core.content.res.ResourcesCompat;
import unnamed.SettingsItemData;
import org.greenrobot.eventbus.Subscribe;
import unnamed.SwitchStateCallback;
import unnamed.ViewClickListener;

public final class InvoiceSettingsItem extends AbstractItem<InvoiceSettingsItem.ViewHolder> {
    /**
     * The row kind, from 1 to 6, drives getType, getLayoutRes and bindView. Any other value falls
     * back to the title row's id and layout, but bindView then fills nothing.
     */
    public int type;
    /**
     * This holds the data for rows 4 to 6; when it is null, bindView leaves those rows unfilled.
     */
    public SettingsItemData settings;
    /**
     * It reveals the shipping block only together with a checked type 3 setting and a non-pro
     * user.
     */
    public final boolean showShipping;

    /**
     * The constructor does not set this; it must be assigned before a type 3 row is bound for the
     * shipping hint to show it.
     */
    public String shippingInfo;

    public InvoiceSettingsItem(int type, SettingsItemData settings, boolean showShipping) {
        this.type = type;
        this.settings = settings;
        this.showShipping = showShipping;
    }

    @Override
    public final int getType() {

        // Distinct ids give each row kind its own pool of recycled holders, and unknown kinds
        // share the title row's id, which matches the default layout in getLayoutRes.
        switch (type) {
        case 1:

            return R.id.tabHeaderPaper;
        case 2:

            return R.id.tabGroupPaper;
        case 3:

            return R.id.tabAutoPaper;
        case 4:

            return R.id.tabDirectDebit;
        case 5:

            return R.id.tabMode;
        case 6:

            return R.id.tabAlertBilling;
        default:
            return R.id.tabHeaderPaper;
        }
    }

    /**
     * The title (1), text (2) and button (3) rows have a layout each; the switch rows (4 to 6) share
     * the settings row layout, whose views each of them shows or leaves.
     */
    @Override
    public final int getLayoutRes() {
        switch (type) {
        case 2:
            return lu.belviria.telecom.mypost.R.layout.item_invoice_settings_text;
        case 3:
            return lu.belviria.telecom.mypost.R.layout.item_invoice_settings_button;
        case 4:
        case 5:
        case 6:
            return lu.belviria.telecom.mypost.R.layout.item_invoice_settings;
        default:
            return lu.belviria.telecom.mypost.R.layout.item_invoice_settings_title;
        }
    }

    @Override
    public final ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    public class ViewHolder extends FastAdapter.ViewHolder<InvoiceSettingsItem> {
        /**
         * This holds the same row view passed to the base class and is used for context and
         * resources.
         */
        public View itemView;

        /**
         * It is true only while the holder is bound to a setting row whose settings type is 2, and
         * it gates onInvalidEmail so that other registered holders ignore the event.
         */
        private boolean emailRow;

        @BindView(R.id.tabAddDDContainer)
        public Button mButton;

        @BindView(R.id.textViewTitle)
        public TextView titleTextView;

        @BindView(R.id.textViewBeforeSwitch)
        public TextView infoTextView;

        @BindView(R.id.textViewTitleSwitch)
        public TextView titleSwitchTextView;

        @BindView(R.id.shippingLayout)
        public View shippingView;

        @BindView(R.id.textViewDetailSwitch)
        public TextView detailSwitchTextView;

        @BindView(R.id.switchInvoicingSettings)
        public CustomSwitch mSwitch;

        @BindView(R.id.editTextDDEmail)
        public EditText emailEditText;

        @BindView(R.id.cardContainer)
        public ConstraintLayout cardContainer;

        @BindView(R.id.textViewError)
        public TextView errorTextView;

        @BindView(R.id.onTextView)
        public TextView activeTag;

        @BindView(R.id.editIcon)
        public ImageView editIcon;

        @BindView(R.id.editContainer)
        public ConstraintLayout editContainer;

        @BindView(R.id.textViewHint)
        public TextView shippingTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding sets the fields below and hooks the e-mail watcher, while fields whose ids
            // are absent from this row's layout stay null.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        @Override
        public final void bindView(InvoiceSettingsItem adapterItem, List<?> payloads) {
            InvoiceSettingsItem s = (InvoiceSettingsItem) adapterItem;
            // This is recomputed on every bind because a recycled holder can be reused for a row
            // with different settings.
            emailRow = (s.type == 4 || s.type == 5 || s.type == 6) && s.settings != null && s.settings.type == 2;
            if (s.type == 1) {
                if (titleTextView != null)
                    titleTextView.setText(TextUtil.capitalizeFirstWord(itemView.getContext().getString(R.string.settings_invoice_title)));
            } else if (s.type == 2) {
                if (infoTextView != null)
                    infoTextView.setText(R.string.settings_invoice_text);
            } else if (s.type == 3) {
                if (mButton != null) {
                    mButton.setText(R.string.add_direct_debit);
                    mButton.setOnClickListener(new ViewClickListener(this, 5));
                }
            } else if (s.type == 4 ||
                    s.type == 5 ||
                    s.type == 6) {
                if (s.settings != null
                        && s.settings instanceof SettingsItemData) {
                    SettingsItemData obj = (SettingsItemData) s.settings;
                    // The callback is set before the data-type branch, so every setting row
                    // reports switch changes through this holder.
                    mSwitch.setStateCompletion(new SwitchStateCallback(this));
                    // This is a fixed row: the active tag is shown, the switch, edit box and error
                    // are hidden, and both texts come from resources.
                    if (obj.type == 1) {
                        if (activeTag != null)
                            activeTag.setVisibility(View.VISIBLE);
                        if (titleSwitchTextView != null)
                            titleSwitchTextView.setText(R.string.direct_debit_electronic);
                        if (detailSwitchTextView != null)
                            detailSwitchTextView.setText(R.string.direct_debit_compte_desactive);
                        if (mSwitch != null)
                            mSwitch.setVisibility(View.GONE);
                        if (editContainer != null)
                            editContainer.setVisibility(View.GONE);
                        if (errorTextView != null)
                            errorTextView.setVisibility(View.GONE);
                    } else if (obj.type == 2) {
                        if (activeTag != null)
                            activeTag.setVisibility(View.INVISIBLE);
                        if (titleSwitchTextView != null)
                            titleSwitchTextView.setText(R.string.invoice_email_title);
                        if (detailSwitchTextView != null)
                            detailSwitchTextView.setVisibility(View.GONE);
                        if (mSwitch != null) {
                            // The checked state also decides whether the e-mail box and edit icon
                            // are enabled.
                            mSwitch.setChecked(obj.checked);
                        }
                        if (emailEditText != null) {
                            emailEditText.setHint(R.string.field_hint_email);
                            // A null or empty stored address keeps the field's current text. A
                            // non-empty one is written, which fires the watcher and so posts a
                            // change event during binding.
                            if (obj.email != null && !obj.email.isEmpty())
                                emailEditText.setText(obj.email);
                            emailEditText.setEnabled(obj.checked);
                        }
                        if (editIcon != null) {
                            editIcon.setEnabled(obj.checked);
                            // A disabled icon is drawn at half opacity, 0.5, and an enabled one at
                            // full opacity, 1.0.
                            editIcon.setAlpha(obj.checked ? 1.0f : 0.5f);
                        }
                        if (editContainer != null)
                            editContainer.setVisibility(View.VISIBLE);
                        // Only the message is set here; its visibility is left to onInvalidEmail
                        // and onEmailChanged.
                        if (errorTextView != null)
                            errorTextView.setText(R.string.field_error_email);
                    } else if (obj.type == 3) {
                        if (titleSwitchTextView != null)
                            titleSwitchTextView.setText(R.string.shipping_address_title);
                        if (shippingView != null)
                            shippingView.setVisibility((s.showShipping && obj.checked && !SharedPreferenceManager.getInstance().isPro()) ? View.VISIBLE : View.GONE);
                        if (shippingTextView != null)
                            shippingTextView.setText(shippingTextView.getContext().getString(R.string.invoice_shipping_info, s.shippingInfo));
                        if (detailSwitchTextView != null)
                            detailSwitchTextView.setText(obj.number + " " + obj.street + "\n" + obj.zipcode + " " + obj.city);
                        if (mSwitch != null)
                            mSwitch.setChecked(obj.checked);
                        if (editContainer != null)
                            editContainer.setVisibility(View.GONE);
                        if (errorTextView != null)
                            errorTextView.setVisibility(View.GONE);
                    }
                }
            }

            // Subscribe to invalid e-mail events only once per holder
            EventBus eventBus = EventBus.getDefault();
            boolean registered;
            synchronized (eventBus) {
                registered = eventBus.isRegistered(this);
            }
            // Binding again without an unbind in between would otherwise register twice, which
            // EventBus rejects with an exception.
            if (!registered) {
                EventBus.getDefault().register(this);
            }
        }
        @Override
        public final void unbindView(InvoiceSettingsItem adapterItem) {
            InvoiceSettingsItem s = (InvoiceSettingsItem) adapterItem;

            if (titleTextView != null)
                titleTextView.setText(null);

            if (infoTextView != null)
                infoTextView.setText(null);

            if (mButton != null)
                mButton.setText(null);

            if (titleSwitchTextView != null)
                titleSwitchTextView.setText(null);

            if (detailSwitchTextView != null)
                detailSwitchTextView.setText(null);

            // This pairs with the registration in bindView so that a holder no longer on screen
            // stops receiving invalid-email events.
            EventBus.getDefault().unregister(this);
        }

        /**
         * The binding's watcher calls this on every change to the e-mail box, including
         * programmatic setText calls made in bindView.
         */
        @OnTextChanged(R.id.editTextDDEmail)
        @Optional
        public void onEmailChanged(CharSequence s) {
            // The reset happens only while the error shows: it hides the error and restores the
            // grey outline and grey text that onInvalidEmail replaced.
            if (errorTextView != null && errorTextView.getVisibility() == View.VISIBLE && cardContainer != null && emailEditText != null) {
                if (errorTextView != null) {
                    errorTextView.setVisibility(View.GONE);
                    Resources resources = itemView.getResources();
                    editContainer.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.bg_shape_solid_white_stroke_grey_radius_10, null));
                    emailEditText.setTextColor(ResourcesCompat.getColor(itemView.getResources(), R.color.global_text_grey_outline, null));
                }
            }
            // The event is posted on every change, even when no error was shown, and carries the
            // full current text.
            EventBus.getDefault().post(new InvoiceSettingsEmailChangedEvent(s.toString()));
        }

        /**
         * The event is delivered on the main thread because the handler changes views. Every
         * registered holder receives it, but only the e-mail row shows the message, a red outline
         * and the alert text color, and the next edit resets them.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onInvalidEmail(InvalidEmailEvent e) {
            if (emailRow && cardContainer != null && emailEditText != null) {
                if (errorTextView != null) {
                    errorTextView.setVisibility(View.VISIBLE);
                    Resources resources = itemView.getResources();
                    editContainer.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.bg_shape_solid_white_stroke_red_radius_10, null));
                    emailEditText.setTextColor(ResourcesCompat.getColor(itemView.getResources(), R.color.global_alert, null));
                }
            }
        }
    }
}
