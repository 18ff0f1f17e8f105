// Stand-in for the vivo payment SDK's payment callback (the real SDK cannot be had here).
package com.vivo.unionsdk.open;

public interface VivoPayCallback {
    void onVivoPayResult(int retCode, OrderResultInfo orderResultInfo);
}
