package es.renritec.zonablanca.billing;

/**
 * A product that the store has sold.
 */
public class Purchase {
    private final String productId;

    public Purchase(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
