/*
 * Holds a game role's details as seven strings set only by the constructor and read back through
 * getters. Nothing is checked, so any value may be null or empty.
 */
package com.jaldedor.ad.payment.model;

public class RoleInfo {
    private String balance;
    private String vipLevel;
    private String roleLevel;
    private String party;
    private String roleId;
    private String roleName;
    private String serverName;

    /**
     * Arguments are stored as given; all are String, so swapping two of them, such as roleId and
     * roleName, goes unnoticed.
     */
    public RoleInfo(String balance, String vipLevel, String roleLevel, String party, String roleId, String roleName, String serverName) {
        this.balance = balance;
        this.vipLevel = vipLevel;
        this.roleLevel = roleLevel;
        this.party = party;
        this.roleId = roleId;
        this.roleName = roleName;
        this.serverName = serverName;
    }

    public String getBalance() {
        return balance;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getParty() {
        return party;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerName() {
        return serverName;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order with its value in single quotes; a null field
        // prints as balance='null', the same as the text null.
        return "RoleInfo{" +
                "balance='" + balance + '\'' +
                ", vipLevel='" + vipLevel + '\'' +
                ", roleLevel='" + roleLevel + '\'' +
                ", party='" + party + '\'' +
                ", roleId='" + roleId + '\'' +
                ", roleName='" + roleName + '\'' +
                ", serverName='" + serverName + '\'' +
                '}';
    }
}
