package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import java.util.List;

/**
 * SGGL streets of a city, with the count the server reported.
 */
public class SgglStreetListViewModel {

    private int count;
    private List<SgglStreetViewModel> items;

    public int getCount() {
        return count;
    }

    public List<SgglStreetViewModel> getItems() {
        return items;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setItems(List<SgglStreetViewModel> items) {
        this.items = items;
    }
}
