/*
 * Builds a header map lazily from lists of HeaderValue per header name. It caches the result after
 * the first getHeaders call. Each list is joined into one comma-separated string, and names whose
 * joined value is empty are dropped. Equality and hashing use only the source lists, never the
 * cache. DefaultHeaders supplies a User-Agent entry taken from the http.agent system property
 * after replacing unsafe characters.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lazily builds headers from {@link HeaderValue}s and caches the result.
 */
public final class LazyHeaders implements Headers
{

    public final Map<String, List<HeaderValue>> headers;

    /**
     * Volatile so the double-checked locking in getHeaders publishes a fully built map to other
     * threads.
     */
    public volatile Map<String, String> cachedHeaders;

    public LazyHeaders(Map<String, List<HeaderValue>> headers)
    {
        // A read-only view of the given map is kept, so callers cannot change headers through this
        // object.
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public final Map<String, String> getHeaders()
    {
        // Double-checked locking: the map is built at most once, and later calls skip the lock
        // entirely.
        if (cachedHeaders == null)
        {
            synchronized (this)
            {
                if (cachedHeaders == null)
                {
                    cachedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return cachedHeaders;
    }

    /**
     * Joins each name's values in list order, skipping empty ones; for example Accept with values
     * a and b yields Accept mapped to "a,b".
     */
    public final HashMap<String, String> buildHeaders()
    {
        HashMap<String, String> result = new HashMap<>();
        for (Map.Entry<String, List<HeaderValue>> entry : headers.entrySet())
        {
            List<HeaderValue> values = entry.getValue();
            StringBuilder sb = new StringBuilder();
            for (int i = 0, size = values.size(); i < size; i++)
            {
                HeaderValue headerFactory = values.get(i);
                String header = headerFactory.getValue();
                if (!TextUtils.isEmpty(header))
                {
                    sb.append(header);
                    if (i != values.size() - 1)
                    {
                        sb.append(',');
                    }
                }
            }
            String value = sb.toString();
            // A name whose values are all empty or null produces no entry at all.
            if (!TextUtils.isEmpty(value))
            {
                result.put(entry.getKey(), value);
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o instanceof LazyHeaders)
        {
            LazyHeaders other = (LazyHeaders) o;
            // Two instances with the same source lists are equal whether or not either has built
            // its cache yet.
            return headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return headers.hashCode();
    }

    @Override
    public final String toString()
    {
        return "LazyHeaders{" + "headers=" + headers + '}';
    }


    /**
     * HeaderValue holding a fixed string, compared and hashed by that string.
     */
    public static final class StringHeader implements HeaderValue
    {

        public final String value;

        public StringHeader(String value)
        {
            this.value = value;
        }

        @Override
        public final String getValue()
        {
            return value;
        }

        @Override
        public final boolean equals(Object o)
        {
            if (o instanceof StringHeader)
            {
                StringHeader other = (StringHeader) o;
                return value.equals(other.value);
            }
            return false;
        }

        @Override
        public final int hashCode()
        {
            return value.hashCode();
        }

        @Override
        public final String toString()
        {
            return "StringHeaderFactory{" + "value='" + value + '\'' + '}';
        }
    }


    public static final class DefaultHeaders
    {

        public static final Map<String, List<HeaderValue>> DEFAULT_HEADERS;

        /**
         * Starts out as the shared default map, with at most a User-Agent entry.
         */
        public Map<String, List<HeaderValue>> headers = DEFAULT_HEADERS;

        static
        {
            String userAgent = System.getProperty("http.agent");
            if (!TextUtils.isEmpty(userAgent))
            {
                int length = userAgent.length();
                StringBuilder sb = new StringBuilder(userAgent.length());
                char c;
                for (int i = 0; i < length; i++)
                {
                    c = userAgent.charAt(i);
                    // Control characters other than tab and non-ASCII characters are replaced by '?'.
                    if ((c > '\u001f' || c == '\t') && c < '\u007f')
                    {
                        sb.append(c);
                    }
                    else
                    {
                        sb.append('?');
                    }
                }
                userAgent = sb.toString();
            }
            HashMap<String, List<HeaderValue>> headerMap =
                    new HashMap<>(/*capacity=*/ 2);
            if (!TextUtils.isEmpty(userAgent))
            {
                headerMap.put("User-Agent",
                        Collections.singletonList(new StringHeader(userAgent)));
            }

            // Frozen so every DefaultHeaders instance sharing this map sees the same contents.
            DEFAULT_HEADERS = Collections.unmodifiableMap(headerMap);
        }


    }
}
