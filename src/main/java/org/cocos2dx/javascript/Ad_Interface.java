/*
 * AppActivity shows, closes and polls every ad type only through these methods.
 */
package org.cocos2dx.javascript;

/**
 * What each of the five ad types does for AppActivity. get_state is 0 when idle, 1 while
 * loading and 2 while on screen.
 */
public interface Ad_Interface {
    String get_ad_id();

    void init_ad(AppActivity activity);

    void show_ad(AppActivity activity);

    void close_ad(AppActivity activity);

    /**
     * AppActivity sets both events anew right before every show_ad call.
     */
    void set_fail_event(Runnable obj);

    void set_close_event(Runnable obj);

    int get_state();
}
