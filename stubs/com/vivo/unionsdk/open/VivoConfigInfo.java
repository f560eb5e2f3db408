/*
 * Stand-in for the vivo account SDK (a sign-in service, not rebuilt here): the privacy setting passed at init.
 */
package com.vivo.unionsdk.open;

public class VivoConfigInfo {
    boolean passPrivacy;

    public void setPassPrivacy(boolean passPrivacy) {
        this.passPrivacy = passPrivacy;
    }
}
