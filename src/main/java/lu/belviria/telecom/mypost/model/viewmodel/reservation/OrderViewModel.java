/*
 * Holds the editable state of a reservation order and maps a network order response into it.
 * Fields are mutable through setters, so screens can edit one instance, keep an untouched copy via
 * clone, and later compare the two with equals to see whether the customer-visible choices
 * changed. isValid checks that the fields needed to submit are filled in. The Companion factory
 * converts response strings to the Title, DeliverMode and Status enums and fills defaults for
 * missing delivery mode and update flag.
 */
package lu.belviria.telecom.mypost.model.viewmodel.reservation;

import lu.belviria.telecom.mypost.model.network.response.reservation.OrderNetworkResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OrderViewModel implements Cloneable
{
    public static final Companion Companion = new Companion(null);
    private boolean canBeUpdated;
    private String company;
    private DeliverMode deliveryMode;
    private String deviceUuid;
    private String email;
    private String firstName;
    private Title gender;
    private String lastName;
    private String serviceId;
    private String shopCode;
    private Status status;

    public OrderViewModel(String serviceId, String company, Title gender, String firstName, String lastName, String email, DeliverMode deliveryMode, String shopCode, String deviceUuid, Status status, boolean canBeUpdated)
    {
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

    public boolean equals(Object other)
    {
        OrderViewModel otherViewModel = other instanceof OrderViewModel ? (OrderViewModel) other : null;
        if (otherViewModel == null) {
            return false;
        }
        // Only gender, names, email, delivery mode, device and, when the mode is not ONLINE, the
        // shop code are compared; serviceId, company, status and canBeUpdated are ignored.
        // Example: two ONLINE orders differing only in shopCode are equal, but as soon as both use
        // another mode the differing shop codes make them unequal.
        return this.gender == otherViewModel.gender && Intrinsics.areEqual(this.firstName, otherViewModel.firstName) && Intrinsics.areEqual(this.lastName, otherViewModel.lastName) && Intrinsics.areEqual(this.email, otherViewModel.email) && this.deliveryMode == otherViewModel.deliveryMode && (this.deliveryMode == DeliverMode.ONLINE || Intrinsics.areEqual(this.shopCode, otherViewModel.shopCode)) && Intrinsics.areEqual(this.deviceUuid, otherViewModel.deviceUuid);
    }

    public final boolean isValid()
    {
        // Gender, both names, email, device and delivery mode must be non-null. An ONLINE order is
        // then valid without a shop; any other mode also needs shopCode. Example: all set, mode
        // not ONLINE, shopCode null gives false.
        return (this.gender == null || this.firstName == null || this.lastName == null || this.email == null || this.deviceUuid == null || getDeliveryMode() == null) ? false : this.deliveryMode == DeliverMode.ONLINE ? true : this.shopCode != null;
    }

    public OrderViewModel clone()
    {
        // Field-by-field copy; the strings and enums are shared, which is harmless because they
        // are immutable, so later setter calls on either object do not affect the other.
        return new OrderViewModel(this.serviceId, this.company, this.gender, this.firstName, this.lastName, this.email, this.deliveryMode, this.shopCode, this.deviceUuid, this.status, this.canBeUpdated);
    }

    public OrderViewModel(String serviceId, String company, Title gender, String firstName, String lastName, String email, DeliverMode deliveryMode, String shopCode, String deviceUuid, Status status, boolean canBeUpdated, int mask, DefaultConstructorMarker marker)
    {
        // Each mask bit replaces one argument, in parameter order: bit 1 serviceId through bit 512
        // status become null, and bit 1024 forces canBeUpdated to true rather than false.
        this((mask & 1) != 0 ? null : serviceId, (mask & 2) != 0 ? null : company, (mask & 4) != 0 ? null : gender, (mask & 8) != 0 ? null : firstName, (mask & 16) != 0 ? null : lastName, (mask & 32) != 0 ? null : email, (mask & 64) != 0 ? null : deliveryMode, (mask & 128) != 0 ? null : shopCode, (mask & 256) != 0 ? null : deviceUuid, (mask & 512) != 0 ? null : status, (mask & 1024) != 0 ? true : canBeUpdated);
    }

    public OrderViewModel()
    {
        // Mask 2047 sets all eleven bits, so every field ends up null and canBeUpdated ends up
        // true, even though false is passed.
        this(null, null, null, null, null, null, null, null, null, null, false, 2047, null);
    }

    public final boolean getCanBeUpdated()
    {
        return this.canBeUpdated;
    }

    public final String getCompany()
    {
        return this.company;
    }

    public final DeliverMode getDeliveryMode()
    {
        return this.deliveryMode;
    }

    public final String getDeviceUuid()
    {
        return this.deviceUuid;
    }

    public final String getEmail()
    {
        return this.email;
    }

    public final String getFirstName()
    {
        return this.firstName;
    }

    public final Title getGender()
    {
        return this.gender;
    }

    public final String getLastName()
    {
        return this.lastName;
    }

    public final String getServiceId()
    {
        return this.serviceId;
    }

    public final String getShopCode()
    {
        return this.shopCode;
    }

    public final Status getStatus()
    {
        return this.status;
    }

    public final void setCanBeUpdated(boolean canBeUpdated)
    {
        this.canBeUpdated = canBeUpdated;
    }

    public final void setCompany(String company)
    {
        this.company = company;
    }

    public final void setDeliveryMode(DeliverMode deliveryMode)
    {
        this.deliveryMode = deliveryMode;
    }

    public final void setDeviceUuid(String deviceUuid)
    {
        this.deviceUuid = deviceUuid;
    }

    public final void setEmail(String email)
    {
        this.email = email;
    }

    public final void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public final void setGender(Title gender)
    {
        this.gender = gender;
    }

    public final void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public final void setServiceId(String serviceId)
    {
        this.serviceId = serviceId;
    }

    public final void setShopCode(String shopCode)
    {
        this.shopCode = shopCode;
    }

    public final void setStatus(Status status)
    {
        this.status = status;
    }

    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }

        public final OrderViewModel createFromResponse(OrderNetworkResponse response)
        {
            Intrinsics.checkNotNullParameter(response, "response");
            String serviceId = response.getServiceId();
            String company = response.getCompany();
            // Title.valueOf needs the exact constant name ("MALE" or "FEMALE"); any other non-null
            // string throws IllegalArgumentException. A null gender stays null.
            Title gender = response.getGender() != null ? Title.valueOf(response.getGender()) : null;
            String firstName = response.getFirstName();
            String lastName = response.getLastName();
            String email = response.getEmail();
            // A missing delivery mode defaults to ONLINE, so such an order passes the shop-code
            // part of isValid without a shop.
            DeliverMode deliveryMode = response.getDeliveryMode() != null ? DeliverMode.valueOf(response.getDeliveryMode()) : DeliverMode.ONLINE;
            String shopCode = response.getShopCode();
            String deviceUuid = response.getDeviceUuid();
            Boolean bool = null;
            Status status = response.getStatus() != null ? Status.valueOf(response.getStatus()) : null;
            Boolean canBeUpdated = response.getCanBeUpdated();
            if (canBeUpdated != null) {
                bool = canBeUpdated;
            }
            // A missing update flag means the order is treated as updatable.
            return new OrderViewModel(serviceId, company, gender, firstName, lastName, email, deliveryMode, shopCode, deviceUuid, status, bool == null ? true : bool.booleanValue());
        }
    }
}
