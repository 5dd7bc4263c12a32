/*
 * Loader that serves small thumbnails for MediaStore image uris. canHandle accepts MediaStore uris
 * with no "video" path segment. buildLoadData returns a key plus an image thumbnail fetcher, but
 * only for small requested sizes. The nested factory builds a new loader from its stored context
 * on each build call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class UriThumbnailLoader implements SourceLoader {
    public final Context appContext;

    public UriThumbnailLoader(Context context) {
        // Keeping the application context means the loader holds no reference to the possibly
        // shorter-lived context passed in.
        appContext = context.getApplicationContext();
    }

    @Override
    public final boolean canHandle(Object model) {
        Uri uri = (Uri) model;
        return MediaStoreUris.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public final SourceLoader.LoadResult buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        // Only known sizes up to 512x384 are served as thumbnails.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            SourceKey uriKey = new SourceKey(uri);
            ThumbnailFetcher dataFetcher = ThumbnailFetcher
                    .forImages(
                            appContext,
                            uri,
                            new ThumbnailFetcher.ImageQuery(appContext.getContentResolver()));
            return new SourceLoader.LoadResult<>(uriKey, dataFetcher);
        }
        return null;
    }

    public static final class UriThumbnailLoaderFactory implements SourceLoaderFactory<Uri, InputStream> {

        public final Context context;

        public UriThumbnailLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final SourceLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new UriThumbnailLoader(context);
        }
    }
}
