/*
 * Profile management screen contract: a refresh that reports completion, role updates, setup from
 * consumption, option categories and recommitment eligibility, banners, loading and option
 * activation.
 */
package lu.belviria.telecom.mypost.mvp.view;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.dataModel.consumption.ConsumptionModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionCategoryModel;
import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentEligibilityModel;
import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ProfileManagementView extends BaseView {

    /**
     * onComplete is a Kotlin Function0 returning Unit, so a Java caller supplies a lambda that
     * returns Unit.INSTANCE.
     */
    void refreshData(Function0<Unit> onComplete);

    void updateRole(AccountModel.Roles role);

    /**
     * Consumption, option categories and eligibility arrive in one call, so the screen is set up
     * from all three at once.
     */
    void setupView(ConsumptionModel consumption, List<OptionCategoryModel> categories,
                   RecommitmentEligibilityModel eligibility);

    /**
     * Takes only the eligibility, so the recommitment cell can be updated without a full setup.
     */
    void updateRecommitmentCell(RecommitmentEligibilityModel eligibility);

    /**
     * The message is passed as an int.
     */
    void showBanner(int message);

    void showLoading();
    void hideLoading();

    void requestOptionActivation(OptionDetailModel option);
}
