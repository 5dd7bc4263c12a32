package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import java.util.List;

/**
 * Delivery addresses with the count the server reported, which is copied as given and not derived
 * from items.
 */
public class DeliveryAddressListViewModel {

    private Integer count;
    private List<DeliveryAddressViewModel> items;

    public Integer getCount() {
        return count;
    }

    public List<DeliveryAddressViewModel> getItems() {
        return items;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setItems(List<DeliveryAddressViewModel> items) {
        this.items = items;
    }
}
