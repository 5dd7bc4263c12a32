/*
 * Declares reservation operations: listing shops, a subscriber's devices and user data, and
 * creating, reading, updating, cancelling and reactivating an order. Callback methods report
 * success through their first callback and failure as a String through the error callback.
 */
package lu.belviria.telecom.mypost.service.data;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.reservation.DeviceModel;
import lu.belviria.telecom.mypost.model.dataModel.reservation.OrderViewModel;
import lu.belviria.telecom.mypost.model.dataModel.reservation.ReservationContextModel;
import lu.belviria.telecom.mypost.model.dataModel.reservation.ShopViewModel;
import lu.belviria.telecom.mypost.model.dataModel.reservation.UserViewModel;
import lu.belviria.telecom.mypost.model.network.request.reservation.OrderNetworkRequest;
import lu.belviria.telecom.mypost.service.AbstractService;

import kotlin.coroutines.Continuation;

public interface ReservationDataService extends AbstractService {

	void shops(AsyncServiceCallBack<List<ShopViewModel>> callBack, AsyncServiceCallBack<String> errorCallBack);

	void devices(String msisdn, AsyncServiceCallBack<List<DeviceModel>> callBack, AsyncServiceCallBack<String> errorCallBack);

	void user(String msisdn, AsyncServiceCallBack<UserViewModel> result, AsyncServiceCallBack<String> errorCallBack);

	/**
	 * Success carries no value, so the Void callback only signals completion; updateOrder,
	 * cancelOrder and reactivateOrder report success the same way.
	 */
	void createOrder(String msisdn, String shopId, OrderNetworkRequest networkRequest, AsyncServiceCallBack<Void> callBack, AsyncServiceCallBack<String> errorCallBack);

	void currentOrder(String msisdn, String userId, AsyncServiceCallBack<OrderViewModel> result, AsyncServiceCallBack<String> errorCallBack);

	void updateOrder(String msisdn, String orderId, OrderNetworkRequest networkRequest, AsyncServiceCallBack<Void> callBack, AsyncServiceCallBack<String> errorCallBack);

	/**
	 * Unlike the other order calls, this one takes only the order id, with no msisdn.
	 */
	void cancelOrder(String orderId, AsyncServiceCallBack<Void> callBack, AsyncServiceCallBack<String> errorCallBack);

	void reactivateOrder(String msisdn, String orderId, AsyncServiceCallBack<Void> callBack, AsyncServiceCallBack<String> errorCallBack);

	/**
	 * Kotlin suspend signature seen from Java: the list arrives through the Continuation, and the
	 * returned Object is either that list or a suspension marker.
	 */
	Object fetchContexts(Continuation<? super List<ReservationContextModel>> continuation);
}
