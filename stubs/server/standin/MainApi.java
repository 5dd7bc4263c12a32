/*
 * Stand-in for the app's main API (part of StubServer): the endpoints that the app's Retrofit
 * interfaces declare, answered from the in-memory state (stubs/server/data.json) and the request.
 * Each part of the app adds the routes of its own jobs here.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static standin.StubServer.MAPPER;
import static standin.StubServer.error;

final class MainApi {

    private static final String API = "telecom-mypost-api/";

    private MainApi() {
    }

    static void register(StubServer s) {
        ObjectNode state = s.state;

        // ---- session and login -------------------------------------------------------------------
        s.route("GET", API + "me/mobile/account", req -> {
            ObjectNode user = user(state, req);
            String msisdn = user.path("msisdn").asText(null);
            if (msisdn == null) {
                // A login with no line linked yet: the app sends the user to the SMS challenge.
                throw new StubServer.Answer(400, error("NOT_FOUND"));
            }
            ObjectNode line = line(state, msisdn);
            ObjectNode account = account(state, line.path("accountId").asText());
            ObjectNode out = account.deepCopy();
            out.remove("roles");
            out.put("accountId", line.path("accountId").asText());
            out.set("subscriber", subscriber(msisdn, line));
            return out;
        });
        s.route("GET", API + "me/mobile/subscribers", req -> {
            String accountId = line(state, master(state, req)).path("accountId").asText();
            ArrayNode data = StubServer.array();
            for (Iterator<Map.Entry<String, JsonNode>> it = state.path("lines").fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                if (accountId.equals(e.getValue().path("accountId").asText())) {
                    data.add(subscriber(e.getKey(), (ObjectNode) e.getValue()));
                }
            }
            ObjectNode out = MAPPER.createObjectNode();
            out.put("first", 0);
            out.put("count", data.size());
            out.set("data", data);
            return out;
        });
        s.route("GET", API + "me/rights/accounts/roles", req -> {
            String own = line(state, master(state, req)).path("accountId").asText();
            String accountId = req.query.getOrDefault("accountId", own);
            if (!accountId.equals(own)) {
                throw new StubServer.Answer(403, error("FORBIDDEN"));
            }
            return account(state, accountId).path("roles");
        });
        s.route("GET", API + "me/mobile/check-validity", req -> {
            ObjectNode user = user(state, req);
            ObjectNode out = MAPPER.createObjectNode();
            out.put("isValid", !user.has("validityStatus"));
            if (user.has("validityStatus")) {
                out.put("status", user.path("validityStatus").asText());
                // What the popup tells the user about the change: its title and text.
                out.put("reasonTitle", user.path("reasonTitle").asText(null));
                out.put("reasonDescription", user.path("reasonDescription").asText(null));
            }
            return out;
        });

        // ---- linking a line: SMS code and data SIM -----------------------------------------------
        s.route("GET", API + "me/operations/validate-consumption-number/{msisdn}", req -> {
            req.session();
            ObjectNode out = MAPPER.createObjectNode();
            JsonNode line = state.path("lines").path(req.params.get(0));
            out.put("reason", line.isMissingNode() ? "NOT_FOUND"
                    : "PRO".equals(line.path("customerType").asText()) ? "PRO" : "VALID");
            return out;
        });
        s.route("PUT", API + "me/operations/servicenumber-association-request", req -> {
            String msisdn = req.json().path("msisdn").asText();
            line(state, msisdn);
            // The code the SMS would carry; the outbox stands for the phone that receives it.
            String code = String.format("%08d", ThreadLocalRandom.current().nextInt(100_000_000));
            ((ObjectNode) state.with("smsOutbox")).put(msisdn + "@" + req.session().login, code);
            return null;
        });
        s.route("PUT", API + "me/operations/servicenumber-association-validation", req -> {
            JsonNode body = req.json();
            String msisdn = body.path("msisdn").asText();
            String key = msisdn + "@" + req.session().login;
            if (!body.path("code").asText().equals(state.with("smsOutbox").path(key).asText(null))) {
                // The app reads the errorCode of a 500 answer: 1510 is a wrong code.
                throw new StubServer.Answer(500, error("1510"));
            }
            ((ObjectNode) state.with("smsOutbox")).remove(key);
            user(state, req).put("msisdn", msisdn);
            return null;
        });
        s.route("PUT", API + "me/operations/iccid-association", req -> {
            String iccid = req.json().path("iccid").asText();
            for (Iterator<Map.Entry<String, JsonNode>> it = state.path("lines").fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                if (iccid.equals(e.getValue().path("iccid").asText())) {
                    user(state, req).put("msisdn", e.getKey());
                    return null;
                }
            }
            throw new StubServer.Answer(404, error("NOT_FOUND"));
        });
    }

    /** The signed-in user's record. */
    static ObjectNode user(ObjectNode state, StubServer.Req req) {
        return (ObjectNode) state.path("users").path(req.session().login);
    }

    /** The msisdn of the signed-in user's own line; a user with no linked line has none. */
    static String master(ObjectNode state, StubServer.Req req) {
        String msisdn = user(state, req).path("msisdn").asText(null);
        if (msisdn == null) {
            throw new StubServer.Answer(404, error("NOT_FOUND"));
        }
        return msisdn;
    }

    static ObjectNode line(ObjectNode state, String msisdn) {
        JsonNode line = state.path("lines").path(msisdn);
        if (!line.isObject()) {
            throw new StubServer.Answer(404, error("NOT_FOUND"));
        }
        return (ObjectNode) line;
    }

    static ObjectNode account(ObjectNode state, String accountId) {
        JsonNode account = state.path("accounts").path(accountId);
        if (!account.isObject()) {
            throw new StubServer.Answer(404, error("NOT_FOUND"));
        }
        return (ObjectNode) account;
    }

    private static final String[] SUBSCRIBER_FIELDS = {"customerId", "customerType", "alias", "role", "firstName",
        "lastName", "isInvoiceChallenge", "agreementEffDate", "agreementExpDate", "offerName", "agreementExpired"};

    static ObjectNode subscriber(String msisdn, ObjectNode line) {
        ObjectNode out = MAPPER.createObjectNode();
        out.put("msisdn", msisdn);
        for (String f : SUBSCRIBER_FIELDS) {
            if (line.has(f)) {
                out.set(f, line.get(f));
            }
        }
        return out;
    }
}
