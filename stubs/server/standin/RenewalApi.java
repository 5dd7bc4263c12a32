/*
 * Stand-in for the app's main API (part of StubServer): the renewal (recommitment) routes — eligibility,
 * offers and phones, phone reservations, renewal requests and drafts, the contract PDF and the card
 * order, delivery addresses and the address lookups (sggl), next working days, contract documents and
 * the customer's identity document — answered from the state's "renewal" key (the contract's customer
 * title and address from "customers") and the request.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;
import java.util.UUID;

import static standin.MainApi.line;
import static standin.MainApi.master;
import static standin.StubServer.MAPPER;
import static standin.StubServer.error;

final class RenewalApi {

    private static final String API = "telecom-mypost-api/";
    private static final String RC = API + "me/mobile/recommitment/";
    /** The card payment portal's page for renewal orders; served here under the same path. */
    private static final String PORTAL = "https://cdn.payments.example/portal/payment/renewal";
    /** Request statuses after which a line may start a new renewal. */
    private static final List<String> CLOSED = List.of("CANCELLED", "COMPLETED", "CREATION_ERROR", "ERROR");

    private RenewalApi() {
    }

    static void register(StubServer s) {
        ObjectNode state = s.state;

        // ---- eligibility and the current request -------------------------------------------------
        s.route("GET", RC + "eligibility", req -> {
            String msisdn = ownLine(state, req, req.query.get("msisdn"));
            String reason = renewal(state).path("eligibility").path(msisdn).asText("NOT_ELIGIBLE");
            ObjectNode out = MAPPER.createObjectNode();
            out.put("eligible", reason.startsWith("ELIGIBLE"));
            out.put("reason", reason);
            return out;
        });
        s.route("GET", RC + "request", req -> {
            String msisdn = ownLine(state, req, req.query.get("msisdn"));
            ObjectNode current = current(renewal(state), msisdn);
            if (current == null) {
                throw new StubServer.Answer(404, error("NOT_FOUND"));
            }
            return current;
        });
        s.route("GET", RC + "requests", req -> {
            String accountId = line(state, master(state, req)).path("accountId").asText();
            ArrayNode items = StubServer.array();
            for (JsonNode r : renewal(state).path("requests")) {
                if (accountId.equals(r.path("accountId").asText())) {
                    items.add(r);
                }
            }
            ObjectNode out = MAPPER.createObjectNode();
            out.set("items", items);
            return out;
        });

        // ---- catalogue -----------------------------------------------------------------------------
        s.route("GET", RC + "offers", req -> {
            ownLine(state, req, req.query.get("msisdn"));
            ObjectNode out = MAPPER.createObjectNode();
            out.put("msisdn", req.query.get("msisdn"));
            out.set("offerGroups", renewal(state).path("offerGroups"));
            return out;
        });
        s.route("GET", RC + "offers/{code}/options", req -> {
            String code = offer(renewal(state), req.params.get(0)).path("code").asText();
            ObjectNode out = MAPPER.createObjectNode();
            out.put("offerCode", code);
            out.set("offerOptions", renewal(state).path("offerOptions").path(code));
            return out;
        });
        s.route("GET", RC + "offers/{code}/phone-options", req -> {
            ObjectNode out = MAPPER.createObjectNode();
            out.put("offerCode", offer(renewal(state), req.params.get(0)).path("code").asText());
            out.set("offerOptions", renewal(state).path("phoneOptions"));
            return out;
        });
        s.route("GET", RC + "offers/{code}/phones", req -> {
            req.session();
            offer(renewal(state), req.params.get(0));
            // A phone's price is that of its first reference in stock (else its first reference).
            ArrayNode phones = (ArrayNode) renewal(state).path("phones").deepCopy();
            for (JsonNode p : phones) {
                JsonNode priced = p.path("deviceReferences").path(0);
                for (JsonNode r : p.path("deviceReferences")) {
                    if (r.path("remainingInStock").asInt() > 0) {
                        priced = r;
                        break;
                    }
                }
                ((ObjectNode) p).set("finalPrice", priced.path("finalPrice"));
                ((ObjectNode) p).put("remainingInStock", priced.path("remainingInStock").asInt());
            }
            return phones;
        });

        // ---- phone reservations: a reservation holds one unit of the model's stock ---------------
        s.route("POST", RC + "phone-reservation", req -> {
            req.session();
            ObjectNode ref = reference(renewal(state), req.json().path("modelCode").asText());
            if (ref == null) {
                throw new StubServer.Answer(404, error("NOT_FOUND"));
            }
            if (ref.path("remainingInStock").asInt() <= 0) {
                throw new StubServer.Answer(409, error("OUT_OF_STOCK"));
            }
            setStock(ref, ref.path("remainingInStock").asInt() - 1);
            String id = "RES-" + UUID.randomUUID().toString().substring(0, 8);
            ((ObjectNode) renewal(state).with("reservations")).put(id, ref.path("modelCode").asText());
            ObjectNode out = MAPPER.createObjectNode();
            out.put("reservationId", id);
            return out;
        });
        s.route("POST", RC + "phone-reservation/{id}", req -> {
            req.session();
            JsonNode model = ((ObjectNode) renewal(state).with("reservations")).remove(req.params.get(0));
            if (model == null) {
                throw new StubServer.Answer(404, error("NOT_FOUND"));
            }
            ObjectNode ref = reference(renewal(state), model.asText());
            setStock(ref, ref.path("remainingInStock").asInt() + 1);
            return null;
        });
        s.route("POST", RC + "phone-reservation/{id}/reset", req -> {
            req.session();
            if (!renewal(state).path("reservations").has(req.params.get(0))) {
                throw new StubServer.Answer(404, error("NOT_FOUND"));
            }
            return null;
        });

        // ---- renewal(state) requests --------------------------------------------------------------------
        s.route("POST", RC + "request", req -> {
            JsonNode body = req.json();
            String msisdn = ownLine(state, req, body.path("requestedFor").asText(null));
            if (!renewal(state).path("eligibility").path(msisdn).asText().equals("ELIGIBLE")) {
                throw new StubServer.Answer(403, error("NOT_ELIGIBLE"));
            }
            if (current(renewal(state), msisdn) != null && !CLOSED.contains(current(renewal(state), msisdn).path("status").asText())) {
                throw new StubServer.Answer(409, error("REQUEST_ALREADY_EXISTS"));
            }
            JsonNode offer = offer(renewal(state), body.path("offerCode").asText());
            String reservation = body.path("reservationId").asText(null);
            if (reservation != null && !renewal(state).path("reservations").has(reservation)) {
                throw new StubServer.Answer(400, error("INVALID_RESERVATION"));
            }
            double monthly = offer.path("offerCommitments").path(0).path("rentPrice").path("price").asDouble();
            for (JsonNode o : body.path("options")) {
                for (JsonNode known : renewal(state).path("offerOptions").path(offer.path("code").asText())) {
                    if (known.path("code").asText().equals(o.asText())) {
                        monthly += known.path("offerOptionsRentPrice").path("priceInclTax").asDouble();
                    }
                }
            }
            ObjectNode r = MAPPER.createObjectNode();
            int id = renewal(state).path("nextRequestId").asInt();
            renewal(state).put("nextRequestId", id + 1);
            r.put("id", id);
            r.put("accountId", line(state, msisdn).path("accountId").asText());
            r.put("requestedFor", msisdn);
            r.put("requestedBy", master(state, req));
            r.put("offerId", offer.path("code").asText());
            r.put("offerTitle", offer.path("title").asText());
            r.put("requestedOn", LocalDate.now().toString());
            // The request's execution: the day and time it was made.
            r.put("executionDate", LocalDate.now().toString());
            r.put("executionTime", LocalTime.now().withNano(0).withSecond(0).toString());
            r.put("status", "NEW");
            r.put("totalPriceMonthly", monthly);
            r.put("totalPriceOneTime", reservation == null ? 0.0
                    : reference(renewal(state), renewal(state).path("reservations").path(reservation).asText()).path("finalPrice").path("price").asDouble());
            if (reservation != null) {
                r.put("reservationId", reservation);
            }
            r.set("options", body.path("options"));
            ((ArrayNode) renewal(state).withArray("requests")).add(r);
            return r;
        });
        s.route("GET", RC + "request/{id}/details", req -> {
            ObjectNode r = request(state, renewal(state), req);
            ObjectNode owner = line(state, r.path("requestedFor").asText());
            JsonNode address = renewal(state).path("deliveryAddresses").path(r.path("accountId").asText()).path(0).path("address");
            ObjectNode out = MAPPER.createObjectNode();
            out.put("accountId", r.path("accountId").asText());
            out.put("customerId", owner.path("customerId").asText());
            out.put("customerFirstName", owner.path("firstName").asText());
            out.put("customerLastName", owner.path("lastName").asText());
            JsonNode customer = state.path("customers").path(owner.path("customerId").asText());
            out.put("customerTitle", customer.path("title").asText(null));
            out.put("customerAddress1", customer.path("address").path("number").asText() + " " + customer.path("address").path("street").asText());
            out.put("customerAddress2", customer.path("address").path("zipcode").asText() + " " + customer.path("address").path("city").asText());
            out.put("executionDate", r.path("executionDate").asText(null));
            out.put("executionTime", r.path("executionTime").asText(null));
            out.put("deliveryAddress1", address.path("number").asText() + " " + address.path("street").asText());
            out.put("deliveryAddress2", address.path("zipcode").asText() + " " + address.path("city").asText());
            out.put("deliveryCountry", address.path("country").asText());
            out.put("msisdn", r.path("requestedFor").asText());
            out.put("newOffer", r.path("offerTitle").asText());
            out.put("newOfferCode", r.path("offerId").asText());
            out.set("optionsAdded", r.has("options") ? r.get("options") : StubServer.array());
            out.set("optionsRemoved", StubServer.array());
            out.put("orderNumber", String.valueOf(r.path("id").asInt()));
            out.put("paymentByCardMandatory", r.path("totalPriceOneTime").asDouble() > 0);
            if (r.has("reservationId")) {
                out.put("reservationId", r.path("reservationId").asText());
                out.put("phoneModel", renewal(state).path("reservations").path(r.path("reservationId").asText()).asText());
            }
            out.put("totalPriceMonthly", r.path("totalPriceMonthly").asDouble());
            out.put("totalPriceOneTime", r.path("totalPriceOneTime").asDouble());
            return out;
        });
        s.route("GET", RC + "request/{id}/contract", req -> {
            ObjectNode r = request(state, renewal(state), req);
            return new StubServer.Answer(200, StubServer.Pdf.of("Renewal contract " + r.path("id").asInt(),
                    "Line " + r.path("requestedFor").asText(), "Offer " + r.path("offerTitle").asText()));
        });
        s.route("POST", RC + "request/{id}/order", req -> {
            ObjectNode r = request(state, renewal(state), req);
            if (!"NEW".equals(r.path("status").asText())) {
                throw new StubServer.Answer(409, error("INVALID_STATUS"));
            }
            String orderId = "ORD-" + r.path("id").asInt();
            r.put("orderId", orderId);
            r.put("status", "TO_PAY");
            ObjectNode out = MAPPER.createObjectNode();
            out.put("orderId", orderId);
            out.put("paymentUrl", PORTAL + "?orderId=" + orderId);
            return out;
        });
        // The portal's page for a renewal order: the card holder pays (the request is then submitted)
        // or gives up ("abort": the draft may be paid again); the portal sends the browser back to
        // its result page, which the app watches for.
        s.route("GET", "portal/payment/renewal", req -> {
            ObjectNode r = null;
            for (JsonNode each : renewal(state).path("requests")) {
                if (each.path("orderId").asText().equals(req.query.getOrDefault("orderId", ""))) {
                    r = (ObjectNode) each;
                }
            }
            StubServer.Answer a = new StubServer.Answer(302, null);
            if (r == null || !"TO_PAY".equals(r.path("status").asText())) {
                a.headers.put("Location", PORTAL + "/error");
            } else if ("abort".equals(req.query.get("action"))) {
                r.put("status", "NEW");
                a.headers.put("Location", "https://cdn.payments.example/portal/abort");
            } else {
                r.put("status", "PENDING_CREATION");
                a.headers.put("Location", PORTAL + "/success?orderId=" + r.path("orderId").asText());
            }
            return a;
        });
        s.route("POST", RC + "request/{id}", req -> {
            ObjectNode r = request(state, renewal(state), req);
            String action = req.json().path("action").asText();
            String status = r.path("status").asText();
            if (!"NEW".equals(status) && !"TO_PAY".equals(status)) {
                throw new StubServer.Answer(409, error("INVALID_STATUS"));
            }
            if ("CANCEL".equals(action)) {
                r.put("status", "CANCELLED");
                JsonNode model = r.has("reservationId") ? ((ObjectNode) renewal(state).with("reservations")).remove(r.path("reservationId").asText()) : null;
                if (model != null) {
                    ObjectNode ref = reference(renewal(state), model.asText());
                    setStock(ref, ref.path("remainingInStock").asInt() + 1);
                }
            } else if ("SUBMIT".equals(action)) {
                r.put("status", "PENDING_CREATION");
            } else {
                throw new StubServer.Answer(400, error("BAD_REQUEST"));
            }
            return null;
        });

        // ---- delivery addresses and address lookups ----------------------------------------------
        s.route("GET", API + "me/contacts/countries/delivery", req -> renewal(state).path("countries"));
        s.route("GET", API + "me/contacts/delivery", req -> addresses(renewal(state).with("deliveryAddresses"), accountId(state, req)));
        s.route("GET", API + "me/contacts/bill-delivery", req -> addresses(renewal(state).with("billDeliveryAddresses"), accountId(state, req)));
        s.route("POST", API + "me/contacts/delivery", req -> {
            String accountId = accountId(state, req);
            JsonNode body = req.json();
            JsonNode address = body.path("address");
            for (String f : new String[]{"country", "zipcode", "city", "street", "number"}) {
                if (address.path(f).asText("").isEmpty()) {
                    throw new StubServer.Answer(400, error("INVALID_ADDRESS"));
                }
            }
            ObjectNode added = ((ObjectNode) body).deepCopy();
            added.put("accountId", accountId);
            ((ArrayNode) renewal(state).with("deliveryAddresses").withArray(accountId)).add(added);
            return added;
        });
        // The lookups read the state's address list ("sggl": one row a street, with its numbers),
        // narrowed by the chosen zip code, city and street; each answers a place once.
        s.route("GET", "sggl/zipcodes", req -> {
            ObjectNode items = MAPPER.createObjectNode();
            for (JsonNode a : renewal(state).path("sggl")) {
                ObjectNode z = items.putObject(a.path("zipCode").asText());
                z.put("id", a.path("zipCodeId").asInt());
                z.put("code", a.path("zipCode").asText());
            }
            return list(toList(items));
        });
        s.route("GET", "sggl/cities", req -> {
            ObjectNode items = MAPPER.createObjectNode();
            for (JsonNode a : sggl(state, req, "zipCode")) {
                ObjectNode c = items.putObject(a.path("cityId").asText());
                c.put("id", a.path("cityId").asInt());
                c.put("idMunicipality", a.path("municipalityId").asInt());
                c.put("name", a.path("city").asText());
                c.put("fullName", a.path("city").asText());
                c.putObject("country").put("id", 1);
            }
            return list(toList(items));
        });
        s.route("GET", "sggl/streets", req -> {
            ObjectNode items = MAPPER.createObjectNode();
            for (JsonNode a : sggl(state, req, "zipCode", "cityId")) {
                ObjectNode st = items.putObject(a.path("streetId").asText());
                st.put("id", a.path("streetId").asInt());
                st.put("name", a.path("street").asText());
                st.put("fullName", a.path("street").asText());
            }
            return list(toList(items));
        });
        s.route("GET", "sggl/locations", req -> {
            ArrayNode numbers = StubServer.array();
            for (JsonNode a : sggl(state, req, "zipCode", "streetId")) {
                numbers.addAll((ArrayNode) a.path("numbers"));
            }
            return numbers;
        });
        s.route("GET", API + "technical/next-working-days", req -> {
            LocalDate day;
            try {
                day = req.query.containsKey("dateFrom") ? LocalDate.parse(req.query.get("dateFrom").substring(0, 10)) : LocalDate.now().plusDays(1);
            } catch (RuntimeException e) {
                throw new StubServer.Answer(400, error("BAD_REQUEST"));
            }
            while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY
                    || renewal(state).path("holidays").toString().contains("\"" + day + "\"")) {
                day = day.plusDays(1);
            }
            ObjectNode out = MAPPER.createObjectNode();
            out.put("date", day.toString());
            out.put("year", day.getYear());
            out.put("dayOfMonth", day.getDayOfMonth());
            out.put("monthValue", day.getMonthValue());
            out.put("month", day.getMonth().name());
            out.put("dayOfWeek", day.getDayOfWeek().name());
            return out;
        });

        // ---- contracts and their documents -------------------------------------------------------
        s.route("GET", API + "me/mobile/services/{serviceId}/contracts-documents", req -> {
            String msisdn = ownLine(state, req, req.params.get(0));
            ObjectNode out = MAPPER.createObjectNode();
            out.set("contractDocuments", renewal(state).path("contractDocuments").path(msisdn).isArray()
                    ? renewal(state).path("contractDocuments").path(msisdn) : StubServer.array());
            return out;
        });
        s.route("GET", API + "me/mobile/services/{serviceId}/contracts-documents/{docId}", req -> {
            String msisdn = ownLine(state, req, req.params.get(0));
            String docId = req.params.get(1);
            for (JsonNode c : renewal(state).path("contractDocuments").path(msisdn)) {
                if (c.toString().contains("\"" + docId + "\"")) {
                    return new StubServer.Answer(200, StubServer.Pdf.of("Contract document " + docId, "Line " + msisdn));
                }
            }
            throw new StubServer.Answer(404, error("NOT_FOUND"));
        });

        // ---- the customer's identity document (the customer itself: HomeApi, state "customers") ---
        s.route("POST", API + "me/mobile/customer/identity-document", req -> {
            String type = req.headers.getOrDefault("content-type", "");
            if (!type.startsWith("multipart/form-data") || !type.contains("boundary=")) {
                throw new StubServer.Answer(415, error("UNSUPPORTED_MEDIA_TYPE"));
            }
            // One file part at least among the parts the boundary separates.
            String body = new String(req.body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            boolean file = false;
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                file |= part.contains("filename=");
            }
            if (!file) {
                throw new StubServer.Answer(400, error("NO_DOCUMENT"));
            }
            String customerId = line(state, master(state, req)).path("customerId").asText();
            ObjectNode c = (ObjectNode) state.with("customers").with(customerId);
            c.put("certStatus", "PENDING_VALIDATION");
            ObjectNode out = c.deepCopy();
            out.put("customerId", customerId);
            return out;
        });
    }

    /** The state's renewal part (read on each request: a reset puts new nodes in the state). */
    private static ObjectNode renewal(ObjectNode state) {
        return (ObjectNode) state.with("renewal");
    }

    /** The given line (or the user's own line when none is given), which must be of the user's account. */
    private static String ownLine(ObjectNode state, StubServer.Req req, String msisdn) {
        String own = master(state, req);
        if (msisdn == null || msisdn.isEmpty()) {
            return own;
        }
        if (!line(state, msisdn).path("accountId").asText().equals(line(state, own).path("accountId").asText())) {
            throw new StubServer.Answer(403, error("FORBIDDEN"));
        }
        return msisdn;
    }

    private static String accountId(ObjectNode state, StubServer.Req req) {
        return line(state, master(state, req)).path("accountId").asText();
    }

    /** The line's latest request. */
    private static ObjectNode current(ObjectNode renewal, String msisdn) {
        ObjectNode found = null;
        for (JsonNode r : renewal.path("requests")) {
            if (msisdn.equals(r.path("requestedFor").asText())) {
                found = (ObjectNode) r;
            }
        }
        return found;
    }

    /** The request of the path, which must be of the user's account. */
    private static ObjectNode request(ObjectNode state, ObjectNode renewal, StubServer.Req req) {
        String accountId = accountId(state, req);
        for (JsonNode r : renewal.path("requests")) {
            if (r.path("id").asText().equals(req.params.get(0)) && accountId.equals(r.path("accountId").asText())) {
                return (ObjectNode) r;
            }
        }
        throw new StubServer.Answer(404, error("NOT_FOUND"));
    }

    private static JsonNode offer(ObjectNode renewal, String code) {
        for (JsonNode g : renewal.path("offerGroups")) {
            for (JsonNode o : g.path("offers")) {
                if (o.path("code").asText().equals(code)) {
                    return o;
                }
            }
        }
        throw new StubServer.Answer(404, error("OFFER_NOT_FOUND"));
    }

    private static ObjectNode reference(ObjectNode renewal, String modelCode) {
        for (JsonNode p : renewal.path("phones")) {
            for (JsonNode r : p.path("deviceReferences")) {
                if (r.path("modelCode").asText().equals(modelCode)) {
                    return (ObjectNode) r;
                }
            }
        }
        return null;
    }

    private static void setStock(ObjectNode ref, int stock) {
        ref.put("remainingInStock", stock);
        ref.put("available", stock > 0);
    }

    /** The rows of the address list that match each of these query parameters the request gives. */
    private static List<JsonNode> sggl(ObjectNode state, StubServer.Req req, String... keys) {
        List<JsonNode> rows = new java.util.ArrayList<>();
        for (JsonNode a : renewal(state).path("sggl")) {
            boolean match = true;
            for (String k : keys) {
                match &= !req.query.containsKey(k) || a.path(k).asText().equals(req.query.get(k));
            }
            if (match) {
                rows.add(a);
            }
        }
        return rows;
    }

    private static ArrayNode toList(ObjectNode byKey) {
        ArrayNode items = StubServer.array();
        byKey.forEach(items::add);
        return items;
    }

    private static ObjectNode addresses(JsonNode byAccount, String accountId) {
        JsonNode items = byAccount.path(accountId);
        return list(items.isArray() ? items : StubServer.array());
    }

    private static ObjectNode list(JsonNode items) {
        ObjectNode out = MAPPER.createObjectNode();
        out.put("count", items.size());
        out.set("items", items);
        return out;
    }
}
