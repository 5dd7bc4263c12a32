/*
 * Copies payment records from network responses onto database entities and turns stored payments
 * into view models. dbToView gives FactoryAsyncTask the callback with paymentListToViewSync as
 * converter, which casts the raw list and maps each Payment in order through the single-item
 * dbToViewSync. Nothing is cached and every method is static.
 */
package lu.belviria.telecom.mypost.service.factory;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.PaymentViewModel;
import lu.belviria.telecom.mypost.model.database.Payment;
import lu.belviria.telecom.mypost.model.network.response.PaymentNetworkResponse;
import lu.belviria.telecom.mypost.service.AbstractService;

public class PaymentFactory {

    public static void dbToView(List<Payment> query,
                                AbstractService.AsyncServiceCallBack<List<PaymentViewModel>> displayCallBack) {
        new FactoryAsyncTask<>(displayCallBack, PaymentFactory::paymentListToViewSync).execute(query);
    }

    /**
     * Overwrites the entity in place with the response's values and returns nothing; if either
     * object is null the call changes nothing. First and last name are not written here, so they
     * keep whatever the entity already held, yet the view conversion reads them.
     */
    public static void fillToDBSync(String msisdn, Payment dbPayment, PaymentNetworkResponse networkPayment) {
        if (dbPayment != null && networkPayment != null) {
            dbPayment.setOrderId(networkPayment.getOrderId());
            dbPayment.setTransactionId(networkPayment.getTransactionId());
            dbPayment.setReceiptId(networkPayment.getReceiptId());
            dbPayment.setProductTitle(networkPayment.getProductTitle());
            dbPayment.setPrice(networkPayment.getPrice());
            dbPayment.setPriceEVAT(networkPayment.getPriceEVAT());
            dbPayment.setVatRate(networkPayment.getVatRate());
            dbPayment.setCurrency(networkPayment.getCurrency());
            dbPayment.setPaymentMehod(networkPayment.getPaymentMehod());
            dbPayment.setCreditCardProvider(networkPayment.getCreditCardProvider());
            dbPayment.setCreditCardMask(networkPayment.getCreditCardMask());
            dbPayment.setCreditCardExpirationDate(networkPayment.getCreditCardExpirationDate());
            dbPayment.setOrderStatus(networkPayment.getOrderStatus());
            dbPayment.setPaymentStatus(networkPayment.getPaymentStatus());
            dbPayment.setCreationDate(networkPayment.getCreationDate());
        }
    }

    /**
     * Raw-typed adapter so the method reference in dbToView has one non-overloaded target; the
     * cast requires every element to be a Payment.
     */
    private static List paymentListToViewSync(List query) {
        return dbToViewSync((List<Payment>) query);
    }

    /**
     * Builds a new list in input order; an empty input gives an empty list and a null input throws
     * NullPointerException.
     */
    private static List<PaymentViewModel> dbToViewSync(List<Payment> query) {
        List<PaymentViewModel> paymentViewModels = new ArrayList<>();
        for (Payment payment : query) {
            paymentViewModels.add(dbToViewSync(payment));
        }
        return paymentViewModels;
    }

    /**
     * Passes the entity's getters straight into the PaymentViewModel constructor in its parameter
     * order, so reordering or adding a field must follow that constructor exactly.
     */
    private static PaymentViewModel dbToViewSync(Payment payment) {
        return new PaymentViewModel(payment.getOrderId(),
                payment.getTransactionId(),
                payment.getReceiptId(),
                payment.getProductTitle(),
                payment.getPrice(),
                payment.getPriceEVAT(),
                payment.getVatRate(),
                payment.getCurrency(),
                payment.getPaymentMehod(),
                payment.getCreditCardProvider(),
                payment.getCreditCardMask(),
                payment.getCreditCardExpirationDate(),
                payment.getOrderStatus(),
                payment.getPaymentStatus(),
                payment.getCreationDate(),
                payment.getFirstName(),
                payment.getLastName());
    }
}
