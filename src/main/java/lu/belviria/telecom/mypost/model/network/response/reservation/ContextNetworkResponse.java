/*
 * Describes one context: its code, a redirection URL and separate banners for mobile and web, each
 * read and written through final accessors. Unknown keys are ignored and null fields are left out
 * on serialization.
 */
package lu.belviria.telecom.mypost.model.network.response.reservation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ContextNetworkResponse {
    private String contextCode;
    /**
     * The mobile and web banners share one type but are independent; either may be null when the
     * JSON lacks it.
     */
    private BannerNetworkResponse mobileBanner;
    private String redirectionUrl;
    private BannerNetworkResponse webBanner;

    public final String getContextCode() {
        return this.contextCode;
    }

    public final BannerNetworkResponse getMobileBanner() {
        return this.mobileBanner;
    }

    public final String getRedirectionUrl() {
        return this.redirectionUrl;
    }

    public final BannerNetworkResponse getWebBanner() {
        return this.webBanner;
    }

    public final void setContextCode(String contextCode) {
        this.contextCode = contextCode;
    }

    public final void setMobileBanner(BannerNetworkResponse mobileBanner) {
        this.mobileBanner = mobileBanner;
    }

    public final void setRedirectionUrl(String redirectionUrl) {
        this.redirectionUrl = redirectionUrl;
    }

    public final void setWebBanner(BannerNetworkResponse webBanner) {
        this.webBanner = webBanner;
    }
}
