package lu.belviria.telecom.mypost.model.viewmodel;

import java.util.List;

/**
 * This class is the data object representing the Barrings page
 */
public class BarringsViewModel {

    /**
     * Fixed at construction; only the detail list can be replaced. That list is stored and
     * returned as given, not copied.
     */
    private final boolean isPending;
    private List<BarringsDetailViewModel> barringsDetailList;

    /**
     * the model constructor
     * @param barringsDetailList the barrings detail list
     * @param isPending true if a barrings change is pending
     */
    public BarringsViewModel(List<BarringsDetailViewModel> barringsDetailList, boolean isPending) {
        this.barringsDetailList = barringsDetailList;
        this.isPending = isPending;
    }

    /**
     * @return all barrings detail
     */
    public List<BarringsDetailViewModel> getBarringsDetailList() {
        return this.barringsDetailList;
    }

    /**
     * @param barringsDetailList the new barrings detail list
     */
    public void setBarringsDetailList(List<BarringsDetailViewModel> barringsDetailList) {
        this.barringsDetailList = barringsDetailList;
    }

    public boolean isPending() {
        return isPending;
    }
}
