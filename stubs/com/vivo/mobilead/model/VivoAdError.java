/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the error that the
 * banner and interstitial listeners get.
 */
package com.vivo.mobilead.model;

public class VivoAdError {
    private final String errorMsg;

    public VivoAdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
