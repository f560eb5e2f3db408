/*
 * Application subclass that holds the ad and platform id constants read by the ad classes. When
 * the process starts, it stores itself as a static instance and then calls
 * Platform.init_game_core, init_game_ad and init_um, in that order.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class Mapplication extends Application {
    public static final String APP_ID = "YOUR_VIVO_APP_ID";
    public static final String GAME_ID = "YOUR_GAME_ID";
    public static final String UM_ID = "YOUR_UMENG_APP_KEY";

    public static final String KAIPING_ID = "YOUR_SPLASH_AD_ID";
    // vivo广告id
    public static final String BANNER_ID = "YOUR_BANNER_AD_ID";
    public static final String NATIVED_BANNER_ID = "";
    public static final String INTERST_ID = "YOUR_INTERSTITIAL_AD_ID";
    public static final String NATIVED_ICON = "YOUR_NATIVE_ICON_AD_ID";
    public static final String NATIVED_INSTERST = "YOUR_NATIVE_INTERSTITIAL_AD_ID";
    public static final String VIDEO_ID = "YOUR_REWARD_VIDEO_AD_ID";

    @Override
    public void onCreate(){
        super.onCreate();
        // The instance is stored before the Platform calls, so getInstance already returns this
        // object while they run.
        instance = this;
        Platform.init_game_core();
        Platform.init_game_ad();
        Platform.init_um();
    }

    private static Mapplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static Mapplication getInstance(){
        return instance;
    }
}
