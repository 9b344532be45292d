// Stand-in for the Google Mobile Ads SDK, which no package registry here serves: it serves no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Empty here, unlike the real call, which starts the ads SDK.
     */
    public static void initialize(Context context) {
    }
}
