// Stand-in of the HuoUnion channel SDK: every channel answer comes through this callback.
package com.huosdk.huounion.sdk.plugin;

import com.huosdk.huounion.sdk.domain.pojo.UserToken;

public interface IHuoUnionSDKCallback {
    void onInitResult(int code, String msg);

    void onLoginSuccess(UserToken userToken);

    void onLoginFail(int code, String msg);

    void onExitGameResult(int result);

    void onPaySuccess();

    void onPayFail(int code, String msg);

    void onLogoutFinished(int code);

    void submitRoleEventResult(int code, String msg);
}
