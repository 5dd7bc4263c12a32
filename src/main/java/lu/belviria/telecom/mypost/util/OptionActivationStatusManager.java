/*
 * Works out the activation status of options and picks the screen to show for each status. One
 * method marks options as ACTIVATED by matching them against consumption balances. Another asks a
 * chain of handlers for a single option's status. The upgrade lookups search the category list
 * stored through setOptionCategoryList, which must be set first or they find nothing. The single
 * instance is created lazily and keeps that list between calls.
 */
package lu.belviria.telecom.mypost.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionBalanceTypeModel;
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionCategoryModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;

/**
 * The Option Activation Status Manager, manages the status of the different options
 */
public class OptionActivationStatusManager {

    public enum ActivationStatus {
        UPGRADABLE("UPGRADABLE"),
        DOWNGRADABLE("DOWNGRADABLE"),
        AVAILABLE("AVAILABLE"),
        ACTIVATED("ACTIVATED"),
        BLOCKED("BLOCKED"),
        ANNULATION_PENDING("ANNULATION_PENDING"),
        ACTIVATION_PENDING("ACTIVATION_PENDING"),
        ACTIVATED_LESS_THAN_30_DAYS("ACTIVATED_LESS_THAN_30_DAYS"),
        /**
         * Its string differs from the constant name, so equalsStatus and toString use
         * "STATUS_PENDING_REQUEST", not "PENDING_REQUEST".
         */
        PENDING_REQUEST("STATUS_PENDING_REQUEST");

        private final String status;

        ActivationStatus(String status) {
            this.status = status;
        }

        /**
         * Compares against the string form, not the enum name; a null argument gives false.
         */
        public boolean equalsStatus(String otherName) {
            return status.equals(otherName);
        }

        public String toString() {
            return this.status;
        }
    }

    private static OptionActivationStatusManager INSTANCE;

    /**
     * This field is public and is also set through setOptionCategoryList. Both upgrade lookups
     * read it and treat null as no options.
     */
    public List<OptionCategoryModel> optionCategoryViewModels;

    public synchronized static OptionActivationStatusManager getInstance() {
        if (OptionActivationStatusManager.INSTANCE == null) {
            OptionActivationStatusManager.INSTANCE = new OptionActivationStatusManager();
        }
        return OptionActivationStatusManager.INSTANCE;
    }

    /**
     * Sets the status of the options in the model
     *
     * @param allOptions       list of all options
     * @param consumptionModel Consumption object
     */
    public List<OptionCategoryModel> determineActivatedOptions(List<OptionCategoryModel> allOptions, ConsumptionModel consumptionModel) {
        // A category matches a balance type when its description label equals the balance type's
        // label. An option within it matches when its code equals a balance detail's catalog name,
        // and Objects.equals lets two nulls match. Matching options are changed in place, so the
        // input categories are modified too. The returned list holds the same category objects,
        // every one of them, matched or not. Options that match nothing keep whatever status they
        // had.
        List<OptionCategoryModel> activatedOptions = new ArrayList<>();
        for (OptionCategoryModel category : allOptions) {
            for (int i = 0; i < category.getDetailList().size(); i++) {
                for (ConsumptionBalanceTypeModel balanceTypeModel : consumptionModel.getBalanceTypeList()) {
                    if (Objects.equals(balanceTypeModel.getLabel(), category.getDescriptionLabel())) {
                        for (ConsumptionBalanceDetailModel balanceDetailModel : balanceTypeModel.getBalanceDetailList()) {
                            if (Objects.equals(category.getDetailList().get(i).getCode(), balanceDetailModel.getCatalogName())) {
                                category.getDetailList().get(i).setActivationStatus(ActivationStatus.ACTIVATED.toString());
                            }
                        }
                    }
                }
            }
            activatedOptions.add(category);
        }

        return activatedOptions;
    }

    /**
     * Determines the activation status of an option
     *
     * @param optionCode code of the option
     */
    public ActivationStatus determineActivationStatus(String optionCode) {
        // Chain of Responsibility
        OptionActivationStatusHandler handler = new ActivatedLessThan30DaysPendingActivationStatusHandler();
        // Each handler receives the one built before it, so the chain is wrapped from its tail
        // outward. The final call goes to the upgradable handler, built last; the 30-day handler,
        // built first, sits at the end.
        handler = new ActivationPendingActivationStatusHandler(handler);
        handler = new AnnulationPendingActivationStatusHandler(handler);
        handler = new BlockedActivationStatusHandler(handler);
        handler = new ActivatedActivationStatusHandler(handler);
        handler = new AvailableActivationStatusHandler(handler);
        handler = new DowngradableActivationStatusHandler(handler);
        handler = new UpgradableActivationStatusHandler(handler);
        return handler.getActivationStatus(optionCode);
    }

    public String getCorrespondingFragmentTag(ActivationStatus activationStatus, boolean isResiliation, boolean hasStatusRequest) {
        // The default tag is kept for any ACTIVATED or AVAILABLE case where isResiliation is true.
        // Worked cases: ACTIVATED with isResiliation false and hasStatusRequest true gives
        // "ActivatedOptionFragment". With both false it gives
        // "ActivatedNotEditableOptionFragment". With isResiliation true it stays
        // "AvailableActivableOptionFragment".
        String fragmentTag = "AvailableActivableOptionFragment";
        switch(activationStatus) {
            case ACTIVATED_LESS_THAN_30_DAYS:
            case ACTIVATED:
                if (!isResiliation && hasStatusRequest) {
                    fragmentTag = "ActivatedOptionFragment";
                } else if (!isResiliation && !hasStatusRequest) {
                    fragmentTag = "ActivatedNotEditableOptionFragment";
                }
                // Otherwise possible to resiliate
                break;
            case AVAILABLE:
                if (!isResiliation) {
                    fragmentTag = "AvailableOptionFragment";
                }
                // Otherwise possible to resiliate
                break;
            case BLOCKED:
                fragmentTag = "BlockedOptionFragment";
                break;
            case ACTIVATION_PENDING:
                fragmentTag = "ActivationPendingOptionFragment";
                break;
            case ANNULATION_PENDING:
                fragmentTag = "AnnulationPendingOptionFragment";
                break;
            case DOWNGRADABLE:
            case UPGRADABLE:
                fragmentTag = "AvailableActivableOptionFragment";
                break;
            // Only PENDING_REQUEST reaches this branch, because every other status has its own
            // case. A null status throws before any case is chosen, since switching on a null enum
            // fails.
            default:
                fragmentTag = "PendingRequestOptionFragment";
                break;
        }
        return fragmentTag;
    }

    /**
     * Checks for upgradable option if there's one available
     *
     * @param optionFamily option group to look in
     * @param position     order of the current option
     * @return the first upgradable option of the group, or null
     */
    public OptionDetailModel getOptionToUpgrade(String optionFamily, int position) {
        // Get options of the same family
        List<OptionDetailModel> optionsOfTheSameFamily = new ArrayList<>();
        // The method returns null in three cases: the list is null, no option belongs to the
        // family, or no upgradable option has an order above position.
        if (this.optionCategoryViewModels!= null) {
            for (OptionCategoryModel category : this.optionCategoryViewModels) {
                for (OptionDetailModel optionDetail : category.getDetailList()) {
                    // Details with a null option group are skipped, as in isUpgradable.
                    if (optionDetail.getOptionGroup() != null &&
                            optionDetail.getOptionGroup().equals(optionFamily) &&
                            OptionActivationStatusManager.ActivationStatus.UPGRADABLE.equalsStatus(optionDetail.getActivationStatus()) &&
                            optionDetail.getOrder() > position) {
                        optionsOfTheSameFamily.add(optionDetail);
                    }
                }
            }
        }
        // Get the first upgradable option with an order above the current one, after sorting
        Collections.sort(optionsOfTheSameFamily);
        if (!optionsOfTheSameFamily.isEmpty()) {
            OptionDetailModel optionToUpgrade = optionsOfTheSameFamily.get(0);
            return optionToUpgrade;
        }
        return null;
    }

    /**
     * Return true if there's any option upgrade available
     *
     * @param optionFamily option group to look in
     */
    public boolean isUpgradable(String optionFamily) {
        // The loop does not stop at the first hit. The result is true if any option in the family
        // carries UPGRADABLE, and false when the list is null or nothing matches.
        boolean isUpgradable = false;
        if (optionCategoryViewModels != null) {
            // Get options of the same family
            for (OptionCategoryModel category : optionCategoryViewModels) {
                for (OptionDetailModel optionDetail : category.getDetailList()) {
                    if (optionDetail.getOptionGroup() != null &&
                            optionDetail.getOptionGroup().equals(optionFamily) &&
                            ActivationStatus.UPGRADABLE.equalsStatus(optionDetail.getActivationStatus())) {
                        isUpgradable = true;
                    }
                }
            }
        }
        return isUpgradable;
    }

    public void setOptionCategoryList(List<OptionCategoryModel> optionCategoryViewModels) {
        this.optionCategoryViewModels = optionCategoryViewModels;
    }

}
