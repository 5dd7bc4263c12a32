/*
 * Groups option details under one category with a description label and a type string. The list is
 * kept as the reference passed in, not copied. type is not checked against OptionType, whose
 * constants print the same text as their names.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

import java.util.List;

public class OptionCategoryViewModel {
    private String descriptionLabel;
    private List<OptionDetailViewModel> detailList;
    private String type;

    /**
     * toString returns the key, which equals the constant name for every value, so name() and
     * toString() agree.
     */
    public enum OptionType { SETTINGS("SETTINGS"), OTHER("OTHER"),
        DATA("DATA"), VOICE_SMS("VOICE_SMS"), ADVANTAGE("ADVANTAGE");
        private final String key;
        OptionType(String key) {
            this.key = key;
        }
        @Override
        public String toString() {
            return key;
        }
    }

    public OptionCategoryViewModel(List<OptionDetailViewModel> detailList, String descriptionLabel, String type){
        this.detailList = detailList;
        this.descriptionLabel = descriptionLabel;
        this.type = type;
    }

    public String getDescriptionLabel() {
        return descriptionLabel;
    }

    public List<OptionDetailViewModel> getDetailList() {
        return detailList;
    }

    public String getType() {
        return type;
    }
}
