/*
 * Produces a Resource for the given output width and height, and contributes to cache keys.
 */
package app.imagecache;

import android.content.Context;

import resource.Resource;

public interface Transformation<T> extends CacheKey {

    Resource<T> transform(
            Context context, Resource<T> resource, int outWidth, int outHeight);
}
