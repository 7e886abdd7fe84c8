// Stand-in for the Megvii liveness SDK's licence (not served). The vendor's licence server can't be
// had, so no licence is ever cached: the check always answers 0 (unlicensed).
package com.megvii.livenessdetection;

import android.content.Context;

import com.megvii.licensemanager.ILicenseManager;

public class LivenessLicenseManager implements ILicenseManager {

    public LivenessLicenseManager(Context context) {
    }

    @Override
    public long checkCachedLicense() {
        return 0;
    }
}
