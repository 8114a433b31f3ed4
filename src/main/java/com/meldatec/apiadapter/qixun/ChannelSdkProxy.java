/*
 * Adapts the game platform's IChannel interface to the HuoUnion channel SDK. Lifecycle and
 * application callbacks go straight to HuoUnionSDK or HuoUnionHelper, while login, logout, exit
 * and role submission become HuoUnion calls posted through runOnMain. init has to run first:
 * initSdk registers the one IHuoUnionSDKCallback through which every asynchronous result comes
 * back. That callback turns channel result codes into calls on the platform's event singletons
 * (InitEvent, UserLoginEvent, PayCreateEvent, ExitEvent, UserLogoutEvent, SubmitRoleEvent) and
 * updates the login state fields held by this instance.
 */
package com.meldatec.apiadapter.qixun;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.meldatec.apiadapter.IChannel;
import com.meldatec.baselibrary.constant.LoginContants;
import com.meldatec.baselibrary.entity.GamePropsInfo;
import com.meldatec.baselibrary.entity.RolesInfo;
import com.meldatec.baselibrary.entity.SdkInitResult;
import com.meldatec.baselibrary.entity.SdkPayResult;
import com.meldatec.baselibrary.event.ISdkCallback;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;
import com.meldatec.baselibrary.interfaceevent.ExitEvent;
import com.meldatec.baselibrary.interfaceevent.InitEvent;
import com.meldatec.baselibrary.interfaceevent.PayCreateEvent;
import com.meldatec.baselibrary.interfaceevent.SubmitRoleEvent;
import com.meldatec.baselibrary.interfaceevent.UserLoginEvent;
import com.meldatec.baselibrary.interfaceevent.UserLogoutEvent;
import com.meldatec.baselibrary.util.GetMetaData;
import com.meldatec.baselibrary.util.MyLog;
import com.huosdk.huounion.sdk.HuoUnionHelper;
import com.huosdk.huounion.sdk.HuoUnionSDK;
import com.huosdk.huounion.sdk.app.ToastUtils;
import com.huosdk.huounion.sdk.domain.pojo.UserToken;
import com.huosdk.huounion.sdk.pay.HuoUnionPay;
import com.huosdk.huounion.sdk.pay.Order;
import com.huosdk.huounion.sdk.plugin.IHuoUnionSDKCallback;
import com.huosdk.huounion.sdk.user.HuoUnionUser;
import com.huosdk.huounion.sdk.user.HuoUnionUserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The instance that ran init is the one whose fields the registered callback writes, so the login
 * and initialization state lives in whichever proxy object received init.
 */
public class ChannelSdkProxy implements IChannel {
    /**
     * Shared by MyLog calls in the adapter methods and by android.util.Log calls inside the SDK
     * callback.
     */
    private static final String TAG = "dyna_MCHSdkProxy";
    private String qijian_login_param = "";
    private Activity mActivity;
    /**
     * Becomes true only when onInitResult reports code 1; any later non-1 result sets it back to
     * false.
     */
    private boolean sdkIsInitialized;
    /**
     * Token from the most recent successful login; onLoginFail and onLogoutFinished reset it to
     * null.
     */
    private UserToken userToken;
    private boolean isLogin;
    private RolesInfo roleInfo;

    //登录
    @Override
    public void login(final Activity activity) {
        MyLog.e(TAG, "login");
        // The login outcome does not come back here; it arrives later through onLoginSuccess or
        // onLoginFail in the callback registered by initSdk.
        runOnMain(activity, new ISdkCallback() {
            @Override
            public void run() {
                HuoUnionUser.getInstance().login();
            }
        });
    }

    //注销
    @Override
    public void logout(Activity activity) {
        MyLog.i(TAG, "logout");
        // Completion is reported through onLogoutFinished, which clears the stored token and
        // notifies UserLogoutEvent.
        runOnMain(activity, new ISdkCallback() {
            @Override
            public void run() {
                HuoUnionUser.getInstance().logout();
            }
        });

    }

    // 支付
    @Override
    public void pay(Activity activity, PayCreateEntity orderInfo, GamePropsInfo gamePropsInfo) {
        // gamePropsInfo is dereferenced immediately, so it must be non-null.
        MyLog.e(TAG, gamePropsInfo.toString());
        final Order order = new Order();
        // The platform order number becomes the channel's CP order id.
        order.setCpOrderId(orderInfo.getOrderNo());
        order.setCurrency("CNY");

        // The props price is held in hundredths of the currency unit, and dividing by 100f gives
        // the amount sent to the channel, e.g. 600 becomes 6.0 and 1 becomes 0.01.
        float price = gamePropsInfo.getPropsPrice() / 100f;
        order.setProductPrice(price);
        order.setProductName(gamePropsInfo.getPropsName());

        // In this branch Ext is set to the same order number already used as the CP order id.
        if (orderInfo != null) {
            order.setExt(orderInfo.getOrderNo());
        } else if (!TextUtils.isEmpty(gamePropsInfo.getGameOrderId())
                && !TextUtils.isEmpty(gamePropsInfo.getExtend())) {
            order.setExt(orderInfo.getOrderNo() + "_xgsdk_" + gamePropsInfo.getExtend());
        } else {
            order.setExt(orderInfo.getOrderNo());
        }
        // The count is fixed at one, so the product price above is the whole order amount.
        order.setProductCnt(1);
        order.setIsStandard(1);
        order.setProductDesc(gamePropsInfo.getPropsDesc());

        String propsId = gamePropsInfo.getPropsId();
        // A null or empty propsId is replaced by "0", since TextUtils.isEmpty treats null as
        // empty; an id that is already "0" stays "0".
        if (TextUtils.isEmpty(propsId) || "0".equals(propsId)) {
            propsId = "0";
        }
        order.setProductId(propsId);
        // Unlike login and logout, this call runs on the caller's thread; the result returns
        // through onPaySuccess or onPayFail.
        HuoUnionPay.getInstance().pay(order);
        MyLog.i(TAG, "pay" +
                " price11=" + price +
                " CpOrderId=" + order.getCpOrderId() +
                " Currency=" + order.getCurrency() +
                " Price=" + order.getProductPrice() +
                " ProductName=" + order.getProductName() +
                " Cnt=" + order.getProductCnt() +
                " IsStandard=" + order.getIsStandard() +
                " Desc=" + order.getProductDesc() +
                " ProductId=" + order.getProductId() +
                " Ext=" + order.getExt());

    }

    @Override
    public void exit(Activity activity) {
        MyLog.i(TAG, "exit");
        // The user's choice comes back through onExitGameResult, which decides whether to kill the
        // game or show the default exit dialog.
        runOnMain(activity, new ISdkCallback() {
            @Override
            public void run() {
                HuoUnionHelper.getInstance().exitGame();
            }
        });

    }

    @Override
    public void submitRoleInfo(Activity activity, RolesInfo rolesInfo) {
        MyLog.i(TAG, "submitRoleInfo");

        //submitRoleInfo 上传角色信息
        final HuoUnionUserInfo userInfo = new HuoUnionUserInfo();

        // Maps the platform submit type to the channel event code: "1" becomes "2", "2" becomes
        // "1", "3" and "4" pass through unchanged, and any other value becomes "5". A null submit
        // type makes the string switch throw NullPointerException.
        switch (rolesInfo.getSubmitType()) {
            case "1":
                userInfo.setEvent("2");
                break;
            case "2":
                userInfo.setEvent("1");
                break;
            case "3":
                userInfo.setEvent("3");
                break;
            case "4":
                userInfo.setEvent("4");
                break;
            default:
                userInfo.setEvent("5");
        }

        userInfo.setServerId(rolesInfo.getZoneId());
        userInfo.setServerName(rolesInfo.getZoneName());
        // Online time is in whole seconds: milliseconds divided by 1000, e.g. 12345678 ms gives
        // 12345.
        userInfo.setOnlineTime(System.currentTimeMillis() / 1000);
        userInfo.setRoleId(rolesInfo.getRoleId());
        userInfo.setRoleName(rolesInfo.getRoleName());
        // The level must be a decimal integer string; otherwise parseInt throws
        // NumberFormatException before anything is submitted.
        userInfo.setRoleLevel(Integer.parseInt(rolesInfo.getLeval()));
        // The VIP level is sent as 0 whatever the role data holds.
        userInfo.setRoleVip(0);

        // Submission runs on the UI thread when an activity is given; success or failure returns
        // through submitRoleEventResult.
        runOnMain(activity, new ISdkCallback() {
            @Override
            public void run() {
                HuoUnionUser.getInstance().submitRoleEvent(userInfo);
                MyLog.i(TAG, "submitRoleInfo" +
                        " SubmitType=" + rolesInfo.getSubmitType() +
                        " ZoneId=" + rolesInfo.getZoneId() +
                        " ZoneName=" + rolesInfo.getZoneName() +
                        " RoleId=" + rolesInfo.getRoleId() +
                        " RoleName=" + rolesInfo.getRoleName() +
                        " Leval=" + Integer.parseInt(rolesInfo.getLeval()));
            }
        });

    }

    @Override
    public void queryRealname(Activity activity) {
        MyLog.i(TAG, "queryRealname");

    }

    @Override
    public void attachBaseContext(Application application) {
        MyLog.i(TAG, "attachBaseContext");
        //渠道sdk的初始化
        HuoUnionSDK.getInstance().onAppAttachBaseContext(application, application);
    }

    @Override
    public void initApplication(Application application) {
        MyLog.i(TAG, "mCHApplication");
        //渠道sdk的初始化
        HuoUnionSDK.getInstance().onAppCreate(application);
    }

    @Override
    public void handleIntent(Activity activity, Intent intent) {
        MyLog.i(TAG, "handleIntent");
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        MyLog.i(TAG, "onActivityResult");
        HuoUnionHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void init(Activity activity) {
        MyLog.i(TAG, "init");
        // The activity is stored before initialization begins.
        this.mActivity = activity;
        initSdk(activity);
    }

    @Override
    public void onBackPressed(Activity activity) {
        MyLog.i(TAG, "onBackPressed");
    }

    @Override
    public void onStart(Activity activity) {
        HuoUnionHelper.getInstance().onRestart();
        MyLog.i(TAG, "onStart");
    }

    @Override
    public void onRestart(Activity activity) {
        MyLog.i(TAG, "onRestart");
    }

    @Override
    public void onResume(Activity activity) {
        MyLog.i(TAG, "onResume");
        // The float button is shown on resume and hidden again in onStop, so it is visible only
        // while the activity is in the foreground.
        HuoUnionHelper.getInstance().showFloatButton();
    }

    @Override
    public void onPause(Activity activity) {
        MyLog.i(TAG, "onPause");
    }

    @Override
    public void onStop(Activity activity) {
        MyLog.i(TAG, "onStop");
        HuoUnionHelper.getInstance().hideFloatButton();
    }

    @Override
    public void onDestroy(Activity activity) {
        MyLog.i(TAG, "onDestroy");
    }

    @Override
    public void onTerminate(Application application) {
        MyLog.i(TAG, "mChOnTerminate");
        HuoUnionSDK.getInstance().onAppTerminate();
    }

    @Override
    public void onConfigurationChanged(Application application, Configuration newConfig) {
        MyLog.i(TAG, "mChOnConfigurationChanged");
        // Only this application-level overload passes configuration changes to the SDK; the
        // activity overload below just logs.
        HuoUnionSDK.getInstance().onConfigurationChanged(newConfig);

    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        MyLog.i(TAG, "onConfigurationChanged-activity");
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        MyLog.i(TAG, "onRequestPermissionsResult");
        HuoUnionHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    private void initSdk(final Activity activity) {
        // Reads the orientation hint from the manifest meta-data of the activity's application.
        String metaDataByName = GetMetaData.getInstance().getMetaDataByName(activity, "AQY_QK_LANDSCAPE", GetMetaData.MetaDataType.META_DATA_STRING);
        // isLandscape is true only when the AQY_QK_LANDSCAPE meta-data is non-empty and starts with
        // "h". An absent or empty value gives false.
        boolean isLandscape = !TextUtils.isEmpty(metaDataByName) && metaDataByName.startsWith("h");
        // 初始化SDK

        HuoUnionHelper.getInstance().init(activity, new IHuoUnionSDKCallback() {
            // Channel code 1 is reported to the platform as error code 0 with a fixed success
            // message; any other code is passed on unchanged together with the channel's message.
            @Override
            public void onInitResult(int code, String msg) {
                Log.d(TAG, "onInitResult code is " + code + " msg is " + msg);
                if (code == 1) {
                    SdkInitResult initResult = new SdkInitResult();
                    initResult.setErrorCode(0);
                    initResult.setErrorMesage("初始化成功");
                    InitEvent.getInstance().returnInitResult(initResult);
                } else {
                    SdkInitResult initResult = new SdkInitResult();
                    initResult.setErrorCode(code);
                    initResult.setErrorMesage(msg);
                    InitEvent.getInstance().returnInitResult(initResult);
                }
                // The flag is updated after the event is dispatched, so InitEvent listeners run
                // before sdkIsInitialized changes.
                sdkIsInitialized = code == 1;
            }

            // The channel member id fills channel_uid, mem_id and login_extend and is stored as
            // the channel user id. The id card and real name are added, with certification "1",
            // only when authInfo is present and isAuthentication is true; otherwise only
            // certification "0" is sent. Status 0 tells UserLoginEvent that the login succeeded.
            @Override
            public void onLoginSuccess(UserToken userToken) {
                isLogin = true;
                ChannelSdkProxy.this.userToken = userToken;

                Map<String, String> map = new HashMap<>();
                map.put("channel_uid", userToken.cp_mem_id);
                map.put("token", userToken.cp_user_token);
                map.put("mem_id", userToken.cp_mem_id);
                map.put("login_extend", userToken.cp_mem_id);
                if (userToken.authInfo != null && userToken.authInfo.isAuthentication) {
                    map.put("user_id_card", userToken.authInfo.idNumber);
                    map.put("realName", userToken.authInfo.realname);
                    map.put("user_certification", "1");
                } else {
                    map.put("user_certification", "0");
                }
                LoginContants.getInstance().setChannelUserId(userToken.cp_mem_id);
                UserLoginEvent.getInstance().startLogin(0, map);

            }

            // A failed login is reported as status 1 with an empty map, whatever the channel code
            // and message were.
            @Override
            public void onLoginFail(int code, String msg) {
                isLogin = false;
                ChannelSdkProxy.this.userToken = null;
                Map<String, String> map = new HashMap<>();
                UserLoginEvent.getInstance().startLogin(1, map);

            }

            @Override
            public void onExitGameResult(int result) {
                Log.d(TAG, "onExistResult is " + result);
                // Result 0 does nothing. Result 1 reports exit result 0 and kills the game. Result
                // -1 shows the SDK's default exit dialog and reports 1. Any other value matches no
                // case and does nothing.
                switch (result) {
                    case 0:
                        break;
                    case 1:
                        ExitEvent.getInstance().returnExitResult(0);
                        // The activity used here is the one captured when initSdk ran, not the one
                        // passed to exit.
                        HuoUnionHelper.getInstance().killGame(activity);
                        break;
                    case -1:
                        //默认SDK对话框
                        HuoUnionHelper.getInstance().showDefaultExitUI();
                        ExitEvent.getInstance().returnExitResult(1);
                        break;
                }
            }

            @Override
            public void onPaySuccess() {
                //支付成功 回调
                SdkPayResult payResult = new SdkPayResult();
                // A successful payment is reported with error code 0.
                Log.i(TAG, "sdk支付回调：支付成功");
                payResult.setErrorCode(0);
                payResult.setErrorMesage("支付成功");
                PayCreateEvent.getInstance().payCallBack(payResult);

            }

            @Override
            public void onPayFail(int code, String msg) {
                Log.d(TAG, "onPayResult code is " + code + " msg is " + msg);
                // Only code -1 counts as a failure, and every other code is treated as a
                // cancellation. Both cases report error code 1, so the platform can tell them
                // apart only by the message.
                if (code == -1) {
                    ToastUtils.show("支付失败");
                } else {
                    ToastUtils.show("支付取消");
                }

                SdkPayResult payResult = new SdkPayResult();
                payResult.setErrorCode(1);
                if (code == -1) {
                    Log.i(TAG, "支付失败");
                    payResult.setErrorMesage("支付失败");
                } else {
                    Log.e(TAG, "支付取消");
                    payResult.setErrorMesage("支付取消");
                }
                PayCreateEvent.getInstance().payCallBack(payResult);
            }

            @Override
            public void onLogoutFinished(int code) {
                Log.d(TAG, "onLogoutFinished");
                // The login state is cleared whatever the code is. Code 1 also triggers a further
                // HuoUnionUser logout call, and UserLogoutEvent always receives 0.
                isLogin = false;
                ChannelSdkProxy.this.userToken = null;

                if (code == 1) {
                    HuoUnionUser.getInstance().logout();
                }
                UserLogoutEvent.getInstance().returnLoginResult(0);
            }

            @Override
            public void submitRoleEventResult(int code, String msg) {
                // Channel code 1 is reported to SubmitRoleEvent as 0; any other code is reported
                // as 1.
                if (code == 1) {
                    Log.i(TAG, "sdk上传角色回调：上传角色成功");
                    SubmitRoleEvent.getInstance().returnInitResult(0);
                } else {
                    Log.e(TAG, "sdk上传角色回调：上传角色失败");
                    SubmitRoleEvent.getInstance().returnInitResult(1);
                }
            }
        }, isLandscape);
    }

    /**
     * With an activity, runOnUiThread runs the callback at once if already on the UI thread and
     * otherwise posts it. With a null activity, the callback runs synchronously on the calling
     * thread.
     */
    private void runOnMain(Activity activity, final ISdkCallback sdkCallback) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sdkCallback.run();
                }
            });
        } else {
            sdkCallback.run();
        }
    }


}
