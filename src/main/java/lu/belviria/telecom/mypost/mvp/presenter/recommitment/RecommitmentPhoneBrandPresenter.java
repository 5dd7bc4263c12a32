/*
 * Binds the phone brand view to the base Presenter, which receives the error-message service, and
 * keeps a RecommitmentDataService reference; the class declares nothing beyond its constructor and
 * that field.
 */
package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import lu.belviria.telecom.mypost.mvp.presenter.Presenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentPhoneBrandView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

public class RecommitmentPhoneBrandPresenter extends Presenter<RecommitmentPhoneBrandView>
{
    private RecommitmentDataService recommitmentDataService;

    public RecommitmentPhoneBrandPresenter(RecommitmentDataService recommitmentDataService, ErrorMessageDataService dataService)
    {
        super(dataService);
        this.recommitmentDataService = recommitmentDataService;
    }
}
