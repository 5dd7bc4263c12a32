/*
 * Stand-in for the app's main API (part of StubServer): the routes of the lines part, a line's role
 * (its alias and photo stay on the device) and its call and SMS barrings, answered from the
 * in-memory state (stubs/server/data.json: the lines' "barrings" and the "barringsCatalog") and the
 * request.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import static standin.StubServer.MAPPER;
import static standin.StubServer.error;

final class LineApi {

    private static final String API = "telecom-mypost-api/";

    private LineApi() {
    }

    static void register(StubServer s) {
        ObjectNode state = s.state;

        // ---- a line's role: only an admin of the account changes it, never to or from SUPER_ADMIN --
        s.route("PUT", API + "me/rights/user/roles/{roleId}", req -> {
            String master = MainApi.master(state, req);
            String accountId = MainApi.line(state, master).path("accountId").asText();
            JsonNode body = req.json();
            ObjectNode role = null;
            for (JsonNode r : MainApi.account(state, accountId).path("roles")) {
                if (r.path("id").asText().equals(req.params.get(0))) {
                    role = (ObjectNode) r;
                }
            }
            if (role == null) {
                throw new StubServer.Answer(404, error("NOT_FOUND"));
            }
            String granted = body.path("role").asText();
            boolean admin = isAdmin(MainApi.line(state, master).path("role").asText());
            if (!role.path("userId").asText().equals(body.path("userId").asText())) {
                throw new StubServer.Answer(400, error("BAD_REQUEST"));
            }
            if (!master.equals(body.path("grantedBy").asText())
                    || !admin && !(granted.equals(role.path("role").asText()) && master.equals(body.path("userId").asText()))) {
                throw new StubServer.Answer(403, error("FORBIDDEN"));
            }
            // The same role again (a line's alias or photo changed on the device): nothing to change.
            if (granted.equals(role.path("role").asText())) {
                return null;
            }
            if (!Arrays.asList("ADMIN", "POWER_USER", "USER").contains(granted) || "SUPER_ADMIN".equals(role.path("role").asText())) {
                throw new StubServer.Answer(400, error("BAD_REQUEST"));
            }
            role.put("role", granted);
            role.put("grantedBy", master);
            role.put("invoiceChallenge", body.path("invoiceChallenge").asBoolean());
            MainApi.line(state, role.path("userId").asText()).put("role", granted);
            return null;
        });

        // ---- barrings of a line of the caller's account: admins and the line's owner change them --
        s.route("GET", API + "me/mobile/barrings", req -> barrings(state, line(state, req, false)));
        s.route("POST", API + "me/mobile/barrings", req -> {
            ObjectNode line = line(state, req, true);
            JsonNode body = req.json();
            ObjectNode set = line.with("barrings");
            for (Iterator<Map.Entry<String, JsonNode>> it = state.path("barringsCatalog").fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                String value = body.path(e.getKey()).asText("NONE");
                if (!valueOf(e.getValue(), value)) {
                    throw new StubServer.Answer(400, error("BAD_REQUEST"));
                }
                set.put(e.getKey(), value);
            }
            return barrings(state, line);
        });
    }

    private static boolean isAdmin(String role) {
        return "ADMIN".equals(role) || "SUPER_ADMIN".equals(role);
    }

    /** The line named by the msisdn query, in the caller's account; for a change, the caller's own or an admin's. */
    private static ObjectNode line(ObjectNode state, StubServer.Req req, boolean change) {
        String master = MainApi.master(state, req);
        ObjectNode own = MainApi.line(state, master);
        String msisdn = req.query.getOrDefault("msisdn", "");
        ObjectNode line = MainApi.line(state, msisdn);
        if (!own.path("accountId").asText().equals(line.path("accountId").asText())
                || change && !master.equals(msisdn) && !isAdmin(own.path("role").asText())) {
            throw new StubServer.Answer(403, error("FORBIDDEN"));
        }
        return line;
    }

    private static boolean valueOf(JsonNode barring, String value) {
        for (JsonNode v : barring.path("values")) {
            if (v.path("value").asText().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** The catalogue's barrings with this line's chosen values: a barring other than NONE is activated. */
    private static ObjectNode barrings(ObjectNode state, ObjectNode line) {
        ArrayNode list = StubServer.array();
        for (Iterator<Map.Entry<String, JsonNode>> it = state.path("barringsCatalog").fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> e = it.next();
            String chosen = line.path("barrings").path(e.getKey()).asText("NONE");
            ObjectNode b = MAPPER.createObjectNode();
            b.put("code", e.getKey());
            b.put("title", e.getValue().path("title").asText());
            b.put("description", e.getValue().path("description").asText());
            b.put("description2", e.getValue().path("description2").asText(""));
            b.put("activated", !"NONE".equals(chosen));
            ArrayNode values = b.putArray("values");
            for (JsonNode v : e.getValue().path("values")) {
                ObjectNode value = ((ObjectNode) v).deepCopy();
                value.put("selected", v.path("value").asText().equals(chosen));
                values.add(value);
            }
            list.add(b);
        }
        ObjectNode out = MAPPER.createObjectNode();
        out.put("isPending", line.path("barringsPending").asBoolean());
        out.set("barrings", list);
        return out;
    }
}
