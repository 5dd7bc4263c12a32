/*
 * Stand-in for the app's main API (part of StubServer): the routes of the account part, the
 * customer's GDPR consents (read, changed, exported as a PDF), the communications consent page,
 * the password change and the self-care session page that deletes the account, answered from the
 * in-memory state (stubs/server/data.json: "consentCategories", "consents", "passwords") and the
 * request.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.StubServer.MAPPER;
import static standin.StubServer.error;

final class AccountApi {

    private static final String API = "telecom-mypost-api/";

    private AccountApi() {
    }

    static void register(StubServer s) {
        ObjectNode state = s.state;

        // ---- GDPR consents of the signed-in user's customer --------------------------------------
        s.route("GET", API + "me/customers/consents/categories", req -> {
            req.session();
            return state.path("consentCategories");
        });
        s.route("GET", API + "me/customers/{customerId}/consents", req -> {
            ObjectNode out = MAPPER.createObjectNode();
            out.set("consents", consents(state, req));
            return out;
        });
        s.route("PATCH", API + "me/customers/{customerId}/consents", req -> {
            ArrayNode consents = consents(state, req);
            List<ObjectNode> changed = new ArrayList<>();
            for (JsonNode asked : req.json()) {
                ObjectNode consent = null;
                for (JsonNode c : consents) {
                    if (key(c).equals(key(asked))) {
                        consent = (ObjectNode) c;
                    }
                }
                if (consent == null || !asked.path("value").isBoolean()) {
                    throw new StubServer.Answer(400, error("BAD_REQUEST"));
                }
                if (!consent.path("editable").asBoolean() && consent.path("value").asBoolean() != asked.path("value").asBoolean()) {
                    throw new StubServer.Answer(403, error("CONSENT_NOT_EDITABLE"));
                }
                changed.add(consent);
            }
            // All or nothing: the values change once every consent of the request was found editable.
            int i = 0;
            for (JsonNode asked : req.json()) {
                changed.get(i++).put("value", asked.path("value").asBoolean());
            }
            return null;
        });
        s.route("GET", API + "me/customers/{customerId}/consents/pdf", req -> {
            List<String> lines = new ArrayList<>();
            lines.add("Consents of customer " + req.params.get(0));
            for (JsonNode c : consents(state, req)) {
                lines.add(c.path("category").path("label").asText() + " - " + c.path("channel").path("label").asText()
                        + ": " + (c.path("value").asBoolean() ? "yes" : "no"));
            }
            return new StubServer.Answer(200, StubServer.Pdf.of(lines.toArray(new String[0])));
        });

        // ---- the communications consent page of a service ----------------------------------------
        s.route("GET", API + "me/consent/{serviceId}", req -> {
            // The service is a line of the signed-in user's account.
            String accountId = MainApi.line(state, MainApi.master(state, req)).path("accountId").asText();
            if (!accountId.equals(MainApi.line(state, req.params.get(0)).path("accountId").asText())) {
                throw new StubServer.Answer(403, error("FORBIDDEN"));
            }
            ObjectNode out = MAPPER.createObjectNode();
            out.put("url", "https://consent.provider.example/communications?lang=" + req.query.getOrDefault("lang", "fr") + "&line=" + req.params.get(0));
            return out;
        });

        // ---- the sign-in account: password change ------------------------------------------------
        s.route("POST", "mga/sps/oauth/oauth20/identifiers", req -> {
            String login = req.session().login;
            JsonNode body = req.json();
            ObjectNode passwords = state.with("passwords");
            if (!body.path("email").asText().equals(passwords.path(login).path("email").asText(null))) {
                throw new StubServer.Answer(403, error("FORBIDDEN"));
            }
            if (body.path("password").asText().length() < 8) {
                throw new StubServer.Answer(400, error("PASSWORD_TOO_WEAK"));
            }
            ((ObjectNode) passwords.path(login)).put("password", body.path("password").asText());
            return null;
        });

        // ---- self-care session page (account deletion), reached with the user's web token --------
        s.route("POST", "mga/sps/oauth/oauth20/session", req -> {
            Map<String, String> form = req.form();
            String token = form.getOrDefault("access_token", "");
            String redirect = form.getOrDefault("redirect_uri", "");
            if (token.isEmpty() || !redirect.startsWith("https://selfcare.operator.example")) {
                throw new StubServer.Answer(401, error("UNAUTHORIZED"));
            }
            String page = "<html><body><form method=\"post\" action=\"" + redirect + "\">"
                    + "<button>Delete my account</button></form></body></html>";
            return new StubServer.Answer(200, page.getBytes(StandardCharsets.UTF_8));
        });
    }

    /** The consents of the path's customer, who must be the signed-in user's customer. */
    private static ArrayNode consents(ObjectNode state, StubServer.Req req) {
        String customerId = req.params.get(0);
        if (!customerId.equals(MainApi.line(state, MainApi.master(state, req)).path("customerId").asText())) {
            throw new StubServer.Answer(403, error("FORBIDDEN"));
        }
        JsonNode consents = state.path("consents").path(customerId);
        return consents.isArray() ? (ArrayNode) consents : StubServer.array();
    }

    /** What tells one consent from another: its category, channel and contact. */
    private static String key(JsonNode c) {
        return c.path("category").path("type").asText() + "/" + c.path("channel").path("channelType").asText()
                + "/" + c.path("contact").path("contactType").asText() + "/" + c.path("contact").path("value").asText();
    }
}
