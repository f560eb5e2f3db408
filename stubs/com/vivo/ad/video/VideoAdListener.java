/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the reward video's events.
 */
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String reason);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onVideoError(String reason);

    void onNetError(String reason);

    void onRewardVerify();

    void onFrequency();

    void onRequestLimit();

    void onVideoCached();
}
