/*
 * Holds what one package's consumption screen shows: package id, label and images, a blocked flag,
 * remaining credit and out-of-bundle amounts with their units, and a list of balance types. Each
 * balance type groups detail entries under a label. addToBalanceTypeList merges a detail into the
 * entry with the same label, or appends a new entry. copyWithoutList gives a copy with the same
 * scalar values and its own empty list, so it can be filled again without touching this instance.
 * resetBalanceTypeList empties the current list in place.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConsumptionViewModel {
    /**
     * Stored as the list passed in, not a copy, so changes made through addToBalanceTypeList or
     * resetBalanceTypeList are seen by anyone holding that list, including callers of
     * getBalanceTypeList.
     */
    private List<ConsumptionBalanceTypeViewModel> balanceTypeList;
    private Double creditRemaining;
    private String creditRemainingUnit;
    private String blockedImage;
    private Double outOfBundle;
    private String outOfBundleUnitLabel;
    private String packageId;
    private String packageImage;
    private String sizeImage;
    private String packageLabel;
    private boolean isBLockedPackage;
    private String sizeLabel;

    public ConsumptionViewModel(List<ConsumptionBalanceTypeViewModel> balanceTypeList, String blockedImage, String packageId,
                                String packageImage, String sizeImage, String packageLabel, boolean isBLockedPackage,
                                Double creditRemaining, Double outOfBundle, String outOfBundleUnitLabel, String sizeLabel,
                                String creditRemainingUnit){
        this.balanceTypeList = balanceTypeList;
        this.blockedImage = blockedImage;
        this.packageId = packageId;
        this.packageImage = packageImage;
        this.sizeImage = sizeImage;
        this.packageLabel = packageLabel;
        this.isBLockedPackage = isBLockedPackage;
        this.sizeLabel = sizeLabel;
        this.creditRemaining = creditRemaining;
        this.outOfBundle = outOfBundle;
        this.outOfBundleUnitLabel = outOfBundleUnitLabel;
        this.creditRemainingUnit = creditRemainingUnit;
    }

    public List<ConsumptionBalanceTypeViewModel> getBalanceTypeList() {
        return balanceTypeList;
    }

    public String getBlockedImage() {
        return blockedImage;
    }

    public Double getCreditRemaining() {
        return creditRemaining;
    }

    public String getCreditRemainingUnit() {
        return creditRemainingUnit;
    }

    public Double getOutOfBundle() {
        return outOfBundle;
    }

    public String getOutOfBundleUnitLabel() {
        return outOfBundleUnitLabel;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageImage() {
        return packageImage;
    }

    public String getPackageLabel() {
        return packageLabel;
    }

    public String getSizeImage() {
        return sizeImage;
    }

    public String getSizeLabel() {
        return sizeLabel;
    }

    public boolean isBLockedPackage() {
        return isBLockedPackage;
    }

    /**
     * The list must be non-null and support add. The search stops at the first entry whose label
     * equals the given one, using a case-sensitive match; an entry with a null label throws. For
     * example, with entries ["Data"], adding under "Data" extends that entry, while adding under
     * "Voice" appends a second entry. Labels therefore stay unique as long as the list only grows
     * through this method.
     */
    public void addToBalanceTypeList(String label, ConsumptionBalanceDetailViewModel detailViewModel){
        boolean isLabelMatch = false;
        for(ConsumptionBalanceTypeViewModel balanceType : balanceTypeList) {
            if(balanceType.getLabel().equals(label)){
                isLabelMatch = true;
                balanceType.addDetailViewModel(detailViewModel);
                break;
            }
        }
        if(!isLabelMatch){
            balanceTypeList.add(new ConsumptionBalanceTypeViewModel(label, detailViewModel));
        }
    }
    /**
     * A new ArrayList is used, so later add or clear calls on the copy leave this instance's list
     * unchanged.
     */
    public ConsumptionViewModel copyWithoutList(){
        return new ConsumptionViewModel(new ArrayList<>(), blockedImage, packageId,
                packageImage, sizeImage, packageLabel, isBLockedPackage,
                creditRemaining, outOfBundle, outOfBundleUnitLabel, sizeLabel, creditRemainingUnit);
    }
    /**
     * Clears the shared list itself, so the list given to the constructor is emptied too.
     */
    public void resetBalanceTypeList(){
        balanceTypeList.clear();
    }
}
