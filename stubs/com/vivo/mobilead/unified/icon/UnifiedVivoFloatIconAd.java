/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): a floating icon, a small
 * plain orange placeholder with a 关闭 mark, put where asked and kept inside the screen.
 */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.Placeholder;

public class UnifiedVivoFloatIconAd {
    private static final int SIZE_DP = 64;
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private FrameLayout icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        Placeholder.request(params.getPositionId(), new Runnable() {
            @Override
            public void run() {
                listener.onAdReady();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(new VivoAdError(Placeholder.NO_AD_CODE, Placeholder.NO_AD_MSG));
            }
        });
    }

    public void showAd(Activity activity, int x, int y) {
        destroy();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int size = (int) (SIZE_DP * dm.density);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
        lp.leftMargin = Math.max(0, Math.min(x, dm.widthPixels - size));
        lp.topMargin = Math.max(0, Math.min(y, dm.heightPixels - size));
        icon = new FrameLayout(activity);
        icon.addView(Placeholder.box(activity, 0xFFE65100, SIZE_DP, SIZE_DP));
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setTextSize(10);
        close.setBackgroundColor(0xFF212121);
        close.setTextColor(0xFFFFFFFF);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destroy();
                listener.onAdClose();
            }
        });
        icon.addView(close, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        activity.addContentView(icon, lp);
        listener.onAdShow();
    }

    public void destroy() {
        if (icon != null && icon.getParent() != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
        }
        icon = null;
    }
}
