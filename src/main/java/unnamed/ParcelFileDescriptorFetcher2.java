/*
 * Opens a content Uri for reading as a ParcelFileDescriptor through the ContentResolver. It fills
 * the hooks of its UriResourceFetcher base: opening the resource, naming the data class and
 * closing what was opened.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorFetcher2 extends UriResourceFetcher {

    public ParcelFileDescriptorFetcher2(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public final Object openResource(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        // Opens in read mode "r". A null descriptor is turned into a FileNotFoundException that
        // names the uri, so callers only ever see that one failure type.
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor.getParcelFileDescriptor();
        }
        throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }

    @Override
    public final Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    /**
     * obj must be the ParcelFileDescriptor that openResource returned.
     */
    @Override
    public final void close3(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }
}
