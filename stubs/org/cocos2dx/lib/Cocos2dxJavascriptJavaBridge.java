/*
 * Stand-in for the Cocos2d-x JS engine's bridge, which is not rebuilt here: the game's JS is not
 * part of this project, so a script sent to it is only logged.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "JsBridge";

    public static void evalString(String script) {
        Log.d(TAG, script);
    }
}
