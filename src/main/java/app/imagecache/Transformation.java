/*
 * Produces a Resource for the given output width and height, and contributes to cache keys.
 */
package app.imagecache;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends CacheKey {

    Resource<T> transform(
            Context context, Resource<T> resource, int outWidth, int outHeight);
}
