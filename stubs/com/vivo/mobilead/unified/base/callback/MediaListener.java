/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): a native ad's video events
 * (the placeholder plays no video, so none are sent).
 */
package com.vivo.mobilead.unified.base.callback;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface MediaListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoPlay();

    void onVideoError(VivoAdError error);

    void onVideoCompletion();

    void onVideoCached();
}
