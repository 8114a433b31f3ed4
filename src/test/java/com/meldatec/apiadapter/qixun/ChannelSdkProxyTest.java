/*
 * Checks the channel adapter under Robolectric by two routes. The SDK's log lines, read back by
 * tag, show what the adapter sent; the event listeners, recorded in a list, show what it handed
 * the game. Tests also call the captured SDK callback directly to feed answers the SDK's default
 * calls never give. The event classes are shared singletons, so setUp rebinds every listener to
 * the new list before each test.
 */
package com.meldatec.apiadapter.qixun;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;

import com.huosdk.huounion.sdk.HuoUnionHelper;
import com.huosdk.huounion.sdk.domain.pojo.UserToken;
import com.huosdk.huounion.sdk.plugin.IHuoUnionSDKCallback;
import com.meldatec.apiadapter.IChannel;
import com.meldatec.baselibrary.constant.LoginContants;
import com.meldatec.baselibrary.entity.GamePropsInfo;
import com.meldatec.baselibrary.entity.RolesInfo;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;
import com.meldatec.baselibrary.interfaceevent.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.function.Consumer;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ChannelSdkProxyTest {
    /**
     * One formatted line per event the game would receive, in order; the init result from setUp
     * comes first, which is why some tests skip or include that entry.
     */
    private final List<String> got = new ArrayList<>();
    private final IChannel channel = new ChannelSdkProxy();
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity activity;
    /**
     * The callback that the adapter registered during init; calling it fakes an SDK answer.
     */
    private IHuoUnionSDKCallback sdk;

    /** Listens to the six framework events as the game does. */
    static void listen(Consumer<String> out) {
        InitEvent.getInstance().setListener(r -> out.accept("init " + r.getErrorCode() + " " + r.getErrorMesage()));
        // Copying params into a TreeMap prints keys in sorted order, so whole-map string
        // comparisons are stable.
        UserLoginEvent.getInstance().setListener((status, params) -> out.accept("login " + status + " " + new TreeMap<>(params)));
        UserLogoutEvent.getInstance().setListener(code -> out.accept("logout " + code));
        PayCreateEvent.getInstance().setListener(r -> out.accept("pay " + r.getErrorCode() + " " + r.getErrorMesage()));
        ExitEvent.getInstance().setListener(code -> out.accept("exit " + code));
        SubmitRoleEvent.getInstance().setListener(code -> out.accept("role submitted " + code));
    }

    /**
     * Replaces all application meta-data, through Robolectric's package manager shadow, with a
     * Bundle holding only this key.
     */
    static void setLandscape(Application app, String value) {
        Bundle metaData = new Bundle();
        metaData.putString("AQY_QK_LANDSCAPE", value);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    }

    @Before
    public void setUp() {
        // Must precede init, because the SDK answers init within that call.
        listen(got::add);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        channel.init(activity);
        // Read after init, since HuoUnionHelper only holds the callback once init has handed it
        // over.
        sdk = HuoUnionHelper.getInstance().getCallback();
    }

    private List<String> sent() {
        // Each SDK method logs one line under this tag, so this list is everything the adapter
        // sent.
        return ShadowLog.getLogsForTag(HuoUnionHelper.TAG).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private String lastSent() {
        return sent().get(sent().size() - 1);
    }

    private String last() {
        return got.get(got.size() - 1);
    }

    @Test
    public void initReportsSuccessAsZeroAndForwardsOtherCodes() {
        // The SDK reports init as code 1, which the adapter must turn into 0 with its fixed
        // success message.
        assertEquals(List.of("init 0 初始化成功"), got);
        // Any other code, here -2, must pass through with the SDK's own message.
        sdk.onInitResult(-2, "no network");
        assertEquals("init -2 no network", last());
    }

    @Test
    public void landscapeOnlyForNonEmptyValueStartingWithH() {
        // setUp ran with no meta-data, which must give false.
        assertEquals("HuoUnionHelper.init isLandscape=false", lastSent());
        for (String value : new String[] {"horizontal", "vertical", ""}) {
            setLandscape(app, value);
            channel.init(activity);
            // "horizontal" gives true, while "vertical" and "" give false; the value doubles as
            // the failure message.
            assertEquals(value, "HuoUnionHelper.init isLandscape=" + value.startsWith("h"), lastSent());
        }
    }

    @Test
    public void loginHandsOnTheGuestTokenAndStoresTheChannelUserId() {
        channel.login(activity);
        String id = LoginContants.getInstance().getChannelUserId();
        // Channel uid, login extend and mem id all carry the member id that is stored as the
        // channel user id; the token is random, so only prefix and suffix are checked.
        assertTrue(last().startsWith("login 0 {channel_uid=" + id + ", login_extend=" + id + ", mem_id=" + id + ", token="));
        assertTrue(last().endsWith(", user_certification=0}"));
    }

    @Test
    public void loginSendsRealNameOnlyWhenAuthenticatedAndFailureGivesOneWithEmptyMap() {
        UserToken token = new UserToken();
        token.cp_mem_id = "m1";
        token.cp_user_token = "t1";
        token.authInfo = new UserToken.AuthInfo();
        token.authInfo.idNumber = "110101";
        token.authInfo.realname = "Li";
        sdk.onLoginSuccess(token);
        // authInfo is present but not authenticated, so real name and id card stay out and
        // certification is 0.
        assertEquals("login 0 {channel_uid=m1, login_extend=m1, mem_id=m1, token=t1, user_certification=0}", last());
        token.authInfo.isAuthentication = true;
        sdk.onLoginSuccess(token);
        // Once authenticated, both fields are added and certification becomes 1.
        assertEquals("login 0 {channel_uid=m1, login_extend=m1, mem_id=m1, realName=Li, token=t1,"
                + " user_certification=1, user_id_card=110101}", last());
        sdk.onLoginFail(3, "cancelled");
        // Any failure gives status 1 with an empty map, whatever code and message the SDK sends.
        assertEquals("login 1 {}", last());
    }

    @Test
    public void logoutGivesZero() {
        channel.logout(activity);
        assertEquals("logout 0", last());
    }

    @Test
    public void logoutGivesZeroEitherWayAndCodeOneLogsOutAgain() {
        sdk.onLogoutFinished(7);
        sdk.onLogoutFinished(1);
        // Code 7 gives one "logout 0". Code 1 gives one and also logs out again through the SDK,
        // whose answer of 0 gives the third. The subList skips the init entry.
        assertEquals(List.of("logout 0", "logout 0", "logout 0"), got.subList(1, got.size()));
    }

    private void pay(String propsId) {
        PayCreateEntity order = new PayCreateEntity();
        order.setOrderNo("order-1");
        GamePropsInfo props = new GamePropsInfo();
        props.setPropsId(propsId);
        props.setPropsPrice(648);
        channel.pay(activity, order, props);
    }

    @Test
    public void paySendsYuanInCnyAndUnpaidGivesFailure() {
        pay("gem");
        // Second from last, because the toast logs after the pay call; the price 648 fen arrives
        // as 6.48.
        assertEquals("HuoUnionPay.pay cpOrderId=order-1 productId=gem price=6.48 currency=CNY ext=order-1",
                sent().get(sent().size() - 2));
        // The SDK's pay answers every order with onPayFail(-1), which must give status 1 with the
        // failure message and a toast.
        assertEquals("pay 1 支付失败", last());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payZeroesAnEmptyPropsIdAndTellsSuccessFromCancel() {
        for (String propsId : new String[] {"", "0", null}) {
            pay(propsId);
            // Empty, "0" and null ids must all be sent as "0".
            assertTrue(sent().get(sent().size() - 2).contains(" productId=0 "));
        }
        sdk.onPaySuccess();
        assertEquals("pay 0 支付成功", last());
        sdk.onPayFail(2, "closed");
        // Any other failure code, here 2, counts as a cancel: status 1 with the cancel message and
        // its toast.
        assertEquals("pay 1 支付取消", last());
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitConfirmedGivesZeroAndFinishesTheActivity() {
        // The SDK's exitGame answers 1, which must give code 0 and kill the game, finishing the
        // activity.
        channel.exit(activity);
        assertEquals("exit 0", last());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitMinusOneShowsTheDialogAndGivesOneAndZeroDoesNothing() {
        // -1 must open the SDK's default exit dialog and report 1.
        sdk.onExitGameResult(-1);
        assertEquals("HuoUnionHelper.showDefaultExitUI", lastSent());
        sdk.onExitGameResult(0);
        // The answer 0 adds no event and leaves the activity open.
        assertEquals(List.of("init 0 初始化成功", "exit 1"), got);
        assertFalse(activity.isFinishing());
    }

    private void submit(String submitType, String level) {
        RolesInfo role = new RolesInfo();
        role.setSubmitType(submitType);
        role.setZoneId("s1");
        role.setRoleId("r1");
        role.setLeval(level);
        channel.submitRoleInfo(activity, role);
    }

    @Test
    public void submitRoleSendsTheEventAndLevel() {
        submit("1", "12");
        assertEquals("HuoUnionUser.submitRoleEvent event=2 serverId=s1 roleId=r1 roleLevel=12", lastSent());
        // The SDK answers with code 1, which must reach the game as 0.
        assertEquals("role submitted 0", last());
    }

    @Test
    public void submitRoleMapsTypesRejectsANonNumericLevelAndReportsFailure() {
        // Each pair is a submit type and the event it must map to.
        for (String[] c : new String[][] {{"2", "1"}, {"3", "3"}, {"4", "4"}, {"9", "5"}}) {
            submit(c[0], "1");
            assertTrue(lastSent().startsWith("HuoUnionUser.submitRoleEvent event=" + c[1] + " "));
        }
        int before = sent().size();
        // The level is parsed before any SDK call, so nothing new is logged.
        assertThrows(NumberFormatException.class, () -> submit("1", "ten"));
        assertEquals(before, sent().size());
        // Code 0 from the SDK must reach the game as 1.
        sdk.submitRoleEventResult(0, "bad role");
        assertEquals("role submitted 1", last());
    }

    @Test
    public void lifecycleReachesTheChannel() {
        // Counts the lines already logged so only this test's calls are compared.
        int before = sent().size();
        channel.attachBaseContext(app);
        channel.initApplication(app);
        channel.onStart(activity);
        channel.onResume(activity);
        channel.onActivityResult(activity, 7, 8, null);
        channel.onRequestPermissionsResult(activity, 9, new String[] {"p"}, new int[] {0});
        channel.onStop(activity);
        channel.onConfigurationChanged(app, new Configuration());
        channel.onTerminate(app);
        // Each line's first word is the SDK method, and substring(8) drops its shared
        // eight-character class prefix, so "HuoUnionSDK.onAppCreate" becomes "SDK.onAppCreate".
        // onStart must reach onRestart, onResume must show the float button and onStop must hide
        // it.
        assertEquals("SDK.onAppAttachBaseContext SDK.onAppCreate Helper.onRestart Helper.showFloatButton Helper.onActivityResult"
                + " Helper.onRequestPermissionsResult Helper.hideFloatButton SDK.onConfigurationChanged SDK.onAppTerminate",
                sent().subList(before, sent().size()).stream().map(s -> s.split(" ")[0].substring(8)).collect(Collectors.joining(" ")));
        // The codes and the null data must be passed on unchanged.
        assertTrue(sent().contains("HuoUnionHelper.onActivityResult requestCode=7 resultCode=8 data=null"));
    }
}
