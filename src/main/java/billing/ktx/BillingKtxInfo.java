/*
 * Holds two non-null compile-time string constants: a version label and a package name.
 */
package billing.ktx;

import androidx.annotation.RecentlyNonNull;

public final class BillingKtxInfo {

    @RecentlyNonNull
    public static final String ktxVersion = "7.0.0-ktx";

    @RecentlyNonNull
    public static final String ktxPackage = "com.android.billingclient.ktx";

}
