/*
 * Single-method contract that builds Content from a LottieDrawable and a BaseLayer.
 */
package unnamed;

public interface Transformer {
    Content transform(LottieDrawable drawable, BaseLayer layer);
}
