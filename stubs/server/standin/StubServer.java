/*
 * Stand-in for the servers the app talks to, which these machines can't reach. One HTTP server on a
 * loopback port serves them all (the app's `mypost.server` setting points every address at it):
 * - the main API (telecom-mypost-api, tools-api, version-api, ...): a small working replacement, with
 *   in-memory state seeded from stubs/server/data.json; answers are computed from that state and the
 *   request, and updates change what later reads return;
 * - the sign-in server (authorize, token): a plain stand-in that issues a code for any login and tokens
 *   for that code (PKCE S256 checked) or for a refresh token;
 * - the push service: a plain stand-in that records what it gets;
 * - the website: the terms PDF.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** What one request brought, handed to a route. */
    public static final class Req {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final byte[] body;
        public final List<String> params = new ArrayList<>();
        Session session;

        Req(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public JsonNode json() {
            try {
                return body.length == 0 ? MAPPER.createObjectNode() : MAPPER.readTree(body);
            } catch (IOException e) {
                throw new Answer(400, error("BAD_REQUEST"));
            }
        }

        public Map<String, String> form() {
            return parseQuery(text());
        }

        /** The signed-in user of this request. */
        public Session session() {
            if (session == null) {
                throw new Answer(401, error("UNAUTHORIZED"));
            }
            return session;
        }
    }

    /** An answer with a status, thrown or returned by a route. */
    public static final class Answer extends RuntimeException {
        final int status;
        final byte[] body;
        final String type;
        final Map<String, String> headers = new LinkedHashMap<>();

        public Answer(int status, Object body) {
            super(null, null, false, false);
            this.status = status;
            if (body == null) {
                this.body = new byte[0];
                this.type = null;
            } else if (body instanceof byte[]) {
                this.body = (byte[]) body;
                this.type = "application/pdf";
            } else {
                try {
                    this.body = MAPPER.writeValueAsBytes(body);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                this.type = "application/json";
            }
        }
    }

    /** A signed-in user: who they are and their tokens. */
    public static final class Session {
        public final String login;
        final String accessToken;
        final String refreshToken;
        long expiresAt;

        Session(String login, long lifetimeMillis) {
            this.login = login;
            this.accessToken = UUID.randomUUID().toString();
            this.refreshToken = UUID.randomUUID().toString();
            this.expiresAt = System.currentTimeMillis() + lifetimeMillis;
        }
    }

    /** One request as the server recorded it. */
    public static final class Recorded {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;

        Recorded(Req r) {
            this.method = r.method;
            this.path = r.path;
            this.query = r.query;
            this.body = r.text();
        }
    }

    static final ObjectMapper MAPPER = new ObjectMapper();
    private static final int TOKEN_LIFETIME_SECONDS = 3600;

    private final HttpServer http;
    private final List<Object[]> routes = new ArrayList<>();
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    private final Map<String, Session> byAccess = new ConcurrentHashMap<>();
    private final Map<String, Session> byRefresh = new ConcurrentHashMap<>();
    private final AtomicInteger busy = new AtomicInteger();
    private volatile long lastAnswered;
    /** Every request, oldest first. */
    public final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());
    /** The in-memory state, seeded from data.json. */
    public final ObjectNode state;

    private StubServer(int port) throws IOException {
        this.state = (ObjectNode) MAPPER.readTree(openData());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        signIn();
        push();
        website();
        MainApi.register(this);
        PartsApi.register(this);
        http.start();
    }

    /** Starts the stand-in on a loopback port (0: any free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** The address for the app's `mypost.server` setting. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Makes every access token issued so far expire, as time would. */
    public void expireAccessTokens() {
        for (Session s : byAccess.values()) {
            s.expiresAt = 0;
        }
    }

    /** Whether no request is open and none was answered in the last quietMillis. */
    public boolean isQuiet(long quietMillis) {
        return busy.get() == 0 && System.currentTimeMillis() - lastAnswered >= quietMillis;
    }

    /** Puts the state back to the seed of data.json and forgets the recorded requests. */
    public void reset() throws IOException {
        state.removeAll();
        state.setAll((ObjectNode) MAPPER.readTree(openData()));
        requests.clear();
    }

    /** Forgets every refresh token, as a server-side sign-out would. */
    public void revokeRefreshTokens() {
        byRefresh.clear();
    }

    /** The requests recorded for a path that matches this pattern. */
    public List<Recorded> recorded(String method, String pathRegex) {
        List<Recorded> out = new ArrayList<>();
        synchronized (requests) {
            for (Recorded r : requests) {
                if (r.method.equals(method) && r.path.matches(pathRegex)) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    /** Adds a route; `{x}` in the path matches one segment, handed on in Req.params. */
    public void route(String method, String path, Function<Req, Object> handler) {
        Pattern p = Pattern.compile("/" + path.replace("+", "\\+").replaceAll("\\{[^/]+}", "([^/]+)"));
        routes.add(new Object[]{method, p, handler});
    }

    static ObjectNode error(String code) {
        ObjectNode n = MAPPER.createObjectNode();
        n.put("code", code);
        n.put("errorCode", code);
        return n;
    }

    private static InputStream openData() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/data.json");
        if (in == null) {
            in = new java.io.FileInputStream("stubs/server/data.json");
        }
        return in;
    }

    static Map<String, String> parseQuery(String q) {
        Map<String, String> out = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) {
            return out;
        }
        for (String part : q.split("&")) {
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i);
            String v = i < 0 ? "" : part.substring(i + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            answer(ex);
        } finally {
            lastAnswered = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Answer answer;
        try {
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            Req req = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath(),
                    parseQuery(ex.getRequestURI().getRawQuery()), headers, readAll(ex.getRequestBody()));
            String auth = headers.get("authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                Session s = byAccess.get(auth.substring(7));
                if (s != null && s.expiresAt > System.currentTimeMillis()) {
                    req.session = s;
                }
            }
            try {
                answer = dispatch(req);
            } finally {
                requests.add(new Recorded(req));
            }
        } catch (Answer a) {
            answer = a;
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = new Answer(500, error("GENERAL"));
        }
        answer.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if (answer.type != null) {
            ex.getResponseHeaders().add("Content-Type", answer.type);
        }
        ex.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private Answer dispatch(Req req) {
        for (Object[] r : routes) {
            Matcher m = ((Pattern) r[1]).matcher(req.path);
            if (r[0].equals(req.method) && m.matches()) {
                for (int i = 1; i <= m.groupCount(); i++) {
                    req.params.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
                }
                @SuppressWarnings("unchecked")
                Object out = ((Function<Req, Object>) r[2]).apply(req);
                return out instanceof Answer ? (Answer) out : new Answer(200, out);
            }
        }
        return new Answer(404, error("NOT_FOUND"));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---- sign-in server --------------------------------------------------------------------------

    private void signIn() {
        // The sign-in page: the host (a browser, here a test or the start example) asks for it with the
        // login the user typed; any login that the state knows gets a code.
        route("GET", "mga/sps/oauth/oauth20/authorize", req -> {
            // No sign-in page is shown and no password is checked, unlike an OAuth authorization
            // server, which authenticates the user before issuing a code; a missing username falls
            // back to the first user in the state, and client_id and response_type are not read.
            String login = req.query.getOrDefault("username", state.path("users").fieldNames().next());
            if (!state.path("users").has(login)) {
                throw new Answer(403, error("UNKNOWN_USER"));
            }
            String code = UUID.randomUUID().toString();
            codes.put(code, new String[]{login, req.query.get("code_challenge")});
            Answer a = new Answer(302, null);
            a.headers.put("Location", req.query.get("redirect_uri") + "?code=" + code
                    + (req.query.containsKey("state") ? "&state=" + URLEncoder.encode(req.query.get("state"), StandardCharsets.UTF_8) : ""));
            return a;
        });
        route("POST", "mga/sps/oauth/oauth20/token", req -> {
            Map<String, String> form = req.form();
            Session session;
            if ("refresh_token".equals(form.get("grant_type"))) {
                Session old = byRefresh.remove(String.valueOf(form.get("refresh_token")));
                if (old == null) {
                    // An unknown refresh token gets status 401 here, while OAuth 2.0 answers
                    // invalid_grant with 400 Bad Request.
                    throw new Answer(401, oauthError("invalid_grant"));
                }
                byAccess.remove(old.accessToken);
                session = new Session(old.login, TOKEN_LIFETIME_SECONDS * 1000L);
            } else {
                // Neither redirect_uri nor client_id is compared with the authorize request, which
                // OAuth 2.0 requires for redirect_uri when the authorize request carried it; a
                // code issued without a code_challenge is accepted with any verifier or none.
                String[] issued = codes.remove(String.valueOf(form.get("code")));
                if (issued == null || (issued[1] != null && !issued[1].equals(s256(form.get("code_verifier"))))) {
                    throw new Answer(400, oauthError("invalid_grant"));
                }
                session = new Session(issued[0], TOKEN_LIFETIME_SECONDS * 1000L);
            }
            byAccess.put(session.accessToken, session);
            byRefresh.put(session.refreshToken, session);
            ObjectNode n = MAPPER.createObjectNode();
            n.put("access_token", session.accessToken);
            n.put("refresh_token", session.refreshToken);
            n.put("token_type", "Bearer");
            n.put("expires_in", TOKEN_LIFETIME_SECONDS);
            return n;
        });
    }

    private static ObjectNode oauthError(String code) {
        ObjectNode n = MAPPER.createObjectNode();
        n.put("error", code);
        return n;
    }

    static String s256(String verifier) {
        if (verifier == null) {
            return "";
        }
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- push service ----------------------------------------------------------------------------

    private void push() {
        route("POST", "applications/{app}/recipients", req -> {
            ObjectNode n = MAPPER.createObjectNode();
            n.put("token", req.json().path("token").asText(UUID.randomUUID().toString()));
            return n;
        });
        route("DELETE", "ws/recipient/{token}", req -> null);
        route("POST", "notification/consume", req -> null);
    }

    // ---- website ---------------------------------------------------------------------------------

    private void website() {
        route("GET", "documents/{a}/{b}/{name}", req -> new Answer(200, Pdf.of(req.params.get(2).replace('+', ' '))));
    }

    /** A one-page PDF that shows the given lines of text. */
    public static final class Pdf {
        public static byte[] of(String... lines) {
            StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
            for (String l : lines) {
                text.append(" (").append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") ' ");
            }
            text.append(" ET");
            String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            List<Integer> offsets = new ArrayList<>();
            for (int i = 0; i < objs.length; i++) {
                offsets.add(pdf.length());
                pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
            }
            int xref = pdf.length();
            pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
            for (int o : offsets) {
                pdf.append(String.format("%010d 00000 n \n", o));
            }
            pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
        }
    }

    /** Runs the stand-in on its own: `java standin.StubServer [port]`. */
    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stand-in servers at " + s.url());
    }

    static ArrayNode array() {
        return MAPPER.createArrayNode();
    }
}
