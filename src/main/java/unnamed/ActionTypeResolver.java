package unnamed;

import com.airbnb.lottie.model.content.MergePaths;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.installations.remote.InstallationResponse;

/**
 * Static holder merged from several classes: the hash step of a data class, and the helpers of
 * enums that are stored as their ordinal plus one (0 standing for null).
 */
public final class ActionTypeResolver {
    private ActionTypeResolver() {
    }

    /** One step of a data class hash: (value's hash + result) * factor. */
    public static int mixHash(String value, int result, int factor) {
        return (value.hashCode() + result) * factor;
    }

    /** Ordinal of an enum value stored as its ordinal plus one. */
    public static int indexOf(int value) {
        return value - 1;
    }

    public static int toIndex(int value) {
        return value - 1;
    }

    public static int resolve(int value) {
        return value - 1;
    }

    /** All values of an enum of count constants, each as its ordinal plus one. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The heartbeat's code (NONE 0, SDK 1, GLOBAL 2, COMBINED 3). */
    public static int toCode(int heartBeat) {
        return HeartBeatInfo.HeartBeat.values()[heartBeat - 1].getCode();
    }

    /** Name of a merge paths mode. */
    public static String toName(int mode) {
        return mode == 0 ? "null" : MergePaths.MergePathsMode.values()[mode - 1].name();
    }

    /** Name of an installation response code. */
    public static String codeName(int code) {
        return code == 0 ? "null" : InstallationResponse.ResponseCode.values()[code - 1].name();
    }

    public static int codeHash(int code) {
        return InstallationResponse.ResponseCode.values()[code - 1].hashCode();
    }

    public static boolean codesEqual(int code, int other) {
        return code == other;
    }
}
