/*
 * Registers a security provider named "AndroidKeyStore" whose KeyStore and AES KeyGenerator share
 * one static in-memory map from alias to secret key. A key generated after init with a
 * KeyGenParameterSpec is stored under that spec's alias, so later key store lookups of the alias
 * return it. Keys set through the key store go into the same map. Certificates, passwords, loading
 * and storing are ignored. install must run before code asks for the provider by name.
 */
package lu.belviria.telecom.mypost;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device's part that Robolectric lacks: the "AndroidKeyStore" key store, which the app's encrypted
 * preferences keep their master key in. Keys live in memory, as software AES keys.
 */
public final class DeviceKeyStore extends Provider {
    /**
     * Static and shared by every Store and Generator instance, so a key outlives the KeyStore
     * object that made it for as long as the class stays loaded; the concurrent map allows reads
     * and writes from several threads.
     */
    static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    private DeviceKeyStore() {
        // KeyStore.getInstance and KeyGenerator.getInstance look a provider up by this name, so it
        // must read exactly "AndroidKeyStore".
        super("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests");
        // The JCA maps "type.algorithm" to a class name and builds it by reflection, so Store and
        // Generator must stay public with a public no-argument constructor.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** Installs the key store; call it before the app starts. */
    public static void install() {
        // Security.addProvider does nothing when a provider of the same name is already
        // registered, so the old one is removed first and a second install replaces it.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new DeviceKeyStore());
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * An unknown alias gives null, and the password is ignored.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * The time of the call, not of when the entry was stored.
         */
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Only secret keys fit the map; any other key type fails the cast with
            // ClassCastException.
            KEYS.put(alias, (SecretKey) key);
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            KEYS.put(alias, new SecretKeySpec(key, "AES"));
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        /**
         * Enumerates a live view of the concurrent map's keys, so entries added or removed
         * meanwhile may or may not appear.
         */
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Store and load do nothing, so a load with a null stream succeeds and the entries stay
         * only in memory.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    /**
     * Makes random AES keys of the configured size and, when an alias came from a
     * KeyGenParameterSpec, also files the key under it in KEYS.
     */
    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Default when no size is given: 256 bits, i.e. 32 random bytes.
         */
        private int bits = 256;
        private SecureRandom random = new SecureRandom();

        @Override protected void engineInit(SecureRandom r) { random = r; }
        /**
         * Replaces the default random source with the caller's.
         */
        @Override protected void engineInit(int keysize, SecureRandom r) { bits = keysize; random = r; }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom r) {
            // Any spec other than a KeyGenParameterSpec fails this cast.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            // A non-positive key size means none was set and falls back to 256; a size of 128
            // gives a 16-byte key.
            bits = spec.getKeySize() > 0 ? spec.getKeySize() : 256;
        }

        @Override protected SecretKey engineGenerateKey() {
            // Integer division: 256 bits give 32 bytes, and a size not divisible by 8 is rounded
            // down.
            byte[] raw = new byte[bits / 8];
            random.nextBytes(raw);
            SecretKey key = new SecretKeySpec(raw, "AES");
            // The alias is kept after init, so each later generateKey on the same generator
            // overwrites that alias's entry; without a spec no key is stored.
            if (alias != null) {
                KEYS.put(alias, key);
            }
            return key;
        }
    }
}
