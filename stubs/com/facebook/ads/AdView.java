// Stand-in for the Facebook Audience Network ad service (not served here): nothing is fetched or drawn.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** An empty banner view; loading it does nothing. */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
