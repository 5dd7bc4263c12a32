package lu.belviria.telecom.mypost.model.database;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "OFFER_BENEFITS_IMAGE".
 */
public class OfferBenefitsImage {

    /**
     * This is the row's primary key (_id); the String id below is a plain TEXT column and is not
     * used as the key.
     */
    private Long idIncremented;
    private String id;
    private String url;
    /**
     * A primitive, so it is never null; an unset value is 0, and the column is declared NOT NULL.
     */
    private int order;
    /**
     * Each of these two foreign keys holds a parent's internal id. One row can be linked through
     * either key, through both, or through neither.
     */
    private Long offerBenefitImage1InternalId;
    private Long offerBenefitImage2InternalId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient OfferBenefitsImageDao myDao;

    public OfferBenefitsImage() {
    }

    public OfferBenefitsImage(Long idIncremented, String id, String url, int order, Long offerBenefitImage1InternalId, Long offerBenefitImage2InternalId) {
        this.idIncremented = idIncremented;
        this.id = id;
        this.url = url;
        this.order = order;
        this.offerBenefitImage1InternalId = offerBenefitImage1InternalId;
        this.offerBenefitImage2InternalId = offerBenefitImage2InternalId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, which puts the entity back into the detached state
        // checked by delete, update and refresh.
        myDao = daoSession != null ? daoSession.getOfferBenefitsImageDao() : null;
    }

    public Long getIdIncremented() {
        return idIncremented;
    }

    public void setIdIncremented(Long idIncremented) {
        this.idIncremented = idIncremented;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public Long getOfferBenefitImage1InternalId() {
        return offerBenefitImage1InternalId;
    }

    public void setOfferBenefitImage1InternalId(Long offerBenefitImage1InternalId) {
        this.offerBenefitImage1InternalId = offerBenefitImage1InternalId;
    }

    public Long getOfferBenefitImage2InternalId() {
        return offerBenefitImage2InternalId;
    }

    public void setOfferBenefitImage2InternalId(Long offerBenefitImage2InternalId) {
        this.offerBenefitImage2InternalId = offerBenefitImage2InternalId;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Throws DaoException unless __setDaoSession has given the entity a DAO first.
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
