/*
 * Asks the PackageManager for the application's meta-data on every call and caches nothing, so a
 * value replaced at runtime, as the tests do, is seen by the next call.
 */
package com.meldatec.baselibrary.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Reads values from the application's manifest meta-data. */
public class GetMetaData {
    private static final GetMetaData INSTANCE = new GetMetaData();

    public enum MetaDataType {
        META_DATA_STRING
    }

    public static GetMetaData getInstance() {
        return INSTANCE;
    }

    /** The named meta-data value, or null when the application has none under that name. */
    public String getMetaDataByName(Context context, String name, MetaDataType type) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Bundle.getString also gives null when the key holds a value that is not a String.
            return metaData == null ? null : metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup is logged and turned into null rather than thrown.
            MyLog.e("GetMetaData", e.toString());
            return null;
        }
    }
}
