/*
 * Caches consumption data per msisdn in the greenDAO database and reads it back. Each public
 * method wraps its work in an anonymous DatabaseUtil.DatabaseAsynchronous: run builds the result
 * from the DaoSession, and finish passes that result to the callback when one was supplied. Saving
 * a response upserts the Consumption row keyed by msisdn and then rebuilds its whole child tree.
 * Existing balance types, details and images are deleted first. New rows are then inserted
 * top-down, so each child can store its parent's key.
 */
package lu.belviria.telecom.mypost.service.dao;

import java.util.List;

import lu.belviria.telecom.mypost.model.database.BalanceDetail;
import lu.belviria.telecom.mypost.model.database.BalanceType;
import lu.belviria.telecom.mypost.model.database.Consumption;
import lu.belviria.telecom.mypost.model.database.ConsumptionDao;
import lu.belviria.telecom.mypost.model.database.DaoSession;
import lu.belviria.telecom.mypost.model.database.Image;
import lu.belviria.telecom.mypost.model.network.response.ConsumptionBalanceDetailNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.ConsumptionBalanceNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.ConsumptionWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.ImageDetailNetworkResponse;
import lu.belviria.telecom.mypost.service.dao.util.DatabaseUtil;
import lu.belviria.telecom.mypost.service.factory.ConsumptionFactory;

import org.greenrobot.greendao.query.QueryBuilder;

public class ConsumptionDaoServiceImpl implements ConsumptionDaoService {

    public ConsumptionDaoServiceImpl() {
        //empty constructor
    }

    /**
     * Inserts one BalanceDetail per response item under balanceType, then its two image lists.
     * balanceType must already be inserted, because its id becomes the details' link. items is
     * iterated directly, so it must not be null.
     */
    private void attachBalanceDetails(DaoSession daoSession, BalanceType balanceType, List<ConsumptionBalanceDetailNetworkResponse> items) {
        BalanceDetail detail;
        for (ConsumptionBalanceDetailNetworkResponse itemResponse: items){
            detail = new BalanceDetail();
            detail.setBalanceTypeInternalId(balanceType.getId());
            // The owning msisdn is read through the balance type's Consumption, so that relation
            // must resolve at this point.
            ConsumptionFactory.fillToDBSync(detail, itemResponse, balanceType.getConsumption().getMsisdn());
            daoSession.getBalanceDetailDao().insertOrReplace(detail);
            // Images are attached after the detail insert, when detail.getId() holds its key. Each
            // list is tagged with the matching class type from the detail, alongside the same
            // parent id.
            attachBalanceImages(daoSession, detail.getId(), detail.getClassTypeImage1(), itemResponse.getImages1());
            attachBalanceImages(daoSession, detail.getId(), detail.getClassTypeImage2(), itemResponse.getImages2());
        }
    }

    /**
     * Each image is linked to its parent by a pair, a class type and an internal id, rather than
     * by a single foreign key.
     */
    private void attachBalanceImages(DaoSession daoSession, long balanceDetailId, String classType, List<ImageDetailNetworkResponse> imagesResponse) {
        Image imageItem;
        for (ImageDetailNetworkResponse imageResponse: imagesResponse){
            imageItem = new Image();
            imageItem.setParrentObjectInternalClassType(classType);
            imageItem.setParrentObjectInternalId(balanceDetailId);
            ConsumptionFactory.fillToDBSync(imageItem, imageResponse);
            daoSession.getImageDao().insertOrReplace(imageItem);
        }
    }

    /**
     * Replaces the balance tree of consumption. Every stored balance type is deleted together with
     * its details and their images, deepest rows first, and then the new balances are inserted. A
     * null balances list therefore leaves the consumption with no balances instead of keeping the
     * old ones.
     */
    private void attachBalanceType(DaoSession daoSession, Consumption consumption, List<ConsumptionBalanceNetworkResponse> balances) {
        //Not so efficient but do a clean...
        for (BalanceType balanceType: consumption.getBalanceTypeList()){
            for (BalanceDetail detail: balanceType.getBalanceList()){
                for (Image image: detail.getImage1List()){
                    image.delete();
                }
                for (Image image: detail.getImage2List()){
                    image.delete();
                }
                detail.delete();
            }
            balanceType.delete();
        }
        if (balances != null) {
            BalanceType balanceType;
            for (ConsumptionBalanceNetworkResponse itemResponse : balances) {
                balanceType = new BalanceType();
                // Balance types point to their consumption by msisdn, not by a generated id.
                balanceType.setConsumptionInternalId(consumption.getMsisdn());
                ConsumptionFactory.fillToDBSync(balanceType, itemResponse);
                daoSession.getBalanceTypeDao().insertOrReplace(balanceType);
                // Details are attached only after the insert, once the balance type has its id.
                attachBalanceDetails(daoSession, balanceType, itemResponse.getItems());
            }
        }
    }

    /**
     * Loads the stored Consumption for msisdn, or null if there is none; greenDAO's unique() fails
     * if several rows match.
     */
    @Override
    public void getConsumption(final String msisdn, final AsyncServiceCallBack<Consumption> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Consumption>() {
            @Override
            public Consumption run(DaoSession daoSession) {
                QueryBuilder<Consumption> query = daoSession.getConsumptionDao().queryBuilder();
                query.where(ConsumptionDao.Properties.Msisdn.eq(msisdn));

                return query.unique();
            }

            @Override
            public void finish(Consumption result) {
                // A null callback is allowed, and the result is then dropped.
                if (callback != null){
                    callback.asyncResult(result);
                }
            }
        });
    }

    /**
     * Upserts the Consumption for the response's msisdn and rebuilds its balances from the
     * response.
     */
    @Override
    public void saveConsumptionResponse(final ConsumptionWrapperNetworkResponse consumptionWrapperNetworkResponse, final AsyncServiceCallBack<Consumption> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Consumption>() {
            @Override
            public Consumption run(DaoSession daoSession) {

                String msisdn = consumptionWrapperNetworkResponse.getMsisdn();

                QueryBuilder<Consumption> query = daoSession.getConsumptionDao().queryBuilder();
                query.where(ConsumptionDao.Properties.Msisdn.eq(msisdn));
                Consumption consumption = query.unique();
                // A missing row is inserted before filling, so the entity is attached to the
                // session before its relations are used in attachBalanceType.
                if (consumption == null){
                    consumption = new Consumption();
                    consumption.setMsisdn(msisdn);
                    daoSession.getConsumptionDao().insertOrReplace(consumption);
                }

                ConsumptionFactory.fillToDBSync(consumption, consumptionWrapperNetworkResponse);
                // The fill may change msisdn, so it is checked again. When it is null, nothing
                // more is written, and an existing row keeps its old stored values. Afterwards the
                // cached balance type list is reset, so the next getBalanceTypeList reads the rows
                // just inserted and not the deleted ones.
                if (consumption.getMsisdn() != null) {
                    daoSession.getConsumptionDao().insertOrReplace(consumption);
                    //attach balance type
                    attachBalanceType(daoSession, consumption, consumptionWrapperNetworkResponse.getBalances());
                }

                //Cleaning the balance
                consumption.resetBalanceTypeList();
                return consumption;
            }

            @Override
            public void finish(Consumption result) {
                if (callback != null){
                    callback.asyncResult(result);
                }
            }
        });
    }
}
