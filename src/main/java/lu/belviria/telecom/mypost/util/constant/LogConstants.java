package lu.belviria.telecom.mypost.util.constant;

/**
 * Log Constants.
 */
public final class LogConstants {
    /**
     * Codes are unique only inside their own region. "001" means a different action in Invoices,
     * SEPA, Widget and several other regions, so a code must always be read together with its
     * category. A new code only needs to be unused within its own region. CUSTOMER_SOLICITING is
     * the only category name declared here; every other constant is a bare code. Recommitment
     * codes are grouped by step: for example, 110 starts offer choice, 111 and 112 happen inside
     * it, and 120 ends it. Because of this grouping, declaration order does not follow numeric
     * order. 101 comes before 100, 115 to 117 come after 120, and Convergent declares 010 before
     * 009.
     */
    private LogConstants() {}

    /**
     * The class keeps no state, so this instance adds nothing beyond the static fields.
     */
    public static final LogConstants INSTANCE = new LogConstants();

    //region Customer Soliciting

    public static final String CUSTOMER_SOLICITING = "CUSTOMER_SOLICITING";

    // Customer Soliciting - Propose Popup
    public static final String CUSTOMER_SOLICITING_PROPOSE_POP_UP = "001";

    // Customer Soliciting - Access via pop-up
    public static final String CUSTOMER_SOLICITING_ACCESS_VIA_POP_UP = "002";

    // Customer Soliciting - Close Popup
    public static final String CUSTOMER_SOLICITING_CLOSE_POP_UP = "003";

    // Customer Soliciting - Access via Banner
    public static final String CUSTOMER_SOLICITING_ACCESS_VIA_BANNER = "004";

    // Customer Soliciting - Activate Enquiry
    public static final String CUSTOMER_SOLICITING_ACTIVATE_ENQUIRY = "005";

    //endregion

    //region Prereservation

    // Prereservation - Access
    public static final String PRERESERVATION_ACCESS = "001";

    // Prereservation - Confirm
    public static final String PRERESERVATION_CONFIRM = "002";

    // Prereservation - Update Data
    public static final String PRERESERVATION_UPDATE = "003";

    // Prereservation - Cancel
    public static final String PRERESERVATION_CANCEL = "004";

    // Prereservation - reactivate enqury
    public static final String PRERESERVATION_REACTIVATE = "005";

    //endregion

    //region Identity Document

    // Identity Document - Show
    public static final String IDENTITY_DOCUMENT_SHOW = "001";

    // Identity Document - Upload
    public static final String IDENTITY_DOCUMENT_UPLOAD = "002";

    // Identity Document - Ignore until expiry date
    public static final String IDENTITY_DOCUMENT_IGNORE = "003";

    //endregion

    //region Invoices

    // Invoice - Consult all Invoices
    public static final String INVOICE_CONSULT = "001";

    // Invoice - Download Invoices
    public static final String INVOICE_DOWNLOAD = "002";

    // Invoice - Edit dematerialized invoices settings
    public static final String INVOICE_EDIT_SETTINGS = "003";

    //endregion

    //region Customer Consumption

    // Customer Consumption - Consult
    public static final String CONSO_CONSULT = "001";

    // Customer Consumption - Consult History
    public static final String CONSO_CONSULT_HISTO = "002";

    // Customer Consumption - Consult other lines
    public static final String CONSO_CONSULT_OTHER_LINE = "003";

    //endregion

    //region Tariff Option

    // Option - Consult catalog
    public static final String OPTION_CONSULT_CATALOG = "001";

    // Option - access to detail
    public static final String OPTION_CONSULT_DETAIL = "002";

    // Option - Activate option
    public static final String OPTION_EDIT = "003";

    //endregion

    //region Payment

    // Payment - Consult all payment
    public static final String PAYMENT_CONSULT = "001";

    //endregion

    //region Recommitment Advantage

    // Recommitment Advantage - consult
    public static final String ADVANTAGE_CONSULT = "001";

    // Recommitment Advantage - edit
    public static final String ADVANTAGE_EDIT = "002";

    //endregion

    //region SEPA

    // SEPA - Consult SEPA Mandate
    public static final String SEPA_CONSULT = "001";

    // SEPA - Edit SEPA mandate
    public static final String SEPA_EDIT = "002";

    // SEPA - Account owner validation
    public static final String SEPA_OWNER_VALIDATION = "003";

    //endregion

    //region Consultation

    // Consultation - Consult app
    public static final String CONSULTATION_CONSULT_APP = "001";

    // Consultation - Consult promo
    public static final String CONSULTATION_CONSULT_PROMO = "002";

    //endregion

    //region Barrings

    // Barrings - Consult
    public static final String BARRINGS_CONSULT = "001";

    // Barrings - Edit
    public static final String BARRINGS_EDIT = "002";

    //endregion

    //region Convergent

    // Convergent - Access
    public static final String CONVERGENT_ACCESS = "010";

    // Convergent - propose
    public static final String CONVERGENT_PROPOSE = "009";

    //endregion

    //region Recommitment constants

    // Recommitment - Access popup
    public static final String RECOMMITMENT_BY_POPUP = "000";

    // Recommitment - Popup closed
    public static final String RECOMMITMENT_POPUP_CLOSED = "020";

    // Recommitment - Access by popup
    public static final String RECOMMITMENT_ACCESS_BY_POPUP = "050";

    // Recommitment - Access by menu
    public static final String RECOMMITMENT_ACCESS_BY_MENU = "051";

    // Recommitment - Access by banner
    public static final String RECOMMITMENT_ACCESS_BY_BANNER = "052";

    // Recommitment - Access by notification
    public static final String RECOMMITMENT_ACCESS_BY_NOTIFICATION = "053";

    // Recommitment - Contract Choice
    public static final String RECOMMITMENT_WITH_PHONE_CHOICE = "101";

    // Recommitment - SIM Only Choice
    public static final String RECOMMITMENT_SIM_ONLY_CHOICE = "100";

    // Recommitment - Show phone popup
    public static final String RECOMMITMENT_PHONE_FIRST = "102";

    // Recommitment - Show other offers popup
    public static final String RECOMMITMENT_OFFER_FIRST = "103";

    // Recommitment - Start offer choice
    public static final String RECOMMITMENT_OFFER_CHOICE_START = "110";

    // Recommitment - Show all offers
    public static final String RECOMMITMENT_SHOW_ALL_OFFERS = "111";

    // Recommitment - Show offers type
    public static final String RECOMMITMENT_SHOW_OFFERS_TYPE = "112";

    // Recommitment - End offer choice
    public static final String RECOMMITMENT_OFFER_CHOICE_END = "120";

    // Recommitment - Start phone choice
    public static final String RECOMMITMENT_PHONE_CHOICE_START = "115";

    // Recommitment - Start phone configuration
    public static final String RECOMMITMENT_PHONE_CONFIG_START = "116";

    // Recommitment - Show phones by brand popup
    public static final String RECOMMITMENT_SHOW_PHONES_BY_BRAND = "117";

    // Recommitment - End phone choice
    public static final String RECOMMITMENT_PHONE_CHOICE_END = "125";

    // Recommitment - Start option choice
    public static final String RECOMMITMENT_OPTIONS_CHOICE_START = "130";

    // Recommitment - Period Choice
    public static final String RECOMMITMENT_PERIOD_CHOSEN = "131";

    // Recommitment - Option Phone choice
    public static final String RECOMMITMENT_OPTION_PHONE_CHOSEN = "132";

    // Recommitment - End option choice
    public static final String RECOMMITMENT_OPTIONS_CHOICE_ENDED = "140";

    // Recommitment - Show Recommitment  recap
    public static final String RECOMMITMENT_SHOW_RECAP = "150";

    // Recommitment - Recap validated
    public static final String RECOMMITMENT_RECAP_VALIDATED = "160";

    // Recommitment - Show contract
    public static final String RECOMMITMENT_SHOW_CONTRACT = "170";

    // Recommitment - Contract restart
    public static final String RECOMMITMENT_CONTRACT_RESTART = "171";

    // Recommitment - Validate contract step
    public static final String RECOMMITMENT_VALIDATE_CONTRACT = "180";

    // Recommitment - Delivery method choice start
    public static final String RECOMMITMENT_DELIVERY_CHOICE_START = "190";

    // Recommitment - Delivery home chosen
    public static final String RECOMMITMENT_DELIVERY_HOME_CHOSEN = "191";

    // Recommitment - Delivery new address chosen
    public static final String RECOMMITMENT_DELIVERY_NEW_ADDRESS_CHOSEN = "192";

    // Recommitment - Delivery pack up chosen
    public static final String RECOMMITMENT_DELIVERY_PACK_UP_CHOSEN = "193";

    // Recommitment - Delivery method choice ended
    public static final String RECOMMITMENT_DELIVERY_CHOICE_ENDED = "200";



    //endregion

    //region GDPR constants

    // GDPR - Show CGU
    public static final String GDPR_SHOW = "001";

    // GDPR - Patch CGU
    public static final String GDPR_PATCH = "002";

    // GDPR - Download CGU
    public static final String GDPR_DOWNLOAD = "003";

    //endregion

    //region Widget constants

    // Widget - Widget install
    public static final String WIDGET_INSTALL = "001";

    // Widget - Access app by launcher
    public static final String WIDGET_ACCESS_APP = "002";

    // Widget - Delete
    public static final String WIDGET_DELETE = "003";

    //endregion
}
