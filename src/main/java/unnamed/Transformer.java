package unnamed;

/**
 * Has one abstract method, so implementations can be given as lambdas.
 */
public interface Transformer {
    RenderContent transform(RenderDrawable drawable, RenderLayer layer);
}
