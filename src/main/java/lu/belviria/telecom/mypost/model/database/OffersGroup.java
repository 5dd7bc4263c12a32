/*
 * Represents one group of offers, with a code, title, sort order and default flag, and resolves
 * two relations on demand through its DaoSession: the image referenced by imageId and the Offer
 * rows whose group key is this id. Both relations are cached on the object. getImage reloads
 * whenever imageId no longer matches the key it last loaded, while getOffers loads once and keeps
 * the list until resetOffers clears it. The relation getters, delete, refresh and update throw
 * DaoException when no session is attached.
 */
package lu.belviria.telecom.mypost.model.database;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.AbstractDao;

public class OffersGroup {
	
	private Long id;
	private String code;
	private String title;
	private int order;
	private boolean isDefault;
	private Long imageId;
	private Long recommitmentOfferInternalId;

	private transient DaoSession daoSession;
    private transient OffersGroupDao myDao;

	private OfferGroupImage image;
	/**
	 * Key of the image now cached; comparing it with imageId is how getImage notices that
	 * setImageId changed the reference.
	 */
	private transient Long image__resolvedKey;

	/**
	 * Null means not loaded yet; once loaded, the same list object is returned by every call until
	 * resetOffers.
	 */
	private List<Offer> offers;


    public OffersGroup() {
    }

    public OffersGroup(Long id, String code, String title, int order, boolean isDefault, Long imageId,
			Long recommitmentOfferInternalId) {
		this.id = id;
		this.code = code;
		this.title = title;
		this.order = order;
		this.isDefault = isDefault;
		this.imageId = imageId;
		this.recommitmentOfferInternalId = recommitmentOfferInternalId;
	}
    
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getOffersGroupDao() : null;
    }

	public String getCode() {
		return code;
	}

	public Long getId() {
		return id;
	}

	public OfferGroupImage getImage() {
		// With imageId 5 and nothing cached, the first call loads image 5, a second call returns
		// the cached object without a query, and after setImageId(6) the keys differ and it loads
		// again; while imageId is null, the resolved key stays null, so every call takes the load
		// path.
		Long __key = this.imageId;
		if (image__resolvedKey == null || !image__resolvedKey.equals(__key)) {
			if (daoSession == null)
				throw new DaoException("Entity is detached from DAO context");
			OfferGroupImageDao targetDao = daoSession.getOfferGroupImageDao();
			// The load runs outside the lock; only the two assignments are synchronized, so image
			// and its key always change together.
			OfferGroupImage imageNew = targetDao.load(__key);
			synchronized (this) {
				image = imageNew;
				image__resolvedKey = __key;
			}
		}
		return image;
	}

	public Long getImageId() {
		return imageId;
	}

	public boolean getIsDefault() {
		return isDefault;
	}

	public List<Offer> getOffers() {
        if (offers == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OfferDao targetDao = daoSession.getOfferDao();
            // The recheck inside the lock keeps the first stored list if two threads load at once,
            // so all callers share one list.
            List<Offer> offersNew = targetDao._queryOffersGroup_Offers(id);
            synchronized (this) {
                if(offers == null) {
                    offers = offersNew;
                }
            }
        }
        return offers;
    }

	public int getOrder() {
		return order;
	}

	public Long getRecommitmentOfferInternalId() {
		return recommitmentOfferInternalId;
	}

	public String getTitle() {
		return title;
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
        myDao.refresh(this);
    }
    
	/**
	 * Forces the next getOffers to query again, so it can pick up offers added or removed in the
	 * database since the last load.
	 */
	public synchronized void resetOffers() {
        offers = null;
    }
	
	/** Convenient call for {@link EntityDao#update(Object)}. Entity must be attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.update(this);
    }

	public void setCode(String code) {
		this.code = code;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Sets the image, its id and the resolved key together, so the next getImage returns this
	 * object without loading; the id comes from getIdIncremented.
	 */
	public void setImage(OfferGroupImage image) {
        synchronized (this) {
            this.image = image;
            imageId = image == null ? null : image.getIdIncremented();
            image__resolvedKey = imageId;
        }
    }

	/**
	 * Changes only the key; the cached image stays until the next getImage sees the mismatch and
	 * reloads.
	 */
	public void setImageId(Long imageId) {
		this.imageId = imageId;
	}

	public void setIsDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setRecommitmentOfferInternalId(Long recommitmentOfferInternalId) {
		this.recommitmentOfferInternalId = recommitmentOfferInternalId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
