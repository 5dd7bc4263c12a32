/*
 * Wraps a cached account with the web session token, its refresh token and expiry date, plus
 * itemized-bill and option-ordering flags. The constructor copies the account fields from the
 * cached object, refreshToken swaps in new credentials, isAboutToRelogin drops the access token,
 * and tokenIsValid reports whether the current token can still be used.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

import java.util.Date;

public class SubscriberAccountViewModel extends AccountViewModel {

    private String webToken;
    private String webRefreshToken;
    private Date webTokenExpireDate;
    private boolean itemizedBill;
    private boolean allowToOrderOption;

    /**
     * All base fields come from cachedAccount except the option-ordering flag, which is taken from
     * the allowToOrderOption argument rather than the cached value.
     */
    public SubscriberAccountViewModel(AccountViewModel cachedAccount, String token, String refreshToken, Date tokenExpireDate, boolean hasItemizedBill, boolean allowToOrderOption) {
        super(cachedAccount.getMsisdn(), cachedAccount.getAccountId(), cachedAccount.getRole(),
                cachedAccount.getFirstname(), cachedAccount.getLastname(), cachedAccount.getAlias(),
                cachedAccount.isInvoiceChallenge(), cachedAccount.getRoleUserId(), cachedAccount.isAppAuthorized(),
                cachedAccount.getPhotoURI(), cachedAccount.isFavorite(), cachedAccount.getPosition(), allowToOrderOption,
                cachedAccount.isAdvantagesAllowed(), cachedAccount.getMaxAdvantages(), cachedAccount.getAdvantagesActivated());
        webToken = token;
        webRefreshToken = refreshToken;
        webTokenExpireDate = tokenExpireDate;
        itemizedBill = hasItemizedBill;
        this.allowToOrderOption = allowToOrderOption;
    }

    public void refreshToken(String token, String refreshToken, Date tokenExpireDate) {
        this.webToken = token;
        this.webRefreshToken = refreshToken;
        this.webTokenExpireDate = tokenExpireDate;
    }

    /**
     * True only when token and expiry are both set and the expiry is strictly later than now; an
     * expiry equal to the current instant counts as invalid.
     */
    public boolean tokenIsValid() {
        return webTokenExpireDate != null && webToken != null && webTokenExpireDate.after(new Date());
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
     * Clearing only the access token makes tokenIsValid return false until refreshToken is called,
     * while the refresh token and expiry date stay in place.
     */
    public void isAboutToRelogin() {
        webToken = null;
    }
}
