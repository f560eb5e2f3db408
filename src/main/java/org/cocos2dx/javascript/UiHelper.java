/*
 * True only for landscape; portrait, square or undefined orientation all give false.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.res.Configuration;

public class UiHelper {
    public static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
