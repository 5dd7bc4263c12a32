/*
 * Stores barrings as a three-level greenDAO tree: a Barrings row looked up by msisdn, its
 * BarringsDetail rows holding the barrings id, and each detail's BarringsDetailValues rows holding
 * the detail id. All database work runs inside DatabaseUtil.getInstanceAsynchronous. The save and
 * update paths find or create the Barrings row, delete its old tree child-first, then rebuild it
 * through the private attach helpers. Those helpers insert each parent before its children so the
 * children can carry the parent's id.
 */
package lu.belviria.telecom.mypost.service.dao;

import java.util.List;

import lu.belviria.telecom.mypost.model.database.Barrings;
import lu.belviria.telecom.mypost.model.database.BarringsDao;
import lu.belviria.telecom.mypost.model.database.BarringsDetail;
import lu.belviria.telecom.mypost.model.database.BarringsDetailDao;
import lu.belviria.telecom.mypost.model.database.BarringsDetailValues;
import lu.belviria.telecom.mypost.model.database.DaoSession;
import lu.belviria.telecom.mypost.model.network.response.BarringsDetailNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.BarringsDetailValuesNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.BarringsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.viewmodel.BarringsDetailValuesViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.BarringsDetailViewModel;
import lu.belviria.telecom.mypost.model.viewmodel.BarringsViewModel;
import lu.belviria.telecom.mypost.service.dao.util.DatabaseUtil;
import lu.belviria.telecom.mypost.service.factory.BarringsFactory;

import org.greenrobot.greendao.query.QueryBuilder;

public class BarringsDaoServiceImpl implements BarringsDaoService {
    /**
     * Builds one BarringsDetail per response entry under the given parent, plus its value rows.
     * The parent must already have an id, because each detail stores barrings.getId() as its
     * foreign key; callers check this first. A null list adds nothing. Example: two entries with
     * three values each give two detail rows and six value rows, each value pointing at its own
     * detail's id.
     */
    private void attachBarringsDetail(DaoSession daoSession, Barrings barrings, List<BarringsDetailNetworkResponse> barringsDetailNetworkResponseList) {
        if (barringsDetailNetworkResponseList != null) {
            for (BarringsDetailNetworkResponse barringResponse : barringsDetailNetworkResponseList) {
                BarringsDetail barringsDetail = new BarringsDetail();
                barringsDetail.setBarringsInternalId(barrings.getId());
                BarringsFactory.fillToDbSync(barringsDetail, barringResponse);
                // Drops any cached values list, so a later read of getBarringsDetailValuesList()
                // loads the rows inserted below instead of an earlier cached list.
                barringsDetail.resetBarringsDetailValuesList();
                // Insert first so the detail gets an id before its values are attached
                daoSession.getBarringsDetailDao().insertOrReplace(barringsDetail);
                // Values are attached only once the insert has given the detail an id; otherwise
                // they would be written with a null foreign key and never be reachable from this
                // detail.
                if (barringsDetail.getId() != null) {
                    attachValues(daoSession, barringsDetail, barringResponse.getValues());
                }
                daoSession.getBarringsDetailDao().insertOrReplace(barringsDetail);
            }
        }
    }

    /**
     * View-model counterpart of attachBarringsDetail, used by updateBarrings. It keeps the same
     * parent-before-child order and id check, but the values come from each view model's
     * getBarringsDetailValues() and go through attachValuesUpdate.
     */
    private void attachBarringsDetailViewModel(DaoSession daoSession, Barrings barrings, List<BarringsDetailViewModel> barringsDetailViewModelList) {
        if (barringsDetailViewModelList != null) {
            for (BarringsDetailViewModel barringDetail : barringsDetailViewModelList) {
                BarringsDetail barringsDetail = new BarringsDetail();
                barringsDetail.setBarringsInternalId(barrings.getId());
                BarringsFactory.fillToDbSync(barringsDetail, barringDetail);
                barringsDetail.resetBarringsDetailValuesList();
                daoSession.getBarringsDetailDao().insertOrReplace(barringsDetail);
                if (barringsDetail.getId() != null) {
                    attachValuesUpdate(daoSession, barringsDetail, barringDetail.getBarringsDetailValues());
                }
                daoSession.getBarringsDetailDao().insertOrReplace(barringsDetail);
            }
        }
    }

    /**
     * Inserts one BarringsDetailValues row per response entry, each pointing at
     * barringsDetail.getId(), which the caller has checked is set. A null list inserts nothing.
     */
    private void attachValues(DaoSession daoSession, BarringsDetail barringsDetail, List<BarringsDetailValuesNetworkResponse> barringsDetailValuesNetworkResponseList) {
        if (barringsDetailValuesNetworkResponseList != null) {
            for (BarringsDetailValuesNetworkResponse barringDetailValue : barringsDetailValuesNetworkResponseList) {
                BarringsDetailValues barringsDetailValues = new BarringsDetailValues();
                barringsDetailValues.setBarringsDetailInternalId(barringsDetail.getId());
                BarringsFactory.fillToDbSync(barringsDetailValues, barringDetailValue);
                daoSession.getBarringsDetailValuesDao().insertOrReplace(barringsDetailValues);
            }
        }
    }

    /**
     * Same as attachValues but copies from view models. It serves both the full rebuild in
     * updateBarrings and the single-detail rewrite in updateBarringsDetail.
     */
    private void attachValuesUpdate(DaoSession daoSession, BarringsDetail barringsDetail, List<BarringsDetailValuesViewModel> barringsDetailValuesViewModelList) {
        if (barringsDetailValuesViewModelList != null) {
            for (BarringsDetailValuesViewModel barringDetailValueViewModel : barringsDetailValuesViewModelList) {
                BarringsDetailValues barringsDetailValues = new BarringsDetailValues();
                barringsDetailValues.setBarringsDetailInternalId(barringsDetail.getId());
                BarringsFactory.fillToDbSync(barringsDetailValues, barringDetailValueViewModel);
                daoSession.getBarringsDetailValuesDao().insertOrReplace(barringsDetailValues);
            }
        }
    }

    /**
     * Rewrites one stored detail from its view model: it copies the activated flag, deletes all of
     * the detail's old values and inserts the view model's values in their place. A null value, as
     * when no detail matched the id, does nothing. finish is empty, so nothing is told when the
     * write is done.
     */
    private void updateBarringsDetail(final BarringsDetailViewModel barringsDetailViewModel, final BarringsDetail value) {
        if (value != null) {
            DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<BarringsDetail>() {
                @Override
                public BarringsDetail run(DaoSession daoSession) {
                    value.setActivated(barringsDetailViewModel.getActivated());
                    // getBarringsDetailValuesList() loads the detail's current value rows through
                    // the relation. deleteInTx removes them in one transaction before the new ones
                    // are added, so values do not pile up across updates.
                    daoSession.getBarringsDetailValuesDao().deleteInTx(value.getBarringsDetailValuesList());
                    // Clears the cached list of rows that were just deleted, so a later read
                    // reloads the newly inserted values.
                    value.resetBarringsDetailValuesList();
                    daoSession.getBarringsDetailDao().insertOrReplace(value);
                    if (value.getId() != null) {
                        BarringsDaoServiceImpl.this.attachValuesUpdate(daoSession, value, barringsDetailViewModel.getBarringsDetailValues());
                    }
                    daoSession.getBarringsDetailDao().insertOrReplace(value);
                    return null;
                }

                @Override
                public void finish(BarringsDetail result) {
                }
            });
        }
    }

    /**
     * Delivers the Barrings row for this msisdn, or null when none is stored. unique() throws
     * greenDAO's DaoException if two rows share the msisdn.
     */
    @Override
    public void getBarrings(final String msisdn, final AsyncServiceCallBack<Barrings> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Barrings>() {
            @Override
            public Barrings run(DaoSession daoSession) {
                QueryBuilder<Barrings> queryBuilder = daoSession.getBarringsDao().queryBuilder();
                queryBuilder.where(BarringsDao.Properties.Msisdn.eq(msisdn));
                return queryBuilder.unique();
            }

            @Override
            public void finish(Barrings barrings) {
                if (callback != null) {
                    callback.asyncResult(barrings);
                }
            }
        });
    }

    /**
     * Delivers the detail whose primary key equals the given id, or null when no row matches.
     */
    @Override
    public void getBarringsDetailById(final Long barringsDetailViewModelId, final AsyncServiceCallBack<BarringsDetail> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<BarringsDetail>() {
            @Override
            public BarringsDetail run(DaoSession daoSession) {
                QueryBuilder<BarringsDetail> queryBuilder = daoSession.getBarringsDetailDao().queryBuilder();
                queryBuilder.where(BarringsDetailDao.Properties.Id.eq(barringsDetailViewModelId));
                return queryBuilder.unique();
            }

            @Override
            public void finish(BarringsDetail barringsDetail) {
                if (callback != null) {
                    callback.asyncResult(barringsDetail);
                }
            }
        });
    }

    /**
     * Replaces the whole stored tree for this msisdn with the response's details and values,
     * records isPending, and passes the same Barrings entity to the callback.
     */
    @Override
    public void saveBarringsResponse(final String msisdn, final BarringsWrapperNetworkResponse barringsWrapperNetworkResponse, final AsyncServiceCallBack<Barrings> callback) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Barrings>() {
            @Override
            public Barrings run(DaoSession daoSession) {
                QueryBuilder<Barrings> queryBuilder = daoSession.getBarringsDao().queryBuilder();
                queryBuilder.where(BarringsDao.Properties.Msisdn.eq(msisdn));
                // A missing row is created and inserted at once, so it gets an id for the details'
                // foreign key and is bound to the session that the relation getter below needs.
                Barrings barrings = queryBuilder.unique();
                if (barrings == null) {
                    barrings = new Barrings();
                    barrings.setMsisdn(msisdn);
                    daoSession.getBarringsDao().insertOrReplace(barrings);
                }
                // This only changes the in-memory entity; the insertOrReplace at the end is what
                // writes isPending to the table.
                barrings.setIsPending(barringsWrapperNetworkResponse.isPending());
                // Deletes the old tree child-first: each detail's values, then the detail itself,
                // so no value row is left pointing at a deleted detail. Example: three stored
                // details and a response with two leave exactly two details afterwards.
                for (BarringsDetail barringsDetail : barrings.getBarringsDetailList()) {
                    for (BarringsDetailValues barringsDetailValues : barringsDetail.getBarringsDetailValuesList()) {
                        barringsDetailValues.delete();
                    }
                    barringsDetail.delete();
                }
                // Drops the cached list of the deleted details, so reading the returned entity's
                // detail list queries the newly attached ones.
                barrings.resetBarringsDetailList();
                // Guards the foreign key that every new detail takes from barrings.getId().
                if (barrings.getId() != null) {
                    BarringsDaoServiceImpl.this.attachBarringsDetail(daoSession, barrings, barringsWrapperNetworkResponse.getBarrings());
                }
                daoSession.getBarringsDao().insertOrReplace(barrings);
                return barrings;
            }

            @Override
            public void finish(Barrings barrings) {
                if (callback != null) {
                    callback.asyncResult(barrings);
                }
            }
        });
    }

    /**
     * Rebuilds the stored tree for this msisdn from edited view models. It follows the same
     * find-or-create, delete-child-first, then attach order as saveBarringsResponse, but leaves
     * isPending unchanged. Its finish is empty, so callers are not told when the write completes.
     */
    @Override
    public void updateBarrings(final String msisdn, final BarringsViewModel barringsViewModel) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Barrings>() {
            @Override
            public Barrings run(DaoSession daoSession) {
                QueryBuilder<Barrings> queryBuilder = daoSession.getBarringsDao().queryBuilder();
                queryBuilder.where(BarringsDao.Properties.Msisdn.eq(msisdn));
                Barrings barrings = queryBuilder.unique();
                if (barrings == null) {
                    barrings = new Barrings();
                    barrings.setMsisdn(msisdn);
                    daoSession.getBarringsDao().insertOrReplace(barrings);
                }
                for (BarringsDetail barringsDetail : barrings.getBarringsDetailList()) {
                    for (BarringsDetailValues barringsDetailValues : barringsDetail.getBarringsDetailValuesList()) {
                        barringsDetailValues.delete();
                    }
                    barringsDetail.delete();
                }
                barrings.resetBarringsDetailList();
                if (barrings.getId() != null) {
                    BarringsDaoServiceImpl.this.attachBarringsDetailViewModel(daoSession, barrings, barringsViewModel.getBarringsDetailList());
                }
                daoSession.getBarringsDao().insertOrReplace(barrings);
                return barrings;
            }

            @Override
            public void finish(Barrings barrings) {
            }
        });
    }

    /**
     * Two chained asynchronous steps: the detail is first read by the view model's id, and only
     * inside that read's callback is updateBarringsDetail queued with the loaded entity. The
     * update therefore works on the stored values list. An id with no stored detail yields null,
     * and nothing is written.
     */
    @Override
    public void updateBarringsDetailById(final String msisdn, final BarringsDetailViewModel barringsDetailViewModel) {
        getBarringsDetailById(barringsDetailViewModel.getId(), value -> updateBarringsDetail(barringsDetailViewModel, value));
    }
}
