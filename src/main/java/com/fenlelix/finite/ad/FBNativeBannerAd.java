/*
 * Loads one Facebook native banner ad per ShowNativeBannerAd call and shows it in the given
 * container through layout_fb_native_banner_ad. The flow matches the full native ad, with two
 * differences. There is no media view, only an icon. The smaller layout puts the body text under
 * the title. Errors hide the container, and a loaded ad replaces whatever the container held.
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
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.fenlelix.finite.MainApplication;
import com.fenlelix.finite.R;

import java.util.ArrayList;
import java.util.List;

public class FBNativeBannerAd {


    public static void ShowNativeBannerAd(Activity activity, LinearLayout nativeBannerAd_container) {

        // A new ad is created on each call, and only its listener keeps it; each load that
        // finishes replaces the container's contents.
        NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, MainApplication.accountProvider.getFBNativeBannerId());

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load hides the container, so no empty slot is shown.
                nativeBannerAd_container.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Only the ad this listener was made for is inflated.
                if (nativeBannerAd != null && nativeBannerAd == ad) {
                    InflateAd(activity, nativeBannerAd, nativeBannerAd_container);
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
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    private static void InflateAd(Activity activity, NativeBannerAd nativeBannerAd, LinearLayout nativeBannerAd_container) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Inflate the Ad view and add it into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The layout must contain nativview, ad_choices_container, native_ad_title,
        // native_ad_social_context, native_icon_view and b_name, or their use below throws
        // NullPointerException.
        View adView = inflater.inflate(R.layout.layout_fb_native_banner_ad, null);
        // Made visible before the new view is added, so an earlier error's GONE state is undone.
        nativeBannerAd_container.setVisibility(View.VISIBLE);
        nativeBannerAd_container.removeAllViews();
        nativeBannerAd_container.addView(adView);

        NativeAdLayout nativeAdLayout = adView.findViewById(R.id.nativview);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The ad-choices view is tied to the NativeAdLayout and placed first in its cleared
        // container.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        // The call-to-action text goes into the view with id b_name.
        TextView nativeAdCallToAction = adView.findViewById(R.id.b_name);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        // The social-context view shows the ad's body text, not its social context.
        nativeAdSocialContext.setText(nativeBannerAd.getAdBodyText());

        // Register the views to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIconView);
        clickableViews.add(nativeAdSocialContext);

        // This format has no media view, so the icon view is the only media passed in.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

}
