/*
 * Stand-in for the Cocos2d-x engine's activity, which is not rebuilt here: its content is a plain
 * FrameLayout standing for the game's GL view, and the GL thread is the UI thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
    protected FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFrameLayout = new FrameLayout(this);
        setContentView(mFrameLayout);
    }

    public void runOnGLThread(Runnable runnable) {
        // Runs at once when called on the UI thread, where the engine always queues it.
        runOnUiThread(runnable);
    }
}
