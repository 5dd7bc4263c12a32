/*
 * Asset fetcher that opens a named asset through AssetManager.openFd and hands back its
 * ParcelFileDescriptor, which closeData later closes.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class ParcelFileDescriptorFetcher extends BaseFetcher {
    public ParcelFileDescriptorFetcher(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public final Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final void closeData(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    @Override
    public final Object loadData(AssetManager assetManager, String str) throws IOException {
        // openFd throws for assets stored compressed in the package, so only uncompressed assets
        // can be read this way.
        AssetFileDescriptor fd = assetManager.openFd(str);
        return fd.getParcelFileDescriptor();
    }
}
