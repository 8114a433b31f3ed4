// Stand-in of the HuoUnion channel SDK: the Application calls are only logged.
package com.huosdk.huounion.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

public class HuoUnionSDK {
    private static final HuoUnionSDK INSTANCE = new HuoUnionSDK();

    public static HuoUnionSDK getInstance() {
        return INSTANCE;
    }

    public void onAppAttachBaseContext(Application application, Context base) {
        Log.i(HuoUnionHelper.TAG, "HuoUnionSDK.onAppAttachBaseContext application=" + application + " base=" + base);
    }

    public void onAppCreate(Application application) {
        Log.i(HuoUnionHelper.TAG, "HuoUnionSDK.onAppCreate application=" + application);
    }

    public void onAppTerminate() {
        Log.i(HuoUnionHelper.TAG, "HuoUnionSDK.onAppTerminate");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        Log.i(HuoUnionHelper.TAG, "HuoUnionSDK.onConfigurationChanged newConfig=" + newConfig);
    }
}
