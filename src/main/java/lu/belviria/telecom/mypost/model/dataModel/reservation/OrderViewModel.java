/*
 * Mutable form of one device order, holding the customer's title, names and email, the chosen
 * device, the delivery mode and shop, plus a status and an update flag. It is built empty through
 * the no-argument constructor, or from an OrderNetworkResponse by the Companion, and is then
 * filled through setters. isValid reports whether the fields needed to submit are set. equals
 * compares only those customer fields, and clone returns a new instance holding the same values.
 */
package lu.belviria.telecom.mypost.model.dataModel.reservation;

import lu.belviria.telecom.mypost.model.network.response.reservation.OrderNetworkResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This class holds representation of OrderNetworkResponse
 *
 * @param serviceId     Service id associated to the order
 * @param company       Company name ordered for
 * @param gender        Selected gender
 * @param firstName     First name of the client
 * @param lastName      Last name of the client
 * @param email         Email of the client
 * @param deliveryMode  Delivery mode of the ordered item
 * @param shopCode      Shop code the order placed for
 * @param deviceUuid    Device UUID
 * @param status        Status of order
 * @param canBeUpdated  Whether the order can be updated or not
 */
public final class OrderViewModel implements Cloneable {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    private String serviceId;
    private String company;
    private Title gender;
    private String firstName;
    private String lastName;
    private String email;
    private DeliverMode deliveryMode;
    private String shopCode;
    private String deviceUuid;
    private Status status;
    /**
     * canBeUpdated defaults to true, both when the model is built empty and when the response
     * leaves the flag out.
     */
    private boolean canBeUpdated;

    public OrderViewModel(String serviceId, String company, Title gender, String firstName, String lastName, String email, DeliverMode deliveryMode, String shopCode, String deviceUuid, Status status, boolean canBeUpdated) {
        this.serviceId = serviceId;
        this.company = company;
        this.gender = gender;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.deliveryMode = deliveryMode;
        this.shopCode = shopCode;
        this.deviceUuid = deviceUuid;
        this.status = status;
        this.canBeUpdated = canBeUpdated;
    }

    @Override
    public OrderViewModel clone() {
        // Builds a new instance directly from the current field references, without Object.clone,
        // so no CloneNotSupportedException can arise.
        return new OrderViewModel(this.serviceId, this.company, this.gender, this.firstName, this.lastName, this.email, this.deliveryMode, this.shopCode, this.deviceUuid, this.status, this.canBeUpdated);
    }

    // Each bit set in mask replaces the matching argument with its default value
    public OrderViewModel(String serviceId, String company, Title gender, String firstName, String lastName, String email, DeliverMode deliveryMode, String shopCode, String deviceUuid, Status status, boolean canBeUpdated, int mask, DefaultConstructorMarker marker) {
        // Bits map to arguments in order, from 1 for serviceId up to 1024 for canBeUpdated. Every
        // object default is null, and the default for canBeUpdated is true. For example, mask 512
        // keeps every argument except status, which becomes null.
        this((mask & 1) != 0 ? null : serviceId, (mask & 2) != 0 ? null : company, (mask & 4) != 0 ? null : gender, (mask & 8) != 0 ? null : firstName, (mask & 16) != 0 ? null : lastName, (mask & 32) != 0 ? null : email, (mask & 64) != 0 ? null : deliveryMode, (mask & 128) != 0 ? null : shopCode, (mask & 256) != 0 ? null : deviceUuid, (mask & 512) == 0 ? status : null, (mask & 1024) != 0 ? true : canBeUpdated);
    }

    public OrderViewModel() {
        // Mask 2047 is 2^11 - 1, which sets all eleven bits, so every reference becomes null and
        // canBeUpdated becomes true despite the false passed here.
        this(null, null, null, null, null, null, null, null, null, null, false, 2047, null);
    }

    @Override
    public boolean equals(Object o) {
        // Anything that is not an OrderViewModel, null included, is turned into null, so the check
        // below returns false instead of the cast failing.
        if (!(o instanceof OrderViewModel)) {
            o = null;
        }
        OrderViewModel model = (OrderViewModel) o;
        // Only gender, names, email, delivery mode, shop code and device UUID count; serviceId,
        // company, status and canBeUpdated are ignored. shopCode is compared only when this
        // order's mode is not ONLINE, so two ONLINE orders that differ only by shop are equal.
        return model != null && this.gender == model.gender && Intrinsics.areEqual(this.firstName, model.firstName) && Intrinsics.areEqual(this.lastName, model.lastName) && Intrinsics.areEqual(this.email, model.email) && this.deliveryMode == model.deliveryMode && (this.deliveryMode == DeliverMode.ONLINE || Intrinsics.areEqual(this.shopCode, model.shopCode)) && Intrinsics.areEqual(this.deviceUuid, model.deviceUuid);
    }

    public final boolean getCanBeUpdated() {
        return this.canBeUpdated;
    }

    public final String getCompany() {
        return this.company;
    }

    public final DeliverMode getDeliveryMode() {
        return this.deliveryMode;
    }

    public final String getDeviceUuid() {
        return this.deviceUuid;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final Title getGender() {
        return this.gender;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getServiceId() {
        return this.serviceId;
    }

    public final String getShopCode() {
        return this.shopCode;
    }

    public final Status getStatus() {
        return this.status;
    }

    public final boolean isValid() {
        // True when gender, both names, email, device UUID and delivery mode are all set, plus a
        // shop code unless the mode is ONLINE. Only nulls are checked, not string contents, and
        // company, serviceId and status are not required.
        return this.gender != null && this.firstName != null && this.lastName != null && this.email != null && this.deviceUuid != null && this.deliveryMode != null && (this.deliveryMode == DeliverMode.ONLINE || this.shopCode != null);
    }

    public final void setCanBeUpdated(boolean canBeUpdated) {
        this.canBeUpdated = canBeUpdated;
    }

    public final void setCompany(String company) {
        this.company = company;
    }

    public final void setDeliveryMode(DeliverMode deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public final void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setGender(Title gender) {
        this.gender = gender;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public final void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public final void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Companion class for creating model from OrderNetworkResponse
     */
    public static OrderViewModel createFromResponse(OrderNetworkResponse response) {
        // Static entry point that forwards to the Companion instance.
        return Companion.createFromResponse(response);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Strings are copied unchanged. Gender and status are parsed by name with valueOf only
         * when present, so a missing one stays null, while a gender other than MALE or FEMALE
         * makes Title.valueOf throw IllegalArgumentException.
         */
        public final OrderViewModel createFromResponse(OrderNetworkResponse response) {
            String value;
            Intrinsics.checkNotNullParameter(response, "response");
            String serviceId = response.getServiceId();
            String company = response.getCompany();
            Title gender = null;
            if (response.getGender() != null) {
                value = response.getGender();
                Intrinsics.checkNotNullExpressionValue(value, "response.gender");
                gender = Title.valueOf(value);
            }
            String firstName = response.getFirstName();
            String lastName = response.getLastName();
            String email = response.getEmail();
            // A missing delivery mode defaults to ONLINE, so such an order never needs a shop code
            // to be valid; a name other than ONLINE or SHOP makes valueOf throw.
            DeliverMode deliverMode = response.getDeliveryMode() != null ? DeliverMode.valueOf(response.getDeliveryMode()) : DeliverMode.ONLINE;
            String shopCode = response.getShopCode();
            String deviceUuid = response.getDeviceUuid();
            Status status = null;
            if (response.getStatus() != null) {
                value = response.getStatus();
                Intrinsics.checkNotNullExpressionValue(value, "response.status");
                status = Status.valueOf(value);
            }
            Boolean canBeUpdated = response.getCanBeUpdated();
            // A missing canBeUpdated flag is taken as true, which matches the constructor default.
            return new OrderViewModel(serviceId, company, gender, firstName, lastName, email, deliverMode, shopCode, deviceUuid, status, canBeUpdated != null ? canBeUpdated.booleanValue() : true);
        }
    }
}
