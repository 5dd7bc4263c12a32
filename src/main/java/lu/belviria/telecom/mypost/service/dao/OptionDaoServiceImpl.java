/*
 * Stores option categories and their details, option groups and their details, payments and seen
 * requests in the greenDAO database, and reads option details back. Each database method hands
 * DatabaseUtil two steps: a run step that works on the supplied DaoSession, and a finish step that
 * passes the result to the callback when one is given. The option, group and payment saves first
 * delete the rows they replace, then insert new rows built from the network responses and return
 * the new entities. Payment PDFs go through FileUtil instead, under a name built from the payment
 * id.
 */
package lu.belviria.telecom.mypost.service.dao;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.OptionsGroupNetworkResponse;
import lu.belviria.telecom.mypost.model.database.DaoSession;
import lu.belviria.telecom.mypost.model.database.OptionCategory;
import lu.belviria.telecom.mypost.model.database.OptionCategoryDao;
import lu.belviria.telecom.mypost.model.database.OptionDetail;
import lu.belviria.telecom.mypost.model.database.OptionDetailDao;
import lu.belviria.telecom.mypost.model.database.OptionGroupDetail;
import lu.belviria.telecom.mypost.model.database.OptionsGroup;
import lu.belviria.telecom.mypost.model.database.OptionsGroupDao;
import lu.belviria.telecom.mypost.model.database.Payment;
import lu.belviria.telecom.mypost.model.database.RequestSeen;
import lu.belviria.telecom.mypost.model.network.response.OptionsGroupDetailNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.PaymentNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.option.OptionCategoryNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.option.OptionDetailNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.option.OptionWrapperNetworkResponse;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.dao.util.DatabaseUtil;
import lu.belviria.telecom.mypost.service.factory.OptionFactory;
import lu.belviria.telecom.mypost.service.factory.PaymentFactory;
import lu.belviria.telecom.mypost.util.FileUtil;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.DaoException;
import kotlin.Unit;

public class OptionDaoServiceImpl implements OptionDaoService {

    private static final String TAG = "OptionDaoService";

    /**
     * Looks up one option detail by its id. No match, or any query error, gives the callback null,
     * because the exception thrown on an empty result is caught and dropped with all the others.
     */
    @Override
    public void getOptionDetails(long optionDetailId, AsyncServiceCallBack<OptionDetail> callBack) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<OptionDetail>() {
            @Override
            public OptionDetail run(DaoSession daoSession) {
                OptionDetail result = null;
                try {
                    QueryBuilder<OptionDetail> queryBuilder = daoSession.getOptionDetailDao().queryBuilder();
                    queryBuilder.where(OptionDetailDao.Properties.Id.eq(optionDetailId));
                    queryBuilder.limit(1);
                    Object unique = queryBuilder.build().unique();
                    if (unique == null) {
                        throw new DaoException("No entity found for query");
                    }
                    result = (OptionDetail) unique;
                } catch (Exception e) {
                    //No Log
                }

                return result;
            }

            @Override
            public void finish(OptionDetail result) {
                if (callBack != null) {
                    callBack.asyncResult(result);
                }
            }
        });
    }

    /**
     * Same lookup as the id overload, but it matches on the code column; null again stands for no
     * match or a failure.
     */
    @Override
    public void getOptionDetails(String optionDetailCode, AsyncServiceCallBack<OptionDetail> callBack) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<OptionDetail>() {
            @Override
            public OptionDetail run(DaoSession daoSession) {
                OptionDetail result = null;
                try {
                    QueryBuilder<OptionDetail> queryBuilder = daoSession.getOptionDetailDao().queryBuilder();
                    queryBuilder.where(OptionDetailDao.Properties.Code.eq(optionDetailCode));
                    // limit(1) keeps unique() from throwing when several rows share a code, so the
                    // first row found is used.
                    queryBuilder.limit(1);
                    Object unique = queryBuilder.build().unique();
                    if (unique == null) {
                        throw new DaoException("No entity found for query");
                    }
                    result = (OptionDetail) unique;
                } catch (Exception e) {
                    //No Log
                }

                return result;
            }

            @Override
            public void finish(OptionDetail result) {
                if (callBack != null) {
                    callBack.asyncResult(result);
                }
            }
        });
    }

    /**
     * Links each network detail to the category through the category's id and stores it with the
     * category's msisdn. A null list only logs and stores nothing, while an empty list does
     * nothing at all.
     */
    private void attachOptionDetail(DaoSession daoSession, OptionCategory optionCategory, List<OptionDetailNetworkResponse> optionDetailNetworkResponseList) {
        if (optionDetailNetworkResponseList == null) {
            Log.i(TAG, "No option detail provided");
            return;
        }

        for (OptionDetailNetworkResponse optionDetailNetworkResponse : optionDetailNetworkResponseList) {
            OptionDetail optionDetail = new OptionDetail();
            // The category must already be inserted, since its id is the foreign key each detail
            // carries.
            optionDetail.setOptionCategoryInternalId(optionCategory.getId());

            OptionFactory.fillToDBSync(optionDetail, optionDetailNetworkResponse, optionCategory.getMsisdn());
            daoSession.getOptionDetailDao().insertOrReplace(optionDetail);
        }
    }

    /**
     * msisdn and accountId are set before the factory fills in the rest from the response; then
     * the category is inserted or replaced.
     */
    private OptionCategory saveDataForOption(DaoSession daoSession, String msisdn, String accountId, OptionCategoryNetworkResponse optionCategoryNetworkResponse) {
        OptionCategory optionCategory = new OptionCategory();

        optionCategory.setMsisdn(msisdn);
        optionCategory.setAccountId(accountId);

        OptionFactory.fillToDBSync(optionCategory, optionCategoryNetworkResponse);
        daoSession.getOptionCategoryDao().insertOrReplace(optionCategory);

        // insertOrReplace writes the generated key back into the entity. Details are attached only
        // when that key is present, since otherwise they would have nothing to point to.
        if (optionCategory.getId() != null) {
            attachOptionDetail(daoSession, optionCategory, optionCategoryNetworkResponse.getItems());
        }

        return optionCategory;
    }

    /**
     * PaymentFactory copies the response and the msisdn into a fresh Payment, which is then
     * inserted or replaces the row with the same key.
     */
    private Payment saveDataForPayment(DaoSession daoSession, String msisdn, PaymentNetworkResponse paymentNetworkResponse) {
        Payment payment = new Payment();

        PaymentFactory.fillToDBSync(msisdn, payment, paymentNetworkResponse);
        daoSession.getPaymentDao().insertOrReplace(payment);

        return payment;
    }


    /**
     * Builds a RequestSeen that holds only the request id; insertOrReplace replaces a stored row
     * only when the entity's key matches one.
     */
    private RequestSeen saveDataForRequest(DaoSession daoSession, String requestId) {
        RequestSeen requestSeen = new RequestSeen();
        requestSeen.setRequestId(requestId);
        daoSession.getRequestSeenDao().insertOrReplace(requestSeen);
        return requestSeen;
    }

    /**
     * Builds the same payment_<id>.pdf name as savePaymentPdf: for paymentId 42 both use
     * payment_42.pdf, so the two names must change together.
     */
    @Override
    public File getFileInPdfCache(String paymentId) {
        return FileUtil.getFileInPdfCache(MyPostApplication.getInstance(), "payment_" + paymentId + ".pdf");
    }

    @Override
    public void saveOptionsGroupsResponse(String msisdn, OptionsGroupNetworkResponse optionsGroupNetworkResponse, AsyncServiceCallBack<OptionsGroup> callBack) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<OptionsGroup>() {

            @Override
            public OptionsGroup run(DaoSession daoSession) {

                // Every group stored for this msisdn is removed first, with its details deleted
                // before the group itself, so the msisdn ends up with only the group built below.
                QueryBuilder<OptionsGroup> queryBuilder = daoSession.getOptionsGroupDao().queryBuilder();
                queryBuilder.where(OptionsGroupDao.Properties.Msisdn.eq(msisdn));
                List<OptionsGroup> optionGroupList = queryBuilder.build().list();
                for (OptionsGroup optionsGroup : optionGroupList) {
                    for (OptionGroupDetail optionsGroupDetail : optionsGroup.getOptionGroupDetails()) {
                        optionsGroupDetail.delete();
                    }
                    optionsGroup.delete();
                }

                OptionsGroup optionsGroup = new OptionsGroup();
                optionsGroup.setMsisdn(msisdn);
                // Inserting the group first gives it the generated id that each group detail
                // copies as its foreign key.
                daoSession.getOptionsGroupDao().insertOrReplace(optionsGroup);

                // Each network group becomes one OptionGroupDetail that copies its code, title and
                // description.
                for (OptionsGroupDetailNetworkResponse optionsGroupDetailNetworkResponse : optionsGroupNetworkResponse.getGroups()) {
                    OptionGroupDetail optionGroupDetail = new OptionGroupDetail();
                    optionGroupDetail.setOptionsGroupInternalId(optionsGroup.getId());
                    optionGroupDetail.setCode(optionsGroupDetailNetworkResponse.getCode());
                    optionGroupDetail.setTitle(optionsGroupDetailNetworkResponse.getTitle());
                    optionGroupDetail.setDescription(optionsGroupDetailNetworkResponse.getDescription());
                    daoSession.getOptionGroupDetailDao().insertOrReplace(optionGroupDetail);
                }
                return optionsGroup;
            }

            @Override
            public void finish(OptionsGroup result) {
                if (callBack != null) {
                    callBack.asyncResult(result);
                }
            }
        });
    }

    @Override
    public void saveOptionsResponse(String msisdn, String accountId, OptionWrapperNetworkResponse optionWrapperNetworkResponse, AsyncServiceCallBack<List<OptionCategory>> callBack) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<OptionCategory>>() {
            @Override
            public List<OptionCategory> run(DaoSession daoSession) {
                // Existing categories for this msisdn, and their details, are deleted before the
                // new ones are saved, so the response replaces them rather than adding to them.
                QueryBuilder<OptionCategory> queryBuilder = daoSession.getOptionCategoryDao().queryBuilder();
                queryBuilder.where(OptionCategoryDao.Properties.Msisdn.eq(msisdn));
                List<OptionCategory> optionCategoryList = queryBuilder.build().list();
                for (OptionCategory optionCategory : optionCategoryList) {
                    for (OptionDetail optionDetail : optionCategory.getOptionDetailList()) {
                        optionDetail.delete();
                    }
                    optionCategory.delete();
                }

                List<OptionCategory> result = new ArrayList<>();

                // A response without options still leaves the msisdn's old categories deleted, and
                // the callback gets an empty list.
                if (optionWrapperNetworkResponse.getOptions() == null) return result;

                for (OptionCategoryNetworkResponse optionCategoryNetworkResponse : optionWrapperNetworkResponse.getOptions()) {
                    OptionCategory dataOption = saveDataForOption(daoSession, msisdn, accountId, optionCategoryNetworkResponse);
                    // Clears any cached detail list so that the next getOptionDetailList call
                    // queries the details stored by saveDataForOption.
                    dataOption.resetOptionDetailList();
                    result.add(dataOption);
                }

                return result;
            }

            @Override
            public void finish(List<OptionCategory> result) {
                if (callBack != null) {
                    callBack.asyncResult(result);
                }
            }
        });

    }

    /**
     * Writes the bytes through FileUtil under payment_<id>.pdf and forwards the resulting file to
     * the callback. The lambda returns Unit.INSTANCE because FileUtil takes a Kotlin function that
     * returns Unit.
     */
    @Override
    public void savePaymentPdf(byte[] bytes, String paymentId, AsyncServiceCallBack<File> callBack) {
        FileUtil.saveFileInPdfCache(MyPostApplication.getInstance(), bytes, "payment_" + paymentId + ".pdf", file -> {
            callBack.asyncResult(file);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void savePaymentsResponse(String msisdn, String accountId, List<PaymentNetworkResponse> paymentNetworkResponses, AsyncServiceCallBack<List<Payment>> callBack) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<Payment>>() {
            @Override
            public List<Payment> run(DaoSession daoSession) {
                // The query has no where clause, so every stored payment is deleted before the new
                // list is saved, whatever msisdn or account it belongs to.
                List<Payment> paymentList = daoSession.getPaymentDao().queryBuilder()
                        .build()
                        .list();
                for (Payment payment : paymentList) {
                    payment.delete();
                }
                List<Payment> result = new ArrayList<>();
                // A null response list still leaves the payment table empty and passes an empty
                // list on.
                if (paymentNetworkResponses == null) return result;
                for (PaymentNetworkResponse paymentNetworkResponse : paymentNetworkResponses) {
                    Payment payment = saveDataForPayment(daoSession, msisdn, paymentNetworkResponse);
                    result.add(payment);
                }

                return result;
            }

            @Override
            public void finish(List<Payment> result) {
                if (callBack != null) {
                    callBack.asyncResult(result);
                }
            }
        });
    }

    /**
     * Stores one seen marker for the request id and returns it wrapped in a single-element list.
     */
    @Override
    public void saveRequestSeen(String requestId, AsyncServiceCallBack<List<RequestSeen>> callBack) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<RequestSeen>>() {
            @Override
            public List<RequestSeen> run(DaoSession daoSession) {
                List<RequestSeen> result = new ArrayList<>();
                result.add(saveDataForRequest(daoSession, requestId));
                return result;
            }

            @Override
            public void finish(List<RequestSeen> result) {
                if (callBack != null) {
                    callBack.asyncResult(result);
                }
            }
        });
    }
}
