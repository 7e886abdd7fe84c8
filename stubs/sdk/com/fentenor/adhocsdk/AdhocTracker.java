// Stand-in for the AppAdhoc A/B-test SDK's tracker (not served): holds the context whose files
// directory the SDK's FileHandler uses; null until someone sets it.
package com.fentenor.adhocsdk;

import android.content.Context;

public class AdhocTracker {
    public static Context sAdhocContext;
}
