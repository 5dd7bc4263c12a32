/*
 * Enum with two constants, CREDIT and DEBIT, naming a balance status.
 */
package lu.belviria.telecom.mypost.model.network.response.invoice;

public enum StatusFinancialBalance {
    CREDIT, DEBIT
}
