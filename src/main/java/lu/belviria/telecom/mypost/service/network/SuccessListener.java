package lu.belviria.telecom.mypost.service.network;

/**
 * Single boolean answer of a status check, e.g. whether the app may be accessed.
 * AbstractApiServiceImpl.SuccessListener is the type the services name.
 */
public interface SuccessListener {

    void callBack(boolean result);
}
