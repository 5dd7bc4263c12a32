/*
 * Shows a group of consents that share one contact as a single list item built on FastAdapter
 * binding items. createBinding inflates the layout and checks that its required child views exist.
 * bindView then shows the first consent's contact as a label and value. For several consents it
 * fills the container with one ConsentRow per consent, each with its own switch; for a single
 * consent it uses the item's own switch instead. Switch changes are handed to
 * ConsentSwitchListener objects built from this item, which carries the onConsentChanged callback.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.mikepenz.fastadapter.binding.AbstractBindingItem;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentChannelViewModel;
import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentContactViewModel;
import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentViewModel;
import lu.belviria.telecom.mypost.ui.view.CustomSwitch;
import lu.belviria.telecom.mypost.ui.view.gdpr.ConsentRow;
import lu.belviria.telecom.mypost.util.TextUtil;

public final class ConsentGroupItem extends AbstractBindingItem<ConsentItemBinding> {
    public final List<ConsentViewModel> consents;
    public final Function1<ConsentViewModel, Unit> onConsentChanged;
    /**
     * Fixed at construction and returned by getType, so the adapter can tell this item kind apart
     * from others.
     */
    public final int viewType;

    public ConsentGroupItem(Function1 onConsentChanged, ArrayList consents) {
        this.consents = consents;
        this.onConsentChanged = onConsentChanged;
        this.viewType = 2131362588;
    }

    @Override
    public final int getType() {
        return this.viewType;
    }

    @Override
    public final void bindView(ConsentItemBinding itemViewHolder, List list) {
        ConsentItemBinding binding = (ConsentItemBinding) itemViewHolder;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // A recycled view still holds the rows from its earlier binding, so they are removed
        // first; otherwise the multi-consent branch would append duplicate rows.
        binding.consentContainer.removeAllViews();
        // The first consent supplies the contact for the whole group, so the list must hold at
        // least one element; get(0) throws IndexOutOfBoundsException on an empty list.
        ConsentContactViewModel contact = this.consents.get(0).getContact();
        String value;
        // Contacts starting with 352 are shown as formatted MSISDN
        boolean isLocalNumber = contact != null && (value = contact.getValue()) != null && StringsKt.startsWith(value, "352", false);
        String contactValue;
        // A null contact or null value also takes the else branch, which then yields null as the
        // contact text.
        if (isLocalNumber) {
            ConsentContactViewModel firstContact = this.consents.get(0).getContact();
            contactValue = TextUtil.formattedMsisdn(firstContact != null ? firstContact.getValue() : null);
        } else {
            ConsentContactViewModel firstContact = this.consents.get(0).getContact();
            contactValue = firstContact != null ? firstContact.getValue() : null;
        }
        if (this.consents.size() > 1) {
            // One row per channel, each with its own switch
            ConsentContactViewModel firstContact = this.consents.get(0).getContact();
            // Label and value share one line, so label "Email" and value "x" give "Email: x"; a
            // null label or value is appended as the text null.
            binding.channelTextView.setText(new StringBuilder().append(firstContact != null ? firstContact.getLabel() : null).append(": ").append(contactValue).toString());
            // The group switch is set to GONE and the container to VISIBLE, because each row
            // brings its own switch.
            binding.consentSwitch.setVisibility(8);
            binding.consentContainer.setVisibility(0);
            // sortedWith returns a new list, so rows follow ConsentComparator's order while the
            // consents field keeps its own order.
            for (ConsentViewModel model : CollectionsKt.sortedWith(this.consents, new ConsentComparator<>())) {
                Context context = binding.channelTextView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.channelTextView.context");
                ConsentRow row = new ConsentRow(context);
                ConsentChannelViewModel channel = model.getChannel();
                row.setText(channel != null ? channel.getLabel() : null);
                // Each test compares against a Boolean constant with areEqual, so null matches
                // neither. A null value leaves the row unchecked, a null fixed value hides the
                // switch, and a null editable flag disables it.
                row.setChecked(Intrinsics.areEqual(model.getValue(), Boolean.TRUE));
                row.getBinding().consentSwitch.setVisibility(Intrinsics.areEqual(model.getFixedValue(), Boolean.FALSE) ? 0 : 8);
                row.getBinding().consentSwitch.setEnabled(Intrinsics.areEqual(model.getEditable(), Boolean.TRUE));
                // Each row's switch reports through a listener built from that row's consent and
                // this item.
                row.getBinding().consentSwitch.setStateCompletion(new ConsentSwitchListener(model, this));
                binding.consentContainer.addView(row);
            }
        } else {
            // A single consent uses the group switch
            ConsentContactViewModel firstContact = this.consents.get(0).getContact();
            // With one consent, the label and the value sit on separate lines because of the ":\n"
            // separator.
            binding.channelTextView.setText(new StringBuilder().append(firstContact != null ? firstContact.getLabel() : null).append(":\n").append(contactValue).toString());
            // INVISIBLE rather than GONE, so the empty container still takes up its layout space.
            binding.consentContainer.setVisibility(4);
            binding.consentSwitch.setState(Intrinsics.areEqual(this.consents.get(0).getValue(), Boolean.TRUE) ? CustomSwitch.State.ON : CustomSwitch.State.OFF);
            binding.consentSwitch.setVisibility(Intrinsics.areEqual(this.consents.get(0).getFixedValue(), Boolean.FALSE) ? 0 : 8);
            binding.consentSwitch.setEnabled(Intrinsics.areEqual(this.consents.get(0).getEditable(), Boolean.TRUE));
            // This listener gets only the item, since the group switch stands for the one consent
            // in the list.
            binding.consentSwitch.setStateCompletion(new ConsentSwitchListener(this));
        }
    }

    @Override
    public final ConsentItemBinding createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // Inflated without attaching to the list, because the RecyclerView attaches item views
        // itself.
        View inflate = layoutInflater.inflate(2131559199, recyclerView, false);
        // i2 always holds the ID being checked, so when a lookup fails the exception names the
        // first missing view.
        int i2 = 2131362093;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362093);
        if (textView != null) {
            i2 = 2131362249;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362249);
            if (linearLayout != null) {
                i2 = 2131362250;
                CustomSwitch customSwitch = (CustomSwitch) ViewBindings.findChildViewById(inflate, 2131362250);
                if (customSwitch != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    // This view must be present, but it is not stored in the binding.
                    if (ViewBindings.findChildViewById(inflate, 2131363426) != null) {
                        return new ConsentItemBinding(constraintLayout, textView, linearLayout, customSwitch);
                    }
                    i2 = 2131363426;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
