/*
 * Turns a GlideUrl into load data for an InputStream. When a model cache is present, the URL is
 * first looked up in the cache: a cached equal URL is reused as the model, and otherwise the new
 * URL is stored. The fetcher is then given the resulting URL and the timeout read from the
 * options. Factory shares one cache across all loaders it builds.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * A class for loading an {@link InputStream} for an http/https url.
 */
public final class HttpGlideUrlLoader implements ModelLoader {

    /**
     * An integer timeout option, 2500 by default.
     */
    public static final LoaderOption<Integer> TIMEOUT =
            LoaderOption.create(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    /**
     * May be null, in which case each URL is used as given and nothing is cached.
     */
    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public HttpGlideUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final boolean handles(Object model) {
        // Every GlideUrl is accepted; a model of another type fails the cast with
        // ClassCastException.
        GlideUrl url = (GlideUrl) model;
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        GlideUrl modelCopy2 = (GlideUrl) model;
        ModelCache<GlideUrl, GlideUrl> lvr2 = this.modelCache;
        if (lvr2 != null) {
            // A pooled key is obtained for the lookup, and the lookup is done while holding the
            // cache's lock.
            ModelCache.ModelKey key = ((ModelCache.ModelKey) null).obtain(modelCopy2);
            Object cached;
            synchronized (lvr2.cache) {
                cached = lvr2.cache.entries.get(key);
            }
            ModelCache.ModelKey acquired = (ModelCache.ModelKey) null;
            ArrayDeque arrayDeque = acquired.POOL;
            synchronized (arrayDeque) {
                // The lookup key goes back into the shared pool right after use, so it is not
                // reused for the store below.
                arrayDeque.offer(key);
            }
            GlideUrl cachedUrl = (GlideUrl) cached;
            if (cachedUrl == null) {
                lvr2.getClass();
                // A new key is obtained for storing, so the cache never holds the key that was
                // released to the pool.
                ModelCache.ModelKey key2 = ((ModelCache.ModelKey) null).obtain(modelCopy2);
                DelayedQueue delayedQueue = lvr2.cache;
                delayedQueue.put(key2, modelCopy2);
            } else {
                // Reusing the cached instance keeps equal URLs represented by a single object.
                modelCopy2 = cachedUrl;
            }
        }
        int timeout = options.get(TIMEOUT).intValue();
        return new ModelLoader.LoadData<>(modelCopy2, new UrlStreamFetcher(modelCopy2, timeout));
    }

    public static final class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>();

        @Override
        public final ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrlLoader(modelCache);
        }
    }
}
