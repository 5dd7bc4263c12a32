/*
 * Declares the reservation network operations: looking up a user, listing devices and shops, and
 * reading, creating, updating, cancelling and reactivating an order. Each call except
 * fetchContexts reports back through a BasicResponseListener typed to the expected response body.
 * fetchContexts is a Kotlin suspending call.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.model.network.request.reservation.OrderNetworkRequest;
import lu.belviria.telecom.mypost.model.network.response.reservation.ContextListNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.reservation.DeviceListNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.reservation.OrderNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.reservation.ShopListNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.reservation.UserNetworkResponse;

import kotlin.coroutines.Continuation;

public interface ReservationAPIService {
    void user(String emailOrMsisdn, AbstractApiServiceImpl.BasicResponseListener<UserNetworkResponse> responseListener);

    void devices(String device, AbstractApiServiceImpl.BasicResponseListener<DeviceListNetworkResponse> responseListener);

    void shops(AbstractApiServiceImpl.BasicResponseListener<ShopListNetworkResponse> responseListener);

    void currentOrder(String id, String idShop, AbstractApiServiceImpl.BasicResponseListener<OrderNetworkResponse> response);

    /**
     * The order-changing calls use a Void listener, so callers learn only whether the call
     * succeeded, with no response body.
     */
    void createOrder(String idUser, String idContract, OrderNetworkRequest orderData, AbstractApiServiceImpl.BasicResponseListener<Void> responseListener);

    void updateOrder(String id, String status, OrderNetworkRequest orderData, AbstractApiServiceImpl.BasicResponseListener<Void> responseListener);

    void cancelOrder(String id, AbstractApiServiceImpl.BasicResponseListener<Void> responseListener);

    void reactivateOrder(String id, String status, AbstractApiServiceImpl.BasicResponseListener<Void> responseListener);

    /**
     * Seen from Java, a suspending function takes the continuation last. It returns either the
     * ContextListNetworkResponse or the suspension marker, and a suspended result comes later
     * through the continuation.
     */
    Object fetchContexts(Continuation<? super ContextListNetworkResponse> continuation);
}
