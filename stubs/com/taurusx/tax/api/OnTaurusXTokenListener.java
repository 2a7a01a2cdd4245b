// Stand-in for TaurusX's OnTaurusXTokenListener, which no registry serves.
package com.taurusx.tax.api;

public interface OnTaurusXTokenListener { void getToken(String token); }
