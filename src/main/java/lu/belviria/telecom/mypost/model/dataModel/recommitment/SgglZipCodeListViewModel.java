package lu.belviria.telecom.mypost.model.dataModel.recommitment;

import java.util.List;

/**
 * SGGL zip codes with their count. getItems returns the list held here, so callers may filter it in
 * place and then reset the count.
 */
public class SgglZipCodeListViewModel {

    private int count;
    private List<SgglZipCodeViewModel> items;

    public int getCount() {
        return count;
    }

    public List<SgglZipCodeViewModel> getItems() {
        return items;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setItems(List<SgglZipCodeViewModel> items) {
        this.items = items;
    }
}
