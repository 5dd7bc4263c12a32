package lu.belviria.telecom.mypost.model.viewmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * a billing account with its services count and advantages
 */
public class BillingAccountViewModel {

    /**
     * the billing account id
     */
    private String accountId;
    /**
     * the count of account services
     */
    private Long servicesCount;
    /**
     * the list of the advantages
     */
    private List<AdvantagesViewModel> advantagesViewModelList;

    /**
     * the object constructor
     *
     * @param accountId       the billing account id
     * @param servicesCount   the count of services
     */
    public BillingAccountViewModel(String accountId, Long servicesCount) {
        // The advantages list stays null until setAdvantagesViewModelList is called.
        this.accountId = accountId;
        this.servicesCount = servicesCount;
    }

    /**
     * copy constructor, also copying each advantage
     *
     * @param billingAccountViewModel another billing account view model
     */
    public BillingAccountViewModel(BillingAccountViewModel billingAccountViewModel) {
        // Each advantage is copied through its copy constructor into a new list, so editing the
        // copy leaves the source advantages unchanged. The source list must not be null, because
        // it is iterated directly. Each copied advantage has no accountViewModel.
        this.accountId = billingAccountViewModel.getAccountId();
        this.servicesCount = billingAccountViewModel.getServicesCount();
        this.advantagesViewModelList = new ArrayList<>();

        for (AdvantagesViewModel advantage : billingAccountViewModel.getAdvantagesViewModelList()) {
            AdvantagesViewModel advantageCopy = new AdvantagesViewModel(advantage);
            this.advantagesViewModelList.add(advantageCopy);
        }
    }

    // ----------------------------------------------------------------------
    // getters & setter
    // ----------------------------------------------------------------------

    /**
     * @return {@link BillingAccountViewModel#accountId}
     */
    public String getAccountId() {
        return this.accountId;
    }

    /**
     * @return {@link BillingAccountViewModel#advantagesViewModelList}
     */
    public List<AdvantagesViewModel> getAdvantagesViewModelList() {
        return this.advantagesViewModelList;
    }

    /**
     * @return {@link BillingAccountViewModel#servicesCount}
     */
    public Long getServicesCount() {
        return this.servicesCount;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAdvantagesViewModelList(List<AdvantagesViewModel> advantagesViewModelList) {
        this.advantagesViewModelList = advantagesViewModelList;
    }

    public void setServicesCount(Long servicesCount) {
        this.servicesCount = servicesCount;
    }

}
