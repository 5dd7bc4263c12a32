package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser2 {
    /**
     * Parse failures are reported as the checked JSONException.
     */
    JsonModel parse(
            ViewFinder viewFinder, JSONObject json
    ) throws JSONException;
}
