/*
 * Describes a push subscription with a device token, a tag list, an alias, a platform and a debug
 * flag, all of them final. Companion.createRequest is reached through the static Companion field.
 * It fixes the platform to android and the debug flag to false, so only the token, tags and alias
 * vary.
 */
package lu.belviria.telecom.mypost.model.network.request.pushpixl;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class PushpixlSubscribeRequest {

    public static final Companion Companion = new Companion();

    @NonNull
    private final String deviceToken;
    @NonNull
    private final List<String> tags;
    @NonNull
    private final String alias;
    @NonNull
    private final String platform;
    private final boolean isDebug;

    public PushpixlSubscribeRequest(@NonNull String deviceToken, @NonNull List<String> tags, @NonNull String alias, @NonNull String platform, boolean isDebug) {
        this.deviceToken = deviceToken;
        // The list reference is stored as passed, so later changes the caller makes to that list
        // show up in getTags.
        this.tags = tags;
        this.alias = alias;
        this.platform = platform;
        this.isDebug = isDebug;
    }


    @NonNull
    public final String getAlias() {
        return this.alias;
    }

    @NonNull
    public final String getDeviceToken() {
        return this.deviceToken;
    }

    @NonNull
    public final String getPlatform() {
        return this.platform;
    }

    @NonNull
    public final List<String> getTags() {
        return this.tags;
    }

    /**
     * Jackson would otherwise derive the property name debug from isDebug(); the annotation keeps
     * the JSON key as isDebug.
     */
    @JsonProperty("isDebug")
    public final boolean isDebug() {
        return this.isDebug;
    }

    public static final class Companion {

        private Companion() {
        }

        @NonNull
        public PushpixlSubscribeRequest createRequest(@NonNull String deviceToken, @NonNull List<String> tags, @NonNull String alias) {
            // For example, createRequest(token, tags, alias) equals new
            // PushpixlSubscribeRequest(token, tags, alias, "android", false).
            return new PushpixlSubscribeRequest(deviceToken, tags, alias, "android", false);
        }

    }
}
