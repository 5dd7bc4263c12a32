/*
 * Stand-in for the app's main API (part of StubServer): the routes of the home dashboard and
 * consumption jobs (balances, offer, consumption history, customer), answered from the in-memory
 * state (stubs/server/data.json: consumptions, offers, consumptionHistory, customers) and the request.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.YearMonth;

import static standin.StubServer.MAPPER;
import static standin.StubServer.error;

final class HomeApi {

    private static final String API = "telecom-mypost-api/";

    private HomeApi() {
    }

    static void register(StubServer s) {
        ObjectNode state = s.state;

        s.route("GET", API + "me/mobile/consumptions", req -> {
            String msisdn = ownLine(state, req);
            JsonNode consumption = state.path("consumptions").path(msisdn);
            if (!consumption.isObject()) {
                throw new StubServer.Answer(404, error("NOT_FOUND"));
            }
            ObjectNode out = ((ObjectNode) consumption).deepCopy();
            out.put("msisdn", msisdn);
            out.set("customerId", MainApi.line(state, msisdn).path("customerId"));
            // The API always sends the image lists of a balance, empty when it has none.
            for (JsonNode balance : out.withArray("balances")) {
                for (JsonNode item : ((ObjectNode) balance).withArray("items")) {
                    ((ObjectNode) item).withArray("images1");
                    ((ObjectNode) item).withArray("images2");
                }
            }
            return out;
        });
        s.route("GET", API + "me/mobile/offer", req -> {
            String msisdn = ownLine(state, req);
            JsonNode offer = state.path("offers").path(state.path("consumptions").path(msisdn).path("offer").path("code").asText());
            if (!offer.isObject()) {
                throw new StubServer.Answer(404, error("NOT_FOUND"));
            }
            ObjectNode out = ((ObjectNode) offer).deepCopy();
            ObjectNode line = MainApi.line(state, msisdn);
            out.set("agreementEffDate", line.path("agreementEffDate"));
            out.set("agreementExpDate", line.path("agreementExpDate"));
            return out;
        });
        s.route("GET", API + "me/mobile/consumptions/history", req -> {
            String msisdn = ownLine(state, req);
            String category = req.query.get("category");
            ArrayNode sets = StubServer.array();
            for (JsonNode use : state.path("consumptionHistory").path(msisdn)) {
                // The seed counts months back from the current one.
                YearMonth month = YearMonth.now().minusMonths(use.path("monthsAgo").asInt());
                if (String.valueOf(month.getYear()).equals(req.query.get("year")) && String.valueOf(month.getMonthValue()).equals(req.query.get("month"))
                        && (category == null || category.equals(use.path("category").asText()))) {
                    sets.add(communicationSet(use, sets.size() + 1));
                }
            }
            ObjectNode out = MAPPER.createObjectNode();
            out.set("communication_sets", sets);
            return out;
        });
        s.route("GET", API + "me/mobile/customer", req -> {
            String customerId = MainApi.line(state, MainApi.master(state, req)).path("customerId").asText();
            ObjectNode out = MAPPER.createObjectNode();
            out.put("customerId", customerId);
            JsonNode customer = state.path("customers").path(customerId);
            out.set("certStatus", customer.path("certStatus"));
            out.set("certExpDate", customer.path("certExpDate"));
            return out;
        });
        s.route("GET", API + "me/customers/{customerId}/permissions", req -> {
            String customerId = req.params.get(0);
            if (!customerId.equals(MainApi.line(state, MainApi.master(state, req)).path("customerId").asText())) {
                throw new StubServer.Answer(403, error("FORBIDDEN"));
            }
            ObjectNode out = MAPPER.createObjectNode();
            out.put("canAccessConsents", state.path("customers").path(customerId).path("canAccessConsents").asBoolean());
            return out;
        });
    }

    /** The msisdn of the request, which must be a line of the signed-in user's account. */
    private static String ownLine(ObjectNode state, StubServer.Req req) {
        String account = MainApi.line(state, MainApi.master(state, req)).path("accountId").asText();
        String msisdn = req.query.get("msisdn");
        JsonNode line = state.path("lines").path(msisdn == null ? "" : msisdn);
        if (!line.isObject()) {
            throw new StubServer.Answer(404, error("NOT_FOUND"));
        }
        if (!account.equals(line.path("accountId").asText())) {
            throw new StubServer.Answer(403, error("FORBIDDEN"));
        }
        return msisdn;
    }

    /**
     * One month's use of one category, as a communication set of the history answer: the seed's volume
     * (a whole number of its unit), events and rated amount, and the share of the allowance used
     * when the seed gives one.
     */
    private static ObjectNode communicationSet(JsonNode use, int id) {
        String rated = String.format(java.util.Locale.ROOT, "%.2f EUR", use.path("rated").asDouble());
        ObjectNode meta = MAPPER.createObjectNode();
        meta.put("id", String.valueOf(id));
        meta.set("label", use.path("label"));
        meta.set("color", use.path("color"));
        meta.set("description", use.path("category"));
        ObjectNode values = MAPPER.createObjectNode();
        values.set("events", use.path("events"));
        values.put("volume", use.path("volume").asLong());
        values.put("volume_formatted", use.path("volume").asLong() + " " + use.path("unit").asText());
        values.set("billable", use.path("rated"));
        values.put("billable_formatted", rated);
        values.set("rated", use.path("rated"));
        values.put("rated_formatted", rated);
        if (use.has("allowance")) {
            double usage = use.path("volume").asDouble() / use.path("allowance").asDouble();
            meta.put("allowance_amount", use.path("allowance").asText());
            values.put("allowance_usage", usage);
            values.put("allowance_usage_formatted", Math.round(usage * 100) + " %");
        }
        ObjectNode set = MAPPER.createObjectNode();
        set.set("type", use.path("category"));
        set.set("meta", meta);
        set.set("values", values);
        set.set("dates", StubServer.array());
        return set;
    }
}
