/*
 * Relays ad requests from the game's script to the five ad objects, and sends their results back
 * as script calls. onCreate stores itself in the static app field, runs Platform.onInit, then has
 * each ad init against this activity, so every static method assumes onCreate has already run. The
 * game names an ad by a type string; get_ad maps it to the ad object, and unknown names are
 * ignored or read as state 0. Before each show, fail and close events are attached, and callJs
 * queues every resulting call onto the GL thread.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The start: logs in to vivo, sets up the five ads, and is the bridge between the game's JS and
 * Java. The static methods are called by the game through the engine's reflection bridge.
 */
public class AppActivity extends Cocos2dxActivity {
    private static AppActivity app = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        Platform.onInit(this);
        Ad_banner.get_interface().init_ad(this);
        Ad_interst.get_interface().init_ad(this);
        Ad_Native_Interst.get_interface().init_ad(this);
        Ad_Native_icon.get_interface().init_ad(this);
        Ad_RewardVideo.get_interface().init_ad(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and handed to Platform.onExit, so super's default back handling
        // never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Platform.onExit(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // banner, interst, native_interst, native_icon or video; null for any other type
    private static Ad_Interface get_ad(String type) {
        // A null type throws NullPointerException from the string switch instead of returning
        // null.
        switch (type) {
            case "banner":
                return Ad_banner.get_interface();
            case "interst":
                return Ad_interst.get_interface();
            case "native_interst":
                return Ad_Native_Interst.get_interface();
            case "native_icon":
                return Ad_Native_icon.get_interface();
            case "video":
                return Ad_RewardVideo.get_interface();
            default:
                return null;
        }
    }

    public static void show_ad(final String type) {
        Ad_Interface ad = get_ad(type);
        if (ad == null) return;
        // type goes between the quotes as it is, which works because only the five known names get
        // past the null check; a failing video sends on_ad_fail('video').
        ad.set_fail_event(new Runnable() {
            @Override
            public void run() {
                callJs("on_ad_fail('" + type + "')");
            }
        });
        ad.set_close_event(new Runnable() {
            @Override
            public void run() {
                callJs("on_ad_close('" + type + "')");
            }
        });
        // The events are attached first, so a failure or close reported while showing already
        // reaches the game.
        ad.show_ad(app);
    }

    public static void close_ad(String type) {
        Ad_Interface ad = get_ad(type);
        if (ad != null) ad.close_ad(app);
    }

    public static int get_ad_state(String type) {
        Ad_Interface ad = get_ad(type);
        return ad == null ? 0 : ad.get_state();
    }

    public static void callJs_video_end(boolean result) {
        callJs("on_video_end(" + result + ")");
    }

    // Every call to the game goes through here, on the GL thread as the JS engine needs.
    private static void callJs(final String script) {
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
