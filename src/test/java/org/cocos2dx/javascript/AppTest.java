/*
 * Shared by every test class. Each test starts with the five ad slots cleared, and the helpers
 * inspect dialogs, toasts and logged scripts. idle() runs whatever has been posted to the main
 * looper, which is how posted answers reach the code under test.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.util.Log;
import android.widget.EditText;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as Android would and drives what it shows. */
public abstract class AppTest {
    @Before
    public void fresh_ads() {
        Ad_banner._interface = null;
        Ad_interst._interface = null;
        Ad_Native_Interst._interface = null;
        Ad_Native_icon._interface = null;
        Ad_RewardVideo._interface = null;
    }

    static AppActivity launch() {
        // setup() takes the activity through create, start and resume; idle() then delivers the
        // answers that onCreate's requests posted.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Types into the latest dialog's field and presses one of its buttons. */
    static void answer(String text, int button) {
        AlertDialog dialog = dialog();
        // A null text leaves the field untouched; a non-null text requires the dialog's view to be
        // an EditText.
        if (text != null) ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(button).performClick();
        idle();
    }

    static void login(String name, String idNumber) {
        answer(name, AlertDialog.BUTTON_POSITIVE);
        if (idNumber != null) answer(idNumber, AlertDialog.BUTTON_POSITIVE);
    }

    /** The scripts sent to the game. */
    static List<String> js() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            // Only DEBUG entries under the bridge's tag count, kept in the order they were logged.
            if (item.type == Log.DEBUG) scripts.add(item.msg);
        }
        return scripts;
    }
}
