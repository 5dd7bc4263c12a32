/*
 * Holds every view of the invoice challenge form so callers reach each field, title and underline
 * without looking them up. InvoiceChallengeSendClick reads sendButton from here, turns it off on
 * tap and, one second later, turns it back on only if the form is valid and this binding is still
 * set on the fragment. getRoot hands back the top ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout invoice_challenge: the form asking for client, account and invoice numbers.
 * actionButton and validateButton are the same button as sendButton.
 */
public final class InvoiceChallengeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText accountIdField;
    public final TextView accountIdTitle;
    public final View accountIdLine;
    public final EditText clientIdField;
    public final TextView clientIdTitle;
    public final View clientIdLine;
    public final EditText invoiceIdField;
    public final TextView invoiceIdTitle;
    public final View invoiceIdLine;
    /**
     * The only Button the constructor receives; disabling it disables the same widget seen through
     * actionButton and validateButton.
     */
    public final Button sendButton;
    public final EditText phoneNumberField;
    public final TextView phoneNumberPrefix;
    public final TextView phoneNumberTitle;
    public final View phoneNumberLine;
    public final TextView description;
    public final Button actionButton;
    public final Button validateButton;

    /**
     * Several parameters share a type (EditText, TextView, View), so swapping two of them still
     * compiles but binds the wrong view; callers must keep this order.
     */
    public InvoiceChallengeBinding(
            ConstraintLayout root, EditText accountIdField, TextView accountIdTitle, View accountIdLine,
            EditText clientIdField, TextView clientIdTitle, View clientIdLine, EditText invoiceIdField,
            TextView invoiceIdTitle, View invoiceIdLine, Button sendButton, EditText phoneNumberField,
            TextView phoneNumberPrefix, TextView phoneNumberTitle, View phoneNumberLine, TextView description) {
        this.root = root;
        this.accountIdField = accountIdField;
        this.accountIdTitle = accountIdTitle;
        this.accountIdLine = accountIdLine;
        this.clientIdField = clientIdField;
        this.clientIdTitle = clientIdTitle;
        this.clientIdLine = clientIdLine;
        this.invoiceIdField = invoiceIdField;
        this.invoiceIdTitle = invoiceIdTitle;
        this.invoiceIdLine = invoiceIdLine;
        this.sendButton = sendButton;
        this.phoneNumberField = phoneNumberField;
        this.phoneNumberPrefix = phoneNumberPrefix;
        this.phoneNumberTitle = phoneNumberTitle;
        this.phoneNumberLine = phoneNumberLine;
        this.description = description;
        // Neither alias has its own parameter, so a distinct button for either needs a new
        // constructor argument.
        this.actionButton = sendButton;
        this.validateButton = sendButton;
    }

    /**
     * Returns the layout given as the first constructor argument, the form's top view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
