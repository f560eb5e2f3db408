/*
 * Connects the game to the vivo union SDK, the vivo ad SDK and Umeng analytics, and runs the vivo
 * account login, real-name check and exit flows. The static init methods set each SDK up against
 * the application object. onInit and onExit go through a lazily created singleton that keeps no
 * state. onInit registers the account callback and then starts login. A successful login leads to
 * the real-name check, while logout or cancel shows a dialog that either retries login or ends the
 * process.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.renmevex.wacbg.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

//平台类
public class Platform {
    /**
     * Set on the first getInstance call and reused after that.
     */
    private static Platform instance;

    public static void init_game_core() {
        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
        vivoConfigInfo.setPassPrivacy(true);
        VivoUnionSDK.initSdk(Mapplication.getInstance(), Mapplication.APP_ID, false, vivoConfigInfo);
    }

    public static void init_game_ad() {
        VivoAdManager.getInstance().init(Mapplication.getInstance(), "YOUR_VIVO_AD_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                // 此处为SDK初始化完成，接入方可以加载广告了。
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
                // Each failure calls init_game_ad again and restarts initialization from the
                // start, with no count or delay between attempts.
                init_game_ad();
            }
        });
        VOpenLog.setEnableLog(true);//debug日志打开，默认为false
    }

    public static void init_um() {
        // The order is preInit, then the consent result, then init, so analytics only starts after
        // consent has been submitted as granted.
        UMConfigure.preInit(Mapplication.getInstance(), Mapplication.UM_ID, "vivo");
        UMConfigure.submitPolicyGrantResult(Mapplication.getInstance(), true);
        UMConfigure.init(Mapplication.getInstance(), Mapplication.UM_ID, "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static void onInit(final Activity activity) {
        // The SDK is initialized before the callback is registered and login begins, because
        // setLoginListener calls login straight away.
        getInstance().init_vivo(activity);
        getInstance().setLoginListener(activity);
    }

    public static void moreGame(Activity activity) {
    }

    public static void onExit(final Activity activity) {
        getInstance().exit_game(activity);
    }


    /**
     * Checks and creates without locking, so concurrent first calls could each build an instance.
     */
    public static Platform getInstance() {
        if (instance == null) {
            instance = new Platform();
        }
        return instance;
    }

    //Vivo 初始化
    private void init_vivo(final Activity activity) {
        // This initSdk call is a second one with no config object, separate from the call in
        // init_game_core.
        VivoUnionSDK.initSdk(Mapplication.getInstance(), Mapplication.APP_ID, false);//debug false
    }

    //设置登录监听
    private void setLoginListener(final Activity mainActivity) {
        VivoUnionSDK.registerAccountCallback(mainActivity, new VivoAccountCallback() {
            @Override//登录成功
            public void onVivoAccountLogin(final String s, final String s1, final String s2) {
                // The three login strings are only logged, and the real-name check starts before
                // the log line.
                fillRealName(mainActivity);
                Log.d("test", "onVivoAccountLogin: " + s + s1 + s2);
            }

            @Override//注销账号
            public void onVivoAccountLogout(final int i) {
                Log.d("test", "onVivoAccountLogout: " + i);
                // Logout and cancel both end up at the same dialog that demands login.
                showLoginTips(mainActivity);
            }

            @Override//登录取消
            public void onVivoAccountLoginCancel() {
                showLoginTips(mainActivity);
            }
        });
        VivoUnionSDK.login(mainActivity);
    }

    private void showLoginTips(final Activity mainActivity) {
        // Because setCancelable is false, neither the back key nor a tap outside closes the
        // dialog, so the user must pick one of the two buttons.
        new AlertDialog.Builder(mainActivity).setIcon(R.mipmap.ic_launcher)
                .setTitle("提示") // 标题
                .setMessage("请登录vivo账号，拒绝将退出游戏")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() { // 添加确定按钮
                    // Login starts again, and the registered account callback fires once more, so
                    // a second cancel shows this dialog again.
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) { // 确定按钮的响应事件
                        // 重新登录
                        VivoUnionSDK.login(mainActivity);
                    }
                }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() { // 添加拒绝按钮
            @Override
            public void onClick(final DialogInterface dialog, final int which) { // 响应事件
                // 退出游戏
                dialog.dismiss();
                // finish closes the activity and System.exit(0) then ends the whole process.
                mainActivity.finish();
                System.exit(0);
            }
        }).setCancelable(false).create().show();
    }

    // 调用实名与防沉迷接口，并按实名状态处理
    public void fillRealName(final Activity acti) {
        VivoUnionSDK.fillRealNameInfo(acti, new FillRealNameCallback() {

            @Override
            public void onRealNameStatus(int status) {
                // Statuses 0 and 1 let the game go on. Statuses 2 to 5 show a toast and finish the
                // activity. Any other value is ignored.
                switch (status) {
                    // 用户实名状态状态码定义
                    case 0:
                        Toast.makeText(acti, "用户已实名制", Toast.LENGTH_SHORT).show();
                        // 用户已实名制
                        break;

                    case 1:
                        Toast.makeText(acti, "实名制成功", Toast.LENGTH_SHORT).show();
                        // 实名制流程结束，实名成功，并继续游戏
                        break;

                    case 2:
                        Toast.makeText(acti, "实名制失败", Toast.LENGTH_SHORT).show();
                        // Only finish is called here, without System.exit, so the process can keep
                        // running, unlike when login is refused.
                        acti.finish();
                        // 实名制流程结束，实名失败，退出游戏
                        break;

                    case 3:
                        Toast.makeText(acti, "实名状态未知", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        // 无法获取用户实名状态，退出游戏
                        break;

                    case 4:
                        Toast.makeText(acti, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        // apk版本不支持用户实名
                        break;

                    case 5:
                        Toast.makeText(acti, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        // 非vivo手机不支持用户实名
                        break;

                    default:
                        break;
                }
            }
        });
    }

    //退出游戏
    public void exit_game(final Activity acti) {
        // The SDK shows its own exit prompt. Confirming finishes the activity, and cancelling
        // leaves the game running.
        VivoUnionSDK.exit(acti, new VivoExitCallback() {

            @Override
            public void onExitConfirm() {
                acti.finish();
            }

            @Override
            public void onExitCancel() {
                // 当用户点击了弹窗上的取消按钮，游戏继续
            }
        });
    }


}
