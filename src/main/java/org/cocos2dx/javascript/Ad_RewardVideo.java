/*
 * Plays a rewarded video ad on request and reports the result to the script side through
 * AppActivity.callJs_video_end. Each show request builds a new video ad, loads it and shows it
 * from the load callback. The listener reports true once the reward is verified. It reports false
 * on a load failure, and on a close, video error or network error that comes before verification.
 * init_ad and close_ad do nothing here, and state stays 0.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class Ad_RewardVideo implements Ad_Interface {
    public static final String TAG = "qrj";

    @Override
    public String get_ad_id() {
        return Mapplication.VIDEO_ID;
    }

    static Ad_RewardVideo _interface = null;

    public static Ad_RewardVideo get_interface() {
        if (_interface == null) {
            _interface = new Ad_RewardVideo();
        }
        return _interface;
    }

    @Override
    public void init_ad(AppActivity activity) {
    }

    @Override
    public void show_ad(final AppActivity app) {
        if (get_ad_id() == null) return;
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showVivoVideo(app);
            }
        });
    }

    @Override
    public void close_ad(final AppActivity activity) {

    }

    Runnable _fail_event = null;

    @Override
    public void set_fail_event(Runnable obj) {
        _fail_event = obj;
    }

    private void do_fail_event() {
        if (_fail_event != null) {
            _fail_event.run();
            _fail_event = null;
        }
    }

    Runnable _close_event = null;

    @Override
    public void set_close_event(Runnable obj) {
        _close_event = obj;
    }

    public void do_close_event() {
        if (_close_event != null) {
            _close_event.run();
            _close_event = null;
        }
    }

    int state = 0;

    @Override
    public int get_state() {
        return state;
    }

    private VivoVideoAd mVivoVideoAd;

    //显示vivo激励视频
    private void showVivoVideo(final AppActivity mainActivity) {
        VideoAdParams.Builder builder = new VideoAdParams.Builder(get_ad_id());
        // The one-element array lets the listener reach the ad built in this same expression. It
        // stays bound to this request's ad even after a later request replaces mVivoVideoAd.
        final VivoVideoAd[] ad = new VivoVideoAd[1];
        ad[0] = mVivoVideoAd = new VivoVideoAd(mainActivity, builder.build(), new VideoAdListener() {
            // Per-request flag: once the reward is verified, later close and error callbacks send
            // nothing more, so the script gets a single true rather than true then false.
            boolean is_reward_verify = false;

            @Override
            public void onAdLoad() {
                ad[0].showAd(mainActivity);
            }

            @Override
            public void onAdFailed(String s) {
                Log.e("test", "video onAdFailed " + s);
                // Shows a long toast on the activity, then reports no reward.
                Toast.makeText(mainActivity, "暂无广告", Toast.LENGTH_LONG).show();
                AppActivity.callJs_video_end(false);
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoCompletion() {
                Log.e("test", "video onVideoCompletion ");
            }

            @Override
            public void onVideoClose(int i) {
                Log.e("test", "video onVideoClose " + i);
                // Example: the user closes the video before the reward and false is sent; the user
                // closes it after the reward and nothing is sent, because true was already sent.
                if (!is_reward_verify) {
                    AppActivity.callJs_video_end(false);
                }
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.e("test", "video onVideoCloseAfterComplete ");
                if (!is_reward_verify) {
                    AppActivity.callJs_video_end(false);
                }
            }

            @Override
            public void onVideoError(String s) {
                Log.e("test", "video onVideoError " + s);
                if (!is_reward_verify) {
                    AppActivity.callJs_video_end(false);
                }
            }

            @Override
            public void onNetError(String s) {
                Log.e("test", "video onNetError " + s);
                if (!is_reward_verify) {
                    AppActivity.callJs_video_end(false);
                }
            }

            @Override
            public void onRewardVerify() {
                // The flag is set before the report, so a close callback that follows sees it.
                is_reward_verify = true;
                AppActivity.callJs_video_end(true);
            }

            @Override
            public void onFrequency() {

            }

            @Override
            public void onRequestLimit() {

            }

            @Override
            public void onVideoCached() {

            }
        });
        mVivoVideoAd.loadAd();
    }

}
