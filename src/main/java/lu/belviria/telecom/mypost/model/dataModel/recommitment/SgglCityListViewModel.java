package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import java.util.List;

/**
 * SGGL cities matching a zip code, with the count the server reported.
 */
public class SgglCityListViewModel {

    private int count;
    private List<SgglCityViewModel> items;

    public int getCount() {
        return count;
    }

    public List<SgglCityViewModel> getItems() {
        return items;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setItems(List<SgglCityViewModel> items) {
        this.items = items;
    }
}
