/*
 * Persists a map of event lists as one Java-serialized file, events.ser, in a Caches folder. The
 * folder sits under the app's external cache directory when external storage is mounted, and under
 * the internal cache directory otherwise. saveEvents creates the folder and writes the file,
 * fetchEvents reads it back, and deleteEvents removes it. All three resolve the folder through
 * getEventsDirectory on each call, so a change in storage state between calls can point them at
 * different folders. Failures are printed and swallowed rather than thrown.
 */
package lu.belviria.telecom.mypost.service.dao;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.HashMap;
import java.util.List;

import lu.belviria.telecom.mypost.MyPostApplication;

public final class LoggerDaoServiceImpl implements LoggerDaoService {

    private final String subFolder = "/Caches";
    private final String file = "events.ser";

    /**
     * Checks the storage state on every call; only the exact state string mounted selects the
     * external cache.
     */
    private File getEventsDirectory() {
        return "mounted".equals(Environment.getExternalStorageState())
                ? new File(MyPostApplication.Companion.getInstance().getApplicationContext().getExternalCacheDir() + subFolder)
                : new File(MyPostApplication.Companion.getInstance().getApplicationContext().getCacheDir().getAbsolutePath() + subFolder);
    }

    @Override
    public HashMap<String, List<HashMap<String, String>>> fetchEvents() {
        ObjectInputStream objectOutputStream = null;
        FileInputStream fileIn = null;

        File directory = getEventsDirectory();
        // No folder means nothing was saved there, so null is returned before any file is opened.
        if (!directory.exists()) return null;
        final File eventsFile = new File(directory, file);

        HashMap<String, List<HashMap<String, String>>> eventsList = null;
        try {
            fileIn = new FileInputStream(eventsFile);
            objectOutputStream = new ObjectInputStream(fileIn);

            Object readObject = objectOutputStream.readObject();
            // Any other stored type, or a null object, leaves eventsList null, so the caller gets
            // the same null as for a missing file.
            if (readObject instanceof HashMap) {
                eventsList = (HashMap<String, List<HashMap<String, String>>>) readObject;
            }


        } catch (FileNotFoundException e) {
            // A missing file, a corrupt stream, an unknown class or any other failure all end in
            // null, so callers cannot tell these cases apart from an empty store.
            e.printStackTrace();
            return null;
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (fileIn != null) {
                    fileIn.close();
                }

                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
            } catch (IOException i) {
                i.printStackTrace();
            }
        }

        return eventsList;
    }

    @Override
    public void saveEvents(HashMap<String, List<HashMap<String, String>>> events) {
        FileOutputStream fileOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        File directory = getEventsDirectory();
        // mkdirs also creates any missing parent folders; if it fails, the problem shows up only
        // as the exception caught below.
        if (!directory.exists()) directory.mkdirs();
        final File eventsFile = new File(directory, file);
        try {
            // Opening the stream truncates any earlier events.ser, so each save replaces the whole
            // stored map.
            fileOutputStream = new FileOutputStream(eventsFile);
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(events);

        } catch (IOException i) {
            i.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) fileOutputStream.flush();
                if (fileOutputStream != null) fileOutputStream.close();
                if (objectOutputStream != null) objectOutputStream.flush();
                if (objectOutputStream != null) objectOutputStream.close();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void deleteEvents() {
        File directory = getEventsDirectory();
        if (!directory.exists()) return;
        final File eventsFile = new File(directory, file);
        eventsFile.delete();
    }

}
