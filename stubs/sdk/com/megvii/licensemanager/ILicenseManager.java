// Stand-in for the Megvii licence manager SDK (not served): a licence that Manager can fetch for.
package com.megvii.licensemanager;

public interface ILicenseManager {
    /** Expiry (ms since the epoch) of the cached licence while it is valid, else 0. */
    long checkCachedLicense();
}
