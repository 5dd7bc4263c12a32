package lu.belviria.telecom.mypost.model.database;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.AbstractDao;

/**
 * Entity mapped to table "RECOMMITMENT_OFFER".
 */
public class RecommitmentOffer {

    /**
     * Null until the entity is inserted. The DAO then sets it from the new rowid.
     */
    private Long id;
    private String msisdn;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient RecommitmentOfferDao myDao;

    /**
     * Null means not loaded yet, or reset. Once set, the list is cached and returned as is.
     */
    private List<OffersGroup> offersGroups;

    public RecommitmentOffer() {
    }

    public RecommitmentOffer(Long id, String msisdn) {
        this.id = id;
        this.msisdn = msisdn;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity. myDao is cleared too, so delete, update and refresh
        // then throw.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getRecommitmentOfferDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<OffersGroup> getOffersGroups() {
        // The query runs outside the lock, so two threads may both query. The first assignment
        // wins and the other result is discarded.
        if (offersGroups == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OffersGroupDao targetDao = daoSession.getOffersGroupDao();
            List<OffersGroup> offersGroupsNew = targetDao._queryRecommitmentOffer_OffersGroups(id);
            synchronized (this) {
                if(offersGroups == null) {
                    offersGroups = offersGroupsNew;
                }
            }
        }
        return offersGroups;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetOffersGroups() {
        offersGroups = null;
    }

    /** Convenient call for {@link EntityDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Copied into a local so a concurrent detach between the check and the call cannot cause a
        // NullPointerException.
        AbstractDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link EntityDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        AbstractDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link EntityDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        AbstractDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
