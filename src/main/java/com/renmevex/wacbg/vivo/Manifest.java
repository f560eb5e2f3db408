/*
 * Declares one permission name string constant, nested in a holder class named permission.
 */
package com.renmevex.wacbg.vivo;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.renmevex.wacbg.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
