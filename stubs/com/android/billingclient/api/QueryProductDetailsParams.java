// Stand-in for Play Billing's QueryProductDetailsParams (no registry serves Play Billing).
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsParams {
    final List<Product> productList;

    private QueryProductDetailsParams(List<Product> productList) { this.productList = productList; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private List<Product> list;

        public Builder setProductList(List<Product> list) { this.list = list; return this; }

        /**
         * Skips the library's checks for an empty list or a list of mixed types.
         */
        public QueryProductDetailsParams build() { return new QueryProductDetailsParams(list); }
    }

    public static final class Product {
        final String productId, productType;

        private Product(String productId, String productType) { this.productId = productId; this.productType = productType; }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private String id, type;

            public Builder setProductId(String id) { this.id = id; return this; }

            public Builder setProductType(String type) { this.type = type; return this; }

            /**
             * No null checks, which the library's build makes.
             */
            public Product build() { return new Product(id, type); }
        }
    }
}
