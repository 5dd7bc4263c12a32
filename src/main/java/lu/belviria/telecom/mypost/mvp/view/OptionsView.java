/*
 * Options screen contract: loading display and the option categories with their option group
 * models.
 */
package lu.belviria.telecom.mypost.mvp.view;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.OptionGroupModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionCategoryModel;
import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface OptionsView extends BaseView {
    void showLoading();
    void hideLoading();

    /**
     * Categories come as one list and group models as a second, separate list.
     */
    void displayOptions(List<OptionCategoryModel> data, List<OptionGroupModel> additionalInfo);
}
