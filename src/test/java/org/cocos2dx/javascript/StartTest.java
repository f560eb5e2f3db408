/*
 * Launches the app once and checks what start-up leaves behind: the analytics and vivo SDK setup,
 * the two hidden ad views under the content root, and the login dialog.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {
    @Test
    public void start_inits_sdks_adds_hidden_ads_and_asks_for_login() {
        AppActivity activity = launch();

        // The application object registers itself as the instance that Mapplication.getInstance()
        // returns.
        assertSame(RuntimeEnvironment.getApplication(), Mapplication.getInstance());
        assertEquals(Mapplication.UM_ID, UMConfigure.sAppkey);
        assertEquals(MobclickAgent.PageMode.AUTO, UMConfigure.AUTO_ACTIVITY_PAGE_COLLECTION);
        assertEquals(2, ShadowLog.getLogsForTag("VivoUnionSDK").size());
        // suceess is matched as logged, with that spelling.
        assertEquals("suceess", ShadowLog.getLogsForTag("SDKInit").get(0).msg);

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(3, content.getChildCount());
        // The banner holder starts out GONE and the native interstitial overlay starts out
        // INVISIBLE, until an ad is shown.
        assertEquals(View.GONE, content.getChildAt(1).getVisibility());
        assertEquals(View.INVISIBLE, content.getChildAt(2).getVisibility());

        assertTrue(dialog().isShowing());
        assertEquals("vivo账号登录", shadowOf(dialog()).getTitle());
    }
}
