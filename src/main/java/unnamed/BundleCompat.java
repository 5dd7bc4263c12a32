/*
 * Reads typed values from a Bundle. On API 34 and newer it uses the class-checked Bundle
 * overloads, and below that it checks the value's class by hand.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;

public final class BundleCompat {

    /**
     * Keeping the newer overloads in a separate nested class keeps references to them out of code
     * that runs on older devices.
     */
    public static final class BundleApi34 {

        public static <T> T getParcelable(Bundle in, String key, Class<T> clazz) {
            return in.getParcelable(key, clazz);
        }

        public static <T> T[] getParcelableArray(Bundle in, String key, Class<T> clazz) {
            return in.getParcelableArray(key, clazz);
        }

        public static <T> ArrayList<T> getParcelableArrayList(Bundle in,
                                                              String key,
                                                              Class<? extends T> clazz) {
            return in.getParcelableArrayList(key, clazz);
        }

        public static <T extends Serializable> T getSerializable(Bundle in,
                                                                 String key, Class<T> clazz) {
            return in.getSerializable(key, clazz);
        }

        public static <T> SparseArray<T> getSparseParcelableArray(Bundle in,
                                                                  String key,
                                                                  Class<? extends T> clazz) {
            return in.getSparseParcelableArray(key, clazz);
        }
    }


    // This method implements the getParcelable() logic expected on pre-API level 34
    // devices.
    // Starting on API level 34, they follow the new implementation in BundleApi34.
    public static <T> T getParcelable(Bundle in, String key, Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleApi34.getParcelable(in, key, clazz);
        }
        // Reads the untyped value. isInstance is false for null, so a missing key and a value of
        // another class both give null; for example, an Intent requested with Bitmap.class returns
        // null.
        Parcelable parcelable = in.getParcelable(key);
        return !clazz.isInstance(parcelable) ? null : (T) parcelable;
    }
}
