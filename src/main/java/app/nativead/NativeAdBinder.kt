/*
 * Fills a native ad view from a loaded NativeAd. Each child is looked up by resource id, given the
 * ad's text, rating, icon or button label, and registered on the NativeAdView as the matching
 * asset view. Optional assets that are absent hide their view instead. The method then shows the
 * ad view and one container, hides another, and attaches the ad only at the end, once the asset
 * views are registered.
 */
package app.nativead

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdBinder {
    @JvmStatic
    fun bindNativeAd(ad: NativeAd, view: NativeAdView) {
        view.findViewById<TextView>(2131362389).apply {
            text = ad.headline
            view.headlineView = this
        }

        val storeTextView = view.findViewById<TextView>(2131362388)
        val store = ad.store ?: ""
        val advertiser = ad.advertiser ?: ""
        // Store text is used only when a store is present and no advertiser is given; otherwise a
        // non-empty advertiser fills the same TextView and registers it as the advertiser view,
        // and with neither the text is cleared and no view is registered.
        when {
            store.isNotEmpty() && advertiser.isEmpty() -> {
                storeTextView.text = ad.store
                view.storeView = storeTextView
            }
            !TextUtils.isEmpty(ad.advertiser) -> {
                storeTextView.text = ad.advertiser
                view.advertiserView = storeTextView
            }
            else -> {
                storeTextView.text = ""
            }
        }

        view.findViewById<TextView>(2131362379).apply {
            text = ad.body
            view.bodyView = this
        }

        // The rating bar may be absent from the layout; a null rating reads as 0.0 and, like any
        // non-positive value, hides the bar.
        view.findViewById<RatingBar>(2131362471)?.apply {
            val stars = (ad.starRating ?: 0.0).toFloat()
            if (stars > 0) {
                visibility = View.VISIBLE
                rating = stars
                view.starRatingView = this
            } else {
                visibility = View.GONE
            }
        }

        // The icon is bound only when the layout has a media view; without one, the icon view
        // keeps whatever visibility it had.
        view.findViewById<MediaView>(2131362386)?.let {
            view.mediaView = it

            view.findViewById<ImageView>(2131362384).apply {
                if (ad.icon != null) {
                    visibility = View.VISIBLE
                    setImageDrawable(ad.icon!!.drawable)
                    view.iconView = this
                } else {
                    visibility = View.GONE
                }
            }
        }

        view.findViewById<Button>(2131362380).apply {
            // A null call-to-action hides the button and leaves it unregistered.
            if (ad.callToAction != null) {
                visibility = View.VISIBLE
                text = ad.callToAction
                view.callToActionView = this
            } else {
                visibility = View.GONE
            }
        }

        // These three visibility changes run on every bind, whatever assets the ad had.
        view.visibility = View.VISIBLE
        view.findViewById<ConstraintLayout>(2131362385).visibility = View.VISIBLE
        view.findViewById<FrameLayout>(2131362463).visibility = View.GONE

        view.nativeAd = ad
    }
}
