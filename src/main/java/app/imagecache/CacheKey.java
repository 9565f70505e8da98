/*
 * Something that contributes to a disk-cache key by writing itself into a digest; strings are
 * encoded with CHARSET.
 */
package app.imagecache;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public interface CacheKey {
    Charset CHARSET = StandardCharsets.UTF_8;

    void updateDiskCacheKey(MessageDigest messageDigest);
}
