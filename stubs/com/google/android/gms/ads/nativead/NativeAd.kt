// Stand-in for the ad service's native ad and its views.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAd(val headline: String?, val store: String?, val advertiser: String?, val body: String?,
               val starRating: Double?, val icon: Image?, val callToAction: String?) {
    class Image(val drawable: Drawable?)
}

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var storeView: View? = null
    var advertiserView: View? = null
    var bodyView: View? = null
    var starRatingView: View? = null
    var mediaView: MediaView? = null
    var iconView: View? = null
    var callToActionView: View? = null
    /**
     * Only stores the ad; the Google Mobile Ads view also registers it to track impressions and
     * clicks.
     */
    var nativeAd: NativeAd? = null
}

class MediaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
