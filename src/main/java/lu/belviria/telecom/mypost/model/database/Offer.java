/*
 * Holds one OFFER row plus three relations that are loaded lazily: two links to a single
 * OfferImage each, keyed by offerImageId and offerSizeImageId, and a list of OfferCommitment rows
 * queried by this offer's id. The relation getters, delete, update and refresh all need the
 * DaoSession set through __setDaoSession, and throw DaoException without it. Each single-image
 * getter remembers which key it loaded for and queries again whenever the id field no longer
 * matches. The commitment list is queried once and kept until resetOfferCommitments clears it.
 */
package lu.belviria.telecom.mypost.model.database;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "OFFER".
 */
public class Offer {

    /**
     * id is also the value used to query the commitments, so the list reflects whatever id holds
     * on first access.
     */
    private Long id;
    private Long offersGroupInternalId;
    private String code;
    private String title;
    private String description;
    private String size;
    private String color;
    /**
     * Primitive fields: the no-argument constructor leaves weight at 0 and isDefault false.
     */
    private int weight;
    private boolean isDefault;
    private Long offerImageId;
    private Long offerSizeImageId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient OfferDao myDao;

    private OfferImage offerImage;
    /**
     * Holds the key that offerImage was loaded for. Null means the image is not resolved yet, so
     * the next getOfferImage queries again.
     */
    private transient Long offerImage__resolvedKey;

    private OfferImage offerSizeImage;
    /**
     * Holds the key that offerSizeImage was loaded for, with the same meaning as
     * offerImage__resolvedKey.
     */
    private transient Long offerSizeImage__resolvedKey;

    /**
     * Null means not loaded yet, or reset; getOfferCommitments then queries again.
     */
    private List<OfferCommitment> offerCommitments;

    public Offer() {
    }

    /**
     * Takes only the column values. The relation fields stay unresolved until their getters run.
     */
    public Offer(Long id, Long offersGroupInternalId, String code, String title, String description, String size, String color, int weight, boolean isDefault, Long offerImageId, Long offerSizeImageId) {
        this.id = id;
        this.offersGroupInternalId = offersGroupInternalId;
        this.code = code;
        this.title = title;
        this.description = description;
        this.size = size;
        this.color = color;
        this.weight = weight;
        this.isDefault = isDefault;
        this.offerImageId = offerImageId;
        this.offerSizeImageId = offerSizeImageId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Caches this session's OfferDao for delete, update and refresh. A null session clears it,
        // and those calls then throw.
        myDao = daoSession != null ? daoSession.getOfferDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOffersGroupInternalId() {
        return offersGroupInternalId;
    }

    public void setOffersGroupInternalId(Long offersGroupInternalId) {
        this.offersGroupInternalId = offersGroupInternalId;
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

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public Long getOfferImageId() {
        return offerImageId;
    }

    public void setOfferImageId(Long offerImageId) {
        this.offerImageId = offerImageId;
    }

    public Long getOfferSizeImageId() {
        return offerSizeImageId;
    }

    public void setOfferSizeImageId(Long offerSizeImageId) {
        this.offerSizeImageId = offerSizeImageId;
    }

    /** To-one relationship, resolved on first access. */
    public OfferImage getOfferImage() {
        Long __key = this.offerImageId;
        // A query runs when nothing has been resolved yet or when offerImageId has changed since
        // the last load. For example, if key 5 was resolved and offerImageId is now 7, the image
        // is reloaded. While offerImageId is null the resolved key stays null, so every call
        // repeats the lookup.
        if (offerImage__resolvedKey == null || !offerImage__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OfferImageDao targetDao = daoSession.getOfferImageDao();
            // The load runs outside the lock. Only the two field writes are synchronized, so the
            // cached image and its key are always updated together.
            OfferImage offerImageNew = targetDao.load(__key);
            synchronized (this) {
                offerImage = offerImageNew;
                offerImage__resolvedKey = __key;
            }
        }
        return offerImage;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setOfferImage(OfferImage offerImage) {
        synchronized (this) {
            this.offerImage = offerImage;
            // Takes the key from the image's getIdIncremented and records it as already resolved,
            // so the next getOfferImage returns this object without querying. Passing null clears
            // both the image and offerImageId.
            offerImageId = offerImage == null ? null : offerImage.getIdIncremented();
            offerImage__resolvedKey = offerImageId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public OfferImage getOfferSizeImage() {
        Long __key = this.offerSizeImageId;
        // Same caching rule as getOfferImage, but keyed by offerSizeImageId. Both relations read
        // from the same OfferImageDao.
        if (offerSizeImage__resolvedKey == null || !offerSizeImage__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OfferImageDao targetDao = daoSession.getOfferImageDao();
            OfferImage offerSizeImageNew = targetDao.load(__key);
            synchronized (this) {
                offerSizeImage = offerSizeImageNew;
                offerSizeImage__resolvedKey = __key;
            }
        }
        return offerSizeImage;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setOfferSizeImage(OfferImage offerSizeImage) {
        synchronized (this) {
            this.offerSizeImage = offerSizeImage;
            // Stores the image's getIdIncremented as offerSizeImageId and marks it resolved, so
            // the getter needs no query afterwards.
            offerSizeImageId = offerSizeImage == null ? null : offerSizeImage.getIdIncremented();
            offerSizeImage__resolvedKey = offerSizeImageId;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<OfferCommitment> getOfferCommitments() {
        // Checks for null rather than comparing keys, so a change to id does not trigger a reload
        // until resetOfferCommitments is called.
        if (offerCommitments == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OfferCommitmentDao targetDao = daoSession.getOfferCommitmentDao();
            // Fetches the commitments that reference this offer's id. Changes made to the returned
            // list are not written back.
            List<OfferCommitment> offerCommitmentsNew = targetDao._queryOffer_OfferCommitments(id);
            synchronized (this) {
                // Checks again under the lock, so when two threads load at once the first list
                // stored is kept and both callers see the same list.
                if (offerCommitments == null) {
                    offerCommitments = offerCommitmentsNew;
                }
            }
        }
        return offerCommitments;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetOfferCommitments() {
        // Synchronized with the assignment in getOfferCommitments, so a reset cannot interleave
        // with storing a freshly loaded list.
        offerCommitments = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is only set through __setDaoSession, so an entity never attached to a session
        // fails here.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The base DAO deletes by key, so id must be set.
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the column fields back to the row identified by id. The cached relations are not
        // written.
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads the columns into this same object, discarding unsaved changes. A changed image
        // id is then picked up by the image getters on their next call, because they compare keys.
        myDao.refresh(this);
    }

}
