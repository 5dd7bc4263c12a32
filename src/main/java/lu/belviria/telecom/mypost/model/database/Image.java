package lu.belviria.telecom.mypost.model.database;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "IMAGE".
 */
public class Image {

    private Long id;
    private Long parrentObjectInternalId;
    private String parrentObjectInternalClassType;
    private String url;
    private int order;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ImageDao myDao;

    public Image() {
    }

    public Image(Long id, Long parrentObjectInternalId, String parrentObjectInternalClassType, String url, int order) {
        this.id = id;
        this.parrentObjectInternalId = parrentObjectInternalId;
        this.parrentObjectInternalClassType = parrentObjectInternalClassType;
        this.url = url;
        this.order = order;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getImageDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParrentObjectInternalId() {
        return parrentObjectInternalId;
    }

    public void setParrentObjectInternalId(Long parrentObjectInternalId) {
        this.parrentObjectInternalId = parrentObjectInternalId;
    }

    public String getParrentObjectInternalClassType() {
        return parrentObjectInternalClassType;
    }

    public void setParrentObjectInternalClassType(String parrentObjectInternalClassType) {
        this.parrentObjectInternalClassType = parrentObjectInternalClassType;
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
