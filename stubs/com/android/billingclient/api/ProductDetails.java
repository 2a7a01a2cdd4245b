// Stand-in for Play Billing's ProductDetails (no registry serves Play Billing): built with the offers it is given.
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    private final String productId, productType;
    private final OneTimePurchaseOfferDetails oneTime;
    private final List<SubscriptionOfferDetails> subscriptionOffers;

    /**
     * The library builds these from Play's JSON and offers no public constructor.
     */
    public ProductDetails(String productId, String productType, OneTimePurchaseOfferDetails oneTime,
                          List<SubscriptionOfferDetails> subscriptionOffers) {
        this.productId = productId;
        this.productType = productType;
        this.oneTime = oneTime;
        this.subscriptionOffers = subscriptionOffers;
    }

    public String getProductId() { return productId; }

    public String getProductType() { return productType; }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return oneTime; }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return subscriptionOffers; }

    /** A price as Play gives it: formatted, in micros, and its currency. */
    public static class OneTimePurchaseOfferDetails {
        private final String formattedPrice, priceCurrencyCode;
        private final long priceAmountMicros;

        public OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() { return formattedPrice; }

        public long getPriceAmountMicros() { return priceAmountMicros; }

        public String getPriceCurrencyCode() { return priceCurrencyCode; }
    }

    /**
     * Only price getters here; the library's pricing phase also gives a billing period, recurrence
     * mode and cycle count.
     */
    public static final class PricingPhase extends OneTimePurchaseOfferDetails {
        public PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
            super(formattedPrice, priceAmountMicros, priceCurrencyCode);
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) { this.list = list; }

        public List<PricingPhase> getPricingPhaseList() { return list; }
    }

    /**
     * Lacks the library's base plan id, offer id and offer tags.
     */
    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases phases;

        public SubscriptionOfferDetails(String offerToken, List<PricingPhase> phases) {
            this.offerToken = offerToken;
            this.phases = new PricingPhases(phases);
        }

        public String getOfferToken() { return offerToken; }

        public PricingPhases getPricingPhases() { return phases; }
    }
}
