// Stand-in for the Megvii licence manager SDK (not served). It stands for the vendor's licence
// server, which can't be had: it always refuses (takeLicenseFromNetwork fetches nothing and returns
// null), so the licence checks stay in force.
package com.megvii.licensemanager;

import android.content.Context;

public class Manager {

    public Manager(Context context) {
    }

    public void registerLicenseManager(ILicenseManager licenseManager) {
    }

    public String takeLicenseFromNetwork(String uuid) {
        return null;
    }
}
