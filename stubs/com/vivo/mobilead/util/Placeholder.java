/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): what every stand-in request
 * shares, the request rule (answers posted to the main looper) and the plain placeholder box.
 */
package com.vivo.mobilead.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class Placeholder {
    public static final int NO_AD_CODE = 402;
    public static final String NO_AD_MSG = "广告位id为空";

    /** The one rule for every request: an empty id fails, any other is filled. */
    public static void request(String positionId, Runnable filled, Runnable failed) {
        boolean hasId = positionId != null && !positionId.isEmpty();
        new Handler(Looper.getMainLooper()).post(hasId ? filled : failed);
    }

    public static TextView box(Context context, int color, int widthDp, int heightDp) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView box = new TextView(context);
        box.setText("广告");
        box.setTextColor(Color.WHITE);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(color);
        box.setMinWidth((int) (widthDp * density));
        box.setMinHeight((int) (heightDp * density));
        return box;
    }
}
