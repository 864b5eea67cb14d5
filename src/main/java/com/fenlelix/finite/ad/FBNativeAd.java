/*
 * Loads one Facebook native ad per ShowNativeAd call. When it arrives, the ad is inflated into the
 * given container from layout_fb_native_ad. The listener hides the container on error. onAdLoaded
 * passes its own ad to InflateAd, which replaces the container's children and adds the ad-choices
 * view. It then fills in the text and registers the views for clicks and impressions.
 */
package com.fenlelix.finite.ad;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.fenlelix.finite.MainApplication;
import com.fenlelix.finite.R;

import java.util.ArrayList;
import java.util.List;

public class FBNativeAd {


    public static void ShowNativeAd(Activity activity, LinearLayout nativeAd_container) {

        // A fresh NativeAd is made on each call and only its listener keeps it, so two calls load
        // two ads and the one that loads later replaces the first in the container.
        NativeAd nativeAd = new NativeAd(activity, MainApplication.accountProvider.getFBNativeId());
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                nativeAd_container.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // The identity check makes sure only the ad this listener was created for gets
                // inflated.
                if (nativeAd != null && nativeAd == ad) {
                    InflateAd(activity, nativeAd, nativeAd_container);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        };
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    private static void InflateAd(Activity activity, NativeAd nativeAd, LinearLayout nativeAd_container) {
        // Drops any earlier interaction binding before the new views are registered below.
        nativeAd.unregisterView();
        nativeAd_container.setVisibility(View.VISIBLE);
        // Inflate the Ad view and add it into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with no parent, so the layout root's own layout attributes are not applied;
        // addView attaches it with the container's defaults.
        View adView = inflater.inflate(R.layout.layout_fb_native_ad, null);
        // Clearing first keeps a single ad in the container after repeated calls.
        nativeAd_container.removeAllViews();
        nativeAd_container.addView(adView);

        // The layout must contain nativview, ad_choices_container and every id read below, or the
        // first use of a missing view throws NullPointerException.
        NativeAdLayout nativeAdLayout = adView.findViewById(R.id.nativview);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The ad-choices view is built against the NativeAdLayout and put first in the cleared
        // container.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // A missing call to action is made INVISIBLE, not GONE, so it still holds its space in the
        // layout.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only these five views react to clicks; the sponsored label is left out and the media
        // view is passed separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdSocialContext);
        // Binds the whole inflated view, together with the media and icon views, so the SDK tracks
        // impressions and clicks on it.
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
