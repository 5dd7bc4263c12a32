/*
 * Holds one shared, precomputed set of three JSON key names for name matching with the Lottie
 * reader.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class DefaultOptions {
    public static JsonReader.Options defaultOptions = JsonReader.Options.of("nm", "hd", "it");
}
