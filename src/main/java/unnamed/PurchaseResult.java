package unnamed;

/**
 * A completed purchase: the plan key (product id) bought.
 */
public class PurchaseResult {
    private final String productId;

    public PurchaseResult(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
