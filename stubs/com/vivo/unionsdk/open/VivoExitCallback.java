/*
 * Stand-in for the vivo account SDK (a sign-in service, not rebuilt here): the exit dialog's answer.
 */
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
