/*
 * Stand-in for the vivo account SDK (a sign-in service, not rebuilt here): plain dialogs ask for
 * an account name and an ID number; accounts are kept in memory for this process only.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    private static VivoAccountCallback accountCallback;
    private static String account;
    private static final Set<String> verified = new HashSet<>();

    public static void initSdk(Context context, String appId, boolean debug) {
        initSdk(context, appId, debug, new VivoConfigInfo());
    }

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo info) {
        Log.i(TAG, "initSdk appId=" + appId + " debug=" + debug + " passPrivacy=" + info.passPrivacy);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(final Activity activity) {
        final EditText name = new EditText(activity);
        name.setHint("vivo账号");
        new AlertDialog.Builder(activity).setTitle("vivo账号登录").setView(name)
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String user = name.getText().toString().trim();
                        if (user.isEmpty()) {
                            login(activity);
                            return;
                        }
                        account = user;
                        String openId = UUID.nameUUIDFromBytes(user.getBytes()).toString();
                        accountCallback.onVivoAccountLogin(user, openId, UUID.randomUUID().toString());
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        accountCallback.onVivoAccountLoginCancel();
                    }
                }).setCancelable(false).show();
    }

    public static void fillRealNameInfo(Activity activity, final FillRealNameCallback callback) {
        if (verified.contains(account)) {
            callback.onRealNameStatus(0);
            return;
        }
        final EditText idNumber = new EditText(activity);
        idNumber.setHint("身份证号");
        new AlertDialog.Builder(activity).setTitle("实名认证").setView(idNumber)
                .setPositiveButton("提交", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (idNumber.getText().toString().trim().isEmpty()) {
                            callback.onRealNameStatus(2);
                            return;
                        }
                        verified.add(account);
                        callback.onRealNameStatus(1);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onRealNameStatus(2);
                    }
                }).setCancelable(false).show();
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity).setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitConfirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitCancel();
                    }
                }).setCancelable(false).show();
    }
}
