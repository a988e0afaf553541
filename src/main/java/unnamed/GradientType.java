/*
 * The two gradient shapes a GradientFill can name.
 */
package unnamed;

public enum GradientType {
  LINEAR,
  RADIAL
}
