/*
 * Enum of three render modes whose constructor does nothing.
 */
package unnamed;

public enum RenderMode {
  AUTOMATIC,
  HARDWARE,
  SOFTWARE;

  RenderMode() {
    /* no op */
  }
}
