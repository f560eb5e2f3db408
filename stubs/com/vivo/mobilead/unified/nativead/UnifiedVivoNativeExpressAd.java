/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): a native express ad
 * request.
 */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.Placeholder;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        Placeholder.request(params.getPositionId(), new Runnable() {
            @Override
            public void run() {
                listener.onAdReady(new VivoNativeExpressView(activity, listener));
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(new VivoAdError(Placeholder.NO_AD_CODE, Placeholder.NO_AD_MSG));
            }
        });
    }
}
