/*
 * Groups options under a fixed title and description, with a category name that can be set after
 * construction. The list starts empty and grows through addOption. setOptions stores the caller's
 * list itself, so later addOption calls append to that same list.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

import java.util.ArrayList;
import java.util.List;

public class OptionsGroupedViewModel {
    private final String groupTitle;
    private final String groupDescription;
    private List<OptionDetailViewModel> options;
    private String categoryName;

    public OptionsGroupedViewModel(String groupTitle, String groupDescription) {
        this.groupTitle = groupTitle;
        this.groupDescription = groupDescription;
        this.options = new ArrayList<>();
    }

    /**
     * Recreates the list when setOptions stored null, so adding still works. Options are appended
     * in call order, with no check for duplicates or null.
     */
    public void addOption(OptionDetailViewModel option) {
        if (this.options == null) {
            this.options = new ArrayList<>();
        }
        this.options.add(option);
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

    public List<OptionDetailViewModel> getOptions() {
        return options;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setOptions(List<OptionDetailViewModel> options) {
        this.options = options;
    }
}
