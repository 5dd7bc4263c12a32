/*
 * Turns one option-category network response into a model that holds a description, a category
 * string and a list of OptionDetailModel entries. The static createFrom forwards to the shared
 * Companion instance. Companion.createFrom converts each item through
 * OptionDetailModel.Companion.createFrom and blanks out null text. OptionType supplies category
 * keys, while the model keeps its type as a plain String.
 */
package lu.belviria.telecom.mypost.model.dataModel.option;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.network.response.option.OptionCategoryNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.option.OptionDetailNetworkResponse;

public final class OptionCategoryModel {

    /**
     * Each constant's key equals its own name, so toString and name() give the same text; for
     * example, DATA prints DATA.
     */
    public enum OptionType {
        SETTINGS("SETTINGS"),
        OTHER("OTHER"),
        DATA("DATA"),
        VOICE_SMS("VOICE_SMS"),
        ADVANTAGE("ADVANTAGE");

        private final String key;

        OptionType(String key) {
            this.key = key;
        }

        @NonNull
        @Override
        public String toString() {
            return key;
        }
    }

    /**
     * Field containing details about the options
     */
    private final List<OptionDetailModel> detailList;

    private final String descriptionLabel;

    private final String type;

    public OptionCategoryModel(List<OptionDetailModel> detailList, String descriptionLabel, String type) {
        this.detailList = detailList;
        this.descriptionLabel = descriptionLabel;
        this.type = type;
    }

    public String getDescriptionLabel() {
        return descriptionLabel;
    }

    public List<OptionDetailModel> getDetailList() {
        return detailList;
    }

    public String getType() {
        return type;
    }

    /**
     * Companion here resolves to the static field declared at the end of the class, so this runs
     * the instance method on that single shared object.
     */
    public static OptionCategoryModel createFrom(@NonNull OptionCategoryNetworkResponse dto) {
        return Companion.createFrom(dto);
    }

    public static final class Companion {
        private Companion() {
            // private constructor
        }

        public OptionCategoryModel createFrom(@NonNull OptionCategoryNetworkResponse dto) {
            List<OptionDetailModel> detailList = new ArrayList<>();

            // Items keep the response order, and every option built this way starts with an empty
            // balance list.
            for (OptionDetailNetworkResponse optionDetailNetworkResponse : dto.getItems()) {
                OptionDetailModel optionDetail = OptionDetailModel.Companion.createFrom(optionDetailNetworkResponse);
                detailList.add(optionDetail);
            }
            // A null description or category becomes an empty string, so getDescriptionLabel and
            // getType never return null for models built here.
            String description = dto.getDescription();
            if (description == null) {description = "";}
            String category = dto.getCategory();
            if (category == null) {category = "";}

            return new OptionCategoryModel(detailList, description, category);
        }
    }

    @SuppressWarnings("unused")
    public static final OptionCategoryModel.Companion Companion = new OptionCategoryModel.Companion();

}
