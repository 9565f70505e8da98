/*
 * What an encoder writes to the disk cache: the source data, the transformed resource, or nothing.
 */
package app.imagecache;

public enum EncodeStrategy {
    SOURCE,
    TRANSFORMED,
    NONE
}
