package lu.belviria.telecom.mypost.service.dao;

import java.io.File;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.util.FileUtil;

import kotlin.Unit;

public class SepaDaoServiceImpl implements SepaDaoService {
    /**
     * Save the stream into a file
     *
     * @param fileName   The file name
     * @param blob       The blob containing the stream
     * @param asyncResult The callback
     */
    @Override
    public void saveContractPdf(String fileName, byte[] blob, AbstractService.AsyncServiceCallBack<File> asyncResult) {
        // The callback is called without a null check, so it must not be null.
        String saveFileName = fileName + ".pdf";
        FileUtil.saveFileInPdfCache(MyPostApplication.getInstance(), blob, saveFileName,
                file -> {
                    asyncResult.asyncResult(file);
                    // The lambda's return type is Unit, so it must return Unit.INSTANCE.
                    return Unit.INSTANCE;
                }
        );
    }
}
