/*
 * Stand-in for the vivo account SDK (a sign-in service, not rebuilt here): the real-name check's answer, status 0 (verified before) to 5.
 */
package com.vivo.unionsdk.open;

public interface FillRealNameCallback {
    void onRealNameStatus(int status);
}
