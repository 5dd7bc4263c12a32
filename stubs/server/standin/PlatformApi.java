/*
 * Stand-in for the app's main API (part of StubServer): the platform endpoints (access permission,
 * app version status, error-text translations, alert banners, usage events), answered from the
 * in-memory state (stubs/server/data.json) and the request.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import static standin.StubServer.MAPPER;
import static standin.StubServer.error;

final class PlatformApi {

    private static final String API = "telecom-mypost-api/";

    private PlatformApi() {
    }

    static void register(StubServer s) {
        ObjectNode state = s.state;
        // A route named in the state's "unavailable" list answers 503, as a server that is down.
        java.util.function.Consumer<String> up = name -> {
            for (JsonNode n : state.path("unavailable")) {
                if (n.asText().equals(name)) {
                    throw new StubServer.Answer(503, error("SERVICE_UNAVAILABLE"));
                }
            }
        };

        // ---- maintenance and forced update -------------------------------------------------------
        s.route("GET", API + "me/mobile/access-permission", req -> {
            up.accept("access-permission");
            ObjectNode out = MAPPER.createObjectNode();
            out.put("canAccess", !state.path("maintenance").asBoolean());
            return out;
        });
        s.route("GET", "version-api/versions/app/status", req -> {
            String version = req.query.get("applicationVersion");
            if (version == null || !req.query.containsKey("applicationName")) {
                throw new StubServer.Answer(400, error("BAD_REQUEST"));
            }
            ObjectNode out = MAPPER.createObjectNode();
            out.put("status", state.path("versions").path(version).asText("UNSUPPORTED"));
            return out;
        });

        // ---- error texts and banners -------------------------------------------------------------
        // The error texts, one message per error type, of the application asked for.
        s.route("GET", "tools-api/translations", req -> {
            if (!"mypost-telecom-apps".equals(req.query.get("application"))) {
                return MAPPER.createObjectNode();
            }
            return state.path("translations");
        });
        // The banners of the application whose display window holds the date sent (yyyy-MM-ddTHH:mm:ss,
        // which compares as text).
        s.route("GET", "tools-api/overhauls", req -> {
            String date = req.query.get("date");
            if (date == null) {
                throw new StubServer.Answer(400, error("BAD_REQUEST"));
            }
            ArrayNode data = StubServer.array();
            for (JsonNode b : state.path("banners").path("data")) {
                if (b.path("application").asText().equals(req.query.get("application"))
                        && b.path("from").asText("").compareTo(date) <= 0
                        && date.compareTo(b.path("to").asText("9999")) <= 0) {
                    data.add(b);
                }
            }
            ObjectNode out = MAPPER.createObjectNode();
            out.set("data", data);
            return out;
        });

        // ---- usage events ------------------------------------------------------------------------
        s.route("POST", API + "events", req -> {
            up.accept("events");
            JsonNode events = req.json().path("logEventRequests");
            if (!events.isArray()) {
                throw new StubServer.Answer(400, error("BAD_REQUEST"));
            }
            ((ArrayNode) state.withArray("events")).addAll((ArrayNode) events);
            return new StubServer.Answer(201, null);
        });
    }
}
