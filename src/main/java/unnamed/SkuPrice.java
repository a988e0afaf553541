package unnamed;

/**
 * A plan's price as billing formats it.
 */
public class SkuPrice {
    private final String formattedPrice;

    public SkuPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }
}
