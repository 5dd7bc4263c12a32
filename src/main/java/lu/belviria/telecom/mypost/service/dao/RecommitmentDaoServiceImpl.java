/*
 * Persists recommitment network responses into the greenDAO database and contract PDFs into the
 * PDF cache, reporting each result through an AsyncServiceCallBack. Each of the three database
 * save methods hands DatabaseUtil an object whose run method does the writes with a DaoSession and
 * whose finish method passes the result on to the callback when one is given. Inside run, a parent
 * row is first looked up or created so that it has an id. The private attach helpers then insert
 * child rows that point at that id, and link the nested price or address rows by storing the
 * generated ids of those rows on the child. Offer options are keyed by offer code, while every
 * delivery address hangs off the first stored delivery address list.
 */
package lu.belviria.telecom.mypost.service.dao;

import java.io.File;
import java.util.List;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.database.Address;
import lu.belviria.telecom.mypost.model.database.DaoSession;
import lu.belviria.telecom.mypost.model.database.DeliveryAddress;
import lu.belviria.telecom.mypost.model.database.DeliveryAddressList;
import lu.belviria.telecom.mypost.model.database.OfferOptions;
import lu.belviria.telecom.mypost.model.database.OfferOptionsRentPrice;
import lu.belviria.telecom.mypost.model.database.OfferOptionsSalePrice;
import lu.belviria.telecom.mypost.model.database.RecommitmentOfferOptions;
import lu.belviria.telecom.mypost.model.database.RecommitmentOfferOptionsDao;
import lu.belviria.telecom.mypost.model.database.SggaAddress;
import lu.belviria.telecom.mypost.model.network.response.recommitment.AddressResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.DeliveryAddressListResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.DeliveryAddressResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.OfferOptionsRentPriceWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.OfferOptionsSalePriceWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.OfferOptionsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentOfferOptionsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.SggaAddressResponse;
import lu.belviria.telecom.mypost.service.dao.util.DatabaseUtil;
import lu.belviria.telecom.mypost.service.factory.RecommitmentFactory;
import lu.belviria.telecom.mypost.service.factory.RecommitmentOptionsFactory;
import lu.belviria.telecom.mypost.util.FileUtil;

import org.greenrobot.greendao.query.QueryBuilder;
import kotlin.Unit;

/**
 * Holds no fields; each call works only through the DaoSession that DatabaseUtil passes to run, or
 * through FileUtil.
 */
public class RecommitmentDaoServiceImpl implements RecommitmentDaoService {

    /**
     * Always inserts an Address row, left empty when addressResponse is null, so every delivery
     * address gets an address id; the id is only set on the in-memory deliveryAddress, so the
     * caller must save deliveryAddress again for the link to reach the database.
     */
    private void attachAddress(DaoSession daoSession, DeliveryAddress deliveryAddress, AddressResponse addressResponse) {
        Address address = new Address();
        if (addressResponse != null) {
            RecommitmentFactory.fillToDbSync(address, addressResponse);
        }
        // insertOrReplace fills in the generated key on the entity, which is why getId is read
        // only after this call.
        daoSession.getAddressDao().insertOrReplace(address);
        deliveryAddress.setAddressInternalId(address.getId());
    }

    /**
     * Adds one delivery address under list without touching the existing entries and returns it;
     * when deliveryAddressResponse is null it writes nothing and returns null.
     */
    private DeliveryAddress attachDeliveryAddress(DaoSession daoSession,
                                        DeliveryAddressList list,
                                        DeliveryAddressResponse deliveryAddressResponse) {
        DeliveryAddress deliveryAddress = null;
        if (deliveryAddressResponse != null) {
            deliveryAddress = new DeliveryAddress();
            deliveryAddress.setDeliveryListInternalId(list.getId());
            RecommitmentFactory.fillToDbSync(deliveryAddress, deliveryAddressResponse);
            // This first insert gives deliveryAddress its own id before its address rows are
            // created.
            daoSession.getDeliveryAddressDao().insertOrReplace(deliveryAddress);
            attachAddress(daoSession, deliveryAddress, deliveryAddressResponse.getAddress());
            attachSggaAddress(daoSession, deliveryAddress, deliveryAddressResponse.getSggaAddress());
            // Without this second save, the ids set by attachAddress and attachSggaAddress would
            // exist only on the in-memory object.
            daoSession.getDeliveryAddressDao().insertOrReplace(deliveryAddress);
        }
        return deliveryAddress;
    }

    /**
     * Replaces every delivery address of deliveryAddressList with the entries of
     * deliveryAddressResponseList, and a null response list leaves the delivery list empty; each
     * entry goes through the same insert, attach, save-again sequence as attachDeliveryAddress.
     */
    private void attachDeliveryAddresses(DaoSession daoSession, DeliveryAddressList deliveryAddressList, List<DeliveryAddressResponse> deliveryAddressResponseList) {
        // remove existing addresses
        for ( DeliveryAddress del : deliveryAddressList.getItems()) {
            // greenDAO's delete() on an entity needs it to be attached to a session, which holds
            // for entities loaded through getItems.
            del.delete();
        }

        if (deliveryAddressResponseList != null) {
            for (DeliveryAddressResponse del : deliveryAddressResponseList) {
                DeliveryAddress deliveryAddress = new DeliveryAddress();
                deliveryAddress.setDeliveryListInternalId(deliveryAddressList.getId());
                RecommitmentFactory.fillToDbSync(deliveryAddress, del);
                daoSession.getDeliveryAddressDao().insertOrReplace(deliveryAddress);
                attachAddress(daoSession, deliveryAddress, del.getAddress());
                attachSggaAddress(daoSession, deliveryAddress, del.getSggaAddress());
                daoSession.getDeliveryAddressDao().insertOrReplace(deliveryAddress);
            }
        }
    }

    /**
     * Same replace pattern as attachDeliveryAddresses, applied to the offer options of one
     * RecommitmentOfferOptions: old rows are deleted, then for each response entry one
     * OfferOptions row is inserted, given a rent price row and a sale price row, and saved again
     * so that both price ids are stored.
     */
    private void attachOfferOptions(DaoSession daoSession, RecommitmentOfferOptions recommitmentOfferOptions, List<OfferOptionsWrapperNetworkResponse> optionsResponse) {
        // remove existing options
        for ( OfferOptions off : recommitmentOfferOptions.getOfferOptions()) {
            off.delete();
        }

        if (optionsResponse != null) {
            for (OfferOptionsWrapperNetworkResponse off : optionsResponse) {
                OfferOptions offerOptions = new OfferOptions();
                offerOptions.setRecommitmentOfferOptionsInternalId(recommitmentOfferOptions.getId());
                RecommitmentOptionsFactory.fillToDBSync(offerOptions, off);
                daoSession.getOfferOptionsDao().insertOrReplace(offerOptions);
                attachOfferOptionsRentPrice(daoSession, offerOptions, off.getOfferOptionsRentPrice());
                attachOfferOptionsSalePrice(daoSession, offerOptions, off.getOfferOptionsSalePrice());
                daoSession.getOfferOptionsDao().insertOrReplace(offerOptions);
            }
        }
    }

    /**
     * Always inserts a rent price row, with no amounts set when the response is null, and records
     * its id on options; the caller saves options afterwards.
     */
    private void attachOfferOptionsRentPrice(DaoSession daoSession, OfferOptions options, OfferOptionsRentPriceWrapperNetworkResponse rentPriceWrapperNetworkResponse) {
        OfferOptionsRentPrice offerOptionsRentPrice = new OfferOptionsRentPrice();
        if (rentPriceWrapperNetworkResponse != null) {
            offerOptionsRentPrice.setVatAmount(rentPriceWrapperNetworkResponse.getVatAmount());
            offerOptionsRentPrice.setPriceInclTax(rentPriceWrapperNetworkResponse.getPriceInclTax());
            offerOptionsRentPrice.setPriceExclTax(rentPriceWrapperNetworkResponse.getPriceExclTax());
        }
        daoSession.getOfferOptionsRentPriceDao().insertOrReplace(offerOptionsRentPrice);
        options.setOfferOptionsRentInternalId(offerOptionsRentPrice.getId());
    }

    /**
     * Mirrors attachOfferOptionsRentPrice for the sale price, linking the row through
     * setOfferOptionsSaleInternalId.
     */
    private void attachOfferOptionsSalePrice(DaoSession daoSession, OfferOptions options, OfferOptionsSalePriceWrapperNetworkResponse salePriceWrapperNetworkResponse) {
        OfferOptionsSalePrice offerOptionsSalePrice = new OfferOptionsSalePrice();
        if (salePriceWrapperNetworkResponse != null) {
            offerOptionsSalePrice.setVatAmount(salePriceWrapperNetworkResponse.getVatAmount());
            offerOptionsSalePrice.setPriceInclTax(salePriceWrapperNetworkResponse.getPriceInclTax());
            offerOptionsSalePrice.setPriceExclTax(salePriceWrapperNetworkResponse.getPriceExclTax());
        }
        daoSession.getOfferOptionsSalePriceDao().insertOrReplace(offerOptionsSalePrice);
        options.setOfferOptionsSaleInternalId(offerOptionsSalePrice.getId());
    }

    /**
     * Inserts an SggaAddress row, left empty when the response is null, and links it by the value
     * of getAutoIncrementId read after the insert.
     */
    private void attachSggaAddress(DaoSession daoSession, DeliveryAddress deliveryAddress, SggaAddressResponse sggaAddressResponse) {
        SggaAddress address = new SggaAddress();
        if (sggaAddressResponse != null) {
            RecommitmentFactory.fillToDbSync(address, sggaAddressResponse);
        }
        daoSession.getSggaAddressDao().insertOrReplace(address);
        deliveryAddress.setSggAddressInternalId(address.getAutoIncrementId());
    }

    /**
     * Save the stream into a file
     *
     * @param fileName   The file name
     * @param blob       The blob containing the stream
     * @param asyncResult The callback
     */
    @Override
    public void saveContractPdf(String fileName, byte[] blob, AsyncServiceCallBack<File> asyncResult) {
        // Example: fileName "contract" is saved as "contract.pdf", and a name that already ends in
        // ".pdf" gets a second suffix.
        String saveFileName = fileName + ".pdf";
        // FileUtil takes a Kotlin function, so the lambda must return Unit.INSTANCE; asyncResult
        // is called without a null check, so callers of this method must pass one.
        FileUtil.saveFileInPdfCache(MyPostApplication.getInstance(), blob, saveFileName,
                file -> {
                    asyncResult.asyncResult(file);
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public void saveRecommitmentOfferOptionsResponse(RecommitmentOfferOptionsWrapperNetworkResponse recommitmentOfferOptionsWrapperNetworkResponse,
                                                     AsyncServiceCallBack<RecommitmentOfferOptions> callBack) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<RecommitmentOfferOptions>() {
            @Override
            public RecommitmentOfferOptions run(DaoSession daoSession) {
                // Get recommitment offer options from dao
                String offerCode = recommitmentOfferOptionsWrapperNetworkResponse.getOfferCode();
                // Looks up the stored row whose offer code equals the one in the response;
                // greenDAO's unique() returns null when no row matches and throws when more than
                // one does.
                QueryBuilder<RecommitmentOfferOptions> recommitmentOfferOptionsQuery = daoSession.getRecommitmentOfferOptionsDao().queryBuilder();
                recommitmentOfferOptionsQuery.where(RecommitmentOfferOptionsDao.Properties.OfferCode.eq(offerCode));
                RecommitmentOfferOptions recommitmentOfferOptions = recommitmentOfferOptionsQuery.unique();

                // The first save for an offer code creates the parent row, so that its id exists
                // before any child options point to it.
                if (recommitmentOfferOptions == null) {
                    recommitmentOfferOptions = new RecommitmentOfferOptions();
                    recommitmentOfferOptions.setOfferCode(offerCode);
                    daoSession.getRecommitmentOfferOptionsDao().insertOrReplace(recommitmentOfferOptions);
                }

                // Children are attached only once the parent has an id, because each OfferOptions
                // row stores that id.
                if (recommitmentOfferOptions.getId() != null) {
                    attachOfferOptions(daoSession, recommitmentOfferOptions, recommitmentOfferOptionsWrapperNetworkResponse.getOfferOptions());
                }

                // Drops the to-many list that getOfferOptions cached during the deletion loop, so
                // that anyone reading the returned entity loads the newly inserted options instead
                // of the deleted ones.
                recommitmentOfferOptions.resetOfferOptions();
                daoSession.getRecommitmentOfferOptionsDao().insertOrReplace(recommitmentOfferOptions);
                return recommitmentOfferOptions;
            }

            // A null callBack turns the save into fire-and-forget; the rows are written by run
            // either way.
            @Override
            public void finish(RecommitmentOfferOptions result) {
                if (callBack != null) {
                    callBack.asyncResult(result);
                }
            }
        });
    }

    @Override
    public void saveDeliveryAddresses(DeliveryAddressListResponse deliveryAddressListResponse,
                                      AsyncServiceCallBack<DeliveryAddressList> callBack) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<DeliveryAddressList>() {
            @Override
            public DeliveryAddressList run(DaoSession daoSession) {
                // Get the stored delivery address list, or create one
                List<DeliveryAddressList> deliveryAddressList = daoSession.getDeliveryAddressListDao().queryBuilder().build().list();
                DeliveryAddressList deliveryList;

                // Only one delivery address list is used: it is created here on the first save and
                // reused afterwards, and when several rows exist, get(0) takes whichever row the
                // unordered query returns first.
                if (deliveryAddressList.isEmpty()) {
                    deliveryList = new DeliveryAddressList();
                    daoSession.getDeliveryAddressListDao().insertOrReplace(deliveryList);
                } else {
                    deliveryList = deliveryAddressList.get(0);
                }

                // Attach delivery addresses to its delivery list
                if (deliveryList.getId() != null) {
                    // deliveryAddressListResponse must be non-null, because both getItems and
                    // getCount are read from it; a null items list only clears the stored
                    // addresses.
                    attachDeliveryAddresses(daoSession, deliveryList, deliveryAddressListResponse.getItems());
                }

                // Clears the items cached during the deletion loop, so that the returned list
                // reloads the new addresses.
                deliveryList.resetItems();
                // The count is copied from the response as given and is not computed from the
                // inserted items.
                deliveryList.setCount(deliveryAddressListResponse.getCount());
                daoSession.getDeliveryAddressListDao().insertOrReplace(deliveryList);
                return deliveryList;
            }

            @Override
            public void finish(DeliveryAddressList result) {
                // Pass the result to the callback
                if (callBack != null) {
                    callBack.asyncResult(result);
                }
            }
        });
    }

    /**
     * Unlike saveDeliveryAddresses, this adds one address to the shared list and keeps the
     * existing ones. The callback receives the new DeliveryAddress, or null when
     * deliveryAddressResponse is null; in that case the list is still created if missing and
     * saved.
     */
    @Override
    public void saveDeliveryAddress(DeliveryAddressResponse deliveryAddressResponse, AsyncServiceCallBack<DeliveryAddress> callBack) {
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<DeliveryAddress>() {
            @Override
            public DeliveryAddress run(DaoSession daoSession) {
                // Get the stored delivery address list, or create one
                List<DeliveryAddressList> deliveryAddressList = daoSession.getDeliveryAddressListDao().queryBuilder().build().list();
                DeliveryAddressList deliveryList;

                // Same find-or-create step for the single delivery list as in
                // saveDeliveryAddresses.
                if (deliveryAddressList.isEmpty()) {
                    deliveryList = new DeliveryAddressList();
                    daoSession.getDeliveryAddressListDao().insertOrReplace(deliveryList);
                } else {
                    deliveryList = deliveryAddressList.get(0);
                }

                // Attach the delivery address to its delivery list
                DeliveryAddress deliveryAddress = attachDeliveryAddress(daoSession, deliveryList, deliveryAddressResponse);
                // Reset so that a later getItems on this list includes the address just added.
                deliveryList.resetItems();
                daoSession.getDeliveryAddressListDao().insertOrReplace(deliveryList);
                return deliveryAddress;
            }

            @Override
            public void finish(DeliveryAddress result) {
                // Pass the result to the callback
                if (callBack != null) {
                    callBack.asyncResult(result);
                }
            }
        });
    }

}
