/*
 * A database entity for one balance record, with dozens of plain fields, two image relations and
 * active-record methods, built on the greenDAO library. It can be filled through the all-field
 * constructor or through the no-argument constructor, which presets the two image discriminators
 * and the two option statuses. A DaoSession must be attached through __setDaoSession before the
 * image getters or delete, update and refresh are called; otherwise each throws DaoException. Each
 * image list is loaded once from the image DAO by this record's id plus its discriminator, and
 * cached until the matching reset method clears it.
 */
package lu.belviria.telecom.mypost.model.database;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

public class BalanceDetail {

    /**
     * Value copied into classTypeImage2 by the no-argument constructor, and from there passed to
     * the Image2List query.
     */
    public final static String CLASS_TYPE_IMAGE_2 = "BalanceDetail1";
    /**
     * Value copied into classTypeImage1 by the no-argument constructor, and from there passed to
     * the Image1List query.
     */
    public final static String CLASS_TYPE_IMAGE_1 = "BalanceDetail2";
    /**
     * Default for optionStatus when the no-argument constructor is used; the full constructor does
     * not apply it.
     */
    public final static String OPTION_ACTIVIATION_STATUS_ACTIVATED = "ACTIVATED";
    /**
     * Default for optionStatusAvailable when the no-argument constructor is used; the full
     * constructor does not apply it.
     */
    public final static String OPTION_ACTIVIATION_STATUS_AVAILABLE = "AVAILABLE";

    /**
     * Key passed with a discriminator to both image queries, so it must be set before the first
     * image list is read.
     */
    private Long id;
    /**
     * Discriminator sent with id to the Image1List query; changing it has no effect on an already
     * cached list until resetImage1List is called.
     */
    private String classTypeImage1;
    /**
     * Discriminator sent with id to the Image2List query; it is cached the same way as image1List
     * and needs resetImage2List to take effect.
     */
    private String classTypeImage2;
    private String optionStatus;
    private String optionStatusAvailable;
    private Long balanceTypeInternalId;
    private int order;
    private String balanceDescriptionLabel;
    private String catalogName;
    private String code;
    /**
     * Raw number kept apart from currentValueToDisplay; nothing in this class derives one from the
     * other, so each must be set on its own.
     */
    private Double currentValue;
    private String currentValueToDisplay;
    private Date expirationDate;
    private Date lastUpdateDate;
    private Double fupCurrentValue;
    private String fupDescriptionLabel;
    private Double fupMaxValue;
    private String fupStatus;
    private String balanceGroup;
    private String helpLabel;
    private String mainDescriptionLabel;
    private Double maxValue;
    private String maxValueToDisplay;
    private String size;
    private String sizeImage;
    private String status;
    private String titleLabel;
    private String shortTitleLabel;
    private String type;
    private String unitLabel;
    private String msisdn;
    /**
     * Primitive, so a record built with the no-argument constructor starts as false, not null.
     */
    private boolean throttled;
    private String fupCurrentValueToDisplay;
    private String fupMaxValueToDisplay;
    private int stepMaxValue;
    private String stepMaxValueToDisplay;
    /**
     * Kept as a single string; this class neither parses nor checks it against stepMaxValue.
     */
    private String stepMaxValues;
    private String stepPrices;
    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient BalanceDetailDao myDao;

    /**
     * Cache for the Image1List query; null means not yet loaded or reset, and any non-null list,
     * even an empty one, is returned without querying again.
     */
    private List<Image> image1List;
    private List<Image> image2List;

    /**
     * Copies every argument as given and applies none of the defaults the no-argument constructor
     * sets, so null discriminators stay null and are passed as such to the image queries; no
     * session is attached here.
     */
    public BalanceDetail(Long id, String classTypeImage1, String classTypeImage2, String optionStatus, String optionStatusAvailable, Long balanceTypeInternalId, int order, String balanceDescriptionLabel, String catalogName, String code, Double currentValue, String currentValueToDisplay, Date expirationDate, Date lastUpdateDate, Double fupCurrentValue, String fupDescriptionLabel, Double fupMaxValue, String fupStatus, String balanceGroup, String helpLabel, String mainDescriptionLabel, Double maxValue, String maxValueToDisplay, String size, String sizeImage, String status, String titleLabel, String shortTitleLabel, String type, String unitLabel, String msisdn, boolean throttled, String fupCurrentValueToDisplay, String fupMaxValueToDisplay, int stepMaxValue, String stepMaxValueToDisplay, String stepMaxValues, String stepPrices) {
        this.id = id;
        this.classTypeImage1 = classTypeImage1;
        this.classTypeImage2 = classTypeImage2;
        this.optionStatus = optionStatus;
        this.optionStatusAvailable = optionStatusAvailable;
        this.balanceTypeInternalId = balanceTypeInternalId;
        this.order = order;
        this.balanceDescriptionLabel = balanceDescriptionLabel;
        this.catalogName = catalogName;
        this.code = code;
        this.currentValue = currentValue;
        this.currentValueToDisplay = currentValueToDisplay;
        this.expirationDate = expirationDate;
        this.lastUpdateDate = lastUpdateDate;
        this.fupCurrentValue = fupCurrentValue;
        this.fupDescriptionLabel = fupDescriptionLabel;
        this.fupMaxValue = fupMaxValue;
        this.fupStatus = fupStatus;
        this.balanceGroup = balanceGroup;
        this.helpLabel = helpLabel;
        this.mainDescriptionLabel = mainDescriptionLabel;
        this.maxValue = maxValue;
        this.maxValueToDisplay = maxValueToDisplay;
        this.size = size;
        this.sizeImage = sizeImage;
        this.status = status;
        this.titleLabel = titleLabel;
        this.shortTitleLabel = shortTitleLabel;
        this.type = type;
        this.unitLabel = unitLabel;
        this.msisdn = msisdn;
        this.throttled = throttled;
        this.fupCurrentValueToDisplay = fupCurrentValueToDisplay;
        this.fupMaxValueToDisplay = fupMaxValueToDisplay;
        this.stepMaxValue = stepMaxValue;
        this.stepMaxValueToDisplay = stepMaxValueToDisplay;
        this.stepMaxValues = stepMaxValues;
        this.stepPrices = stepPrices;
    }

    /**
     * Presets only the four string fields; every other field stays null, 0 or false, and no
     * session is attached.
     */
    public BalanceDetail() {
        classTypeImage1 = CLASS_TYPE_IMAGE_1;
        classTypeImage2 = CLASS_TYPE_IMAGE_2;
        optionStatus = OPTION_ACTIVIATION_STATUS_ACTIVATED;
        optionStatusAvailable = OPTION_ACTIVIATION_STATUS_AVAILABLE;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Keeps the session for resolving the image relations; the image getters check this field.
        this.daoSession = daoSession;
        // The active-record methods check myDao instead, so passing null detaches both at once and
        // later calls throw DaoException.
        myDao = daoSession != null ? daoSession.getBalanceDetailDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClassTypeImage1() {
        return classTypeImage1;
    }

    public void setClassTypeImage1(String classTypeImage1) {
        this.classTypeImage1 = classTypeImage1;
    }

    public String getClassTypeImage2() {
        return classTypeImage2;
    }

    public void setClassTypeImage2(String classTypeImage2) {
        this.classTypeImage2 = classTypeImage2;
    }

    public String getOptionStatus() {
        return optionStatus;
    }

    public void setOptionStatus(String optionStatus) {
        this.optionStatus = optionStatus;
    }

    public String getOptionStatusAvailable() {
        return optionStatusAvailable;
    }

    public void setOptionStatusAvailable(String optionStatusAvailable) {
        this.optionStatusAvailable = optionStatusAvailable;
    }

    public Long getBalanceTypeInternalId() {
        return balanceTypeInternalId;
    }

    public void setBalanceTypeInternalId(Long balanceTypeInternalId) {
        this.balanceTypeInternalId = balanceTypeInternalId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getBalanceDescriptionLabel() {
        return balanceDescriptionLabel;
    }

    public void setBalanceDescriptionLabel(String balanceDescriptionLabel) {
        this.balanceDescriptionLabel = balanceDescriptionLabel;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Double getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(Double currentValue) {
        this.currentValue = currentValue;
    }

    public String getCurrentValueToDisplay() {
        return currentValueToDisplay;
    }

    public void setCurrentValueToDisplay(String currentValueToDisplay) {
        this.currentValueToDisplay = currentValueToDisplay;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public Date getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(Date lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public Double getFupCurrentValue() {
        return fupCurrentValue;
    }

    public void setFupCurrentValue(Double fupCurrentValue) {
        this.fupCurrentValue = fupCurrentValue;
    }

    public String getFupDescriptionLabel() {
        return fupDescriptionLabel;
    }

    public void setFupDescriptionLabel(String fupDescriptionLabel) {
        this.fupDescriptionLabel = fupDescriptionLabel;
    }

    public Double getFupMaxValue() {
        return fupMaxValue;
    }

    public void setFupMaxValue(Double fupMaxValue) {
        this.fupMaxValue = fupMaxValue;
    }

    public String getFupStatus() {
        return fupStatus;
    }

    public void setFupStatus(String fupStatus) {
        this.fupStatus = fupStatus;
    }

    public String getBalanceGroup() {
        return balanceGroup;
    }

    public void setBalanceGroup(String balanceGroup) {
        this.balanceGroup = balanceGroup;
    }

    public String getHelpLabel() {
        return helpLabel;
    }

    public void setHelpLabel(String helpLabel) {
        this.helpLabel = helpLabel;
    }

    public String getMainDescriptionLabel() {
        return mainDescriptionLabel;
    }

    public void setMainDescriptionLabel(String mainDescriptionLabel) {
        this.mainDescriptionLabel = mainDescriptionLabel;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }

    public String getMaxValueToDisplay() {
        return maxValueToDisplay;
    }

    public void setMaxValueToDisplay(String maxValueToDisplay) {
        this.maxValueToDisplay = maxValueToDisplay;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSizeImage() {
        return sizeImage;
    }

    public void setSizeImage(String sizeImage) {
        this.sizeImage = sizeImage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitleLabel() {
        return titleLabel;
    }

    public void setTitleLabel(String titleLabel) {
        this.titleLabel = titleLabel;
    }

    public String getShortTitleLabel() {
        return shortTitleLabel;
    }

    public void setShortTitleLabel(String shortTitleLabel) {
        this.shortTitleLabel = shortTitleLabel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnitLabel() {
        return unitLabel;
    }

    public void setUnitLabel(String unitLabel) {
        this.unitLabel = unitLabel;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Uses the get prefix rather than is for this boolean, matching the other accessors.
     */
    public boolean getThrottled() {
        return throttled;
    }

    public void setThrottled(boolean throttled) {
        this.throttled = throttled;
    }

    public String getFupCurrentValueToDisplay() {
        return fupCurrentValueToDisplay;
    }

    public void setFupCurrentValueToDisplay(String fupCurrentValueToDisplay) {
        this.fupCurrentValueToDisplay = fupCurrentValueToDisplay;
    }

    public String getFupMaxValueToDisplay() {
        return fupMaxValueToDisplay;
    }

    public void setFupMaxValueToDisplay(String fupMaxValueToDisplay) {
        this.fupMaxValueToDisplay = fupMaxValueToDisplay;
    }

    public int getStepMaxValue() {
        return stepMaxValue;
    }

    public void setStepMaxValue(int stepMaxValue) {
        this.stepMaxValue = stepMaxValue;
    }

    public String getStepMaxValueToDisplay() {
        return stepMaxValueToDisplay;
    }

    public void setStepMaxValueToDisplay(String stepMaxValueToDisplay) {
        this.stepMaxValueToDisplay = stepMaxValueToDisplay;
    }

    public String getStepMaxValues() {
        return stepMaxValues;
    }

    public void setStepMaxValues(String stepMaxValues) {
        this.stepMaxValues = stepMaxValues;
    }

    public String getStepPrices() {
        return stepPrices;
    }

    public void setStepPrices(String stepPrices) {
        this.stepPrices = stepPrices;
    }


    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<Image> getImage1List() {
        // Only a null cache triggers the database query; once loaded, the same list object is
        // returned on every call.
        if (image1List == null) {
            // Without an attached session there is no image DAO to query, so a detached record
            // fails here instead of returning an empty list.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock, so two threads can both reach this line and each
            // load a list.
            List<Image> image1ListNew = daoSession.getImageDao()._queryBalanceDetail_Image1List(id, classTypeImage1);
            // Checked again under the lock so the first stored list wins; a second thread's
            // freshly loaded list is dropped and both callers get the same object.
            synchronized (this) {
                if(image1List == null) {
                    image1List = image1ListNew;
                }
            }
        }
        // The returned list is the shared cache, so entries a caller adds or removes show up for
        // later callers of this record until reset.
        return image1List;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetImage1List() {
        // Synchronized on the same monitor as the store in getImage1List, so a reset cannot
        // interleave with the check-and-store there.
        image1List = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<Image> getImage2List() {
        // Same lazy scheme as getImage1List, but keyed by classTypeImage2 and held in image2List.
        if (image2List == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // As with image 1, the query runs unlocked; if classTypeImage2 is null, null is what
            // the query receives.
            List<Image> image2ListNew = daoSession.getImageDao()._queryBalanceDetail_Image2List(id, classTypeImage2);
            synchronized (this) {
                // Keeps the first list stored if another thread loaded one meanwhile, so
                // concurrent callers share one cached list.
                if(image2List == null) {
                    image2List = image2ListNew;
                }
            }
        }
        return image2List;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetImage2List() {
        // The next getImage2List call queries again, picking up changes to id or classTypeImage2
        // made since the last load.
        image2List = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is set only by __setDaoSession with a non-null session, so a record built by
        // either constructor throws here until it is attached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Removes the row through the DAO; the cached image lists stay as they are and are not
        // cleared by this call.
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        // Same attachment rule as delete; update writes the current field values through the
        // attached DAO.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        // Same attachment rule as delete.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads the fields from the database through the DAO; image1List and image2List are not
        // reset by this call, so a stale cache needs the reset methods.
        myDao.refresh(this);
    }

}
