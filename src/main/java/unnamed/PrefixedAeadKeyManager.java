/*
 * Builds an authenticated cipher over a set of keys in which each ciphertext starts with its key's
 * identifier. Encryption always uses the primary key and prepends its identifier. Decryption looks
 * up keys by the first five bytes, tries each match, then falls back to keys with the empty prefix
 * on the whole input.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.logging.Logger;

public final class PrefixedAeadKeyManager implements PrimitiveFactory {
    public static final Logger LOGGER = Logger.getLogger(PrefixedAeadKeyManager.class.getName());

    public PrefixedAeadKeyManager() {
    }

    @Override // unnamed.PrimitiveFactory
    public final Class<AuthenticatedCipher> getPrimitiveClass() {
        return AuthenticatedCipher.class;
    }

    @Override // unnamed.PrimitiveFactory
    public final Class<AuthenticatedCipher> getKeyClass() {
        return AuthenticatedCipher.class;
    }

    @Override // unnamed.PrimitiveFactory
    public final Object getPrimitive(KeyedPrimitives primitiveSet) throws GeneralSecurityException {
        return new PrefixedAead(primitiveSet);
    }

    public static final class PrefixedAead implements AuthenticatedCipher {
        /**
         * The primary entry encrypts; every entry, primary or not, may decrypt.
         */
        public final KeyedPrimitives<AuthenticatedCipher> primitives;

        public PrefixedAead(KeyedPrimitives primitiveSet) {
            this.primitives = primitiveSet;
        }

        @Override // unnamed.AuthenticatedCipher
        public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            // Output is the primary identifier followed by the inner ciphertext, the layout
            // decrypt splits at five bytes.
            return ByteArrays.concat(this.primitives.primary.getIdentifier(), this.primitives.primary.primitive.encrypt(plaintext, associatedData));
        }

        @Override // unnamed.AuthenticatedCipher
        public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            // Inputs of five bytes or fewer cannot hold a prefix plus payload, so they go straight
            // to the fallback keys.
            if (ciphertext.length > 5) {
                byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
                byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
                // Several keys can share one prefix; a failure is logged and the next key is
                // tried.
                for (KeyedPrimitives.Entry<AuthenticatedCipher> entry : this.primitives.getPrimitives(prefix)) {
                    try {
                        return entry.primitive.decrypt(payload, associatedData);
                    } catch (GeneralSecurityException e) {
                        PrefixedAeadKeyManager.LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
                    }
                }
            }
            // Fall back to keys that add no prefix to the ciphertext.
            Iterator<KeyedPrimitives.Entry<AuthenticatedCipher>> it = this.primitives.getPrimitives(KeyPrefixes.EMPTY).iterator();
            while (it.hasNext()) {
                try {
                    return it.next().primitive.decrypt(ciphertext, associatedData);
                } catch (GeneralSecurityException unused) {
                }
            }
            // Thrown only after every prefixed and unprefixed key has failed.
            throw new GeneralSecurityException("decryption failed");
        }
    }
}
