/*
 * Holds one rent price row: an id, a nullable Double price and nullable integerPart and
 * decimalPart Integers, stored as separate columns with nothing here tying them to price. Once
 * __setDaoSession attaches the object, delete, refresh and update forward to OfferRentPriceDao;
 * while detached they throw DaoException.
 */
package lu.belviria.telecom.mypost.model.database;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.AbstractDao;

public class OfferRentPrice {
	
	private Long id;
	/**
	 * Boxed types let a missing value stay null instead of becoming 0, because the DAO binds NULL
	 * for null and reads NULL back as null.
	 */
	private Double price;
	private Integer integerPart;
	private Integer decimalPart;

    /**
     * Transient, so the session and DAO are not serialized; __setDaoSession is the only place that
     * sets them.
     */
    private transient DaoSession daoSession;
    private transient OfferRentPriceDao myDao;

	
    public OfferRentPrice() {
    }

	public OfferRentPrice(Long id, Double price, Integer integerPart, Integer decimalPart) {
		this.id = id;
		this.price = price;
		this.integerPart = integerPart;
		this.decimalPart = decimalPart;
	}
	
	/**
	 * A null session also clears myDao, which detaches the entity.
	 */
	public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getOfferRentPriceDao() : null;
    }

	public Integer getDecimalPart() {
		return decimalPart;
	}

	public Long getId() {
		return id;
	}

	public Integer getIntegerPart() {
		return integerPart;
	}

	public Double getPrice() {
		return price;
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

    /** Convenient call for {@link EntityDao#update(Object)}. Entity must be attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.update(this);
    }

	public void setDecimalPart(Integer decimalPart) {
		this.decimalPart = decimalPart;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIntegerPart(Integer integerPart) {
		this.integerPart = integerPart;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	
}
