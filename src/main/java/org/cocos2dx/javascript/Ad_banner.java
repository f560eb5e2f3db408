/*
 * Places a banner ad at the bottom centre over the activity content and switches it on and off.
 * init_ad builds a vertical LinearLayout container, adds it to the activity and creates the banner
 * with a 30-second refresh interval. It then puts the banner's view in the container and hides it.
 * show_ad and close_ad only change the container's visibility on the UI thread; this class never
 * rebuilds or reloads the banner. The SDK listener only logs, state stays 0, and no banner event
 * runs the fail or close callback.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Ad_banner implements Ad_Interface {
    private static final String TAG = "qrj";

    @Override
    public String get_ad_id() {
        return Mapplication.BANNER_ID;
    }

    static Ad_banner _interface = null;

    public static Ad_banner get_interface() {
        if (_interface == null) {
            _interface = new Ad_banner();
        }
        return _interface;
    }

    @Override
    public void init_ad(final AppActivity activity) {
        // With no ad id the container is never created, so the later show and close calls do
        // nothing.
        if (get_ad_id() == null) return;
        //初始化vivo底部banner代码

        initVivoBanner(activity);
    }

    @Override
    public void show_ad(final AppActivity activity) {
        if (get_ad_id() == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show_banner();
            }
        });
    }

    @Override
    public void close_ad(final AppActivity activity) {
        if (get_ad_id() == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                close_banner();
            }
        });
    }

    Runnable _fail_event;

    @Override
    public void set_fail_event(Runnable obj) {
        _fail_event = obj;
    }

    public void do_fail_event() {
        if (_fail_event != null) {
            _fail_event.run();
            _fail_event = null;
        }
    }

    Runnable _close_event;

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

    private VivoBannerAd mBottomVivoBannerAd;


    //vivo底部banner代码
    private LinearLayout adMiniLayout;

    private void initVivoBanner(final AppActivity activity) {
        // The container is built and attached to the activity before the banner view is put into
        // it.
        adMiniLayout = new LinearLayout(activity);
        adMiniLayout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Wraps its content and sits at the bottom edge, centred horizontally.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        activity.addContentView(adMiniLayout, params);
        BannerAdParams.Builder builder = new BannerAdParams.Builder(get_ad_id());
        //设置banner图多长时间刷新一次 单位秒
        builder.setRefreshIntervalSeconds(30);
        mBottomVivoBannerAd = new VivoBannerAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {
                Log.d("test", "onAdShow: Bottom");
            }

            @Override
            public void onAdFailed(final VivoAdError reason) {
                Log.d("test", "reason: Bottom" + reason);
            }

            @Override
            public void onAdReady() {
                Log.d("test", "onAdReady: Bottom");
            }

            @Override
            public void onAdClick() {
                Log.d("test", "onAdClick: Bottom");
            }

            @Override
            public void onAdClosed() {
                Log.d("test", "onAdClosed: Bottom");
            }
        });
        // The banner's view is inserted once here and reused for every show and hide.
        adMiniLayout.addView(mBottomVivoBannerAd.getAdView());
        // Starts as GONE, so it takes no layout space until the first show.
        adMiniLayout.setVisibility(View.GONE);
    }

    //显示vivo底部banner代码
    private void show_banner() {
        // The null check makes show and close do nothing when init_ad has not built the container.
        if (adMiniLayout != null) {
            adMiniLayout.setVisibility(View.VISIBLE);
        }
    }

    //隐藏vivo底部banner代码
    private void close_banner() {
        if (adMiniLayout != null) {
            // Uses INVISIBLE, not GONE, so after the first close the hidden container still takes
            // up its layout space.
            adMiniLayout.setVisibility(View.INVISIBLE);
        }
    }
}
