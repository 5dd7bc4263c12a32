/*
 * Turns a font request into a Typeface, first checking a 16-entry LRU cache keyed by a
 * caller-supplied string, then fetching the font and building the typeface. load reports failure
 * as a TypefaceResult with only a non-zero code, and success as code 0 with the typeface. Only
 * successful builds are cached.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FontLoader {
    public static final ThreadPoolExecutor fontExecutor;
    public static final Object fontLock;
    public static final CompactMap<String, ArrayList<ValueConsumer<TypefaceResult>>> pendingRequests;
    public static final LruCacheMap<String, Typeface> typefaceCache;

    /**
     * A resultCode of 0 means typeface is set; the int constructor always leaves typeface null.
     */
    public static final class TypefaceResult {
        public final int resultCode;
        public final Typeface typeface;

        @SuppressLint({"WrongConstant"})
        public TypefaceResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }

        public TypefaceResult(int i) {
            this.typeface = null;
            this.resultCode = i;
        }
    }

    static {
        NamedThreadFactory threadFactory = new NamedThreadFactory();
        // At most one worker thread, created on demand because there are no core threads;
        // allowCoreThreadTimeOut lets it exit after 10 seconds idle, and the unbounded deque
        // queues any extra tasks.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        fontExecutor = threadPoolExecutor;
        fontLock = new Object();
        pendingRequests = new CompactMap<>();
        // Holds up to 16 typefaces, keyed by the string passed as load's first argument.
        typefaceCache = new LruCacheMap<>(16);
    }

    public static TypefaceResult load(String str, Context context, FontRequestSpec request, int style) {
        // On a cache hit nothing is fetched, and this call's context, request and style are
        // ignored.
        Typeface cached = typefaceCache.get(str);
        if (cached != null) {
            return new TypefaceResult(cached);
        }
        FontFetchResult fetchResult;
        try {
            fetchResult = FontFetcher.fetch(context, request);
        } catch (PackageManager.NameNotFoundException unused) {
            // A missing font provider package gives code -1.
            return new TypefaceResult(-1);
        }
        int status = fetchResult.statusCode;
        // Status 0 without fonts gives 1; the first non-zero font result wins, negative ones map to -3.
        int resultCode;
        if (status == 0) {
            resultCode = 1;
            FontEntry[] fonts = fetchResult.fonts;
            if (fonts != null && fonts.length != 0) {
                resultCode = 0;
                // Example: font codes 0, 2, -5 give 2; codes 0, -5 give -3; all zeros keep 0 and
                // continue to the build step.
                for (FontEntry font : fonts) {
                    int code = font.resultCode;
                    if (code != 0) {
                        resultCode = code < 0 ? -3 : code;
                        break;
                    }
                }
            }
        } else if (status == 1) {
            // Status 1 maps to -2; any status other than 0 or 1 maps to -3.
            resultCode = -2;
        } else {
            resultCode = -3;
        }
        if (resultCode != 0) {
            return new TypefaceResult(resultCode);
        }
        FontEntry[] fonts = fetchResult.fonts;
        // Reached only with resultCode 0, which needs a non-empty fonts array.
        Typeface typeface = TypefaceCreator.IMPL.createFromFonts(context, fonts, style);
        if (typeface != null) {
            typefaceCache.put(str, typeface);
            return new TypefaceResult(typeface);
        }
        // The build failed, so nothing is cached and the next call with this key fetches again.
        return new TypefaceResult(-3);
    }
}
