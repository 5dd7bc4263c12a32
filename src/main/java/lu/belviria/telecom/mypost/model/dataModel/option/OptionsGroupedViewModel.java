/*
 * Collects options under one group title and description for display, with a category name that is
 * null until set afterwards. The options list starts empty and grows through addOption, and
 * setOptions can replace it wholesale. getOptions returns the list itself, so changes made through
 * it show up in the group.
 */
package lu.belviria.telecom.mypost.model.dataModel.option;

import java.util.ArrayList;
import java.util.List;

public class OptionsGroupedViewModel{

    private final String groupTitle;
    private final String groupDescription;
    private List<OptionDetailModel> options;
    private String categoryName;

    public OptionsGroupedViewModel(String groupTitle, String groupDescription) {
        this.groupTitle = groupTitle;
        this.groupDescription = groupDescription;
        options = new ArrayList<>();
    }

    /**
     * Recreates the list when setOptions has stored null, so adding always has a list to add to.
     */
    public void addOption(OptionDetailModel option){
        if(options == null){
            options = new ArrayList<>();
        }
        options.add(option);
    }


    public String getCategoryName() {
        return categoryName;
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public List<OptionDetailModel> getOptions() {
        return options;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setOptions(List<OptionDetailModel> options) {
        this.options = options;
    }
}
