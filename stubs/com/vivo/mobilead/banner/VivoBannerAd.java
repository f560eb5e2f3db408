/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): a banner requested at
 * once, whose view is a plain blue placeholder bar.
 */
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.Placeholder;

public class VivoBannerAd {
    private final FrameLayout adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, final IAdListener listener) {
        adView = new FrameLayout(activity);
        Placeholder.request(params.getPositionId(), new Runnable() {
            @Override
            public void run() {
                adView.addView(Placeholder.box(adView.getContext(), 0xFF1565C0, 320, 50));
                listener.onAdReady();
                listener.onAdShow();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(new VivoAdError(Placeholder.NO_AD_MSG));
            }
        });
    }

    public View getAdView() {
        return adView;
    }
}
