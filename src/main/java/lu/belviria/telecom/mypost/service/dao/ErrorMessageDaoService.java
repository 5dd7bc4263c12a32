/*
 * Declares storing a batch of error messages and looking one up by type, either synchronously or
 * through a callback.
 */
package lu.belviria.telecom.mypost.service.dao;

import lu.belviria.telecom.mypost.service.AbstractService;

import unnamed.ErrorMessages;

public interface ErrorMessageDaoService {
    void saveErrorMessages(ErrorMessages errorMessageResponse);

    String messageForType(String type);

    void messageForType(String type, AbstractService.AsyncServiceCallBack<String> callBack);
}
