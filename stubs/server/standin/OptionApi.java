/*
 * Stand-in for the app's main API (part of StubServer): the option endpoints (option groups and
 * catalogue of a line, option requests to the account's admin and their answers, paid option orders
 * with the card payment portal, the cloud-gaming redemption code, an admin's switch of a line's 4P
 * advantage), answered from the in-memory state (stubs/server/data.json, keys "options" and
 * "billingAccounts") and the request.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.UUID;

import static standin.StubServer.MAPPER;
import static standin.StubServer.error;

final class OptionApi {

    private static final String API = "telecom-mypost-api/";
    /** The payment portal the app names; its pages are served here under the same path. */
    private static final String PORTAL = "https://cdn.payments.example/portal/payment";

    private OptionApi() {
    }

    static void register(StubServer s) {
        ObjectNode state = s.state;
        s.route("GET", API + "me/mobile/options/groups", req -> {
            ObjectNode options = state.with("options");
            ownLine(state, req, req.query.get("msisdn"));
            ObjectNode out = MAPPER.createObjectNode();
            out.set("groups", options.path("groups"));
            return out;
        });
        s.route("GET", API + "me/mobile/options", req -> {
            ObjectNode options = state.with("options");
            String msisdn = req.query.get("msisdn");
            ObjectNode line = ownLine(state, req, msisdn);
            ArrayNode categories = StubServer.array();
            for (JsonNode category : options.path("catalog")) {
                ObjectNode c = category.deepCopy();
                ArrayNode items = StubServer.array();
                for (JsonNode item : category.path("items")) {
                    ObjectNode i = item.deepCopy();
                    String status = status(options, line, msisdn, item.path("code").asText());
                    i.put("activationStatus", status);
                    // An option the line has, or is waiting for, can't be activated again.
                    if ("ACTIVATED".equals(status) || status.endsWith("_PENDING")) {
                        i.put("canBeActivated", false);
                    }
                    items.add(i);
                }
                c.set("items", items);
                categories.add(c);
            }
            ObjectNode out = MAPPER.createObjectNode();
            out.set("options", categories);
            return out;
        });

        // ---- requests: a user asks, an admin's own request or answer goes to the operator ----------
        s.route("GET", API + "me/rights/requests", req -> {
            ObjectNode options = state.with("options");
            String accountId = MainApi.line(state, MainApi.master(state, req)).path("accountId").asText();
            if (!accountId.equals(req.query.getOrDefault("accountId", accountId))) {
                throw new StubServer.Answer(403, error("FORBIDDEN"));
            }
            ArrayNode out = StubServer.array();
            for (JsonNode r : options.withArray("requests")) {
                if (accountId.equals(r.path("accountId").asText())) {
                    out.add(r);
                }
            }
            return out;
        });
        s.route("POST", API + "me/rights/requests", req -> {
            ObjectNode options = state.with("options");
            String me = MainApi.master(state, req);
            JsonNode body = req.json();
            String forMsisdn = body.path("requestedFor").asText(me);
            ObjectNode line = MainApi.line(state, forMsisdn);
            String accountId = MainApi.line(state, me).path("accountId").asText();
            if (!accountId.equals(line.path("accountId").asText()) || !me.equals(body.path("requestedBy").asText(me))) {
                throw new StubServer.Answer(403, message("FORBIDDEN"));
            }
            String code = body.path("optionId").asText();
            String operation = body.path("operation").asText();
            ObjectNode advantage = advantage(state, accountId, forMsisdn, code);
            if (advantage != null) {
                switchAdvantage(state, accountId, me, advantage, !"DELETE".equals(operation));
                return null;
            }
            JsonNode item = item(options, code);
            String now = status(options, line, forMsisdn, code);
            boolean adding = !"DELETE".equals(operation);
            if (item == null) {
                throw new StubServer.Answer(404, message("OPTION_NOT_FOUND"));
            }
            if (now.endsWith("_PENDING") || pending(options, forMsisdn, code) != null) {
                throw new StubServer.Answer(409, message("REQUEST_ALREADY_EXISTS"));
            }
            if (adding ? "ACTIVATED".equals(now) || !item.path("canBeActivated").asBoolean()
                    : !"ACTIVATED".equals(now) || !item.path("canBeDisabled").asBoolean()) {
                throw new StubServer.Answer(400, message("OPTION_NOT_ELIGIBLE"));
            }
            ObjectNode r = MAPPER.createObjectNode();
            r.put("id", UUID.randomUUID().toString());
            r.put("accountId", accountId);
            r.put("requestedBy", me);
            r.put("requestedFor", forMsisdn);
            r.put("requestedOn", System.currentTimeMillis());
            r.put("optionId", code);
            r.put("optionTitle", body.path("optionTitle").asText(item.path("title").asText()));
            r.put("requestComment", body.path("requestComment").asText(""));
            r.put("operation", operation);
            if (isAdmin(state, accountId, me)) {
                treat(options, line, r, me, "", "VALIDATED");
            } else {
                r.put("status", "NEW");
            }
            options.withArray("requests").add(r);
            return null;
        });
        s.route("PUT", API + "me/rights/requests/status/{requestId}", req -> {
            ObjectNode options = state.with("options");
            String me = MainApi.master(state, req);
            JsonNode body = req.json();
            for (JsonNode r : options.withArray("requests")) {
                if (r.path("id").asText().equals(req.params.get(0))) {
                    if (!isAdmin(state, r.path("accountId").asText(), me)) {
                        throw new StubServer.Answer(403, message("FORBIDDEN"));
                    }
                    if (!"NEW".equals(r.path("status").asText())) {
                        throw new StubServer.Answer(409, message("REQUEST_ALREADY_TREATED"));
                    }
                    String status = body.path("status").asText();
                    if (!"VALIDATED".equals(status) && !"REJECTED".equals(status)) {
                        throw new StubServer.Answer(400, message("BAD_REQUEST"));
                    }
                    treat(options, MainApi.line(state, r.path("requestedFor").asText()), (ObjectNode) r,
                            body.path("treatedBy").asText(me), body.path("treatComment").asText(""), status);
                    return null;
                }
            }
            throw new StubServer.Answer(404, message("NOT_FOUND"));
        });

        // ---- paid options: an order gives a payment page; paying there activates the option -------
        s.route("POST", API + "me/mobile/options/orders", req -> {
            ObjectNode options = state.with("options");
            String me = MainApi.master(state, req);
            ObjectNode line = MainApi.line(state, me);
            if (!MainApi.account(state, line.path("accountId").asText()).path("allowToOrderOption").asBoolean()) {
                throw new StubServer.Answer(403, error("ORDER_NOT_ALLOWED"));
            }
            JsonNode body = req.json();
            String code = body.path("productId").asText();
            JsonNode item = item(options, code);
            if (item == null || !"AVAILABLE".equals(status(options, line, me, code))) {
                throw new StubServer.Answer(400, error("OPTION_NOT_ELIGIBLE"));
            }
            String orderId = "ORD-" + (options.with("orders").size() + 1);
            ObjectNode order = options.with("orders").putObject(orderId);
            order.put("msisdn", me);
            order.put("productId", code);
            order.put("cardProvider", body.path("cardProvider").asText());
            order.put("status", "CREATED");
            ObjectNode out = MAPPER.createObjectNode();
            out.put("orderId", orderId);
            out.put("paymentUrl", PORTAL + "?orderId=" + orderId);
            return out;
        });
        // The portal's page: the card holder pays ("pay") or gives up ("abort"); the portal sends the
        // browser back to its own result page, which the app watches for.
        s.route("GET", "portal/payment", req -> {
            ObjectNode options = state.with("options");
            ObjectNode order = (ObjectNode) options.with("orders").get(req.query.getOrDefault("orderId", ""));
            StubServer.Answer a = new StubServer.Answer(302, null);
            if (order == null || !"CREATED".equals(order.path("status").asText())) {
                a.headers.put("Location", PORTAL + "/error");
            } else if ("abort".equals(req.query.get("action"))) {
                order.put("status", "ABORTED");
                a.headers.put("Location", PORTAL.replace("/payment", "/abort"));
            } else {
                order.put("status", "PAID");
                ((ArrayNode) MainApi.line(state, order.path("msisdn").asText()).withArray("options"))
                        .add(order.path("productId").asText());
                a.headers.put("Location", PORTAL + "/success?orderId=" + req.query.get("orderId"));
            }
            return a;
        });

        // ---- cloud gaming: the code is sent to the line by SMS (here: the outbox) ------------------
        s.route("POST", API + "me/mobile/blacknut/redemption-code", req -> {
            ObjectNode options = state.with("options");
            String msisdn = req.query.get("msisdn");
            ObjectNode line = ownLine(state, req, msisdn);
            String code = req.query.get("optionCode");
            if (code == null || !code.contains("BLACKNUT") || !"ACTIVATED".equals(status(options, line, msisdn, code))) {
                throw new StubServer.Answer(400, error("OPTION_NOT_ACTIVATED"));
            }
            ((ObjectNode) state.with("smsOutbox")).put(msisdn + "@blacknut",
                    "BN-" + UUID.randomUUID().toString().substring(0, 8).toUpperCase());
            return null;
        });
    }

    /** A line of the signed-in user's account. */
    private static ObjectNode ownLine(ObjectNode state, StubServer.Req req, String msisdn) {
        String accountId = MainApi.line(state, MainApi.master(state, req)).path("accountId").asText();
        ObjectNode line = MainApi.line(state, msisdn == null ? "" : msisdn);
        if (!accountId.equals(line.path("accountId").asText())) {
            throw new StubServer.Answer(403, error("FORBIDDEN"));
        }
        return line;
    }

    /** Whether the line may decide for the account: any role but a plain user. */
    private static boolean isAdmin(ObjectNode state, String accountId, String msisdn) {
        for (JsonNode role : MainApi.account(state, accountId).path("roles")) {
            if (msisdn.equals(role.path("userId").asText())) {
                return !"USER".equals(role.path("role").asText());
            }
        }
        return false;
    }

    /** The line's 4P advantage of this code, in a billing account of the account; null when there is none. */
    private static ObjectNode advantage(ObjectNode state, String accountId, String msisdn, String code) {
        for (JsonNode billing : state.path("billingAccounts")) {
            JsonNode a = billing.path("lines").path(msisdn);
            if (accountId.equals(billing.path("accountId").asText()) && code.equals(a.path("vasCode").asText())) {
                return (ObjectNode) a;
            }
        }
        return null;
    }

    /** An admin switches an eligible line's advantage on (within the account's maximum) or off; the account counts them. */
    private static void switchAdvantage(ObjectNode state, String accountId, String me, ObjectNode advantage, boolean on) {
        ObjectNode account = MainApi.account(state, accountId);
        int count = account.path("advantagesActivated").asInt();
        if (!isAdmin(state, accountId, me)) {
            throw new StubServer.Answer(403, message("FORBIDDEN"));
        }
        if (!advantage.path("eligible").asBoolean() || advantage.path("activated").asBoolean() == on) {
            throw new StubServer.Answer(400, message("OPTION_NOT_ELIGIBLE"));
        }
        if (on && count >= account.path("maxAdvantages").asInt()) {
            throw new StubServer.Answer(400, message("MAX_ADVANTAGES_REACHED"));
        }
        advantage.put("activated", on);
        account.put("advantagesActivated", count + (on ? 1 : -1));
    }

    private static JsonNode item(ObjectNode options, String code) {
        for (JsonNode category : options.path("catalog")) {
            for (JsonNode item : category.path("items")) {
                if (code.equals(item.path("code").asText())) {
                    return item;
                }
            }
        }
        return null;
    }

    private static JsonNode pending(ObjectNode options, String msisdn, String code) {
        for (JsonNode r : options.withArray("requests")) {
            if ("NEW".equals(r.path("status").asText()) && msisdn.equals(r.path("requestedFor").asText())
                    && code.equals(r.path("optionId").asText())) {
                return r;
            }
        }
        return null;
    }

    /** The status of an option on a line: its own options, then what the operator still has to do. */
    private static String status(ObjectNode options, ObjectNode line, String msisdn, String code) {
        String pending = line.path("pendingOptions").path(code).asText(null);
        if (pending != null) {
            return "DELETE".equals(pending) ? "ANNULATION_PENDING" : "ACTIVATION_PENDING";
        }
        for (JsonNode own : line.path("options")) {
            if (code.equals(own.asText())) {
                return "ACTIVATED";
            }
        }
        JsonNode item = item(options, code);
        return item != null && item.path("blocked").asBoolean() ? "BLOCKED" : "AVAILABLE";
    }

    private static void treat(ObjectNode options, ObjectNode line, ObjectNode r, String by, String comment, String status) {
        r.put("status", status);
        r.put("treatedBy", by);
        r.put("treatedOn", System.currentTimeMillis());
        r.put("treatComment", comment);
        if ("VALIDATED".equals(status)) {
            line.with("pendingOptions").put(r.path("optionId").asText(), r.path("operation").asText());
        }
    }

    /** The error body the rights requests calls read: the reason under "message". */
    private static ObjectNode message(String code) {
        ObjectNode n = error(code);
        n.put("message", code);
        return n;
    }
}
