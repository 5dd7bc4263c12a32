/*
 * Groups balance details under one label, in a list that can grow one detail at a time.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

import java.util.ArrayList;
import java.util.List;

public class ConsumptionBalanceTypeViewModel {
    private String label;
    private List<ConsumptionBalanceDetailViewModel> balanceDetailList;

    public ConsumptionBalanceTypeViewModel(List<ConsumptionBalanceDetailViewModel> balanceDetailList, String label) {
        this.balanceDetailList = balanceDetailList;
        this.label = label;
    }

    /**
     * Starts a fresh ArrayList holding the single given detail, so addDetailViewModel can append
     * to it.
     */
    public ConsumptionBalanceTypeViewModel(String label, ConsumptionBalanceDetailViewModel balance) {
        this.label = label;
        balanceDetailList = new ArrayList<>();
        balanceDetailList.add(balance);
    }

    /**
     * Appends to the current list, so when the first constructor or setBalanceDetailList supplied
     * that list, it must be non-null and accept additions.
     */
    public void addDetailViewModel(ConsumptionBalanceDetailViewModel detailViewModel) {
        balanceDetailList.add(detailViewModel);
    }

    public List<ConsumptionBalanceDetailViewModel> getBalanceDetailList() {
        return balanceDetailList;
    }

    public String getLabel() {
        return label;
    }

    public void setBalanceDetailList(List<ConsumptionBalanceDetailViewModel> balanceDetailList) {
        this.balanceDetailList = balanceDetailList;
    }
}
