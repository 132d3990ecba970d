// Stand-in for the Facebook Audience Network ad service (not served here): nothing is fetched or drawn.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
