/*
 * Creates a PKCE code verifier and its S256 challenge, keeping the verifier in a static field so
 * the same value can be read back later. getCodeChallenge makes a fresh verifier on every call.
 * The verifier must therefore be read after its matching challenge and before another challenge is
 * made.
 */
package lu.belviria.telecom.mypost.util;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

public final class PKCEUtil {
    /**
     * Shared by all callers; an empty value means no verifier has been made yet.
     */
    private static String verifier = "";

    private final String generateCodeChallenge(String codeVerifier) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        byte[] bytes = codeVerifier.getBytes(Charset.forName("US-ASCII"));
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.update(bytes, 0, bytes.length);
        byte[] digest = messageDigest.digest();
        // A 32-byte SHA-256 digest encodes to 43 characters without padding.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
    }

    private final String generateCodeVerifier() throws UnsupportedEncodingException {
        SecureRandom sr = new SecureRandom();
        // 32 random bytes encode to a 43-character URL-safe verifier.
        byte[] code = new byte[32];
        sr.nextBytes(code);
        String codeVerifier = Base64.getUrlEncoder().withoutPadding().encodeToString(code);
        return codeVerifier;
    }

    public final String getCodeChallenge() {
        try {
            PKCEUtil.verifier = this.generateCodeVerifier();
            return this.generateCodeChallenge(PKCEUtil.verifier);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final String getCodeVerifier() {
        try {
            if (PKCEUtil.verifier.length() == 0) {
                // A verifier is created here only when no challenge call came first, and a later
                // getCodeChallenge replaces it.
                PKCEUtil.verifier = generateCodeVerifier();
            }

            return PKCEUtil.verifier;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private PKCEUtil() {
    }

    public static final PKCEUtil INSTANCE = new PKCEUtil();

}
