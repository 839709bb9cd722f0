/* Stand-in for the Facebook Audience Network ad service, which no registry here serves: there is no ad server, so every load fills at once with a blank ad. */
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /** In dp. */
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
