package unnamed;

import java.io.IOException;

/**
 * Animation JSON that can't be read: malformed text or a value of another type than expected.
 */
public class JsonParseException extends IOException {
  public JsonParseException(Throwable cause) {
    super(cause.getMessage(), cause);
  }
}
