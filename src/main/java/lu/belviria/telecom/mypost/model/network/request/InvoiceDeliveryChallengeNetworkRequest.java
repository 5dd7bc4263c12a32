package lu.belviria.telecom.mypost.model.network.request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Body of an invoice delivery update. Each entry of the map (msisdn to detailed bill flag) becomes
 * one item of data, with the same keys as the delivery items read back from the server.
 */
public class InvoiceDeliveryChallengeNetworkRequest {

    private final List<Item> data = new ArrayList<>();

    public InvoiceDeliveryChallengeNetworkRequest(Map<String, Boolean> detailedBillByMsisdn) {
        for (Map.Entry<String, Boolean> entry : detailedBillByMsisdn.entrySet()) {
            data.add(new Item(entry.getKey(), entry.getValue()));
        }
    }

    public List<Item> getData() {
        return data;
    }

    /**
     * One line: its msisdn and whether it receives a detailed bill.
     */
    public static class Item {
        private final String msisdn;
        private final Boolean detailledBill;

        public Item(String msisdn, Boolean detailledBill) {
            this.msisdn = msisdn;
            this.detailledBill = detailledBill;
        }

        public Boolean getDetailledBill() {
            return detailledBill;
        }

        public String getMsisdn() {
            return msisdn;
        }
    }
}
