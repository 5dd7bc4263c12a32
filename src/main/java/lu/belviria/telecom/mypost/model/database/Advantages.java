/*
 * Holds one row of the ADVANTAGES table as a plain object: AdvantagesDao builds instances from
 * cursor rows and reads them back through the getters when it binds statements. Once the DAO
 * attaches an instance, the session it passes in supplies the DAO that delete, update and refresh
 * forward to. An instance that was never attached throws on those three calls.
 */
package lu.belviria.telecom.mypost.model.database;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "ADVANTAGES".
 */
public class Advantages {

    /**
     * Null until the row is inserted; the DAO then writes the generated row id back here, and
     * while it is null bindValues leaves the _id column unbound.
     */
    private Long id;
    private String role;
    private String alias;
    private String msisdn;
    private String title;
    private String description;
    private String vasCode;
    /**
     * Stored as INTEGER NOT NULL, 1 for true and 0 for false; being primitive it can never be null
     * on this side either.
     */
    private boolean activated;
    private boolean eligible;
    private String offerName;
    private String offerSize;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient AdvantagesDao myDao;

    /**
     * Leaves every field null or false, including id, so the object counts as unsaved until
     * inserted.
     */
    public Advantages() {
    }

    /**
     * Argument order follows the column order 0 to 10 that AdvantagesDao.readEntity reads, so the
     * two must change together.
     */
    public Advantages(Long id, String role, String alias, String msisdn, String title, String description, String vasCode, boolean activated, boolean eligible, String offerName, String offerSize) {
        this.id = id;
        this.role = role;
        this.alias = alias;
        this.msisdn = msisdn;
        this.title = title;
        this.description = description;
        this.vasCode = vasCode;
        this.activated = activated;
        this.eligible = eligible;
        this.offerName = offerName;
        this.offerSize = offerSize;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, which puts the entity back in the detached state that
        // delete, update and refresh check for.
        myDao = daoSession != null ? daoSession.getAdvantagesDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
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

    public String getVasCode() {
        return vasCode;
    }

    public void setVasCode(String vasCode) {
        this.vasCode = vasCode;
    }

    public boolean getActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public boolean getEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getOfferSize() {
        return offerSize;
    }

    public void setOfferSize(String offerSize) {
        this.offerSize = offerSize;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Throws a DaoException instead of a NullPointerException when the entity was never loaded
        // through or attached to a session.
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
