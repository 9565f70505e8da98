/*
 * handles reports whether this decoder applies to a source under the given options; decode builds
 * a Resource for a width and height.
 */
package app.imagecache;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder<T, Z> {

    boolean handles(T source, Options options) throws IOException;

    Resource<Z> decode(
            T source, int width, int height, Options options)
            throws IOException;
}
