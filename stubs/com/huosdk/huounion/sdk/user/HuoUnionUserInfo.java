// Stand-in of the HuoUnion channel SDK: the role data of a role event.
package com.huosdk.huounion.sdk.user;

public class HuoUnionUserInfo {
    String event;
    String serverId;
    String serverName;
    long onlineTime;
    String roleId;
    String roleName;
    int roleLevel;
    int roleVip;

    public void setEvent(String event) {
        this.event = event;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleVip(int roleVip) {
        this.roleVip = roleVip;
    }
}
