// Stand-in for TaurusX's AdSize, which no registry serves.
package com.taurusx.tax.core;

public enum AdSize { Banner_320_50, Banner_300_250 }
