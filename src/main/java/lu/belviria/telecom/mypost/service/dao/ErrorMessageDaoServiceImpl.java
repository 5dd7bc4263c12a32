/*
 * Keeps error messages in the local greenDAO store and reads them back by type. saveErrorMessages
 * writes each entry of the response map as an ErrorMessage row on a background task. The two
 * messageForType methods query that table by its Type property: one through DatabaseUtil's
 * asynchronous runner with a callback, the other on the caller's thread with the single session.
 * Both lookups return null instead of a message when a session, DAO or query builder is null or no
 * row matches.
 */
package lu.belviria.telecom.mypost.service.dao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lu.belviria.telecom.mypost.model.database.DaoSession;
import lu.belviria.telecom.mypost.model.database.ErrorMessage;
import lu.belviria.telecom.mypost.model.database.ErrorMessageDao;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.dao.util.DatabaseUtil;

import org.greenrobot.greendao.query.QueryBuilder;
import unnamed.ErrorMessages;

public final class ErrorMessageDaoServiceImpl implements ErrorMessageDaoService {

    public static final int $stable = 0;

    /**
     * Looks the message up off the calling thread and hands it, or null, to callBack. callBack
     * must be non-null, because finish calls it without a check.
     */
    @Override
    public void messageForType(final String type,
                               final AbstractService.AsyncServiceCallBack<String> callBack) {

         DatabaseUtil.Companion.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<String>() {
            @Override
            public String run(DaoSession session) {
                ErrorMessageDao errorMessageDao = session.getErrorMessageDao();
                QueryBuilder it;
                if (errorMessageDao != null) {
                    QueryBuilder items = errorMessageDao.queryBuilder();
                    if (items != null) {
                        it = items;
                        it.where(ErrorMessageDao.Properties.Type.eq(type));
                        it = items;
                        ErrorMessage errorMessage = (ErrorMessage) it.unique();
                        if (errorMessage != null) {
                            return errorMessage.getMessage();
                        }
                    }
                }
                return null;
            }

            @Override
            public void finish(String result) {
                callBack.asyncResult(result);
            }
        });


    }

    /**
     * Blocking variant of the lookup, run on the calling thread. Each null link in the chain from
     * DatabaseUtil to query builder ends in the same null result as a missing type.
     */
    @Override
    public String messageForType(String type) {
            DatabaseUtil it;
            DatabaseUtil databaseUtil = DatabaseUtil.Companion.getInstance();
         if(databaseUtil != null ) {
             it = databaseUtil;
             DaoSession daoSession = it.getSingleSession();
             if (daoSession != null) {
                 DaoSession items = daoSession;
                 ErrorMessageDao errorMessageDao = items.getErrorMessageDao();
                 QueryBuilder builder;
                 if (errorMessageDao != null) {
                     QueryBuilder queryBuilder = errorMessageDao.queryBuilder();
                     if (queryBuilder != null) {
                         builder = queryBuilder;
                         builder.where(ErrorMessageDao.Properties.Type.eq(type));
                         builder = queryBuilder;
                         ErrorMessage errorMessage = (ErrorMessage) builder.unique();
                         if (errorMessage != null) {
                             ErrorMessage found = errorMessage;
                             return found.getMessage();
                         }
                     }
                 }
             }
         }
        return null;
    }


    /**
     * Writes one ErrorMessage per key of the response's messages map, passing the key as the first
     * constructor argument and the mapped text as the second. insertOrReplace overwrites a stored
     * row sharing the new entity's key instead of failing, and types missing from the response
     * stay stored. A map {A: x, B: y} writes two rows.
     */
    @Override
    public void saveErrorMessages(final ErrorMessages errorMessageResponse) {
        DatabaseUtil.Companion.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<? extends ErrorMessage>>() {
            @Override
             public List<ErrorMessage> run(DaoSession session) {
                List<ErrorMessage> res = new ArrayList<>();
                Iterable<String> keys = errorMessageResponse.getMessages().keySet();
                ErrorMessages response = errorMessageResponse;
                Iterator<String> iterator = keys.iterator();

                while(iterator.hasNext()) {
                    String key = iterator.next();
                    ErrorMessage message = new ErrorMessage(key , response.getMessages().get(key));
                    ErrorMessageDao errorMessageDao = session.getErrorMessageDao();
                    if (errorMessageDao != null) {
                        ErrorMessageDao it = errorMessageDao;
                        it.insertOrReplace(message);
                        res.add(message);
                    }
                }

                return res;
            }

            @Override
            public void finish(List<? extends ErrorMessage> result) {
                // nothing to do once the messages are stored
            }
        }
     );

    }

}
