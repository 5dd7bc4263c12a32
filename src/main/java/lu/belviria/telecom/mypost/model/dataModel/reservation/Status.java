package lu.belviria.telecom.mypost.model.dataModel.reservation;

/**
 * Status of a pre-reservation order, read from the order response by name (valueOf). An order
 * without status has none.
 */
public enum Status {
    CANCELLED
}
