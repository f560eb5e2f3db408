/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): init succeeds for any
 * non-empty media id.
 */
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.Placeholder;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, String mediaId, final VInitCallback callback) {
        Placeholder.request(mediaId, new Runnable() {
            @Override
            public void run() {
                callback.suceess();
            }
        }, new Runnable() {
            @Override
            public void run() {
                callback.failed(new VivoAdError(Placeholder.NO_AD_CODE, "媒体id为空"));
            }
        });
    }
}
