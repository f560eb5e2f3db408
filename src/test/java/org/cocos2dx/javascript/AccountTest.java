/*
 * Drives the login and real-name dialogs as a player would, and judges the outcome by the latest
 * toast and by whether the activity is finishing. login answers the name dialog and, given an id
 * number, the real-name dialog after it; passing null leaves that second dialog for the test to
 * answer.
 */
package org.cocos2dx.javascript;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {
    @Test
    public void login_then_real_name_keeps_the_game_and_is_remembered() {
        AppActivity activity = launch();
        login("alice", "110101199001011234");
        assertEquals("实名制成功", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A second launch in the same test with the same name needs no id number, because the real
        // name is already known and the game keeps running.
        AppActivity again = launch();
        login("alice", null);
        assertEquals("用户已实名制", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void real_name_cancelled_or_empty_ends_the_game() {
        AppActivity activity = launch();
        login("bob", null);
        // Cancelling the real-name dialog fails it and finishes the activity.
        answer(null, BUTTON_NEGATIVE);
        assertEquals("实名制失败", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        AppActivity empty = launch();
        // An empty id number counts as a failure, just like cancelling.
        login("bob", "");
        assertEquals("实名制失败", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void login_empty_asks_again_and_cancel_shows_tips_until_ok() {
        launch();
        AlertDialog first = dialog();
        answer("", BUTTON_POSITIVE);
        // Confirming an empty name replaces the login dialog with a new one rather than accepting
        // it.
        assertNotSame(first, dialog());
        assertEquals("vivo账号登录", shadowOf(dialog()).getTitle());

        answer(null, BUTTON_NEGATIVE);
        AlertDialog tips = dialog();
        assertEquals("提示", shadowOf(tips).getTitle());
        // The tips dialog ignores both back and outside touches; its positive button goes back to
        // login.
        tips.onBackPressed();
        assertTrue(tips.isShowing());
        assertFalse(shadowOf(tips).isCancelableOnTouchOutside());

        answer(null, BUTTON_POSITIVE);
        assertEquals("vivo账号登录", shadowOf(dialog()).getTitle());
        assertTrue(dialog().isShowing());
    }

    @Test
    public void back_key_asks_to_exit() {
        AppActivity activity = launch();
        login("carol", "110101199001011234");

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Declining the exit question keeps the game running; the second back press asks again,
        // and confirming finishes the activity.
        answer(null, BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("确定退出游戏吗？", shadowOf(dialog()).getMessage());
        answer(null, BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
