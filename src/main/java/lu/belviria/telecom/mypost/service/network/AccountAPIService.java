/*
 * Declares the account operations: subscribers, account details, roles, itemized-bill toggle,
 * invoice challenge, document upload and customer data. Several come in two styles, a listener
 * method and a Continuation method: subscribers/fetchSubscribers, accountDetails/fetchAccount,
 * rolesList/fetchAccountRoles and getCustomer/fetchCustomer. Methods with no result to hand back,
 * such as updateRole, take a Void listener.
 */
package lu.belviria.telecom.mypost.service.network;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.network.request.InvoiceChallengeNetworkRequest;
import lu.belviria.telecom.mypost.model.network.response.RoleNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.account.AccountNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.account.SubscribersWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.CustomerResponse;

import kotlin.coroutines.Continuation;

public abstract interface AccountAPIService
{
  public abstract void subscribers(AbstractApiServiceImpl.BasicResponseListener<SubscribersWrapperNetworkResponse> paramBasicResponseListener);
  
  public abstract void accountDetails(AbstractApiServiceImpl.BasicResponseListener<AccountNetworkResponse> listener);
  
  /**
   * The status string is passed alongside the AccountModel; success delivers no payload, only a
   * Void callback.
   */
  public abstract void updateRole(String status, AccountModel accountModel, AbstractApiServiceImpl.BasicResponseListener<Void> listener);
  
  /**
   * The Continuation parameter and Object return follow the Kotlin suspend-function convention, so
   * the Object is either the result or the coroutine suspension marker.
   */
  public abstract Object fetchSubscribers(Continuation<? super SubscribersWrapperNetworkResponse> continuation);
  
  /**
   * The same status argument that rolesList takes filters this coroutine variant.
   */
  public abstract Object fetchAccountRoles(String status, Continuation<? super List<RoleNetworkResponse>> continuation);
  
  public abstract void invoiceChallenge(InvoiceChallengeNetworkRequest invoiceChallengeNetworkRequest, AbstractApiServiceImpl.BasicResponseListener<Void> listener);
  
  /**
   * The boolean turns itemized billing on or off; the listener gets only success or failure.
   */
  public abstract void patchItemizedBill(boolean onoff, AbstractApiServiceImpl.BasicResponseListener<Void> listener);
  
  public abstract Object fetchAccount(Continuation<? super AccountNetworkResponse> continuation);
  
  public abstract void rolesList(String status, AbstractApiServiceImpl.BasicResponseListener<List<RoleNetworkResponse>> listener);
  
  public abstract void uploadDocuments(ArrayList<Bitmap> bitmapArrayList, AbstractApiServiceImpl.BasicResponseListener<Void> listener);
  
  public abstract Object fetchCustomer(Continuation<? super CustomerResponse> continuation);
  
  public abstract void getCustomer(AbstractApiServiceImpl.BasicResponseListener<CustomerResponse> listener);
}
