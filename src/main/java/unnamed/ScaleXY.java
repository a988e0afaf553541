/*
 * A mutable pair of horizontal and vertical scales that defaults to no scaling, (1, 1).
 */
package unnamed;

public class ScaleXY {
  public float scaleX = 1f;
  public float scaleY = 1f;

  public void set(float scaleX, float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  public float getScaleX() {
    return scaleX;
  }

  public float getScaleY() {
    return scaleY;
  }
}
