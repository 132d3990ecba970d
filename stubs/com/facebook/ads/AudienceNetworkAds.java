// Stand-in for the Facebook Audience Network ad service (not served here): nothing is fetched or drawn.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
