package lu.belviria.telecom.mypost.model.database;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/**
 * Entity linked to one Consumption through consumptionInternalId and to many BalanceDetail rows
 * through its id.
 */
public class BalanceType {

    private Long id;
    private String consumptionInternalId;
    private String balanceTypeLabel;
    private int order;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient BalanceTypeDao myDao;

    private Consumption consumption;
    /**
     * Key the cached consumption was loaded for. getConsumption compares it with
     * consumptionInternalId to decide whether to reload.
     */
    private transient String consumption__resolvedKey;

    private List<BalanceDetail> balanceList;

    public BalanceType(Long id, String consumptionInternalId, String balanceTypeLabel, int order) {
        this.id = id;
        this.consumptionInternalId = consumptionInternalId;
        this.balanceTypeLabel = balanceTypeLabel;
        this.order = order;
    }

    public BalanceType() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getBalanceTypeDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getConsumptionInternalId() {
        return consumptionInternalId;
    }

    public void setConsumptionInternalId(String consumptionInternalId) {
        this.consumptionInternalId = consumptionInternalId;
    }

    public String getBalanceTypeLabel() {
        return balanceTypeLabel;
    }

    public void setBalanceTypeLabel(String balanceTypeLabel) {
        this.balanceTypeLabel = balanceTypeLabel;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * To-one relationship, resolved on first access and again whenever
     * consumptionInternalId no longer matches the resolved key.
     */
    public Consumption getConsumption() {
        String __entityKey = consumptionInternalId;
        // This is a reference check on the String objects. setConsumption stores the very same
        // object in both fields, so it does not trigger a reload. An equal but separately created
        // key does trigger one. A null key reloads on every call.
        if (consumption__resolvedKey == null || consumption__resolvedKey != __entityKey) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Whatever load returns is cached under this key, including null when no row matches,
            // until the key changes.
            Consumption consumptionNew = daoSession.getConsumptionDao().load(__entityKey);
            synchronized (this) {
                consumption = consumptionNew;
                consumption__resolvedKey = __entityKey;
            }
        }
        return consumption;
    }

    /**
     * Sets the to-one relationship and takes the target's msisdn as consumptionInternalId.
     *
     * @throws DaoException if consumption is null
     * @see #getConsumption
     */
    public void setConsumption(Consumption consumption) {
        // Null is refused because consumptionInternalId is not-null. A detached entity can still
        // be set, since no session is touched here.
        if (consumption == null) {
            throw new DaoException("To-one property 'consumptionInternalId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.consumption = consumption;
            // The link key is taken from the target's msisdn. If that msisdn is null,
            // consumptionInternalId becomes null, and the next getConsumption reloads.
            consumptionInternalId = consumption.getMsisdn();
            consumption__resolvedKey = consumptionInternalId;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<BalanceDetail> getBalanceList() {
        // Cached until resetBalanceList; an empty result stays cached and is not queried again.
        if (balanceList == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Runs outside the lock and by the current id. If two threads query at once, the first
            // list stored wins.
            List<BalanceDetail> balanceListNew = daoSession.getBalanceDetailDao()._queryBalanceType_BalanceList(id);
            synchronized (this) {
                if(balanceList == null) {
                    balanceList = balanceListNew;
                }
            }
        }
        return balanceList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetBalanceList() {
        balanceList = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
