package unnamed;

import java.util.Map;

/**
 * Receives one network response: the status, the error (null on success), the body and the headers.
 */
public interface ResponseCallback {
    void onResponse(String url, int status, Throwable error, byte[] body, Map headers);
}
