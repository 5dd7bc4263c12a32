/*
 * Stand-in for the app's main API (part of StubServer): the invoice, contact, payment and SEPA
 * mandate endpoints of the app's Retrofit interfaces, answered from the in-memory state
 * (stubs/server/data.json: "invoices", "contacts", "payments", "sepa", and the lines'
 * "detailledBill") and the request.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static standin.MainApi.account;
import static standin.MainApi.line;
import static standin.MainApi.master;
import static standin.StubServer.MAPPER;
import static standin.StubServer.error;

final class InvoiceApi {

    private static final String API = "telecom-mypost-api/";
    private static final Set<String> METHODS = Set.of("EMAIL", "LETTER", "LETTER_AND_EMAIL");
    private static final Set<String> LANGUAGES = Set.of("FRENCH", "GERMAN", "ENGLISH", "LUXEMBOURGISH", "PORTUGUESE");

    private InvoiceApi() {
    }

    static void register(StubServer s) {
        ObjectNode state = s.state;

        // ---- invoices ----------------------------------------------------------------------------
        s.route("GET", API + "me/accounts/{accountId}/invoices", req -> {
            String accountId = ownAccount(state, req, req.params.get(0));
            JsonNode book = state.path("invoices").path(accountId);
            ObjectNode out = MAPPER.createObjectNode();
            out.put("accountId", accountId);
            out.put("customerId", book.path("customerId").asText(null));
            if (book.has("financialBalance")) out.set("financialBalance", book.path("financialBalance"));
            ArrayNode invoices = StubServer.array();
            for (JsonNode i : book.path("list")) {
                ObjectNode copy = i.deepCopy();
                if (!"true".equals(req.query.get("checkDocument"))) {
                    copy.remove("pdfAvailable");
                    copy.remove("pdfDetailsAvailable");
                }
                invoices.add(copy);
            }
            out.set("invoices", invoices);
            return out;
        });
        s.route("GET", API + "me/accounts/{accountId}/invoices/{invoiceId}", req -> {
            String accountId = ownAccount(state, req, req.params.get(0));
            JsonNode invoice = invoice(state, accountId, req.params.get(1));
            boolean details = "true".equals(req.query.get("details"));
            if (invoice == null || !invoice.path(details ? "pdfDetailsAvailable" : "pdfAvailable").asBoolean()) {
                throw new StubServer.Answer(404, error("DOCUMENT_NOT_FOUND"));
            }
            return StubServer.Pdf.of((details ? "Detailed invoice " : "Invoice ") + invoice.path("number").asText(),
                    "Account " + accountId, "Date " + invoice.path("date").asText(),
                    "Amount due " + invoice.path("dueAmount").path("inclVAT").asText() + " EUR");
        });
        s.route("GET", API + "me/accounts/{accountId}/merge-account-eligibility", req -> {
            String accountId = ownAccount(state, req, req.params.get(0));
            ObjectNode out = MAPPER.createObjectNode();
            out.put("eligible", state.path("invoices").path(accountId).path("mergeEligible").asBoolean());
            return out;
        });

        // ---- invoice delivery per line (detailed bill) --------------------------------------------
        s.route("GET", API + "me/mobile/invoices/delivery", req -> {
            String accountId = line(state, master(state, req)).path("accountId").asText();
            ArrayNode data = StubServer.array();
            for (Iterator<Map.Entry<String, JsonNode>> it = state.path("lines").fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                if (accountId.equals(e.getValue().path("accountId").asText())) {
                    ObjectNode d = MAPPER.createObjectNode();
                    d.put("msisdn", e.getKey());
                    d.put("language", state.path("contacts").path(accountId).path("language").asText("FRENCH"));
                    d.put("offerTitle", e.getValue().path("offerName").asText());
                    d.put("detailledBill", e.getValue().path("detailledBill").asBoolean());
                    data.add(d);
                }
            }
            ObjectNode out = MAPPER.createObjectNode();
            out.put("count", data.size());
            out.set("data", data);
            return out;
        });
        s.route("PATCH", API + "me/mobile/invoices/delivery", req -> {
            String accountId = line(state, master(state, req)).path("accountId").asText();
            JsonNode items = req.json().path("data");
            for (JsonNode item : items) {
                JsonNode l = state.path("lines").path(item.path("msisdn").asText());
                if (!accountId.equals(l.path("accountId").asText()) || !item.path("detailledBill").isBoolean()) {
                    throw new StubServer.Answer(400, error("INVALID_LINE"));
                }
            }
            for (JsonNode item : items) {
                line(state, item.path("msisdn").asText()).put("detailledBill", item.path("detailledBill").asBoolean());
            }
            return null;
        });

        // ---- contact: invoice delivery method, e-mail, language, bill address ----------------------
        s.route("GET", API + "me/contacts", req -> {
            String accountId = line(state, master(state, req)).path("accountId").asText();
            // An account with no contact yet has an empty list.
            ArrayNode items = StubServer.array();
            if (state.path("contacts").path(accountId).isObject()) {
                items.add(((ObjectNode) state.path("contacts").path(accountId)).deepCopy().put("accountId", accountId));
            }
            ObjectNode out = MAPPER.createObjectNode();
            out.put("count", items.size());
            out.set("items", items);
            return out;
        });
        s.route("PATCH", API + "me/contacts", req -> {
            String accountId = line(state, master(state, req)).path("accountId").asText();
            ObjectNode contact = (ObjectNode) state.path("contacts").path(accountId);
            JsonNode body = req.json();
            String method = body.path("communicationMethod").asText(contact.path("communicationMethod").asText());
            String email = body.has("preferredCommunicationEmail") ? body.path("preferredCommunicationEmail").asText(null)
                    : contact.path("preferredCommunicationEmail").asText(null);
            if (!METHODS.contains(method)) {
                throw new StubServer.Answer(400, error("INVALID_COMMUNICATION_METHOD"));
            }
            if (!"LETTER".equals(method) && (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
                throw new StubServer.Answer(400, error("INVALID_EMAIL"));
            }
            if (body.has("language") && !LANGUAGES.contains(body.path("language").asText())) {
                throw new StubServer.Answer(400, error("INVALID_LANGUAGE"));
            }
            contact.put("communicationMethod", method);
            if ("LETTER".equals(method)) {
                contact.remove("preferredCommunicationEmail");
            } else {
                contact.put("preferredCommunicationEmail", email);
            }
            if (body.has("language")) {
                contact.put("language", body.path("language").asText());
            }
            return null;
        });

        // ---- invoice challenge: proving the ownership of the account --------------------------------
        s.route("POST", API + "me/contracts", req -> {
            JsonNode body = req.json();
            String msisdn = body.path("msisdn").asText();
            JsonNode l = state.path("lines").path(msisdn);
            String accountId = body.path("account_id").asText();
            if (!msisdn.equals(master(state, req)) || !l.isObject()
                    || !accountId.equals(l.path("accountId").asText())
                    || !body.path("customer_id").asText().equals(l.path("customerId").asText())
                    || invoice(state, accountId, body.path("invoice_number").asText()) == null) {
                throw new StubServer.Answer(400, error("INVOICE_CHALLENGE_FAILED"));
            }
            ((ObjectNode) l).put("role", "SUPER_ADMIN");
            ((ObjectNode) l).put("isInvoiceChallenge", true);
            account(state, accountId).put("hasSuperAdmin", true);
            return null;
        });

        // ---- payments and receipts -----------------------------------------------------------------
        s.route("GET", API + "me/mobile/payments", req -> {
            ObjectNode out = MAPPER.createObjectNode();
            out.set("data", state.path("payments").path(line(state, master(state, req)).path("accountId").asText()));
            return out;
        });
        s.route("GET", API + "me/mobile/payments/receipts/{paymentId}", req -> {
            String accountId = line(state, master(state, req)).path("accountId").asText();
            for (JsonNode p : state.path("payments").path(accountId)) {
                if (req.params.get(0).equals(p.path("receiptId").asText())) {
                    return StubServer.Pdf.of("Receipt " + p.path("receiptId").asText(), p.path("productTitle").asText(),
                            "Paid " + p.path("price").asText() + " " + p.path("currency").asText());
                }
            }
            throw new StubServer.Answer(404, error("DOCUMENT_NOT_FOUND"));
        });

        // ---- SEPA mandates and their e-signature -----------------------------------------------------
        s.route("GET", API + "me/sepa-mandates", req -> {
            ObjectNode sepa = sepa(state, req);
            ObjectNode out = MAPPER.createObjectNode();
            out.set("sepaMandates", sepa.withArray("mandates"));
            out.put("mandateCreationAllowed", sepa.path("mandateCreationAllowed").asBoolean());
            return out;
        });
        s.route("GET", API + "me/sepa-mandates/{contractId}/document", req -> {
            for (JsonNode m : sepa(state, req).path("mandates")) {
                if (req.params.get(0).equals(m.path("code").asText()) && m.path("pdfAvailable").asBoolean()) {
                    return StubServer.Pdf.of("SEPA mandate " + m.path("code").asText(),
                            "IBAN " + m.path("ibans").path(0).path("iban").asText(), "Signed " + m.path("signDate").asText());
                }
            }
            throw new StubServer.Answer(404, error("DOCUMENT_NOT_FOUND"));
        });
        s.route("POST", API + "me/sepa-mandates", req -> {
            ObjectNode sepa = sepa(state, req);
            JsonNode body = req.json();
            String iban = body.path("iban").asText().replace(" ", "").toUpperCase();
            if (!sepa.path("mandateCreationAllowed").asBoolean()) {
                throw new StubServer.Answer(403, error("MANDATE_CREATION_NOT_ALLOWED"));
            }
            if (!validIban(iban) || body.path("holderName").asText().isBlank()) {
                throw new StubServer.Answer(400, error("INVALID_IBAN"));
            }
            String eSignId = UUID.randomUUID().toString();
            ObjectNode mandate = MAPPER.createObjectNode();
            mandate.put("code", "MND-" + eSignId.substring(0, 8));
            mandate.put("type", "CORE");
            mandate.put("status", "I"); // the app's status letters: A active, I waiting, C inactive
            mandate.put("pdfAvailable", false);
            mandate.put("eSignId", eSignId);
            ObjectNode ibanNode = MAPPER.createObjectNode();
            ibanNode.put("iban", iban);
            ibanNode.put("holderName", body.path("holderName").asText());
            mandate.set("ibans", StubServer.array().add(ibanNode));
            sepa.withArray("mandates").add(mandate);
            sepa.put("mandateCreationAllowed", false);
            ObjectNode out = MAPPER.createObjectNode();
            out.put("luxTrustUrl", s.url() + "/esign/" + eSignId);
            out.put("eSignId", eSignId);
            return out;
        });
        // The e-signature page: the host (a browser, here a test) opens it and signs; it then goes to
        // an address whose query carries the result after "q=" (Base64).
        s.route("GET", "esign/{eSignId}", req -> {
            for (JsonNode accountSepa : state.path("sepa")) {
                for (JsonNode m : accountSepa.path("mandates")) {
                    if (req.params.get(0).equals(m.path("eSignId").asText())) {
                        ((ObjectNode) m).put("status", "A");
                        ((ObjectNode) m).put("pdfAvailable", true);
                        ((ObjectNode) m).put("signDate", java.time.LocalDate.now().toString());
                        ((ObjectNode) m).remove("eSignId");
                        StubServer.Answer a = new StubServer.Answer(302, null);
                        a.headers.put("Location", s.url() + "/esign/done?q=" + Base64.getEncoder()
                                .encodeToString(("SIGNED:" + m.path("code").asText()).getBytes(StandardCharsets.UTF_8)));
                        return a;
                    }
                }
            }
            throw new StubServer.Answer(404, error("NOT_FOUND"));
        });
    }

    /** The account the request names, which must be the signed-in user's own. */
    private static String ownAccount(ObjectNode state, StubServer.Req req, String accountId) {
        if (!accountId.equals(line(state, master(state, req)).path("accountId").asText())) {
            throw new StubServer.Answer(403, error("FORBIDDEN"));
        }
        return accountId;
    }

    /** An invoice of the account by its id or its number; null when there is none. */
    private static JsonNode invoice(ObjectNode state, String accountId, String idOrNumber) {
        for (JsonNode i : state.path("invoices").path(accountId).path("list")) {
            if (idOrNumber.equals(i.path("id").asText()) || idOrNumber.equals(i.path("number").asText())) {
                return i;
            }
        }
        return null;
    }

    private static ObjectNode sepa(ObjectNode state, StubServer.Req req) {
        String accountId = line(state, master(state, req)).path("accountId").asText();
        return (ObjectNode) state.with("sepa").with(accountId);
    }

    /** ISO 13616: the country code and check digits moved to the end, letters as numbers, mod 97 is 1. */
    static boolean validIban(String iban) {
        if (!iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}")) {
            return false;
        }
        StringBuilder digits = new StringBuilder();
        for (char c : (iban.substring(4) + iban.substring(0, 4)).toCharArray()) {
            digits.append(Character.getNumericValue(c));
        }
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
    }
}
