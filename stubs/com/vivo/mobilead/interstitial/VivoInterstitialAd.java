/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): an interstitial that
 * shows a plain green placeholder in a dialog with 关闭.
 */
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.Placeholder;

public class VivoInterstitialAd {
    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        Placeholder.request(params.getPositionId(), new Runnable() {
            @Override
            public void run() {
                listener.onAdReady();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(new VivoAdError(Placeholder.NO_AD_MSG));
            }
        });
    }

    public void showAd() {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(Placeholder.box(activity, 0xFF2E7D32, 300, 250))
                .setPositiveButton("关闭", null).create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onAdClosed();
            }
        });
        dialog.show();
        listener.onAdShow();
    }
}
