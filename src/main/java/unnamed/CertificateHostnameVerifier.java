/*
 * Checks a server hostname against the subject alternative names of an X509 certificate, for use
 * as the HostnameVerifier of TLS connections. verify takes the peer's first certificate and hands
 * it to verifyHostname. verifyHostname compares an IP literal host exactly against IP entries, and
 * any other host against DNS entries, which may carry one leading wildcard. getSubjectAltNames
 * supplies both lists and falls back to an empty list when the certificate has no names or cannot
 * be parsed.
 */
package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    // 7 = IP address entries, 2 = DNS name entries of the subject alternative names
    public static ArrayList getAllSubjectAltNames(X509Certificate certificate) {
        List<String> ipAddresses = getSubjectAltNames(certificate, 7);
        List<String> dnsNames = getSubjectAltNames(certificate, 2);
        // IP entries come first, then DNS entries; the list is sized to hold both.
        ArrayList names = new ArrayList(ipAddresses.size() + dnsNames.size());
        names.addAll(ipAddresses);
        names.addAll(dnsNames);
        return names;
    }

    /**
     * Returns only the entries whose type code equals type and whose value is non-null.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        ArrayList names = new ArrayList();
        try {
            Collection<List<?>> subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            // A certificate without the extension yields null here, which is turned into an empty
            // list.
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> entry : subjectAlternativeNames) {
                // Each entry is expected to hold a type code followed by a value, so shorter
                // entries are skipped.
                if (entry != null && entry.size() >= 2) {
                    Integer entryType = (Integer) entry.get(0);
                    if (entryType != null && entryType.intValue() == type) {
                        String name = (String) entry.get(1);
                        if (name != null) {
                            names.add(name);
                        }
                    }
                }
            }
            return names;
        } catch (CertificateParsingException e) {
            // A certificate that cannot be parsed yields no names, so verification against it
            // fails.
            return Collections.emptyList();
        }
    }

    public static boolean verifyHostname(X509Certificate certificate, String host) {
        boolean matched;
        // An IP literal host is only compared, ignoring case, with IP entries and never with DNS
        // patterns.
        if (okhttp3.internal.Util.verifyAsIpAddress(host)) {
            Iterator<String> iterator = getSubjectAltNames(certificate, 7).iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    matched = false;
                    break;
                } else if (host.equalsIgnoreCase(iterator.next())) {
                    matched = true;
                    break;
                }
            }
            return matched;
        }
        String lowerHost = host.toLowerCase(Locale.US);
        for (String pattern : getSubjectAltNames(certificate, 2)) {
            // Empty names, names starting with a dot and names ending in ".." are skipped rather
            // than matched.
            if (lowerHost != null && !lowerHost.isEmpty() && !lowerHost.startsWith(".") && !lowerHost.endsWith("..") && pattern != null && !pattern.isEmpty() && !pattern.startsWith(".") && !pattern.endsWith("..")) {
                // A trailing dot is added to both sides, so "example.com" and "example.com."
                // compare as equal.
                String absoluteHost = lowerHost.endsWith(".") ? lowerHost : lowerHost + ".";
                String absolutePattern = (pattern.endsWith(".") ? pattern : pattern + ".").toLowerCase(Locale.US);
                if (absolutePattern.contains("*")) {
                    // Only a single leading "*." wildcard is accepted
                    if (absolutePattern.startsWith("*.") && absolutePattern.indexOf(42, 1) == -1 && absoluteHost.length() >= absolutePattern.length() && !"*.".equals(absolutePattern)) {
                        // For "*.example.com." the suffix is ".example.com."; host
                        // "a.example.com." leaves prefixLength 1 with no dot before it and
                        // matches, while "a.b.example.com." leaves 3 with a dot at index 1 and
                        // fails.
                        String suffix = absolutePattern.substring(1);
                        if (absoluteHost.endsWith(suffix)) {
                            int prefixLength = absoluteHost.length() - suffix.length();
                            // The wildcard may not span more than one label
                            if ((prefixLength > 0 ? absoluteHost.lastIndexOf(46, prefixLength - 1) : -1) == -1) {
                                return true;
                            }
                        }
                    }
                } else if (absoluteHost.equals(absolutePattern)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean verify(String host, SSLSession session) {
        try {
            return verifyHostname((X509Certificate) session.getPeerCertificates()[0], host);
        } catch (SSLException e) {
            return false;
        }
    }
}
