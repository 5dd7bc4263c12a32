/*
 * Compiles a URI pattern into regular expressions for matching: a path regex, one regex per query
 * parameter, and a host regex when a host is given. The constructor parses the pattern as a Uri.
 * With a query, it builds the path regex from the text before the query and builds one QueryParam
 * for each parameter; without one, it builds from the whole pattern and records whether the path
 * is simple. Argument names in the path go into names, and those in a query value go into that
 * QueryParam's names, in the order they occur.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UrlTemplate {
    public static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("");
    public final String scheme;
    public boolean simplePath = false;
    public final String host;
    public boolean hasQuery = false;
    public Pattern hostRegex = null;
    public Pattern pathRegex = null;
    /**
     * Keyed by query parameter name, with QueryParam values; getQueryParameterNames yields each
     * name once, so a repeated name makes one entry.
     */
    public final HashMap queryParams = new HashMap();
    public final ArrayList<String> names = new ArrayList<>();

    public UrlTemplate(String uriPattern, String scheme, String host) {
        this.scheme = scheme;
        this.host = host;
        if (uriPattern != null) {
            Uri uri = Uri.parse(uriPattern);
            // hasQuery chooses which of the two branches below builds the path regex.
            this.hasQuery = uri.getQuery() != null;
            StringBuilder sb = new StringBuilder("");
            Matcher matcher = PLACEHOLDER_PATTERN.matcher(uriPattern);
            if (!matcher.find()) {
                sb.append("");
            }
            Pattern argumentPattern = Pattern.compile("");
            if (this.hasQuery) {
                Matcher queryMatcher = Pattern.compile("").matcher(uriPattern);
                if (queryMatcher.find()) {
                    String path = uriPattern.substring(0, queryMatcher.start());
                    appendPathRegex(path, sb, argumentPattern);
                }
                // A pattern with a query is never marked simple.
                this.simplePath = false;
                for (String paramName : uri.getQueryParameterNames()) {
                    StringBuilder paramRegex = new StringBuilder();
                    String queryParameter = uri.getQueryParameter(paramName);
                    int i = 0;
                    Matcher paramMatcher = argumentPattern.matcher(queryParameter);
                    QueryParam queryParam = new QueryParam();
                    while (paramMatcher.find()) {
                        String group = paramMatcher.group(1);
                        queryParam.names.add(group);
                        // Literal text between placeholders is quoted so that regex metacharacters
                        // in it match themselves.
                        paramRegex.append(Pattern.quote(queryParameter.substring(i, paramMatcher.start())));
                        paramRegex.append("");
                        i = paramMatcher.end();
                    }
                    // Literal text after the last placeholder is quoted and appended as well.
                    if (i < queryParameter.length()) {
                        paramRegex.append(Pattern.quote(queryParameter.substring(i)));
                    }
                    queryParam.regex = paramRegex.toString().replace("", "");
                    this.queryParams.put(paramName, queryParam);
                }
            } else {
                this.simplePath = appendPathRegex(uriPattern, sb, argumentPattern);
            }
            // Flag 2 is Pattern.CASE_INSENSITIVE, so the path matches regardless of letter case.
            this.pathRegex = Pattern.compile(sb.toString().replace("", ""), 2);
        }
        if (host != null) {
            // A host that fails this check is rejected with IllegalArgumentException before any
            // host regex is built.
            if (!Pattern.compile("").matcher(host).matches()) {
                throw new IllegalArgumentException("" + host + "");
            }
            // Limit -1 keeps trailing empty pieces; only the first two pieces are used.
            String[] split = host.split("", -1);
            this.hostRegex = Pattern.compile(("" + split[0] + "" + split[1] + "").replace("", ""));
        }
    }

    // Appends the regex for the given path to the builder and collects its argument names.
    public final boolean appendPathRegex(String path, StringBuilder builder, Pattern argumentPattern) {
        // Example: a path with two arguments adds both names to names in order and returns false;
        // a path with no arguments returns whether it lacks the checked substring.
        Matcher matcher = argumentPattern.matcher(path);
        boolean simple = !path.contains("");
        int i = 0;
        while (matcher.find()) {
            String name = matcher.group(1);
            this.names.add(name);
            builder.append(Pattern.quote(path.substring(i, matcher.start())));
            builder.append("");
            i = matcher.end();
            simple = false;
        }
        if (i < path.length()) {
            builder.append(Pattern.quote(path.substring(i)));
        }
        builder.append("");
        return simple;
    }

    public static final class QueryParam {
        public String regex;
        public ArrayList<String> names = new ArrayList<>();
    }
}
