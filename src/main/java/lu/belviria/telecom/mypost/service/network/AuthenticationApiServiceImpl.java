/*
 * Maps HTTP codes from the authentication endpoints to the integer request statuses used by
 * AbstractApiServiceImpl, logging an analytics event for 404 and unlisted codes.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

public class AuthenticationApiServiceImpl extends AbstractApiServiceImpl {

    public AuthenticationApiServiceImpl(ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
    }

    @Override
    public int getRequestStatusFromHttpCode(int httpCode) {
        // 200, 201, 202, 204, 206 and 304 give 0 with no event; 401 gives 2 silently; 404 gives 3
        // with an event; anything else, e.g. 500, logs label "500" and gives 1, and so do 203 and
        // 205.
        switch(httpCode) {
            case 200:
            case 201:
            case 202:
            case 204:
            case 206:
            case 304:
                return 0;
            case 401:
                return 2;

            case 404:
               AnalyticsService.getInstance().sendEvent("errors", "technical_error", "" + httpCode);
               return 3;
            default:
                AnalyticsService.getInstance().sendEvent("errors", "technical_error", "" + httpCode);
                return 1;
        }
    }
}
