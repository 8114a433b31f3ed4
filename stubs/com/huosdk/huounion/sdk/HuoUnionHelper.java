// Stand-in of the HuoUnion channel SDK: keeps what init hands it and answers through its callback.
package com.huosdk.huounion.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.huosdk.huounion.sdk.plugin.IHuoUnionSDKCallback;

import java.util.Arrays;

public class HuoUnionHelper {
    public static final String TAG = "HuoUnionStandIn";
    private static final HuoUnionHelper INSTANCE = new HuoUnionHelper();
    private Activity activity;
    private IHuoUnionSDKCallback callback;

    public static HuoUnionHelper getInstance() {
        return INSTANCE;
    }

    public Activity getActivity() {
        return activity;
    }

    public IHuoUnionSDKCallback getCallback() {
        return callback;
    }

    public void init(Activity activity, IHuoUnionSDKCallback callback, boolean isLandscape) {
        Log.i(TAG, "HuoUnionHelper.init isLandscape=" + isLandscape);
        this.activity = activity;
        this.callback = callback;
        callback.onInitResult(1, "init ok");
    }

    public void exitGame() {
        Log.i(TAG, "HuoUnionHelper.exitGame");
        callback.onExitGameResult(1);
    }

    public void killGame(Activity activity) {
        Log.i(TAG, "HuoUnionHelper.killGame");
        activity.finish();
    }

    public void showDefaultExitUI() {
        Log.i(TAG, "HuoUnionHelper.showDefaultExitUI");
    }

    public void showFloatButton() {
        Log.i(TAG, "HuoUnionHelper.showFloatButton");
    }

    public void hideFloatButton() {
        Log.i(TAG, "HuoUnionHelper.hideFloatButton");
    }

    public void onRestart() {
        Log.i(TAG, "HuoUnionHelper.onRestart");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "HuoUnionHelper.onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode
                + " data=" + data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "HuoUnionHelper.onRequestPermissionsResult requestCode=" + requestCode
                + " permissions=" + Arrays.toString(permissions) + " grantResults=" + Arrays.toString(grantResults));
    }
}
