/*
 * Glide model loader that serves small MediaStore video images as input streams; Factory creates a
 * new loader from its context on each build call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class VideoUriLoader implements ModelLoader<Uri, InputStream> {
    public final Context appContext;

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new VideoUriLoader(this.context);
        }
    }

    public VideoUriLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public final boolean handles(Uri uri) {
        // Accepts only MediaStore URIs whose path has a literal video segment.
        return UriUtils.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    public final ModelLoader.LoadData buildLoadData(Uri uri, int width, int height, Options options) {
        // Sizes of Integer.MIN_VALUE are rejected, as is anything larger than 512x384; for
        // example, 300x200 passes and 600x200 returns null.
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
            return null;
        }
        Long frame = options.get(VideoDecoder.FRAME_OPTION);
        // The frame option must be present and equal to -1; a missing or different frame returns
        // null.
        if (frame == null || frame.longValue() != -1) {
            return null;
        }
        ContentResolver contentResolver = this.appContext.getContentResolver();
        return new ModelLoader.LoadData(new UriKey(uri), DataFetcherFactory.build(this.appContext, uri, new DataFetcherFactory.ContentResolverFactory(contentResolver)));
    }
}
