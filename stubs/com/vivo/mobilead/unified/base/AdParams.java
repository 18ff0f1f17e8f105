// Stand-in for the vivo ad SDK's ad parameters (the real SDK cannot be had here).
package com.vivo.mobilead.unified.base;

public class AdParams {
    private String positionId;
    private int refreshIntervalSeconds;
    private int orientation;

    public static class Builder {
        private final AdParams params = new AdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public void setRefreshIntervalSeconds(int seconds) {
            params.refreshIntervalSeconds = seconds;
        }

        public void setSplashOrientation(int orientation) {
            params.orientation = orientation;
        }

        public AdParams build() {
            return params;
        }
    }
}
