/*
 * Loads and at once shows an interstitial ad each time show_ad is called. On the UI thread,
 * showVivoInstAD builds a new interstitial tied to the activity, starts loading it and sets state
 * to 1. The listener shows the ad when it is ready, sets state to 2 once it is displayed, and sets
 * it back to 0 on failure or close. The fail and close callbacks each run at most once, and a
 * displayed ad drops the pending fail callback.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Ad_interst implements Ad_Interface{
    private static final String TAG = "qrj";
    static Ad_interst _interface = null;
    /**
     * Values used: 0 idle, 1 loading, 2 on screen.
     */
    int state = 0;
    public static Ad_interst get_interface() {
        if (_interface == null) {
            _interface = new Ad_interst();
        }
        return _interface;
    }

    @Override
    public void init_ad(AppActivity activity) {

    }

    @Override
    public void show_ad(final AppActivity activity) {
        if (get_ad_id() == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showVivoInstAD(activity);
            }
        });
    }

    @Override
    public void close_ad(final AppActivity activity) {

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
    public String get_ad_id() {
        return Mapplication.INTERST_ID;
    }

    @Override
    public int get_state() {
        return state;
    }

    //vivo插屏广告，需要通过activity来进行初始化
    private VivoInterstitialAd mVivoInterstitialAd;

    //显示vivo插屏广告

    private void showVivoInstAD(final AppActivity activity) {
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(get_ad_id());
        final VivoInterstitialAd[] ad = new VivoInterstitialAd[1];
        // The one-element array keeps the listener tied to this request's ad, even after a later
        // request replaces mVivoInterstitialAd.
        ad[0] = mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                ad[0].showAd();
            }

            @Override
            public void onAdShow() {
                // A displayed ad drops the pending fail callback, so a later failure does not run
                // it.
                _fail_event = null;
                state = 2;
            }

            @Override
            public void onAdFailed(final VivoAdError vivoAdError) {
                Log.e("test", "vivoAdError " + vivoAdError.getErrorMsg());
                do_fail_event();
                state = 0;
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {
                do_close_event();
                state = 0;
            }
        });
        mVivoInterstitialAd.load();
        // Set once loading has started; the listener callbacks then move state on to 2 or 0.
        state = 1;
    }
}
