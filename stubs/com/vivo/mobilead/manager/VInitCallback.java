/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the init result.
 */
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {
    void suceess();

    void failed(VivoAdError error);
}
