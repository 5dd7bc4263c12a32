/*
 * Declares the account persistence operations: lookups by msisdn or account id, saving account and
 * role network responses, unlinking, and per-field updates to a stored account. Most methods
 * deliver their result later through an AsyncServiceCallBack, while the two Sync methods return or
 * act on the caller's thread.
 */
package lu.belviria.telecom.mypost.service.dao;

import java.util.List;

import lu.belviria.telecom.mypost.model.database.Account;
import lu.belviria.telecom.mypost.model.network.response.RoleNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.account.AccountNetworkResponse;
import lu.belviria.telecom.mypost.service.AbstractService;

public interface AccountDaoService extends AbstractService {

    void findAccountByMsisdn(String msisdn, AsyncServiceCallBack<Account> callback);

    void findAllAccount(String aid, AsyncServiceCallBack<List<Account>> callback);

    /**
     * Synchronous twin of findAllAccount. The implementation returns null when the query throws,
     * so null means failure and an empty list means no match.
     */
    List<Account> findAllAccountSync(String aid);

    void saveAccountResponse(AccountNetworkResponse accountWrapperNetworkResponse, AsyncServiceCallBack<List<Account>> callback);

    void unlinkAllAccount(AsyncServiceCallBack<Boolean> callback);

    void updateAccountRoleResponse(List<RoleNetworkResponse> roles , AsyncServiceCallBack<List<Account>> callback);

    void updateContactForAccount(String msisdn, String firstName, String lastName, String phoneUri
            , AsyncServiceCallBack<Boolean> callback);

    void updateFavoriteProfile(String msisdn, boolean isFavorite, AsyncServiceCallBack<Boolean> callback);

    void updatePhotoAndAliasForAccount(String msisdn, String photo, String alias
            , AsyncServiceCallBack<Account> account);

    void updatePositionProfile(String msisdn, int position, AsyncServiceCallBack<Boolean> callback);

    void updateProfileFromContact(String msisdn, String firstName , String lastName , String uri, AsyncServiceCallBack<Boolean>  isDone);

    /**
     * Runs on the caller's thread and returns nothing; an unknown msisdn leaves the database
     * untouched.
     */
    void updateRequestsCountSync(String msisdn, int count);

    void updateRoleForAccount(String msisdn, String newRole, AsyncServiceCallBack<Account> account);
}
