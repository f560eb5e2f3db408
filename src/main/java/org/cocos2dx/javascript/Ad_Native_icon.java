/*
 * Shows a floating icon ad at a position derived from the screen size. init_ad stores the display
 * width and height once. Each show request, run on the UI thread, destroys any earlier icon ad,
 * builds a new one and loads it, and the listener shows it as soon as it is ready. State becomes 2
 * when the icon shows and 0 on failure, close or hide. The fail and close callbacks each run at
 * most once per registration.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class Ad_Native_icon implements Ad_Interface {
    public static final String TAG = "qrj";
    int state = 0;

    @Override
    public String get_ad_id() { return Mapplication.NATIVED_ICON; }

    static Ad_Native_icon _interface = null;

    public static Ad_Native_icon get_interface() {
        if (_interface == null) {
            _interface = new Ad_Native_icon();
        }
        return _interface;
    }

    @Override
    public void init_ad(final AppActivity activity) {
        if (get_ad_id() == null) return;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        // Stored in static fields; if showNativeIcon runs before this, both values are 0 and the
        // icon is placed at (0, 0).
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    @Override
    public void show_ad(final AppActivity activity) {
        if (get_ad_id() == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showNativeIcon(activity);
            }
        });
    }

    @Override
    public void close_ad(final AppActivity activity) {
        if (get_ad_id() == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideNativeIcon();
            }
        });
    }

    Runnable _fail_event;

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

    Runnable _close_event;

    @Override
    public void set_close_event(Runnable obj) {
        _close_event = obj;
    }

    private void do_close_event() {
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
     * x and y are fractions of the screen size: with x = 1 and y = 0 on a 1080 by 2340 display,
     * the icon is requested at (1080, 0), the top right edge.
     */
    public static final float x = 1;

    public static final float y = 0;
    private UnifiedVivoFloatIconAd vivoFloatIconAd;
    private static int screenWidth;
    private static int screenHeight;


    public void showNativeIcon(AppActivity app) {
        // Destroys the earlier icon ad first, so only one floating icon ad is kept at a time.
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
            vivoFloatIconAd = null;
        }
        AdParams adParams = new AdParams.Builder(get_ad_id()).build();
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(app, adParams, new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdReady() {
                // The products are cut down to whole pixels by the int casts.
                vivoFloatIconAd.showAd(app, (int) (screenWidth * x), (int) (screenHeight * y));
            }

            @Override
            public void onAdFailed(@NonNull VivoAdError error) {
                do_fail_event();
                state = 0;
            }

            @Override
            public void onAdShow() {
                // A shown icon drops the pending fail callback, so a later failure does not run
                // it.
                _fail_event = null;
                state = 2;
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
                do_close_event();
                state = 0;
            }
        });
        vivoFloatIconAd.loadAd();
    }

    /**
     * Does nothing, not even change state, when no icon ad exists.
     */
    public void hideNativeIcon() {
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
            vivoFloatIconAd = null;
            state = 0;
        }
    }

}
