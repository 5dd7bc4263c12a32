/*
 * Stores a recommitment eligibility response in the local database. The work goes to
 * DatabaseUtil.getInstanceAsynchronous as a handle with two steps. The run step gets a DaoSession,
 * finds the one stored row or inserts a placeholder, lets RecommitmentEligibilityFactory copy the
 * response into that row, and returns it. The finish step takes a result row and forwards it to
 * the caller's callback.
 */
package lu.belviria.telecom.mypost.service.dao;

import java.util.List;

import lu.belviria.telecom.mypost.model.database.DaoSession;
import lu.belviria.telecom.mypost.model.database.RecommitmentEligibility;
import lu.belviria.telecom.mypost.model.database.RecommitmentEligibilityDao;
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentEligibilityWrapperNetworkResponse;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.dao.util.DatabaseUtil;
import lu.belviria.telecom.mypost.service.factory.RecommitmentEligibilityFactory;

import org.greenrobot.greendao.query.QueryBuilder;

public class RecommitmentEligibilityDaoServiceImpl implements RecommitmentEligibilityDaoService {

    @Override
    public void saveEligibility(final RecommitmentEligibilityWrapperNetworkResponse recommitmentEligibilityWrapperNetworkResponse, final AbstractService.AsyncServiceCallBack<RecommitmentEligibility> callback) {
        DatabaseUtil.DatabaseAsynchronous<RecommitmentEligibility> handle = new DatabaseUtil.DatabaseAsynchronous<RecommitmentEligibility>() {
            @Override
            public RecommitmentEligibility run(DaoSession session) {
                // The stored row is looked up whatever the response's eligible flag. Only the first
                // match is reused, and any further matches are left as they are.
                RecommitmentEligibility recommitmentEligibility = null;
                boolean isEligible = recommitmentEligibilityWrapperNetworkResponse.isEligible();

                QueryBuilder<RecommitmentEligibility> productQuery = session.getRecommitmentEligibilityDao().queryBuilder();

                // With a limit of one, list() gives either an empty list or exactly one element,
                // so get(0) below is the only row that can be reused.
                productQuery.limit(1);

                List<RecommitmentEligibility> recommitmentEligibilityList = productQuery.list();
                if (!recommitmentEligibilityList.isEmpty()) {
                    recommitmentEligibility = recommitmentEligibilityList.get(0);
                }
                // When no row is stored, a placeholder row (not eligible, empty reason) is
                // inserted first, so the factory fills a row that is already stored.
                if (recommitmentEligibility == null) {
                    recommitmentEligibility = new RecommitmentEligibility();
                    recommitmentEligibility.setEligible(false);
                    recommitmentEligibility.setReason("");
                    session.getRecommitmentEligibilityDao().insertOrReplace(recommitmentEligibility);
                }
                // The factory gets the same object that is returned next, so the caller receives
                // this instance whether it was loaded or newly inserted.
                RecommitmentEligibilityFactory.fillToDBSync(recommitmentEligibility, recommitmentEligibilityWrapperNetworkResponse);
                return recommitmentEligibility;
            }

            @Override
            public void finish(RecommitmentEligibility result) {
                // The callback is optional. When it is null, the saved row is simply not reported.
                if (callback != null) {
                    callback.asyncResult(result);
                }
            }
        };
        // Only the handle is passed here. Running run and finish is left to DatabaseUtil.
        DatabaseUtil.getInstanceAsynchronous(handle);
    }
}
