// Stand-in for the vivo ad SDK's BackUrlInfo (the real SDK cannot be had here): where a clicked
// splash ad leads back to.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    private final String backUrl;
    private final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
