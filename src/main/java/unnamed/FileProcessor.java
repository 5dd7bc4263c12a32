package unnamed;

import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * Processes {@code data} together with the given {@code file} and options; returns whether it succeeded.
 *
 * @param <T> type of the data.
 */
public interface FileProcessor<T> {
    boolean process(T data, File file, Options options);
}
