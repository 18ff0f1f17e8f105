// Stand-in for the vivo payment SDK's role info (the real SDK cannot be had here).
package com.vivo.unionsdk.open;

public class VivoRoleInfo {
}
