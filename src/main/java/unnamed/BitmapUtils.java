/*
 * Independent static helpers for bitmap byte sizes, null-tolerant equality and hashing, filtering
 * nulls out of a set, main-thread checks and dimension checks.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Set;

public final class BitmapUtils {
  public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
  public static final char[] CHAR_BUFFER = new char[64];

  public static boolean equal(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  /**
   * Estimates size from the dimensions alone, and a null config counts as ARGB_8888. For example,
   * 100x50 in RGB_565 gives 100*50*2 = 10000 bytes. The product is computed in int.
   */
  public static int getByteCount(int width, int height, Bitmap.Config config) {
    if (config == null) {
      config = Bitmap.Config.ARGB_8888;
    }
    // bytes per pixel for the config
    int bytesPerPixel;
    if (config == Bitmap.Config.ALPHA_8) {
      bytesPerPixel = 1;
    } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
      bytesPerPixel = 2;
    } else if (config == Bitmap.Config.RGBA_F16) {
      bytesPerPixel = 8;
    } else {
      bytesPerPixel = 4;
    }
    return width * height * bytesPerPixel;
  }

  @TargetApi(19)
  public static int getAllocationSize(final Bitmap bitmap) {
    if (bitmap.isRecycled()) {
      throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "["
          + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
    }

    // If getAllocationByteCount throws NullPointerException, rowBytes times height is returned
    // instead.
    try {
      return bitmap.getAllocationByteCount();
    } catch (NullPointerException e) {
      return bitmap.getRowBytes() * bitmap.getHeight();
    }
  }

  /**
   * Keeps the set's iteration order and skips null entries. The list capacity equals the set size.
   */
  public static ArrayList toNonNullList(Set itemStores) {
    ArrayList result = new ArrayList<>(itemStores.size());
    for (Object itemStore : itemStores) {
      if (itemStore != null)
          result.add(itemStore);
    }
    return result;
  }

  /**
   * One step of a 31-multiplier hash, where null contributes 0. For example, hash 1 combined with
   * an object hashing to 5 gives 36.
   */
  public static int hashCombine(int hash, Object object) {
      return 31 * hash + (object == null ? 0 : object.hashCode());
  }

  /**
   * Compares loopers by identity. A thread with no looper gets null, so it also counts as off the
   * main thread.
   */
  public static boolean isNotMainThread() {
    return Looper.myLooper() != Looper.getMainLooper();
  }

  // Integer.MIN_VALUE is accepted as a valid dimension as well
  public static boolean areBothPositive(int width, int height) {
    // Zero and other negative values fail; for example, (0, 10) returns false.
    return (width > 0 || width == Integer.MIN_VALUE) &&
            (height > 0 || height == Integer.MIN_VALUE);
  }
}
