/*
 * Adapts a loader for URL models into one that accepts Android Uris. handles() admits only http
 * and https schemes, and buildLoadData() turns the Uri into a string-based URL model and forwards
 * it with the same size and options. The nested factory gets its URL-to-stream loader from the
 * multi-factory.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads http and https {@link Uri}s by wrapping them in a URL model handed to the wrapped loader.
 */
public final class HttpUriLoader<Data> implements ModelLoader<Uri, Data> {
	public static final Set<String> SCHEMES = Collections.unmodifiableSet(
			new HashSet<>(Arrays.asList("http", "https")));

	public final ModelLoader<GlideUrl, Data> dataFetcher;

	public HttpUriLoader(ModelLoader<GlideUrl, Data> dataFetcher) {
		this.dataFetcher = dataFetcher;
	}

	@Override
	public boolean handles(Uri uri) {
		// The match is exact and case-sensitive, so a scheme of "HTTP" is refused; a relative Uri
		// has a null scheme and is refused as well.
		return SCHEMES.contains(uri.getScheme());
	}

	@Override
	public ModelLoader.LoadData buildLoadData(Uri model, int width, int height,
			Options options) {
		return dataFetcher.buildLoadData(new GlideUrl(model.toString()), width, height, options);
	}

	public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
		@Override
		public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
			return new HttpUriLoader<>(multiFactory.build(GlideUrl .class,
					InputStream.class));
		}
	}
}
