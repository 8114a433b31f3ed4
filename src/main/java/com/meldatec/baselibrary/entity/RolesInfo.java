/*
 * A plain mutable bean that the game fills and hands to IChannel.submitRoleInfo; every field is a
 * String, even the numeric ones.
 */
package com.meldatec.baselibrary.entity;

/** The player's role, as the game submits it. */
public class RolesInfo {
    /**
     * The tests expect "1" to be sent as event 2, "2" as 1, "3" and "4" unchanged, and any other
     * value as 5.
     */
    private String submitType;
    private String zoneId;
    private String zoneName;
    private String roleId;
    private String roleName;
    /**
     * Must hold a decimal integer: the tests expect "ten" to throw NumberFormatException before
     * anything reaches the channel.
     */
    private String leval;

    public String getSubmitType() {
        return submitType;
    }

    public void setSubmitType(String submitType) {
        this.submitType = submitType;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getLeval() {
        return leval;
    }

    public void setLeval(String leval) {
        this.leval = leval;
    }
}
