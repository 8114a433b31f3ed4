/*
 * Runs the whole game flow once under Robolectric against the channel adapter. It prints each
 * framework event and every Android log line so the exchange can be read, but it checks nothing.
 */
package com.meldatec.apiadapter.qixun;

import android.app.Activity;
import android.app.Application;

import com.meldatec.apiadapter.IChannel;
import com.meldatec.baselibrary.constant.LoginContants;
import com.meldatec.baselibrary.entity.GamePropsInfo;
import com.meldatec.baselibrary.entity.RolesInfo;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Plays the game's part and prints what each framework event hands it. */
@RunWith(RobolectricTestRunner.class)
public class ChannelSdkProxyExample {
    @Test
    public void playTheGame() {
        // Routes all Android log output, including the SDK's own lines, to standard output.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        // Must come before init, which reads this meta-data value to choose landscape.
        ChannelSdkProxyTest.setLandscape(app, "horizontal");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        IChannel channel = new ChannelSdkProxy();
        channel.attachBaseContext(app);
        channel.initApplication(app);
        // Listeners go in before init because the init result arrives during that call and would
        // otherwise be dropped.
        ChannelSdkProxyTest.listen(line -> System.out.println("GAME " + line));

        channel.init(activity);
        channel.onStart(activity);
        channel.onResume(activity);
        channel.login(activity);
        // Login answers within the call, so the id is already stored here.
        System.out.println("GAME channel user id: " + LoginContants.getInstance().getChannelUserId());

        RolesInfo role = new RolesInfo();
        role.setSubmitType("1");
        role.setZoneId("s1");
        role.setRoleId("r1001");
        role.setRoleName("Hero");
        role.setLeval("12");
        // Type "1" with level "12" should be sent as event 2 at level 12; the level must parse as
        // an integer.
        channel.submitRoleInfo(activity, role);

        PayCreateEntity order = new PayCreateEntity();
        order.setOrderNo("order-0001");
        GamePropsInfo props = new GamePropsInfo();
        props.setPropsId("gems");
        // 648 fen, which should reach the channel as 6.48 CNY and come back reported as unpaid.
        props.setPropsPrice(648);
        channel.pay(activity, order, props);

        channel.logout(activity);
        channel.exit(activity);
        channel.onStop(activity);
        channel.onDestroy(activity);
        channel.onTerminate(app);
    }
}
