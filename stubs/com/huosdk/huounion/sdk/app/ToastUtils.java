// Stand-in of the HuoUnion channel SDK: a plain Android toast on the activity that init kept.
package com.huosdk.huounion.sdk.app;

import android.util.Log;
import android.widget.Toast;

import com.huosdk.huounion.sdk.HuoUnionHelper;

public class ToastUtils {
    public static void show(String msg) {
        Log.i(HuoUnionHelper.TAG, "ToastUtils.show msg=" + msg);
        Toast.makeText(HuoUnionHelper.getInstance().getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
