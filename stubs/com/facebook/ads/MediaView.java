/* Stand-in for the Facebook Audience Network ad service, which no registry here serves: there is no ad server, so every load fills at once with a blank ad. */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A blank media area that a layout can hold. */
public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
