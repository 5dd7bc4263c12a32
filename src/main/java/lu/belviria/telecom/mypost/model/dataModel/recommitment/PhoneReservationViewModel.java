/*
 * Wraps the reservation id taken from a PhoneReservationResponse in an immutable value, with
 * fromNetworkResponse as the conversion step.
 */
package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import lu.belviria.telecom.mypost.model.network.response.recommitment.PhoneReservationResponse;

public class PhoneReservationViewModel {

    private final String reservationId;

    public PhoneReservationViewModel(String reservationId) {

        this.reservationId = reservationId;
    }

    /**
     * source must be non-null; its id is passed through unchanged, null included.
     */
    public static PhoneReservationViewModel fromNetworkResponse(PhoneReservationResponse source) {
        return new PhoneReservationViewModel(
                source.getReservationId()
        );
    }

    public String getReservationId() {
        return reservationId;
    }
}
