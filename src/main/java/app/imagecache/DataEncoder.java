/*
 * Writes data to a file under the given options and reports success.
 */
package app.imagecache;

import java.io.File;

public interface DataEncoder<T> {

    boolean encode(T data, File file, Options options);
}
