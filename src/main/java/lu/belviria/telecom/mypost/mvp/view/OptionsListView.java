/*
 * Options list screen contract: categories and grouped subcategories, a float-driven loading
 * display and a no-connection error.
 */
package lu.belviria.telecom.mypost.mvp.view;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.OptionGroupViewModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionCategoryModel;

public interface OptionsListView extends LoadingView {

    void displayOptions(List<OptionCategoryModel> categories, List<OptionGroupViewModel> subCategories);
    void hideLoadingInProgress();
    /**
     * The float parameter is named opacity here.
     */
    void showLoadingInProgress(float opacity);

    void displayNoConnexionError();
}
