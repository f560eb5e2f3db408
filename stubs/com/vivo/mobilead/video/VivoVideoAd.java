/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): a reward video, a plain red
 * placeholder in a dialog: 看完 watches it to the end, 关闭 leaves it before.
 */
package com.vivo.mobilead.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.util.Placeholder;

public class VivoVideoAd {
    private final VideoAdParams params;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        Placeholder.request(params.getPositionId(), new Runnable() {
            @Override
            public void run() {
                listener.onAdLoad();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(Placeholder.NO_AD_MSG);
            }
        });
    }

    public void showAd(Activity activity) {
        new AlertDialog.Builder(activity)
                .setView(Placeholder.box(activity, 0xFFC62828, 300, 200))
                .setPositiveButton("看完", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onVideoCompletion();
                        listener.onRewardVerify();
                        listener.onVideoCloseAfterComplete();
                    }
                })
                .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onVideoClose(0);
                    }
                }).setCancelable(false).show();
        listener.onVideoStart();
    }
}
