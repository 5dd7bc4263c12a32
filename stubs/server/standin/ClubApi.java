/*
 * Stand-in for the app's main API (part of StubServer): the routes of the club part's jobs, device
 * pre-booking, user-club surveys, in-app notifications and 4P advantages, answered from the
 * in-memory state (stubs/server/data.json: "deviceBooking", "surveys", "notifications",
 * "billingAccounts") and the request.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Iterator;
import java.util.Map;

import static standin.MainApi.account;
import static standin.MainApi.line;
import static standin.MainApi.master;
import static standin.StubServer.MAPPER;
import static standin.StubServer.error;

final class ClubApi {

    private static final String API = "telecom-mypost-api/";
    private static final String BOOKING = API + "me/device-booking/";

    private ClubApi() {
    }

    static void register(StubServer s) {
        ObjectNode state = s.state;

        // ---- device pre-booking ------------------------------------------------------------------
        s.route("GET", BOOKING + "contexts", req -> {
            String accountId = line(state, master(state, req)).path("accountId").asText();
            ArrayNode items = StubServer.array();
            for (JsonNode c : booking(state).path("contexts")) {
                for (JsonNode id : booking(state).path("campaigns").path(c.path("contextCode").asText()).path("accountIds")) {
                    if (id.asText().equals(accountId)) {
                        items.add(c);
                    }
                }
            }
            ObjectNode out = MAPPER.createObjectNode();
            out.set("items", items);
            return out;
        });
        s.route("GET", BOOKING + "contexts/{id}/devices", req -> {
            req.session();
            ObjectNode out = MAPPER.createObjectNode();
            out.set("devices", context(booking(state), req.params.get(0)).path("devices"));
            return out;
        });
        s.route("GET", BOOKING + "user-details/{msisdn}", req -> {
            String msisdn = own(state, req, req.params.get(0));
            ObjectNode line = line(state, msisdn);
            ObjectNode out = MAPPER.createObjectNode();
            out.set("firstName", line.path("firstName"));
            out.set("lastName", line.path("lastName"));
            out.set("email", booking(state).path("emails").path(msisdn));
            return out;
        });
        s.route("GET", BOOKING + "shops", req -> {
            req.session();
            ObjectNode out = MAPPER.createObjectNode();
            out.set("items", booking(state).path("shops"));
            return out;
        });
        s.route("GET", BOOKING + "contexts/{id}/order", req -> {
            String msisdn = own(state, req, req.query.getOrDefault("msisdn", master(state, req)));
            JsonNode order = orders(booking(state), req.params.get(0)).path(msisdn);
            if (!order.isObject()) {
                throw new StubServer.Answer(404, error("NOT_FOUND"));
            }
            return order;
        });
        s.route("POST", BOOKING + "contexts/{id}/order", req -> {
            String msisdn = own(state, req, req.query.get("msisdn"));
            ObjectNode orders = orders(booking(state), req.params.get(0));
            if (orders.has(msisdn)) {
                throw new StubServer.Answer(409, error("ORDER_ALREADY_EXISTS"));
            }
            orders.set(msisdn, order(booking(state), req));
            return null;
        });
        s.route("PUT", BOOKING + "contexts/{id}/order", req -> {
            String msisdn = own(state, req, req.query.get("msisdn"));
            ObjectNode orders = orders(booking(state), req.params.get(0));
            JsonNode old = orders.path(msisdn);
            if (!old.isObject()) {
                throw new StubServer.Answer(404, error("NOT_FOUND"));
            }
            if (!old.path("canBeUpdated").asBoolean(true)) {
                throw new StubServer.Answer(403, error("ORDER_LOCKED"));
            }
            orders.set(msisdn, order(booking(state), req));
            return null;
        });
        s.route("DELETE", BOOKING + "contexts/{id}/order", req -> {
            JsonNode order = orders(booking(state), req.params.get(0)).path(master(state, req));
            if (!order.isObject()) {
                throw new StubServer.Answer(404, error("NOT_FOUND"));
            }
            ((ObjectNode) order).put("status", "CANCELLED").put("canBeUpdated", false);
            return null;
        });
        s.route("POST", BOOKING + "contexts/{id}/order/reactivate", req -> {
            JsonNode order = orders(booking(state), req.params.get(0)).path(own(state, req, req.query.get("msisdn")));
            if (!"CANCELLED".equals(order.path("status").asText())) {
                throw new StubServer.Answer(404, error("NOT_FOUND"));
            }
            ((ObjectNode) order).put("canBeUpdated", true).remove("status");
            return null;
        });

        // ---- user-club surveys -------------------------------------------------------------------
        s.route("GET", "mypost-survey-api/surveys", req -> {
            String login = req.session().login;
            ArrayNode out = StubServer.array();
            for (JsonNode survey : state.path("surveys")) {
                ObjectNode one = ((ObjectNode) survey).deepCopy();
                one.remove("answers");
                JsonNode answer = survey.path("answers").path(login);
                one.remove("eligibleUsers");
                one.put("eligible", survey.path("eligibleUsers").toString().contains("\"" + login + "\""));
                one.put("userStatus", answer.isMissingNode() ? "NOT_ANSWERED"
                        : answer.size() == 0 ? "IGNORED" : "ANSWERED");
                out.add(one);
            }
            return out;
        });
        s.route("POST", "mypost-survey-api/survey/{id}", req -> {
            String login = req.session().login;
            for (JsonNode survey : state.path("surveys")) {
                if (survey.path("id").asText().equals(req.params.get(0))) {
                    if (!survey.path("eligibleUsers").toString().contains("\"" + login + "\"")) {
                        throw new StubServer.Answer(403, error("NOT_ELIGIBLE"));
                    }
                    ((ObjectNode) survey).with("answers").set(login, req.json());
                    return null;
                }
            }
            throw new StubServer.Answer(404, error("NOT_FOUND"));
        });

        // ---- in-app notifications ----------------------------------------------------------------
        s.route("GET", "mypost-notification-api/me/notifications", req -> {
            ObjectNode out = MAPPER.createObjectNode();
            out.set("data", state.path("notifications").path(req.session().login));
            return out;
        });
        s.route("PATCH", "mypost-notification-api/me/notification/{id}", req -> {
            for (JsonNode n : state.path("notifications").path(req.session().login)) {
                if (n.path("id").asText().equals(req.params.get(0))) {
                    ((ObjectNode) n).put("status", "READ");
                    return null;
                }
            }
            throw new StubServer.Answer(404, error("NOT_FOUND"));
        });

        // ---- 4P advantages -----------------------------------------------------------------------
        s.route("GET", API + "me/mobile/accounts", req -> {
            String accountId = ownAccount(state, req);
            ArrayNode accounts = StubServer.array();
            for (Iterator<Map.Entry<String, JsonNode>> it = state.path("billingAccounts").fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                if (accountId.equals(e.getValue().path("accountId").asText())) {
                    ObjectNode one = MAPPER.createObjectNode();
                    one.put("accountId", e.getKey());
                    one.put("servicesCount", e.getValue().path("lines").size());
                    accounts.add(one);
                }
            }
            ObjectNode out = MAPPER.createObjectNode();
            out.set("accounts", accounts);
            return out;
        });
        s.route("GET", API + "me/mobile/advantages", req -> {
            JsonNode billing = state.path("billingAccounts").path(req.query.getOrDefault("accountId", ""));
            String own = line(state, master(state, req)).path("accountId").asText();
            if (!own.equals(billing.path("accountId").asText())) {
                throw new StubServer.Answer(403, error("FORBIDDEN"));
            }
            ArrayNode data = StubServer.array();
            for (Iterator<Map.Entry<String, JsonNode>> it = billing.path("lines").fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                ObjectNode line = line(state, e.getKey());
                ObjectNode one = e.getValue().deepCopy();
                one.put("msisdn", e.getKey());
                one.set("alias", line.path("alias"));
                one.set("role", line.path("role"));
                one.set("offerName", line.path("offerName"));
                data.add(one);
            }
            ObjectNode out = MAPPER.createObjectNode();
            out.set("data", data);
            return out;
        });
    }

    /** The msisdn asked for, when it is a line of the signed-in user's account. */
    private static String own(ObjectNode state, StubServer.Req req, String msisdn) {
        String accountId = line(state, master(state, req)).path("accountId").asText();
        if (msisdn == null || !accountId.equals(line(state, msisdn).path("accountId").asText())) {
            throw new StubServer.Answer(403, error("FORBIDDEN"));
        }
        return msisdn;
    }

    private static String ownAccount(ObjectNode state, StubServer.Req req) {
        String own = line(state, master(state, req)).path("accountId").asText();
        if (!own.equals(req.query.get("accountId"))) {
            throw new StubServer.Answer(403, error("FORBIDDEN"));
        }
        return own;
    }

    /** The pre-booking state, read afresh: a reset of the stand-in replaces it. */
    private static ObjectNode booking(ObjectNode state) {
        return (ObjectNode) state.path("deviceBooking");
    }

    private static JsonNode context(ObjectNode booking, String id) {
        for (JsonNode c : booking.path("contexts")) {
            if (c.path("contextCode").asText().equals(id)) {
                return booking.path("campaigns").path(id);
            }
        }
        throw new StubServer.Answer(404, error("CONTEXT_NOT_FOUND"));
    }

    private static ObjectNode orders(ObjectNode booking, String id) {
        context(booking, id);
        return booking.with("orders").with(id);
    }

    /** The order of the request body, checked against the campaign's devices and the shops. */
    private static ObjectNode order(ObjectNode booking, StubServer.Req req) {
        ObjectNode body = (ObjectNode) req.json();
        boolean device = false;
        for (JsonNode d : context(booking, req.params.get(0)).path("devices")) {
            for (JsonNode c : d.path("capacities")) {
                for (JsonNode col : c.path("colors")) {
                    device |= col.path("deviceUuid").asText().equals(body.path("deviceUuid").asText());
                }
            }
        }
        boolean shop = !"SHOP".equals(body.path("deliveryMode").asText());
        for (JsonNode sh : booking.path("shops")) {
            shop |= sh.path("shopCode").asText().equals(body.path("shopCode").asText());
        }
        if (!device || !shop || body.path("email").asText().isEmpty()) {
            throw new StubServer.Answer(400, error("INVALID_ORDER"));
        }
        body.put("canBeUpdated", true);
        return body;
    }
}
