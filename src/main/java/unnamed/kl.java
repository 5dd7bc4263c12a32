/*
 * Value object for an installation response, holding a uri, fid, refresh token, auth token result
 * and response code, exposed through the InstallationResponseBase getters. equals accepts any
 * InstallationResponseBase and compares it through those getters; null fields match only null, and
 * response codes are compared by ActionTypeResolver. hashCode mixes the same five values, and
 * toString prints them with the code shown by name.
 */
package unnamed;

public final class kl extends InstallationResponseBase {
    public final AuthTokenResult authToken;
    public final String fid;
    public final String refreshToken;
    public final String uri;
    /**
     * Zero is handled separately: equals then requires the other code to be zero too, and hashCode
     * adds 0 without calling codeHash.
     */
    public final int responseCode;

    public kl(String str, String str2, String str3, AuthTokenResult authTokenResult, int i) {
        this.uri = str;
        this.fid = str2;
        this.refreshToken = str3;
        this.authToken = authTokenResult;
        this.responseCode = i;
    }

    @Override // unnamed.InstallationResponseBase
    public final AuthTokenResult getAuthToken() {
        return this.authToken;
    }

    @Override // unnamed.InstallationResponseBase
    public final String getFid() {
        return this.fid;
    }

    @Override // unnamed.InstallationResponseBase
    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override // unnamed.InstallationResponseBase
    public final int getResponseCode() {
        return this.responseCode;
    }

    @Override // unnamed.InstallationResponseBase
    public final String getUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparing through the getters lets any InstallationResponseBase implementation match,
        // not only kl.
        if (obj instanceof InstallationResponseBase) {
            InstallationResponseBase other = (InstallationResponseBase) obj;
            String str = this.uri;
            // Each field is compared the same way: null matches only null, and otherwise equals
            // decides.
            if (str == null) {
                if (other.getUri() != null) {
                    return false;
                }
            } else if (!str.equals(other.getUri())) {
                return false;
            }
            String str2 = this.fid;
            if (str2 == null) {
                if (other.getFid() != null) {
                    return false;
                }
            } else if (!str2.equals(other.getFid())) {
                return false;
            }
            String str3 = this.refreshToken;
            if (str3 == null) {
                if (other.getRefreshToken() != null) {
                    return false;
                }
            } else if (!str3.equals(other.getRefreshToken())) {
                return false;
            }
            AuthTokenResult token = this.authToken;
            if (token == null) {
                if (other.getAuthToken() != null) {
                    return false;
                }
            } else if (!token.equals(other.getAuthToken())) {
                return false;
            }
            int i = this.responseCode;
            // Zero codes skip codesEqual, so 0 against 0 is equal and 0 against any non-zero code
            // is not.
            return i == 0 ? other.getResponseCode() == 0 : ActionTypeResolver.codesEqual(i, other.getResponseCode());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.uri;
        int i = 0;
        // Starting from 1, each step multiplies by 1000003 and XORs in the next field's hash, with
        // null counting as 0. With all fields null and code 0, the result is 1000003 to the fifth
        // power, wrapped to int.
        int hashCode = ((((((1 * 1000003) ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ (this.fid == null ? 0 : this.fid.hashCode())) * 1000003) ^ (this.refreshToken == null ? 0 : this.refreshToken.hashCode())) * 1000003;
        AuthTokenResult token = this.authToken;
        int hashCode2 = (hashCode ^ (token == null ? 0 : token.hashCode())) * 1000003;
        int i2 = this.responseCode;
        if (i2 != 0) {
            i = ActionTypeResolver.codeHash(i2);
        }
        return hashCode2 ^ i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InstallationResponse{uri=");
        sb.append(this.uri);
        sb.append(", fid=");
        sb.append(this.fid);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", authToken=");
        sb.append(this.authToken);
        sb.append(", responseCode=");
        // The response code is printed through codeName rather than as a raw number.
        sb.append(ActionTypeResolver.codeName(this.responseCode));
        sb.append("}");
        return sb.toString();
    }
}
