/*
 * Holds one promotion row: a generated id plus three nullable strings, one of which,
 * offerCommitmentId, is the value OfferPromotionDao filters on to list the promotions of a
 * commitment. Once __setDaoSession attaches it, delete, refresh and update forward to the
 * session's OfferPromotionDao; while detached they throw DaoException.
 */
package lu.belviria.telecom.mypost.model.database;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.AbstractDao;

public class OfferPromotion {
	
	private Long id;
	private String promotionType;
	private String description;
	private String offerCommitmentId;

    /**
     * Marked transient so the session and DAO are not serialized with the entity; only
     * __setDaoSession sets them.
     */
    private transient DaoSession daoSession;
    private transient OfferPromotionDao myDao;

	
    public OfferPromotion() {
    }

	public OfferPromotion(Long id, String promotionType, String description, String offerCommitmentId) {
		this.id = id;
		this.promotionType = promotionType;
		this.description = description;
		this.offerCommitmentId = offerCommitmentId;
	}

    /**
     * Passing null detaches the entity, after which delete, refresh and update throw.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getOfferPromotionDao() : null;
    }

	public String getDescription() {
		return description;
	}

	public Long getId() {
		return id;
	}

	public String getOfferCommitmentId() {
		return offerCommitmentId;
	}

	public String getPromotionType() {
		return promotionType;
	}

	/** Convenient call for {@link EntityDao#delete(Object)}. Entity must be attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.delete(this);
    }

    /** Convenient call for {@link EntityDao#refresh(Object)}. Entity must be attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        // Reloads every field from the row with this id, replacing any unsaved changes made
        // through the setters.
        myDao.refresh(this);
    }

    /** Convenient call for {@link EntityDao#update(Object)}. Entity must be attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.update(this);
    }

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setOfferCommitmentId(String offerCommitmentId) {
		this.offerCommitmentId = offerCommitmentId;
	}

	public void setPromotionType(String promotionType) {
		this.promotionType = promotionType;
	}
}
