/*
 * Runs the whole channel flow once against the stub SDK under Robolectric and prints each result
 * the game would receive. It drives the SDK's dialogs through type and click, and listen routes
 * every framework event to one printer, so lines appear in the order the events fire.
 */
package com.meldatec.apiadapter.shangjinlieren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.meldatec.apiadapter.IChannel;
import com.meldatec.baselibrary.entity.*;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;
import com.meldatec.baselibrary.interfaceevent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.TreeMap;
import java.util.function.Consumer;

/** The start: plays the game framework's part once through each job and prints each result. */
@RunWith(RobolectricTestRunner.class)
public class ChannelSdkProxyExample {
    /**
     * Writes into the EditText set as the latest dialog's view, so a login dialog has to be open.
     */
    static void type(String text) {
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(text);
    }

    static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Runs whatever the click posted to the main looper, so its results land before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each event keeps only one listener, so calling this again replaces the earlier ones; the
     * TreeMap sorts the auth keys so the printout is stable.
     */
    static void listen(Consumer<String> out) {
        InitEvent.getInstance().setListener(r -> out.accept("init: " + r.getErrorCode() + " " + r.getErrorMesage()));
        UserLoginEvent.getInstance().setListener((code, authMap) -> out.accept("login: " + code + " " + new TreeMap<>(authMap)));
        UserLogoutEvent.getInstance().setListener(code -> out.accept("logout: " + code));
        PayCreateEvent.getInstance().setListener(
                r -> out.accept("pay: " + r.getErrorCode() + " " + r.getErrorMesage() + " " + r.getAccount()));
        ExitEvent.getInstance().setListener(code -> out.accept("exit: " + code));
    }

    @Test
    public void run() {
        // Prints Log output, including the stub SDK's call lines, to standard out.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IChannel channel = new ChannelSdkProxy();
        listen(System.out::println);
        channel.init(activity);
        channel.login(activity);
        type("player1");
        click(AlertDialog.BUTTON_POSITIVE);
        RolesInfo role = new RolesInfo();
        role.setZoneId("1");
        role.setRoleName("勇者");
        role.setLeval("10");
        channel.submitRoleInfo(activity, role);
        PayCreateEntity entity = new PayCreateEntity();
        entity.setOrderNo("order-1");
        GamePropsInfo props = new GamePropsInfo();
        // 600 cents; the confirm click below makes the stub cashier answer that the payment
        // failed.
        props.setPropsPrice(600);
        channel.pay(activity, entity, props);
        click(AlertDialog.BUTTON_POSITIVE);
        channel.logout(activity);
        channel.exit(activity);
        click(AlertDialog.BUTTON_NEGATIVE);
    }
}
