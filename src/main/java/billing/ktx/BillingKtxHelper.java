/*
 * A final class with no members; its private constructor blocks creating instances.
 */
package billing.ktx;

public final class BillingKtxHelper {
    private BillingKtxHelper() {}
}
