package lu.belviria.telecom.mypost.model.database;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/**
 * Row of OFFER_COMMITMENT keyed by offerCode. The to-many lists are looked up by offerCode, and
 * the two to-one prices by their own internal id columns.
 */
public class OfferCommitment {

    /** Not-null value. */
    private String offerCode;
    private Integer duration;
    private Boolean isDefault;
    private Long offerRentInternalId;
    private Long offerRentWithoutDiscountInternalId;
    private Long offerInternalId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient OfferCommitmentDao myDao;

    private List<OfferBenefit> offerBenefits;
    private List<OfferPromotion> offerPromotions;
    private OfferRentPrice offerRentPrice;
    /**
     * Id the cached offerRentPrice was loaded for. The getter reloads whenever this differs from
     * offerRentInternalId.
     */
    private transient Long offerRentPrice__resolvedKey;

    private OfferRentPrice offerRentPriceWithoutDiscount;
    private transient Long offerRentPriceWithoutDiscount__resolvedKey;


    public OfferCommitment() {
    }

    public OfferCommitment(String offerCode, Integer duration, Boolean isDefault, Long offerRentInternalId, Long offerRentWithoutDiscountInternalId, Long offerInternalId) {
        this.offerCode = offerCode;
        this.duration = duration;
        this.isDefault = isDefault;
        this.offerRentInternalId = offerRentInternalId;
        this.offerRentWithoutDiscountInternalId = offerRentWithoutDiscountInternalId;
        this.offerInternalId = offerInternalId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, so delete, update and refresh then throw.
        myDao = daoSession != null ? daoSession.getOfferCommitmentDao() : null;
    }

    /** Not-null value. */
    public String getOfferCode() {
        return offerCode;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public Long getOfferRentInternalId() {
        return offerRentInternalId;
    }

    public void setOfferRentInternalId(Long offerRentInternalId) {
        this.offerRentInternalId = offerRentInternalId;
    }

    public Long getOfferRentWithoutDiscountInternalId() {
        return offerRentWithoutDiscountInternalId;
    }

    public void setOfferRentWithoutDiscountInternalId(Long offerRentWithoutDiscountInternalId) {
        this.offerRentWithoutDiscountInternalId = offerRentWithoutDiscountInternalId;
    }

    public Long getOfferInternalId() {
        return offerInternalId;
    }

    public void setOfferInternalId(Long offerInternalId) {
        this.offerInternalId = offerInternalId;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<OfferBenefit> getOfferBenefits() {
        // The list is cached until resetOfferBenefits. Edits to it are never written back.
        if (offerBenefits == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock, so two threads may both query.
            List<OfferBenefit> offerBenefitsNew = daoSession.getOfferBenefitDao()._queryOfferCommitment_OfferBenefits(offerCode);
            synchronized (this) {
                // Only the first result is kept, so every caller gets the same list instance.
                if(offerBenefits == null) {
                    offerBenefits = offerBenefitsNew;
                }
            }
        }
        return offerBenefits;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetOfferBenefits() {
        offerBenefits = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<OfferPromotion> getOfferPromotions() {
        if (offerPromotions == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<OfferPromotion> offerPromotionsNew = daoSession.getOfferPromotionDao()._queryOfferCommitment_OfferPromotions(offerCode);
            synchronized (this) {
                if(offerPromotions == null) {
                    offerPromotions = offerPromotionsNew;
                }
            }
        }
        return offerPromotions;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetOfferPromotions() {
        offerPromotions = null;
    }

    /** To-one relationship, resolved on first access. */
    public OfferRentPrice getOfferRentPrice() {
        // Read the id once, so the object loaded and the resolved key stored always refer to the
        // same id, even if a setter runs meanwhile.
        Long __key = this.offerRentInternalId;
        // With a null id the resolved key stays null, so every call goes back to the DAO.
        if (offerRentPrice__resolvedKey == null || !offerRentPrice__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OfferRentPriceDao targetDao = daoSession.getOfferRentPriceDao();
            OfferRentPrice offerRentPriceNew = targetDao.load(__key);
            synchronized (this) {
                offerRentPrice = offerRentPriceNew;
            	offerRentPrice__resolvedKey = __key;
            }
        }
        return offerRentPrice;
    }

    /**
     * Keeps the id column in step with the object and marks it resolved, so the next get returns
     * this object without loading. A price without an id leaves both null, so the next get reloads
     * instead.
     */
    public void setOfferRentPrice(OfferRentPrice offerRentPrice) {
        synchronized (this) {
            this.offerRentPrice = offerRentPrice;
            offerRentInternalId = offerRentPrice == null ? null : offerRentPrice.getId();
            offerRentPrice__resolvedKey = offerRentInternalId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public OfferRentPrice getOfferRentPriceWithoutDiscount() {
        Long __key = this.offerRentWithoutDiscountInternalId;
        // Same rules as getOfferRentPrice, tracked by a separate resolved key.
        if (offerRentPriceWithoutDiscount__resolvedKey == null || !offerRentPriceWithoutDiscount__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OfferRentPriceDao targetDao = daoSession.getOfferRentPriceDao();
            OfferRentPrice offerRentPriceWithoutDiscountNew = targetDao.load(__key);
            synchronized (this) {
                offerRentPriceWithoutDiscount = offerRentPriceWithoutDiscountNew;
            	offerRentPriceWithoutDiscount__resolvedKey = __key;
            }
        }
        return offerRentPriceWithoutDiscount;
    }

    public void setOfferRentPriceWithoutDiscount(OfferRentPrice offerRentPriceWithoutDiscount) {
        synchronized (this) {
            this.offerRentPriceWithoutDiscount = offerRentPriceWithoutDiscount;
            offerRentWithoutDiscountInternalId = offerRentPriceWithoutDiscount == null ? null : offerRentPriceWithoutDiscount.getId();
            offerRentPriceWithoutDiscount__resolvedKey = offerRentWithoutDiscountInternalId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Delete, update and refresh all need the entity attached through a DAO session.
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
