package lu.belviria.telecom.mypost.service.dao;

import java.io.File;

import lu.belviria.telecom.mypost.model.database.DeliveryAddress;
import lu.belviria.telecom.mypost.model.database.DeliveryAddressList;
import lu.belviria.telecom.mypost.model.database.RecommitmentOfferOptions;
import lu.belviria.telecom.mypost.model.network.response.recommitment.DeliveryAddressListResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.DeliveryAddressResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentOfferOptionsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.service.AbstractService;

public interface RecommitmentDaoService extends AbstractService {
    /**
     * Save blob into a file in the PDF cache.
     * @param fileName The file name to be saved
     * @param blob The blob to store in file
     * @param callBack The callback
     */
    void saveContractPdf(String fileName, byte[] blob, AsyncServiceCallBack<File> callBack);

    /**
     * Stores the offer options under their offer code, replacing any options stored before for
     * that code. The callback receives the stored entity.
     */
    void saveRecommitmentOfferOptionsResponse(RecommitmentOfferOptionsWrapperNetworkResponse recommitmentOfferOptionsWrapperNetworkResponse,
                                              AsyncServiceCallBack<RecommitmentOfferOptions> callBack);

    /**
     * Replaces every stored delivery address with the given items and stores the response count on
     * the single delivery address list.
     */
    void saveDeliveryAddresses(DeliveryAddressListResponse deliveryAddressListWrapperResponse,
                                              AsyncServiceCallBack<DeliveryAddressList> callBack);


    /**
     * Adds one delivery address to the stored list without removing the ones already there.
     */
    void saveDeliveryAddress(DeliveryAddressResponse deliveryAddressResponse,
                               AsyncServiceCallBack<DeliveryAddress> callBack);


}
