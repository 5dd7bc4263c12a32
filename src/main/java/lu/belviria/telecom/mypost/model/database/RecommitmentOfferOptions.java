package lu.belviria.telecom.mypost.model.database;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.AbstractDao;

/**
 * Entity with an id, an offer code and a lazily loaded list of OfferOptions.
 */
public class RecommitmentOfferOptions {

    private Long id;
    private String offerCode;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient RecommitmentOfferOptionsDao myDao;

    /**
     * Null means not loaded or reset. Otherwise the cached list is returned without a query.
     */
    private List<OfferOptions> offerOptions;

    public RecommitmentOfferOptions() {
    }

    public RecommitmentOfferOptions(Long id, String offerCode) {
        this.id = id;
        this.offerCode = offerCode;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // A null session detaches the entity and clears myDao, so the active methods throw.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getRecommitmentOfferOptionsDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<OfferOptions> getOfferOptions() {
        // The query runs outside the lock. If two threads race, the first stored list wins and the
        // other is dropped.
        if (offerOptions == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OfferOptionsDao targetDao = daoSession.getOfferOptionsDao();
            List<OfferOptions> offerOptionsNew = targetDao._queryRecommitmentOfferOptions_OfferOptions(id);
            synchronized (this) {
                if(offerOptions == null) {
                    offerOptions = offerOptionsNew;
                }
            }
        }
        return offerOptions;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetOfferOptions() {
        offerOptions = null;
    }

    /**
     * Replaces only the cached list and writes nothing to the database. A later reset discards it.
     */
    public void setOfferOptions(List<OfferOptions> offerOptions) {
        this.offerOptions = offerOptions;
    }
    /** Convenient call for {@link EntityDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Read once into a local so a concurrent detach cannot null it between the check and the
        // call.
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
