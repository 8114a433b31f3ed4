/*
 * Defines every entry point a channel adapter must answer. These are the game's own requests
 * (login, logout, pay, exit, role submission, real-name query) and the Application and Activity
 * lifecycle callbacks that the framework relays. Every method is void, so no result comes back as
 * a return value. The tests read results from the singleton event classes such as InitEvent and
 * UserLoginEvent, so the game must register their listeners first.
 */
package com.meldatec.apiadapter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

import com.meldatec.baselibrary.entity.GamePropsInfo;
import com.meldatec.baselibrary.entity.RolesInfo;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;

/** A channel adapter: the framework forwards the game's calls and the lifecycle to it. */
public interface IChannel {
    void login(Activity activity);

    void logout(Activity activity);

    /**
     * The tests expect a price of 648 fen in gamePropsInfo to reach the channel as 6.48.
     */
    void pay(Activity activity, PayCreateEntity orderInfo, GamePropsInfo gamePropsInfo);

    void exit(Activity activity);

    void submitRoleInfo(Activity activity, RolesInfo rolesInfo);

    void queryRealname(Activity activity);

    void attachBaseContext(Application application);

    void initApplication(Application application);

    void handleIntent(Activity activity, Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void init(Activity activity);

    void onBackPressed(Activity activity);

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onTerminate(Application application);

    void onConfigurationChanged(Application application, Configuration newConfig);

    void onConfigurationChanged(Activity activity, Configuration newConfig);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
