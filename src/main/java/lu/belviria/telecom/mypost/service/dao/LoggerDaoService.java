/*
 * Declares saving, deleting and synchronously fetching an event log held as a map from key to
 * lists of string-to-string records.
 */
package lu.belviria.telecom.mypost.service.dao;

import java.util.HashMap;
import java.util.List;

import lu.belviria.telecom.mypost.service.AbstractService;

public interface LoggerDaoService extends AbstractService {
    void saveEvents(HashMap<String, List<HashMap<String, String>>> eventLog);
    void deleteEvents();
    HashMap<String,List<HashMap<String, String>>> fetchEvents();

}
