package lu.belviria.telecom.mypost.model.database;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "BARRINGS_DETAIL".
 */
public class BarringsDetail {

    private Long id;
    private Long barringsInternalId;
    private String code;
    private String title;
    private String description;
    private String description2;
    private boolean activated;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient BarringsDetailDao myDao;

    private List<BarringsDetailValues> barringsDetailValuesList;

    public BarringsDetail() {
    }

    public BarringsDetail(Long id, Long barringsInternalId, String code, String title, String description, String description2, boolean activated) {
        this.id = id;
        this.barringsInternalId = barringsInternalId;
        this.code = code;
        this.title = title;
        this.description = description;
        this.description2 = description2;
        this.activated = activated;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getBarringsDetailDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBarringsInternalId() {
        return barringsInternalId;
    }

    public void setBarringsInternalId(Long barringsInternalId) {
        this.barringsInternalId = barringsInternalId;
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

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public boolean getActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<BarringsDetailValues> getBarringsDetailValuesList() {
        if (barringsDetailValuesList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            BarringsDetailValuesDao targetDao = daoSession.getBarringsDetailValuesDao();
            List<BarringsDetailValues> barringsDetailValuesListNew = targetDao._queryBarringsDetail_BarringsDetailValuesList(id);
            synchronized (this) {
                if (barringsDetailValuesList == null) {
                    barringsDetailValuesList = barringsDetailValuesListNew;
                }
            }
        }
        return barringsDetailValuesList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetBarringsDetailValuesList() {
        barringsDetailValuesList = null;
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
