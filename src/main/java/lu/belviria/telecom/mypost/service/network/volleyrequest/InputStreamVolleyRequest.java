/*
 * Defines a Volley request whose response body is handed to the listener as raw bytes. Callers
 * supply extra headers, which are merged over Volley's defaults, and form parameters, which
 * getParams returns. When the response is parsed, its headers are kept in a public field. Unless
 * Cache-Control says no-cache or no-store, those headers also become a Volley cache entry with
 * soft and hard expiry times. The bytes are then delivered unchanged through deliverResponse.
 */
package lu.belviria.telecom.mypost.service.network.volleyrequest;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

public class InputStreamVolleyRequest extends Request<byte[]> {
    private final Response.Listener<byte[]> mListener;
    /**
     * Set from each parsed response, so it is null until parseNetworkResponse runs and afterwards
     * holds the latest response's headers for callers to read.
     */
    public Map<String, String> responseHeaders;
    private Map<String, String> mParams;
    /**
     * Must be non-null, because getHeaders copies it with putAll, which throws on a null map.
     */
    private Map<String, String> mRequestHeaders;

    public InputStreamVolleyRequest(int method, String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener,
                                    HashMap<String, String> params, Map<String, String> requestHeaders) {
        super(method, url, errorListener);
        // With caching off, Volley does not store the response, even though parseNetworkResponse
        // still builds an entry.
        setShouldCache(false); //cancel cache
        mListener = listener;
        mParams = params;
        mRequestHeaders = requestHeaders;
    }

    /**
     * Adds the request headers to the default ones.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> defaultHeaders = super.getHeaders();
        Map<String, String> newHeaders = new HashMap<String, String>();
        // Defaults go in first and the caller's headers second, so a caller value replaces a
        // default of the same name; copying into a new map leaves the superclass map untouched.
        newHeaders.putAll(defaultHeaders);
        newHeaders.putAll(mRequestHeaders);
        return newHeaders;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // Volley encodes these as the request body; a null map means no body is sent.
        return mParams;
    }

    @Override
    public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        responseHeaders = response.headers;

        byte[] responseBytes = response.data;

        // One timestamp is taken so that every expiry below is measured from the same moment.
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        long serverDate = 0;
        String serverEtag = null;
        String headerValue;

        // Cache entry built from the response headers; none without headers or with no-cache / no-store
        Cache.Entry cacheEntry = null;

        if (headers != null) {
            if ((headerValue = headers.get("Date")) != null) {
                serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
            }

            long maxAge = 0;
            long staleWhileRevalidate = 0;
            boolean mustRevalidate = false;
            boolean hasCacheControl = false;
            final String cacheHeader = headers.get("Cache-Control");
            if (cacheHeader != null) {
                hasCacheControl = true;
                // A header such as "max-age=60, must-revalidate" yields the trimmed tokens
                // max-age=60 and must-revalidate.
                final String[] parts = cacheHeader.split(",", 0);
                for (int i = 0; i < parts.length; i++) {
                    String token = parts[i].trim();
                    if (token.equals("no-cache") || token.equals("no-store")) {
                        // Either directive ends parsing at once and returns the bytes with no
                        // cache entry, even if earlier tokens were already read.
                        return Response.success(responseBytes, null);
                    } else if (token.startsWith("max-age=")) {
                        try {
                            // Eight characters skip "max-age="; a non-numeric value is ignored and
                            // maxAge keeps its previous value.
                            maxAge = Long.parseLong(token.substring(8));
                        } catch (Exception e) {
                        }
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        try {
                            // Twenty-three characters skip "stale-while-revalidate="; a bad number
                            // is ignored in the same way.
                            staleWhileRevalidate = Long.parseLong(token.substring(23));
                        } catch (Exception e) {
                        }
                    } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                        mustRevalidate = true;
                    }
                }
            }

            long serverExpires = 0;
            if ((headerValue = headers.get("Expires")) != null) {
                serverExpires = HttpHeaderParser.parseDateAsEpoch(headerValue);
            }

            long lastModified = 0;
            if ((headerValue = headers.get("Last-Modified")) != null) {
                lastModified = HttpHeaderParser.parseDateAsEpoch(headerValue);
            }

            serverEtag = headers.get("ETag");

            long softExpire = 0;
            long finalExpire;
            if (hasCacheControl) {
                // Seconds become milliseconds from now: max-age=60 with stale-while-revalidate=30
                // gives softExpire now+60000 and finalExpire now+90000, or now+60000 under
                // must-revalidate. A Cache-Control header without max-age gives softExpire equal
                // to now.
                softExpire = maxAge * 1000 + now;
                if (mustRevalidate) {
                    finalExpire = softExpire;
                } else {
                    finalExpire = staleWhileRevalidate * 1000 + softExpire;
                }
            } else {
                // Without Cache-Control, the freshness window is Expires minus Date, added to the
                // local clock: Date 12:00:00 and Expires 12:05:00 give now+300000. A missing Date,
                // or an Expires earlier than Date, leaves softExpire at 0, and there is no stale
                // window.
                if (serverDate > 0 && serverExpires >= serverDate) {
                    softExpire = serverExpires - serverDate + now;
                }
                finalExpire = softExpire;
            }

            cacheEntry = new Cache.Entry();
            cacheEntry.data = response.data;
            cacheEntry.etag = serverEtag;
            cacheEntry.ttl = finalExpire;
            cacheEntry.softTtl = softExpire;
            cacheEntry.serverDate = serverDate;
            cacheEntry.lastModified = lastModified;
            cacheEntry.responseHeaders = headers;
            cacheEntry.allResponseHeaders = response.allHeaders;
        }

        // cacheEntry is null when the response had no headers.
        return Response.success(responseBytes, cacheEntry);
    }

    @Override
    public void deliverResponse(byte[] response) {
        // mListener must be non-null; the bytes are passed on exactly as parsed.
        mListener.onResponse(response);
    }

}
