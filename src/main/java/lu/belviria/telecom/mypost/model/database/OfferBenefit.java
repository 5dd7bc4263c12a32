package lu.belviria.telecom.mypost.model.database;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "OFFER_BENEFIT".
 */
public class OfferBenefit {

    private Long id;
    private String offerCommitmentId;
    private String code;
    private String title;
    private String amount;
    private String unit;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient OfferBenefitDao myDao;

    private List<OfferBenefitsImage> images1;
    private List<OfferBenefitsImage> images2;

    public OfferBenefit() {
    }

    public OfferBenefit(Long id, String offerCommitmentId, String code, String title, String amount, String unit) {
        this.id = id;
        this.offerCommitmentId = offerCommitmentId;
        this.code = code;
        this.title = title;
        this.amount = amount;
        this.unit = unit;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getOfferBenefitDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOfferCommitmentId() {
        return offerCommitmentId;
    }

    public void setOfferCommitmentId(String offerCommitmentId) {
        this.offerCommitmentId = offerCommitmentId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<OfferBenefitsImage> getImages1() {
        if (images1 == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OfferBenefitsImageDao targetDao = daoSession.getOfferBenefitsImageDao();
            List<OfferBenefitsImage> images1New = targetDao._queryOfferBenefit_Images1(id);
            synchronized (this) {
                if (images1 == null) {
                    images1 = images1New;
                }
            }
        }
        return images1;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetImages1() {
        images1 = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<OfferBenefitsImage> getImages2() {
        if (images2 == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OfferBenefitsImageDao targetDao = daoSession.getOfferBenefitsImageDao();
            List<OfferBenefitsImage> images2New = targetDao._queryOfferBenefit_Images2(id);
            synchronized (this) {
                if (images2 == null) {
                    images2 = images2New;
                }
            }
        }
        return images2;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetImages2() {
        images2 = null;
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
