// Stand-in for the Megvii ID-card quality SDK's licence (not served). The vendor's licence server
// can't be had, so no licence is ever cached: the check always answers 0 (unlicensed).
package com.megvii.idcardquality;

import android.content.Context;

import com.megvii.licensemanager.ILicenseManager;

public class IDCardQualityLicenseManager implements ILicenseManager {

    public IDCardQualityLicenseManager(Context context) {
    }

    @Override
    public long checkCachedLicense() {
        return 0;
    }
}
