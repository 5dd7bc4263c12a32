/*
 * Error message access: a suspend fetch that resumes with Unit, plus two messageForType overloads
 * that give the text either as a return value or through a callback.
 */
package lu.belviria.telecom.mypost.service.data;

import lu.belviria.telecom.mypost.service.AbstractService;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface ErrorMessageDataService {
    Object fetchErrorMessages(Continuation<? super Unit> continuation);

    String messageForType(String code, String type);

    void messageForType(String code, AbstractService.AsyncServiceCallBack<String> callBack);

}
