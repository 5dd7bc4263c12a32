/*
 * Jackson bean for one order: every field but canBeUpdated is a plain string, so gender,
 * deliveryMode and status are not turned into enums here, and a value outside the expected names
 * is still read without error. Unknown keys are skipped, and when written out, null fields are
 * omitted.
 */
package lu.belviria.telecom.mypost.model.network.response.reservation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Current pre-reservation order. gender, deliveryMode and status hold enum names (Title, DeliverMode,
 * Status); canBeUpdated stays null when absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OrderNetworkResponse {

    private String serviceId;
    private String company;
    private String gender;
    private String firstName;
    private String lastName;
    private String email;
    /**
     * Converting to an enum is left to the caller, for example with valueOf, which throws
     * IllegalArgumentException for a name the enum does not have.
     */
    private String deliveryMode;
    private String shopCode;
    /**
     * Device id kept as text; no UUID format is checked here.
     */
    private String deviceUuid;
    private String status;
    /**
     * Boxed Boolean, so a missing key stays null; using it directly in an if unboxes it and throws
     * NullPointerException, while Boolean.TRUE.equals treats null as false.
     */
    private Boolean canBeUpdated;

    public Boolean getCanBeUpdated() {
        return canBeUpdated;
    }

    public String getCompany() {
        return company;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getStatus() {
        return status;
    }

    public void setCanBeUpdated(Boolean canBeUpdated) {
        this.canBeUpdated = canBeUpdated;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
