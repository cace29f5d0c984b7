/*
 * Checks the channel adapter against the stub SDK by driving its dialogs and listeners and
 * comparing the event lines collected in results. The stub is a process-wide singleton whose
 * signed-in user outlives a test, so setUp signs out first. Tests also reach the stub's stored
 * listeners and its last order or role, both to see what the adapter sent and to fake answers the
 * stub never gives.
 */
package com.meldatec.apiadapter.shangjinlieren;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static com.meldatec.apiadapter.shangjinlieren.ChannelSdkProxyExample.*;
import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import com.meldatec.apiadapter.IChannel;
import com.meldatec.baselibrary.constant.LoginContants;
import com.meldatec.baselibrary.entity.*;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;
import com.sum.wsdk.WsdkManger;
import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelSdkProxyTest {
    private final IChannel channel = new ChannelSdkProxy();
    private final List<String> results = new ArrayList<>();
    private final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    private final Activity activity = controller.get();
    /**
     * getInstance keeps the first instance it made, so this is the same object whose listeners the
     * adapter sets.
     */
    private final WsdkManger sdk = WsdkManger.getInstance(activity);

    @Before
    public void setUp() {
        listen(results::add);
        channel.init(activity);
        channel.logout(activity); // the SDK outlives a test: nobody stays signed in
        results.clear();
    }

    /**
     * Needs nobody to be signed in, since only the login dialog has the text field that type
     * writes to.
     */
    private void login(String name) {
        channel.login(activity);
        type(name);
        click(BUTTON_POSITIVE);
    }

    /** Pauses, and marks the record paused as a device would: Robolectric doesn't. */
    private static void pause(ActivityController<Activity> controller) {
        controller.pause();
        // The flag is set on the ActivityThread's client record, found by the activity's token,
        // which is the record the current-activity lookup goes by.
        ReflectionHelpers.setField(ActivityThread.currentActivityThread()
                .getActivityClient(controller.get().getActivityToken()), "paused", true);
    }

    @Test
    public void initReportsTheSdkAnswer() {
        channel.init(activity);
        // The stub always answers success, so the test calls the stored listener's onFailed itself
        // to get the failure line.
        sdk.getInitLinstener().onFailed();
        assertEquals(asList("init: 0 初始化成功", "init: 1 初始化失败"), results);
    }

    @Test
    public void loginHandsOnTheTypedAccountOrFailsOnAnEmptyOne() {
        // An empty name makes the stub report failure; the TreeMap in listen would throw on a null
        // map, so {} proves the map is empty rather than null.
        login("");
        login("alice");
        assertEquals("login: 1 {}", results.get(0));
        // channel_uid and login_extend both carry the typed name, logintime has to be ten digits
        // of epoch seconds, and the lookahead rejects a token equal to it; the stub's token is a
        // random UUID.
        assertTrue(results.get(1).matches(
                "login: 0 \\{channel_uid=alice, login_extend=alice, logintime=(\\d{10}), token=(?!\\1})\\S+}"));
        assertEquals("alice", LoginContants.getInstance().getChannelUserId());
    }

    @Test
    public void loginWhileSignedInSwitchesAccountOnlyWhenConfirmed() {
        login("bob");
        // With bob signed in, login offers a switch: declining reports nothing and accepting
        // reports logout 0, so only that line follows the login line.
        channel.login(activity);
        click(BUTTON_NEGATIVE);
        channel.login(activity);
        click(BUTTON_POSITIVE);
        assertEquals(asList("logout: 0"), results.subList(1, results.size()));
    }

    @Test
    public void logoutSucceedsOnlyWhileSignedIn() {
        login("carol");
        channel.logout(activity);
        channel.logout(activity);
        assertEquals(asList("logout: 0", "logout: 1"), results.subList(1, 3));
    }

    @Test
    public void payHandsTheOrderToTheCashierAndReportsItsAnswer() {
        PayCreateEntity entity = new PayCreateEntity();
        entity.setOrderNo("order-7");
        GamePropsInfo props = new GamePropsInfo();
        props.setPropsPrice(599);
        props.setPropsId("gem");
        props.setRoleLevel("12");
        channel.pay(activity, entity, props);
        // 599 cents appears as 5.99 in the stub cashier's amount line.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().endsWith(" 5.99"));
        PayInfor sent = sdk.getPayInfor();
        assertEquals(asList("order-7", "order-7", "gem", "12"),
                asList(sent.getCpOrderID(), sent.getExtrasParams(), sent.getGoodsID(), sent.getUserLevel()));
        // Confirming in the stub cashier reports failure and its cancel button reports a cancel;
        // neither carries an amount, hence the null.
        click(BUTTON_POSITIVE);
        channel.pay(activity, entity, props);
        click(BUTTON_NEGATIVE);
        // Only a direct call to the stored listener yields success, which is reported as code 0
        // with amount 0.0.
        sdk.getPayLinstener().onSuccess("order-7");
        props.setGameOrderId("game-3");
        props.setExtend("x");
        // With no entity, the game order id becomes the order, and the extra value is the order id
        // followed by _xgsdk_ and extend.
        channel.pay(activity, null, props);
        assertEquals(asList("game-3", "game-3_xgsdk_x"),
                asList(sdk.getPayInfor().getCpOrderID(), sdk.getPayInfor().getExtrasParams()));
        assertEquals(asList("pay: 1 取消失败 null", "pay: 1 取消支付 null", "pay: 0 支付成功 0.0"), results);
    }

    @Test
    public void submitRoleInfoSendsZoneAsServerAndNoPartyName() {
        RolesInfo role = new RolesInfo();
        role.setZoneId("zone-2");
        role.setLeval("40");
        role.setPartyId("p-9");
        channel.submitRoleInfo(activity, role);
        RoleInfo sent = sdk.getRoleInfo();
        assertEquals(asList("zone-2", "40", "", "p-9"),
                asList(sent.getServerId(), sent.getRoleLevel(), sent.getPartyName(), sent.getPartyId()));
    }

    @Test
    public void exitAsksOnTheResumedActivityFoundByItsRecord() {
        ActivityController<Activity> resumed = Robolectric.buildActivity(Activity.class).setup();
        pause(controller);
        assertSame(resumed.get(), ChannelSdkProxy.getCurrentActivity());
        channel.exit(activity);
        // The dialog's context wraps the resumed activity, not the paused one passed to exit.
        assertSame(resumed.get(), ((ContextWrapper) ShadowAlertDialog.getLatestAlertDialog().getContext()).getBaseContext());
        click(BUTTON_NEGATIVE);
        assertEquals(asList("exit: 1"), results);
        pause(resumed);
        assertNull(ChannelSdkProxy.getCurrentActivity());
    }

    @Test
    public void lifecycleReachesTheSdk() {
        ShadowLog.clear();
        channel.onResume(activity);
        channel.onPause(activity);
        channel.onStop(activity);
        channel.onDestroy(activity);
        channel.onStart(activity);
        channel.onRestart(activity);
        channel.onActivityResult(activity, 1, 2, null);
        channel.onConfigurationChanged(activity, (Configuration) null);
        channel.onRequestPermissionsResult(activity, 3, null, null);
        // Each stub line is the call printed as an array string, such as "[onActivityResult, 1, 2,
        // null]"; splitting on [ or a comma leaves the method name at index 1.
        assertEquals(asList("onResume", "onPause", "onStop", "onDestroy", "onStart", "onRestart",
                "onActivityResult", "onConfigurationChanged", "onRequestPermissionsResult"),
                ShadowLog.getLogsForTag("WsdkManger").stream().map(item -> item.msg.split("[\\[,]")[1]).collect(toList()));
    }
}
