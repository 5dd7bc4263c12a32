/*
 * Immutable result of a version check: an update-required flag and a message.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

import lu.belviria.telecom.mypost.model.network.response.VersionValidityNetworkResponse;

public class VersionValidityViewModel {

    private final boolean mustBeUpdated;
    private final String message;
    public VersionValidityViewModel(boolean mustBeUpdated, String message){
        this.mustBeUpdated = mustBeUpdated;
        this.message = message;
    }

    public static VersionValidityViewModel fromNetworkResponse(VersionValidityNetworkResponse response) {

        // Case-sensitive check: only a status exactly equal to SUPPORTED gives false, so any other
        // text, such as lowercase supported, means an update is required; a null status throws
        // NullPointerException.
        return new VersionValidityViewModel(!response.getStatus().equals("SUPPORTED"), response.getMessage());
    }

    public String getMessage() {
        return message;
    }

    public boolean mustBeUpdated() {
        return mustBeUpdated;
    }
}
