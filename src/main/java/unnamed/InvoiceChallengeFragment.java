/*
 * Android fragment that collects a phone number, client ID, account ID and invoice ID, and enables
 * the send button only when all four pass their checks. onCreate prefills the phone number from
 * the MSISDN argument. onCreateView inflates the layout, confirms each required child view, builds
 * an InvoiceChallengeBinding and attaches the field listeners. Each text watcher stores its
 * field's value, restyles that field and recomputes isFormValid to set the button's enabled state
 * and colour. onDestroyView detaches the listeners, and the host's InvoiceChallengeListener is
 * held only between onAttach and onDetach.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.core.content.res.ResourcesCompat;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.daasuu.ei.R;

import lu.belviria.telecom.mypost.util.PhoneUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

public class InvoiceChallengeFragment extends Fragment {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Stays null until onCreateView finishes building it; every watcher, focus listener and style
     * method reads it, so none of them may run before the view exists.
     */
    public InvoiceChallengeBinding binding;
    /**
     * clientId, accountId and invoiceId hold the field text only while it meets that field's
     * length rule and are null otherwise; the watchers reset them on every change.
     */
    public String clientId;
    public String accountId;
    public String invoiceId;
    /**
     * Unlike the ID fields, phoneNumber holds the raw field text even when PhoneUtil rejects it,
     * so isFormValid repeats the PhoneUtil check.
     */
    public String phoneNumber;
    /**
     * Set in onAttach only when the host context implements InvoiceChallengeListener and cleared
     * in onDetach, so it is null outside that window or for any other host.
     */
    public InvoiceChallengeListener listener;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof InvoiceChallengeListener) {
            listener = (InvoiceChallengeListener) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseBundle arguments = this.getArguments();
        // Without arguments phoneNumber stays null and the field starts with no text; with them, a
        // 12-character value becomes its last 9 characters through substring(3), while a
        // 10-character value is kept whole.
        if (arguments != null) {
            String msisdn = arguments.getString("MSISDN");
            // A 12-character number carries a three-character prefix that is dropped
            phoneNumber = msisdn.length() == 12 ? msisdn.substring(3) : msisdn;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment machinery adds the
        // returned root itself.
        View root = inflater.inflate(2131558813, container, false);
        // id always names the view currently being looked up, so when a lookup fails the code
        // after the labelled block can report that exact resource in the exception.
        int id = 2131361857;
        // Every missing view breaks out of this block, and only the path where all lookups succeed
        // reaches the return inside it, so falling out of the block always means failure.
        lookup:
        {
            // Some views, such as this container, are only checked for presence and never kept for
            // the binding; a layout that lacks them still fails.
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                break lookup;
            }
            id = 2131361858;
            EditText accountIdField = (EditText) ViewBindings.findChildViewById(root, id);
            if (accountIdField == null) {
                break lookup;
            }
            id = 2131361859;
            TextView accountIdTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (accountIdTitle == null) {
                break lookup;
            }
            id = 2131361861;
            View accountIdLine = ViewBindings.findChildViewById(root, id);
            if (accountIdLine == null) {
                break lookup;
            }
            id = 2131362312;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                break lookup;
            }
            id = 2131362313;
            EditText clientIdField = (EditText) ViewBindings.findChildViewById(root, id);
            if (clientIdField == null) {
                break lookup;
            }
            id = 2131362314;
            TextView clientIdTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (clientIdTitle == null) {
                break lookup;
            }
            id = 2131362315;
            View clientIdLine = ViewBindings.findChildViewById(root, id);
            if (clientIdLine == null) {
                break lookup;
            }
            id = 2131362750;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                break lookup;
            }
            id = 2131362751;
            EditText invoiceIdField = (EditText) ViewBindings.findChildViewById(root, id);
            if (invoiceIdField == null) {
                break lookup;
            }
            id = 2131362755;
            TextView invoiceIdTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (invoiceIdTitle == null) {
                break lookup;
            }
            id = 2131362756;
            View invoiceIdLine = ViewBindings.findChildViewById(root, id);
            if (invoiceIdLine == null) {
                break lookup;
            }
            id = 2131362888;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                break lookup;
            }
            id = 2131363060;
            Button sendButton = (Button) ViewBindings.findChildViewById(root, id);
            if (sendButton == null) {
                break lookup;
            }
            id = 2131363075;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                break lookup;
            }
            id = 2131363076;
            EditText phoneNumberField = (EditText) ViewBindings.findChildViewById(root, id);
            if (phoneNumberField == null) {
                break lookup;
            }
            id = 2131363078;
            TextView phoneNumberPrefix = (TextView) ViewBindings.findChildViewById(root, id);
            if (phoneNumberPrefix == null) {
                break lookup;
            }
            id = 2131363079;
            TextView phoneNumberTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (phoneNumberTitle == null) {
                break lookup;
            }
            id = 2131363080;
            View phoneNumberLine = ViewBindings.findChildViewById(root, id);
            if (phoneNumberLine == null) {
                break lookup;
            }
            // The inflated root itself must be a ConstraintLayout, or this cast throws
            // ClassCastException before the remaining lookups run.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            id = 2131363380;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                break lookup;
            }
            id = R.id.scrollView;
            if ((ScrollView) ViewBindings.findChildViewById(root, id) == null) {
                break lookup;
            }
            id = 2131363635;
            TextView description = (TextView) ViewBindings.findChildViewById(root, id);
            if (description == null) {
                break lookup;
            }
            id = 2131363662;
            if ((Guideline) ViewBindings.findChildViewById(root, id) == null) {
                break lookup;
            }

            // The argument order must match the InvoiceChallengeBinding constructor, because most
            // parameters share the types EditText, TextView and View, and a swap would still
            // compile.
            binding = new InvoiceChallengeBinding(rootLayout, accountIdField, accountIdTitle, accountIdLine,
                    clientIdField, clientIdTitle, clientIdLine, invoiceIdField, invoiceIdTitle, invoiceIdLine,
                    sendButton, phoneNumberField, phoneNumberPrefix, phoneNumberTitle, phoneNumberLine, description);
            // Each bound view gets a fixed content description from
            // AutomatedTestConstant.InvoiceChallenge, which gives it a stable label that does not
            // depend on its visible text.
            binding.description.setContentDescription(AutomatedTestConstant.InvoiceChallenge.DESCRIPTION.value());
            binding.phoneNumberTitle.setContentDescription(AutomatedTestConstant.InvoiceChallenge.PHONE_NUMBER_TITLE.value());
            binding.phoneNumberPrefix.setContentDescription(AutomatedTestConstant.InvoiceChallenge.PHONE_NUMBER_PREFIX.value());
            binding.phoneNumberField.setContentDescription(AutomatedTestConstant.InvoiceChallenge.PHONE_NUMBER_TEXT_FIELD.value());
            binding.accountIdTitle.setContentDescription(AutomatedTestConstant.InvoiceChallenge.ACCOUNT_ID_TITLE.value());
            binding.accountIdField.setContentDescription(AutomatedTestConstant.InvoiceChallenge.ACCOUNT_ID_TEXT_FIELD.value());
            binding.clientIdTitle.setContentDescription(AutomatedTestConstant.InvoiceChallenge.CLIENT_ID_TITLE.value());
            binding.clientIdField.setContentDescription(AutomatedTestConstant.InvoiceChallenge.CLIENT_ID_TEXT_FIELD.value());
            binding.invoiceIdTitle.setContentDescription(AutomatedTestConstant.InvoiceChallenge.INVOICE_ID_TITLE.value());
            binding.invoiceIdField.setContentDescription(AutomatedTestConstant.InvoiceChallenge.INVOICE_ID_TEXT_FIELD.value());
            binding.sendButton.setContentDescription(AutomatedTestConstant.InvoiceChallenge.SEND_BUTTON.value());

            // The prefill happens before the watcher is attached on the next line, so it triggers
            // no validation; the phone field is given error style below whatever its value, and
            // the send button keeps its layout state until some field changes.
            binding.phoneNumberField.setText(phoneNumber);
            binding.phoneNumberField.addTextChangedListener(phoneNumberWatcher);
            binding.sendButton.setOnClickListener(new InvoiceChallengeSendClick(this));

            // Each of the three ID fields gets both a text watcher and a focus listener, while the
            // phone field gets only a watcher.
            binding.clientIdField.addTextChangedListener(clientIdWatcher);
            binding.clientIdField.setOnFocusChangeListener(clientIdFocusListener);

            binding.accountIdField.addTextChangedListener(accountIdWatcher);
            binding.accountIdField.setOnFocusChangeListener(accountIdFocusListener);

            binding.invoiceIdField.addTextChangedListener(invoiceIdWatcher);
            binding.invoiceIdField.setOnFocusChangeListener(invoiceIdFocusListener);

            setErrorStyle(binding.phoneNumberLine, binding.phoneNumberField);

            // The ID fields start neutral, which is the same style their watchers restore when a
            // field is emptied.
            setNeutralStyle(binding.clientIdLine, binding.clientIdField);
            setNeutralStyle(binding.accountIdLine, binding.accountIdField);
            setNeutralStyle(binding.invoiceIdLine, binding.invoiceIdField);

            return binding.root;
        }
        // Reached only after a lookup broke out; id still holds the resource that failed, and its
        // name goes into the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaches every watcher and focus listener set in onCreateView so teardown edits or focus
        // changes no longer call back; binding itself is not cleared and still refers to the old
        // views.
        binding.clientIdField.removeTextChangedListener(clientIdWatcher);
        binding.clientIdField.setOnFocusChangeListener(null);
        binding.accountIdField.removeTextChangedListener(accountIdWatcher);
        binding.accountIdField.setOnFocusChangeListener(null);
        binding.invoiceIdField.removeTextChangedListener(invoiceIdWatcher);
        binding.invoiceIdField.setOnFocusChangeListener(null);
        binding.phoneNumberField.removeTextChangedListener(phoneNumberWatcher);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Client ID rule: empty text is neutral, 8 or 9 characters is valid and stored, and any other
     * length is an error; for example, 7 characters gives error style and a null clientId.
     */
    public TextWatcher clientIdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Cleared first, so every branch except the valid one leaves clientId null.
            clientId = null;
            if (s.length() == 0) {
                setNeutralStyle(binding.clientIdLine, binding.clientIdField);
            } else if (s.length() == 8 || s.length() == 9) {
                setValidStyle(binding.clientIdLine, binding.clientIdField);
                clientId = s.toString();
            } else {
                setErrorStyle(binding.clientIdLine, binding.clientIdField);
            }
            // Recomputed after each change because validity depends on all four values; when valid
            // the button takes the colour setValidStyle uses, otherwise the one setNeutralStyle
            // uses.
            boolean isFormValid = isFormValid(InvoiceChallengeFragment.this);
            binding.sendButton.setEnabled(isFormValid);
            binding.sendButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), isFormValid ? 2131099739 : 2131100835, null));
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Do nothing
        }
    };

    public View.OnFocusChangeListener clientIdFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only focus loss restyles. A valid ID gets valid style, and anything else, including
            // an empty field the watcher had made neutral, gets disabled style, which also
            // disables the send button.
            if (!hasFocus) {
                if (isClientIdValid()) {
                    setValidStyle(binding.clientIdLine, binding.clientIdField);
                } else {
                    setDisabledStyle(binding.clientIdLine, binding.clientIdField);
                }
            }
        }
    };

    /**
     * Account ID rule: 9, 11 or 12 characters is valid; 10 characters, for example, gives error
     * style and leaves accountId null.
     */
    public final TextWatcher accountIdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            accountId = null;
            if (s.length() == 0) {
                setNeutralStyle(binding.accountIdLine, binding.accountIdField);
            } else if (s.length() == 9 || s.length() == 12 || s.length() == 11) {
                setValidStyle(binding.accountIdLine, binding.accountIdField);
                accountId = s.toString();
            } else {
                setErrorStyle(binding.accountIdLine, binding.accountIdField);
            }
            boolean isFormValid = isFormValid(InvoiceChallengeFragment.this);
            binding.sendButton.setEnabled(isFormValid);
            binding.sendButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), isFormValid ? 2131099739 : 2131100835, null));
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Do nothing
        }
    };

    /**
     * Focus changes on the account field go to SharedFocusListener, built with this fragment and
     * the value 1.
     */
    public final SharedFocusListener accountIdFocusListener = new SharedFocusListener(this, 1);

    /**
     * Invoice ID rule: exactly 10 characters is valid, while 9 or 11 characters give error style
     * and a null invoiceId.
     */
    public final TextWatcher invoiceIdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            invoiceId = null;
            if (s.length() == 0) {
                setNeutralStyle(binding.invoiceIdLine, binding.invoiceIdField);
            } else if (s.length() == 10) {
                setValidStyle(binding.invoiceIdLine, binding.invoiceIdField);
                invoiceId = s.toString();
            } else {
                setErrorStyle(binding.invoiceIdLine, binding.invoiceIdField);
            }
            boolean isFormValid = isFormValid(InvoiceChallengeFragment.this);
            binding.sendButton.setEnabled(isFormValid);
            binding.sendButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), isFormValid ? 2131099739 : 2131100835, null));
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Do nothing
        }
    };

    /**
     * Focus changes on the invoice field go to IndexedFocusListener, built with 0 and this
     * fragment.
     */
    public final IndexedFocusListener invoiceIdFocusListener = new IndexedFocusListener(0, this);

    public final TextWatcher phoneNumberWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Do nothing
        }

        // Keeps phoneNumber in step with the field; a number accepted by PhoneUtil gets valid
        // style, anything else gets error style.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            phoneNumber = s.toString();
            // The empty check comes first, so PhoneUtil.isValid is never called with empty text
            // here.
            if (!phoneNumber.isEmpty() && PhoneUtil.isValid(phoneNumber)) {
                setValidStyle(binding.phoneNumberLine, binding.phoneNumberField);
            } else {
                setErrorStyle(binding.phoneNumberLine, binding.phoneNumberField);
            }
            boolean isFormValid = isFormValid(InvoiceChallengeFragment.this);
            binding.sendButton.setEnabled(isFormValid);
            binding.sendButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), isFormValid ? 2131099739 : 2131100835, null));
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Do nothing
        }
    };

    /**
     * Static and given the fragment explicitly. It returns true only when every check passes, for
     * example a PhoneUtil-valid number with a clientId of 8, an accountId of 11 and an invoiceId
     * of 10 characters. Each null check comes before any call on that value, so short-circuiting
     * keeps a null field from throwing.
     */
    public static boolean isFormValid(InvoiceChallengeFragment fragment) {
        return fragment.phoneNumber != null && !fragment.phoneNumber.isEmpty() && PhoneUtil.isValid(fragment.phoneNumber)
                && fragment.isClientIdValid() && fragment.isAccountIdValid()
                && fragment.invoiceId != null && !fragment.invoiceId.isEmpty() && fragment.invoiceId.length() == 10;
    }

    /**
     * Mirrors the watcher's 8-or-9 rule; used on focus loss and by isFormValid.
     */
    public final boolean isClientIdValid() {
        return clientId != null && !clientId.isEmpty() && (clientId.length() == 8 || clientId.length() == 9);
    }

    /**
     * Mirrors the watcher's 9, 11 or 12 rule; used by isFormValid.
     */
    public final boolean isAccountIdValid() {
        return accountId != null && !accountId.isEmpty() && (accountId.length() == 9 || accountId.length() == 12 || accountId.length() == 11);
    }

    /**
     * Colours both the line view's background and the field's text with one colour resource. The
     * null checks cover the two views and the send button, but binding itself must already exist.
     */
    public final void setValidStyle(View textIdContainer, EditText textIdTextField) {
        if (textIdTextField != null && textIdContainer != null && binding.sendButton != null) {
            textIdContainer.setBackgroundColor(ResourcesCompat.getColor(getResources(), 2131099739, null));
            textIdTextField.setTextColor(ResourcesCompat.getColor(getResources(), 2131099739, null));
        }
    }

    /**
     * Same as setValidStyle with a different colour resource; onCreateView also uses it as the
     * phone field's starting style.
     */
    public final void setErrorStyle(View textIdContainer, EditText textIdTextField) {
        if (textIdTextField != null && textIdContainer != null && binding.sendButton != null) {
            textIdContainer.setBackgroundColor(ResourcesCompat.getColor(getResources(), 2131099840, null));
            textIdTextField.setTextColor(ResourcesCompat.getColor(getResources(), 2131099840, null));
        }
    }

    /**
     * Unlike the other styles, this also disables the send button and gives it the invalid-form
     * colour, so sending stays blocked until a later watcher call recomputes isFormValid.
     */
    public final void setDisabledStyle(View textIdContainer, EditText textIdTextField) {
        if (textIdTextField != null && textIdContainer != null && binding.sendButton != null) {
            textIdContainer.setBackgroundColor(ResourcesCompat.getColor(getResources(), 2131100849, null));
            textIdTextField.setTextColor(ResourcesCompat.getColor(getResources(), 2131100849, null));
            binding.sendButton.setEnabled(false);
            binding.sendButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), 2131100835, null));
        }
    }

    /**
     * Neutral uses the same colour resource as the send button's invalid state.
     */
    public final void setNeutralStyle(View textIdContainer, EditText textIdTextField) {
        if (textIdTextField != null && textIdContainer != null && binding.sendButton != null) {
            textIdContainer.setBackgroundColor(ResourcesCompat.getColor(getResources(), 2131100835, null));
            textIdTextField.setTextColor(ResourcesCompat.getColor(getResources(), 2131100835, null));
        }
    }

    /**
     * A host implementing this interface is captured in onAttach; its single method takes the four
     * collected values.
     */
    public interface InvoiceChallengeListener {
        void onChallengeSubmitted(String clientId, String accountId, String invoiceId, String phoneNumber);
    }
}
