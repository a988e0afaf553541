// Stand-in for the Google Play Billing client's purchase (com.android.billingclient.api): the product bought.
package com.android.billingclient.api;

public class Purchase {
    private final String productId;

    public Purchase(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
