/*
 * Extends an account record with web session data: an access token, a refresh token and their
 * expiry date, plus an itemized-bill flag and a permission to order options. The constructor
 * copies a base account into the parent, refreshToken swaps in a new token set, and tokenIsValid
 * checks that set against the current time.
 */
package lu.belviria.telecom.mypost.model.dataModel;

import java.util.Date;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;

public class SubscriberAccountViewModel extends AccountModel {
    private String webToken;
    private String webRefreshToken;
    private Date webTokenExpireDate;
    private boolean itemizedBill;
    private boolean allowToOrderOption;

    public SubscriberAccountViewModel(AccountModel account, String webToken, String webRefreshToken, Date webTokenExpireDate, boolean itemizedBill, boolean allowToOrderOption) {
        // Every parent argument is read from account except allowToOrderOption, which comes from
        // the caller and is also kept in this class's own field.
        super(account.getMsisdn(), account.getAccountId(), account.getRole(), account.getFirstname(), account.getLastname(), account.getAlias(), account.getInvoiceChallenge(), account.getRoleUserId(), account.getAppAuthorized(), account.getPhotoURI(), account.isFavorite(), account.getPosition(), allowToOrderOption, account.getAdvantagesAllowed(), account.getMaxAdvantages(), account.getAdvantagesActivated());
        this.webToken = webToken;
        this.webRefreshToken = webRefreshToken;
        this.webTokenExpireDate = webTokenExpireDate;
        this.itemizedBill = itemizedBill;
        this.allowToOrderOption = allowToOrderOption;
    }

    public String getWebRefreshToken() {
        return webRefreshToken;
    }

    public String getWebToken() {
        return webToken;
    }

    public Date getWebTokenExpireDate() {
        return webTokenExpireDate;
    }

    public boolean hasItemizedBill() {
        return itemizedBill;
    }

    /**
     * Replaces all three token values together so the stored expiry matches the new access token.
     */
    public void refreshToken(String accessToken, String refreshToken, Date expireDate){
        this.webToken = accessToken;
        this.webRefreshToken = refreshToken;
        this.webTokenExpireDate = expireDate;
    }

    /**
     * Returns false when the token or the expiry is null. Otherwise it returns true only while the
     * expiry is strictly later than now, so an expiry equal to the current millisecond counts as
     * expired.
     */
    public boolean tokenIsValid(){
        if(webTokenExpireDate != null && webToken != null){
            Date today = new Date();
            return webTokenExpireDate.after(today);
        }else {
            return false;
        }
    }
}
