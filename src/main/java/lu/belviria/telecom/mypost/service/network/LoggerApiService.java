/*
 * Declares a suspending call that sends events, grouped as lists of string maps under string keys.
 */
package lu.belviria.telecom.mypost.service.network;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Represents the interface of ApiService object
 */
public interface LoggerApiService {

    Object logEvents(HashMap<String, List<HashMap<String, String>>> events, Continuation<? super Unit> cr);
}
