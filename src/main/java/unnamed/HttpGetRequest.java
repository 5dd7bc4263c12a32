/*
 * Performs a single HTTPS GET. buildQueryUrl appends the encoded query parameters to the base URL.
 * execute then opens the connection with fixed timeouts and the stored headers, reads the whole
 * body as UTF-8 text and returns it with the status code in an HttpResponse. The stream and
 * connection are released in the finally block whether or not the request succeeds.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {
    public final String url;
    public final Map<String, String> queryParams;
    /**
     * Starts empty; entries placed here before execute are sent as request properties.
     */
    public final HashMap headers;

    public HttpGetRequest(String url, HashMap queryParams) {
        this.url = url;
        this.queryParams = queryParams;
        this.headers = new HashMap();
    }

    /**
     * Keys are appended as given, while values are form-encoded in UTF-8 and null values become
     * empty. Order follows the map's iteration. Example: base "/p" with {q: "a b"} gives
     * "/p?q=a+b", and base "/p?x=1&" gives "/p?x=1&q=a+b".
     */
    public static String buildQueryUrl(String baseUrl, Map params)
            throws UnsupportedEncodingException {
        final StringBuilder queryString = new StringBuilder();
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        if (it.hasNext()) {
            final Map.Entry<String, String> first = it.next();
            queryString.append(first.getKey()).append('=');
            final String firstValue = (first.getValue() != null) ? first.getValue() : "";
            queryString.append(URLEncoder.encode(firstValue, "UTF-8"));
        }
        while (it.hasNext()) {
            final Map.Entry<String, String> entry = it.next();
            queryString.append('&').append(entry.getKey()).append('=');
            final String value = (entry.getValue() != null) ? entry.getValue() : "";
            queryString.append(URLEncoder.encode(value, "UTF-8"));
        }
        final String paramString = queryString.toString();

        // With no parameters the base URL is returned unchanged, without a trailing "?".
        if (paramString.isEmpty()) {
            return baseUrl;
        } else {
            if (baseUrl.contains("?")) {
                final String ampPrefix = baseUrl.endsWith("&") ? "" : "&";
                return baseUrl + ampPrefix + paramString;
            } else {
                return baseUrl + '?' + paramString;
            }
        }
    }

    /**
     * Executes a GET request. The body is parsed into a String. All headers are set on the
     * HttpsURLConnection prior to connection.
     */
    public HttpResponse execute() throws IOException {
        int responseCode;
        InputStream inputStream = null;
        HttpsURLConnection connection = null;
        String response = null;

        try {
            final String fullUrl = buildQueryUrl(url, queryParams);
            final String logMessage = "GET Request URL: " + fullUrl;
            // Level 2 is Log.VERBOSE, so the full URL, including query values, is logged only when
            // verbose logging is enabled for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", logMessage, null);
            }
            connection = (HttpsURLConnection) new URL(fullUrl).openConnection();
            // Both timeouts are 10000 ms, so a stalled connect or read fails with an IOException
            // after ten seconds.
            connection.setReadTimeout(10 * 1000);
            connection.setConnectTimeout(10 * 1000);
            connection.setRequestMethod("GET");

            // Set all provided headers
            for (Map.Entry<String, String> header :
                    ((Set<Map.Entry<String, String>>) headers.entrySet())) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }

            // Connect, and record the response code
            connection.connect();
            // For error statuses, HttpURLConnection's getInputStream throws instead of returning a
            // stream, so such responses leave execute by exception after cleanup.
            responseCode = connection.getResponseCode();

            // Attempt to read the response body
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // Reads in 8192-char chunks and appends only the count each read returns, so a
                // short final read adds no stale characters.
                char[] buffer = new char[0x2000];
                StringBuilder allData = new StringBuilder();

                int read;
                while ((read = reader.read(buffer)) != -1) {
                    allData.append(buffer, 0, read);
                }
                response = allData.toString();
            }

        } finally {
            // Clean up resources
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        return new HttpResponse(responseCode, response);
    }
}
