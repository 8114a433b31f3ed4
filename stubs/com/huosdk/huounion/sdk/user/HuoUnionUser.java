// Stand-in of the HuoUnion channel SDK: signs in a guest with fresh ids, with no network.
package com.huosdk.huounion.sdk.user;

import android.util.Log;

import com.huosdk.huounion.sdk.HuoUnionHelper;
import com.huosdk.huounion.sdk.domain.pojo.UserToken;

import java.util.UUID;

public class HuoUnionUser {
    private static final HuoUnionUser INSTANCE = new HuoUnionUser();

    public static HuoUnionUser getInstance() {
        return INSTANCE;
    }

    public void login() {
        Log.i(HuoUnionHelper.TAG, "HuoUnionUser.login");
        UserToken token = new UserToken();
        token.cp_mem_id = "guest-" + UUID.randomUUID();
        token.cp_user_token = UUID.randomUUID().toString();
        HuoUnionHelper.getInstance().getCallback().onLoginSuccess(token);
    }

    public void logout() {
        Log.i(HuoUnionHelper.TAG, "HuoUnionUser.logout");
        HuoUnionHelper.getInstance().getCallback().onLogoutFinished(0);
    }

    public void submitRoleEvent(HuoUnionUserInfo info) {
        Log.i(HuoUnionHelper.TAG, "HuoUnionUser.submitRoleEvent event=" + info.event + " serverId=" + info.serverId
                + " roleId=" + info.roleId + " roleLevel=" + info.roleLevel);
        HuoUnionHelper.getInstance().getCallback().submitRoleEventResult(1, "role submitted");
    }
}
