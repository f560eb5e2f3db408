/*
 * Checks each ad type end to end: the game's static calls on AppActivity, the views the ad adds
 * under the content root, the state it reports, and the scripts sent back as read by js(). Ad
 * requests are answered on the main looper, so most steps call idle() before checking anything.
 * Tests that need an empty ad id install an anonymous subclass in the ad's static _interface
 * before launch.
 */
package org.cocos2dx.javascript;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renmevex.wacbg.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTest {
    /**
     * As used here, child 1 holds the banner and child 2 is the native interstitial overlay; the
     * native icon is appended after them when shown.
     */
    static ViewGroup content(AppActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** Waits for the native interstitial's load thread to request, then runs the answer. */
    static void await_load() throws InterruptedException {
        // Joins every thread whose class name starts with Ad_Native_Interst's, such as its nested
        // or anonymous Thread subclasses, waiting up to 5 s for each; a thread still running after
        // that is not an error. idle() then runs the answer the request posted to the main looper.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith(Ad_Native_Interst.class.getName())) thread.join(5000);
        }
        idle();
    }

    @Test
    public void banner_shows_and_hides_at_the_bottom() {
        AppActivity activity = launch();
        ViewGroup banner = (ViewGroup) content(activity).getChildAt(1);
        AppActivity.show_ad("banner");
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, ((ViewGroup) banner.getChildAt(0)).getChildCount());
        AppActivity.close_ad("banner");
        idle();
        assertNotEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void interstitial_loads_shows_and_tells_the_game_it_closed() {
        launch();
        AppActivity.show_ad("interst");
        // State is 1 right after show_ad because the load answer is still waiting on the looper;
        // idle() delivers it, and the ad is then on screen at 2.
        assertEquals(1, AppActivity.get_ad_state("interst"));
        idle();
        assertEquals(2, AppActivity.get_ad_state("interst"));
        // The positive button dismisses the interstitial dialog, which reports the close to the
        // game and resets the state to 0.
        answer(null, BUTTON_POSITIVE);
        assertEquals(Collections.singletonList("on_ad_close('interst')"), js());
        assertEquals(0, AppActivity.get_ad_state("interst"));
    }

    @Test
    public void interstitial_with_empty_id_tells_the_game_it_failed() {
        // With an empty id the request fails, so the show ends in on_ad_fail and state 0;
        // fresh_ads removes this subclass before the next test.
        Ad_interst._interface = new Ad_interst() {
            @Override
            public String get_ad_id() {
                return "";
            }
        };
        launch();
        AppActivity.show_ad("interst");
        idle();
        assertEquals(Collections.singletonList("on_ad_fail('interst')"), js());
        assertEquals(0, AppActivity.get_ad_state("interst"));
    }

    @Test
    public void native_interstitial_preloads_shows_over_the_game_and_closes() throws InterruptedException {
        AppActivity activity = launch();
        // The native interstitial requests its next ad on its load thread during init, so the test
        // waits for that before the first show.
        await_load();
        View overlay = content(activity).getChildAt(2);
        FrameLayout container = activity.findViewById(R.id.fl_container);

        AppActivity.show_ad("native_interst");
        idle();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(1, container.getChildCount());
        assertEquals(2, AppActivity.get_ad_state("native_interst"));

        // the next ad is still loading: nothing cached
        AppActivity.show_ad("native_interst");
        idle();
        assertEquals(Collections.singletonList("on_ad_fail('native_interst')"), js());
        assertEquals(0, AppActivity.get_ad_state("native_interst"));

        await_load();
        AppActivity.show_ad("native_interst");
        idle();
        // Walks from the container to the express view, then to its vertical column, whose child 1
        // is the 关闭 button after the placeholder box.
        View close = ((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(1);
        close.performClick();
        idle();
        // js() returns every script since launch, so the earlier failure is still first.
        assertEquals(Arrays.asList("on_ad_fail('native_interst')", "on_ad_close('native_interst')"), js());
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        assertEquals(0, container.getChildCount());

        await_load();
        AppActivity.show_ad("native_interst");
        // Closing straight after show_ad, before idle(), still leaves the overlay hidden and the
        // state at 0.
        AppActivity.close_ad("native_interst");
        idle();
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        assertEquals(0, AppActivity.get_ad_state("native_interst"));
    }

    @Test
    @Config(qualifiers = "land")
    public void native_interstitial_takes_the_landscape_layout() {
        AppActivity activity = launch();
        FrameLayout container = activity.findViewById(R.id.fl_container);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, container.getLayoutParams().width);
    }

    @Test
    public void native_icon_sits_top_right_until_closed() {
        AppActivity activity = launch();
        int views = content(activity).getChildCount();
        AppActivity.show_ad("native_icon");
        idle();
        View icon = content(activity).getChildAt(views);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) icon.getLayoutParams();
        // The icon is clamped inside the screen. On a 320 px wide screen with a 64 px icon, any x
        // of 256 or more gives leftMargin 256, and 256 + 64 = 320.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, lp.leftMargin + lp.width);
        assertEquals(0, lp.topMargin);
        assertEquals(2, AppActivity.get_ad_state("native_icon"));
        AppActivity.close_ad("native_icon");
        idle();
        assertEquals(views, content(activity).getChildCount());
        assertEquals(0, AppActivity.get_ad_state("native_icon"));
        AppActivity.show_ad("native_icon");
        idle();
        ((ViewGroup) content(activity).getChildAt(views)).getChildAt(1).performClick();
        assertEquals(Collections.singletonList("on_ad_close('native_icon')"), js());
        assertEquals(0, AppActivity.get_ad_state("native_icon"));
    }

    @Test
    public void reward_video_reports_true_once_when_watched_false_when_left() {
        launch();
        AppActivity.show_ad("video");
        idle();
        // Positive on the video's dialog counts as watched and sends true; negative on the next
        // show sends false.
        answer(null, BUTTON_POSITIVE);
        assertEquals(Collections.singletonList("on_video_end(true)"), js());

        AppActivity.show_ad("video");
        idle();
        answer(null, BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("on_video_end(true)", "on_video_end(false)"), js());
    }

    @Test
    public void reward_video_with_empty_id_says_no_ad_and_reports_false() {
        Ad_RewardVideo._interface = new Ad_RewardVideo() {
            @Override
            public String get_ad_id() {
                return "";
            }
        };
        launch();
        AppActivity.show_ad("video");
        idle();
        // Here an empty reward video id reports on_video_end(false) and shows a 暂无广告 toast,
        // instead of sending on_ad_fail.
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("on_video_end(false)"), js());
    }
}
