/*
 * Holds one row of OFFER_OPTIONS plus two lazily resolved to-one links, to a rent price and a sale
 * price. Each link is stored as a foreign-key id; its getter loads the target through the
 * DaoSession whenever the cached object's key differs from that id, and its setter updates object,
 * id and cached key together. OfferOptionsDao attaches the entity and gives it a DaoSession, which
 * delete, update, refresh and any needed relation load require; without it those calls throw
 * DaoException.
 */
package lu.belviria.telecom.mypost.model.database;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "OFFER_OPTIONS".
 */
public class OfferOptions {

    /**
     * Primary key in the _id column; null until inserted, then set from the row id by
     * OfferOptionsDao.updateKeyAfterInsert.
     */
    private Long id;
    /**
     * Parent id matched by OfferOptionsDao._queryRecommitmentOfferOptions_OfferOptions when
     * listing the options of one parent.
     */
    private Long recommitmentOfferOptionsInternalId;
    private String code;
    private String title;
    private String description;
    private String priceType;
    private String optionGroup;
    /**
     * Nullable; stored as INTEGER, or NULL when null.
     */
    private Integer weight;
    /**
     * Stored as 1 or 0, or NULL when null; any nonzero stored value reads back as true.
     */
    private Boolean isSelected;
    /**
     * Refers to the _id of an OfferOptionsRentPrice row, as joined in
     * OfferOptionsDao.getSelectDeep; getOfferOptionsRentPrice resolves it.
     */
    private Long offerOptionsRentInternalId;
    private Long offerOptionsSaleInternalId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient OfferOptionsDao myDao;

    /**
     * Cached rent price, valid only while offerOptionsRentPrice__resolvedKey equals
     * offerOptionsRentInternalId.
     */
    private OfferOptionsRentPrice offerOptionsRentPrice;
    /**
     * Key the cached rent price was loaded for; null means nothing has been resolved yet.
     */
    private transient Long offerOptionsRentPrice__resolvedKey;

    /**
     * Cached sale price, valid only while offerOptionsSalePrice__resolvedKey equals
     * offerOptionsSaleInternalId.
     */
    private OfferOptionsSalePrice offerOptionsSalePrice;
    private transient Long offerOptionsSalePrice__resolvedKey;

    public OfferOptions() {
    }

    public OfferOptions(Long id, Long recommitmentOfferOptionsInternalId, String code, String title, String description, String priceType, String optionGroup, Integer weight, Boolean isSelected, Long offerOptionsRentInternalId, Long offerOptionsSaleInternalId) {
        this.id = id;
        this.recommitmentOfferOptionsInternalId = recommitmentOfferOptionsInternalId;
        this.code = code;
        this.title = title;
        this.description = description;
        this.priceType = priceType;
        this.optionGroup = optionGroup;
        this.weight = weight;
        this.isSelected = isSelected;
        this.offerOptionsRentInternalId = offerOptionsRentInternalId;
        this.offerOptionsSaleInternalId = offerOptionsSaleInternalId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity: myDao becomes null, so delete, update and refresh
        // throw.
        myDao = daoSession != null ? daoSession.getOfferOptionsDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRecommitmentOfferOptionsInternalId() {
        return recommitmentOfferOptionsInternalId;
    }

    public void setRecommitmentOfferOptionsInternalId(Long recommitmentOfferOptionsInternalId) {
        this.recommitmentOfferOptionsInternalId = recommitmentOfferOptionsInternalId;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getOptionGroup() {
        return optionGroup;
    }

    public void setOptionGroup(String optionGroup) {
        this.optionGroup = optionGroup;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public Long getOfferOptionsRentInternalId() {
        return offerOptionsRentInternalId;
    }

    public void setOfferOptionsRentInternalId(Long offerOptionsRentInternalId) {
        this.offerOptionsRentInternalId = offerOptionsRentInternalId;
    }

    public Long getOfferOptionsSaleInternalId() {
        return offerOptionsSaleInternalId;
    }

    public void setOfferOptionsSaleInternalId(Long offerOptionsSaleInternalId) {
        this.offerOptionsSaleInternalId = offerOptionsSaleInternalId;
    }

    /** To-one relationship, resolved on first access. */
    public OfferOptionsRentPrice getOfferOptionsRentPrice() {
        Long __key = this.offerOptionsRentInternalId;
        // Reloads when nothing was resolved yet or the id changed since, e.g. cached key 5 with id
        // now 7 loads row 7, while key 5 with id 5 returns the cached object without touching the
        // session. A null id keeps the resolved key null, so that case reaches the lookup on every
        // call.
        if (offerOptionsRentPrice__resolvedKey == null || !offerOptionsRentPrice__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            // The session is needed only for a reload; a matching cache is returned even on a
            // detached entity.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OfferOptionsRentPriceDao targetDao = daoSession.getOfferOptionsRentPriceDao();
            OfferOptionsRentPrice offerOptionsRentPriceNew = targetDao.load(__key);
            // The load runs outside the lock; only the object and its key are swapped under it, so
            // other threads never see one without the other.
            synchronized (this) {
                offerOptionsRentPrice = offerOptionsRentPriceNew;
                offerOptionsRentPrice__resolvedKey = __key;
            }
        }
        return offerOptionsRentPrice;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setOfferOptionsRentPrice(OfferOptionsRentPrice offerOptionsRentPrice) {
        synchronized (this) {
            this.offerOptionsRentPrice = offerOptionsRentPrice;
            // The foreign key follows the object, so passing null clears the id as well.
            offerOptionsRentInternalId = offerOptionsRentPrice == null ? null : offerOptionsRentPrice.getId();
            // Marking the key resolved keeps the next getter call from reloading and replacing
            // this object; if the object's id is null the key is null and the next call looks it
            // up again.
            offerOptionsRentPrice__resolvedKey = offerOptionsRentInternalId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public OfferOptionsSalePrice getOfferOptionsSalePrice() {
        Long __key = this.offerOptionsSaleInternalId;
        // Same rule as the rent getter, here keyed on offerOptionsSaleInternalId.
        if (offerOptionsSalePrice__resolvedKey == null || !offerOptionsSalePrice__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OfferOptionsSalePriceDao targetDao = daoSession.getOfferOptionsSalePriceDao();
            OfferOptionsSalePrice offerOptionsSalePriceNew = targetDao.load(__key);
            synchronized (this) {
                offerOptionsSalePrice = offerOptionsSalePriceNew;
                offerOptionsSalePrice__resolvedKey = __key;
            }
        }
        return offerOptionsSalePrice;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setOfferOptionsSalePrice(OfferOptionsSalePrice offerOptionsSalePrice) {
        synchronized (this) {
            this.offerOptionsSalePrice = offerOptionsSalePrice;
            // Passing null clears offerOptionsSaleInternalId too.
            offerOptionsSaleInternalId = offerOptionsSalePrice == null ? null : offerOptionsSalePrice.getId();
            // Prevents the next getOfferOptionsSalePrice call from reloading unless the id is
            // null.
            offerOptionsSalePrice__resolvedKey = offerOptionsSaleInternalId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is set only through __setDaoSession.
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
