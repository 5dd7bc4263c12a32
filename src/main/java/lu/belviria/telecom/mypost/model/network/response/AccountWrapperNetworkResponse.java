/*
 * Holds one account as Jackson decodes it from a JSON response: an id, a group of boolean display
 * and permission flags, two advantage counters, a main subscriber and a list of linked
 * subscribers, all of type AccountDetailNetworkResponse. Jackson fills the object and callers read
 * it through the getters. Nothing here computes or checks any value, so each value is exactly what
 * the response carried.
 */
package lu.belviria.telecom.mypost.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown JSON keys are skipped instead of failing the whole parse, and null fields are left out
 * if the object is written back to JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AccountWrapperNetworkResponse {

    private String accountId;
    /**
     * Primitive, so a missing key reads as 0 and cannot be told apart from a real zero;
     * maxAdvantages behaves the same, and the boolean flags read false when absent.
     */
    private int advantagesActivated;
    private boolean advantagesAllowed;
    private boolean allowToOrderOption;
    private boolean displayInvoices;
    private boolean displayOptions;
    private boolean displayPayments;
    private boolean hasSuperAdmin;
    private boolean itemizedBill;
    private int maxAdvantages;
    /**
     * Null when the response has no subscriber key, because it has no default.
     */
    private AccountDetailNetworkResponse subscriber;
    private List<AccountDetailNetworkResponse> linkedSubscribers;

    {
        // Starts the list empty, so getLinkedSubscribers returns an empty list rather than null
        // when the JSON has no linkedSubscribers key.
        linkedSubscribers = new ArrayList<>();
    }

    public String getAccountId() {
        return accountId;
    }

    public int getAdvantagesActivated() {
        return advantagesActivated;
    }

    public List<AccountDetailNetworkResponse> getLinkedSubscribers() {
        return linkedSubscribers;
    }

    public int getMaxAdvantages() {
        return maxAdvantages;
    }

    public AccountDetailNetworkResponse getSubscriber() {
        return subscriber;
    }

    public boolean isAdvantagesAllowed() {
        return advantagesAllowed;
    }

    public boolean isAllowToOrderOption() {
        return allowToOrderOption;
    }

    public boolean isDisplayInvoices() {
        return displayInvoices;
    }

    public boolean isDisplayOptions() {
        return displayOptions;
    }

    public boolean isDisplayPayments() {
        return displayPayments;
    }

    public boolean isHasSuperAdmin() {
        return hasSuperAdmin;
    }

    public boolean isItemizedBill() {
        return itemizedBill;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAdvantagesActivated(int advantagesActivated) {
        this.advantagesActivated = advantagesActivated;
    }

    public void setAdvantagesAllowed(boolean advantagesAllowed) {
        this.advantagesAllowed = advantagesAllowed;
    }

    public void setAllowToOrderOption(boolean allowToOrderOption) {
        this.allowToOrderOption = allowToOrderOption;
    }

    public void setDisplayInvoices(boolean displayInvoices) {
        this.displayInvoices = displayInvoices;
    }

    public void setHasSuperAdmin(boolean hasSuperAdmin) {
        this.hasSuperAdmin = hasSuperAdmin;
    }

    public void setItemizedBill(boolean itemizedBill) {
        this.itemizedBill = itemizedBill;
    }

    /**
     * Stores the given reference in place of the initial list; an explicit JSON null reaches this
     * setter and makes getLinkedSubscribers return null despite the initializer.
     */
    public void setLinkedSubscribers(List<AccountDetailNetworkResponse> linkedSubscribers) {
        this.linkedSubscribers = linkedSubscribers;
    }

    public void setMaxAdvantages(int maxAdvantages) {
        this.maxAdvantages = maxAdvantages;
    }

    public void setSubscriber(AccountDetailNetworkResponse subscriber) {
        this.subscriber = subscriber;
    }
}
