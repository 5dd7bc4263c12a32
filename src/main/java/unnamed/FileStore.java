/*
 * Keyed file storage contract: store with a listener, look up by key, clear.
 */
package unnamed;

import java.io.File;

public interface FileStore {

  void put(Key key, FileListener listener);

  File getFile(Key key);

  void clear();


  interface Marker {
  }
}
