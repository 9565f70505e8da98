/*
 * A DataEncoder for Resource values that also picks an EncodeStrategy from the options.
 */
package app.imagecache;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoder<T> extends DataEncoder<Resource<T>> {

    EncodeStrategy getEncodeStrategy(Options options);
}
