/*
 * An IOException whose message ends with the HTTP status. For example, "Fetch failed" with 404
 * becomes "Fetch failed, status code: 404", and the cause is kept.
 */
package app.imagecache;

import java.io.IOException;

public final class HttpStatusException extends IOException {

    public HttpStatusException(
            String detailMessage,
            int responseStatusCode,
            Throwable cause) {
        super(detailMessage + ", status code: " + responseStatusCode, cause);
    }
}
