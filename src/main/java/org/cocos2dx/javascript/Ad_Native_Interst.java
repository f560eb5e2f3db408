/*
 * Shows a native express ad as a full-screen overlay over the game. init_ad inflates a landscape
 * or portrait layout, adds it hidden on top of the activity content, and starts a delayed
 * background load. The SDK listener caches each loaded view in ad_data. show_ad then moves that
 * view into the container on the UI thread, makes the overlay visible, sets state to 2 and at once
 * starts loading the next ad. When nothing is cached, the fail callback runs and another load is
 * started. Closing, from close_ad or from the SDK close callback, sets state back to 0, destroys
 * the on-screen view and hides the overlay.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.renmevex.wacbg.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class Ad_Native_Interst implements Ad_Interface {
    public static final String TAG = "qrj";
    /**
     * Only two values are set here: 0 while nothing is shown and 2 while an ad is on screen.
     */
    int state = 0;

    @Override
    public String get_ad_id() { return Mapplication.NATIVED_INSTERST; }

    static Ad_Native_Interst _interface = null;

    /**
     * Creates the shared instance lazily on the first call; every later call returns that same
     * object.
     */
    public static Ad_Native_Interst get_interface() {
        if (_interface == null) {
            _interface = new Ad_Native_Interst();
        }
        return _interface;
    }

    @Override
    public void init_ad(final AppActivity activity) {
        if (get_ad_id() == null) return;
        // init_layout must run before any show or close, because show_native and close_native use
        // ad_layout_root and nativeExpressContainer, and only this method sets them.
        init_layout(activity);
        load_native_interst(activity);
    }

    @Override
    public void show_ad(final AppActivity activity) {
        if (get_ad_id() == null) return;
        // Runs on the UI thread because show_native changes views.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show_native(activity);
            }
        });
    }

    @Override
    public void close_ad(final AppActivity activity) {
        if (get_ad_id() == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                close_native(activity);
            }
        });
    }

    Runnable _fail_event;

    @Override
    public void set_fail_event(Runnable obj) {
        _fail_event = obj;
    }

    /**
     * Runs the registered callback at most once, because it is cleared afterwards; the next
     * failure needs a new set_fail_event.
     */
    private void do_fail_event() {
        Log.v(TAG, "do_fail_event!!!");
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

    private void do_close_event() {
        Log.v(TAG, "do_close_event!!!");
        if (_close_event != null) {
            _close_event.run();
            _close_event = null;
        }
    }
    @Override
    public int get_state() {
        return state;
    }

    /**
     * Holds the loaded view until it is shown; onAdReady sets it and show_native takes it and
     * clears it.
     */
    private VivoNativeExpressView ad_data = null;
    private FrameLayout nativeExpressContainer;
    private View ad_layout_root = null;

    //初始化view
    public void init_layout(AppActivity activity) {
        if (UiHelper.isLandscape(activity)) {
            ad_layout_root = activity.getLayoutInflater().inflate(R.layout.activity_native_express_l, null);
        } else {
            ad_layout_root = activity.getLayoutInflater().inflate(R.layout.activity_native_express_p, null);
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // The overlay fills the parent and is centred over the existing content view.
        activity.addContentView(ad_layout_root, params);

        // Looked up through the activity after the overlay is added, so the inflated layout must
        // contain fl_container.
        nativeExpressContainer = activity.findViewById(R.id.fl_container);
        // Stays hidden until show_native makes it visible.
        ad_layout_root.setVisibility(View.INVISIBLE);

    }

    /**
     * Non-null while a load waits out its delay; load_native_interst returns early then, so
     * several requests made in that time become one load.
     */
    private Thread _load_ad_thread = null;
    private synchronized void load_native_interst(final AppActivity app) {
        if (_load_ad_thread != null) return;

        _load_ad_thread = new Thread() {
            public void run() {
                try {
                    // Waits one second before the SDK request.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Cleared under the lock before loadAd, so a retry from a callback that arrives
                // while loadAd runs is not dropped; the ad itself arrives through the listener.
                synchronized (Ad_Native_Interst.this) {
                    _load_ad_thread = null;
                }
                LoadVivoNativeExpressAd(app);
            }
        };

        _load_ad_thread.start();
    }

    private void LoadVivoNativeExpressAd(final AppActivity app) {
        AdParams.Builder adParamsBuilder = new AdParams.Builder(get_ad_id());
        adParamsBuilder.setVideoPolicy(2);
        UnifiedVivoNativeExpressAd unifiedVivoNativeExpressAd = new UnifiedVivoNativeExpressAd(app, adParamsBuilder.build(), new UnifiedVivoNativeExpressAdListener() {
            // Belongs to this one request, unlike the shared ad_data, and is used to destroy this
            // request's own view on failure or close.
            VivoNativeExpressView _data;
            @Override
            public void onAdReady(final VivoNativeExpressView ads) {
                Log.i("test", "onAdReady................");
                // 缓存广告，展示时再使用
                if (ads != null) {
                    ad_data = ads;
                    _data = ads;
                } else {
                    load_native_interst(app);
                }

            }

            @Override
            public void onAdClick(VivoNativeExpressView nativeResponse) {
            }

            @Override
            public void onAdShow(VivoNativeExpressView nativeResponse) {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i("test", "onAdFailed................" + vivoAdError.getMsg() + "---" + vivoAdError.getCode());
                // Destroys the view this request delivered, if any, before it asks for a new one.
                if (_data != null) {
                    _data.destroy();
                    _data = null;
                }
                load_native_interst(app);
            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                do_close_event();
                // Reports the close first, then close_native resets state to 0, destroys the shown
                // view and hides the overlay.
                close_native(app);
                if (_data != null) {
                    _data.destroy();
                    _data = null;
                }
            }
        });
        unifiedVivoNativeExpressAd.loadAd();
    }
    /**
     * Attaches a media listener that only logs video errors, then swaps the given view into the
     * container.
     */
    private void display_NativeAD(VivoNativeExpressView ad) {
        if(ad == null) return;
        MediaListener mediaListener = new MediaListener() {
            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoPlay() {
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.i("test", "onVideoError................" + vivoAdError.getMsg());

            }

            @Override
            public void onVideoCompletion() {
            }

            @Override
            public void onVideoCached() {
            }
        };

        ad.setMediaListener(mediaListener);

        // 展示信息流广告
        destroy_shown();
        nativeExpressContainer.removeAllViews();
        nativeExpressContainer.addView(ad, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Example: when ad_data is null, the fail callback runs, state is set to 0 and a reload
     * starts. Otherwise the cached view is shown, the overlay becomes visible, the cache is
     * cleared, the next load starts and state is set to 2.
     */
    private void show_native(AppActivity activity) {
        if (ad_data == null) {
            do_fail_event();
            state = 0;
            load_native_interst(activity);
            return;
        }

        display_NativeAD(ad_data);
        ad_layout_root.setVisibility(View.VISIBLE);
        // Clearing the cache means a second show gets a fresh view or, failing that, reports
        // failure; it never gets the same view again.
        ad_data = null;
        load_native_interst(activity);
        state = 2;
        // A successful show drops the pending fail callback, so a later empty show does not run
        // it.
        _fail_event = null;
    }

    // The container holds at most the one ad view on screen; it is destroyed before it is removed.
    private void destroy_shown() {
        // The cast relies on display_NativeAD being the only code that adds children to this
        // container.
        if (nativeExpressContainer.getChildCount() > 0) ((VivoNativeExpressView) nativeExpressContainer.getChildAt(0)).destroy();
    }

    private void close_native(AppActivity activity) {
        state = 0;
        destroy_shown();
        nativeExpressContainer.removeAllViews();
        ad_layout_root.setVisibility(View.INVISIBLE);
    }
}
