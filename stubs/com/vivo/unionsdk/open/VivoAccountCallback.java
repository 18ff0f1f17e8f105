// Stand-in for the vivo sign-in SDK's account callback (the real SDK cannot be had here).
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String userName, String openId, String authToken);
}
