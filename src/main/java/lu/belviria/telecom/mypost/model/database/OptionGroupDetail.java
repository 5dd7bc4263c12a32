/*
 * Holds one OPTION_GROUP_DETAIL row and, once its DAO hands it a session through __setDaoSession,
 * acts as an active entity: delete, update and refresh forward to that DAO, and getOptionsGroup
 * loads the parent OptionsGroup on demand. The parent is found through optionsGroupInternalId. The
 * loaded object is cached together with the key it was loaded for, so after the id changes the
 * next getOptionsGroup loads the matching group. Without a session, both relation access and the
 * forwarding calls throw DaoException.
 */
package lu.belviria.telecom.mypost.model.database;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "OPTION_GROUP_DETAIL".
 */
public class OptionGroupDetail {

    private Long id;
    /**
     * A primitive long, so this foreign key is never null; an entity made with the empty
     * constructor holds 0 until the key is set.
     */
    private long optionsGroupInternalId;
    private String code;
    private String title;
    private String description;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient OptionGroupDetailDao myDao;

    private OptionsGroup optionsGroup;
    /**
     * The key the cached optionsGroup belongs to; null means nothing has been resolved yet.
     */
    private transient Long optionsGroupResolvedKey;

    public OptionGroupDetail() {
    }

    public OptionGroupDetail(Long id, long optionsGroupInternalId, String code, String title, String description) {
        this.id = id;
        this.optionsGroupInternalId = optionsGroupInternalId;
        this.code = code;
        this.title = title;
        this.description = description;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity, after which delete, update and refresh throw
        // DaoException.
        myDao = daoSession != null ? daoSession.getOptionGroupDetailDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getOptionsGroupInternalId() {
        return optionsGroupInternalId;
    }

    public void setOptionsGroupInternalId(long optionsGroupInternalId) {
        this.optionsGroupInternalId = optionsGroupInternalId;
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

    /** To-one relationship, resolved on first access. */
    public OptionsGroup getOptionsGroup() {
        long __key = this.optionsGroupInternalId;
        // Reloads when nothing is cached or the foreign key has changed since the last load. After
        // setOptionsGroupInternalId(5) on an entity cached for key 3, the next call loads group 5.
        if (optionsGroupResolvedKey == null || !optionsGroupResolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OptionsGroupDao targetDao = daoSession.getOptionsGroupDao();
            // The load runs outside the lock; only the cached object and its key are updated
            // together under it.
            OptionsGroup optionsGroupNew = targetDao.load(__key);
            synchronized (this) {
                optionsGroup = optionsGroupNew;
            	optionsGroupResolvedKey = __key;
            }
        }
        return optionsGroup;
    }

    public void setOptionsGroup(OptionsGroup optionsGroup) {
        // Null is refused because the foreign key is a long that cannot hold null.
        if (optionsGroup == null) {
            throw new DaoException("To-one property 'optionsGroupInternalId' has not-null constraint; cannot set to-one to null");
        }
        
        synchronized (this) {
            this.optionsGroup = optionsGroup;
            // The foreign key and the resolved key are set together, so the next getOptionsGroup
            // returns this object without a database load.
            optionsGroupInternalId = optionsGroup.getId();
            optionsGroupResolvedKey = optionsGroupInternalId;
        }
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
