package lu.belviria.telecom.mypost.service.dao;

import java.io.File;

import lu.belviria.telecom.mypost.service.AbstractService;

/**
 * This interface does not extend AbstractService. It only borrows its callback type.
 */
public interface SepaDaoService {
    /**
     * Save blob into a file in the PDF cache.
     * @param fileName The file name to be saved
     * @param blob The blob to store in file
     * @param callBack The callback
     */
    void saveContractPdf(String fileName, byte[] blob, AbstractService.AsyncServiceCallBack<File> callBack);
}
