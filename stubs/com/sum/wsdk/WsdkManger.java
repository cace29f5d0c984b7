// Stand-in of the channel's sign-in and billing SDK (not the real SDK): plain dialogs on the
// activity it is given, one account signed in at a time, and a cashier that always answers unpaid.
package com.sum.wsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.widget.EditText;

import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;
import com.sum.wsdk.domain.UserInfo;
import com.wan.sdk.WancmsSDKManager;

import java.util.Arrays;
import java.util.UUID;

public class WsdkManger {
    private static final String TAG = "WsdkManger";
    private static WsdkManger instance;
    public WancmsSDKManager manager;
    private InitLinstener initLinstener;
    private LoginLinstener loginLinstener;
    private LoginOutLinstener loginOutLinstener;
    private SwitchUserLinstener switchUserLinstener;
    private PayLinstener payLinstener;
    private ExitLinstener exitLinstener;
    private UserInfo user;
    private PayInfor payInfor;
    private RoleInfo roleInfo;

    public interface InitLinstener {
        void onSuccess();
        void onFailed();
    }

    public interface LoginLinstener {
        void onSuccess(UserInfo user);
        void onFailed(String msg);
    }

    public interface LoginOutLinstener {
        void onSuccess();
        void onFailed();
    }

    public interface SwitchUserLinstener {
        void onSuccess(UserInfo userInfo);
        void onFailed();
    }

    public interface PayLinstener {
        void onSuccess(String s);
        void onCancel(String orderid);
        void onFailed(String orderid);
    }

    public interface ExitLinstener {
        void onSuccess();
        void onFailed();
    }

    private WsdkManger(Activity activity) {
        manager = new WancmsSDKManager(activity);
    }

    public static synchronized WsdkManger getInstance(Activity activity) {
        if (instance == null) {
            instance = new WsdkManger(activity);
        }
        return instance;
    }

    public InitLinstener getInitLinstener() { return initLinstener; }
    public void setInitLinstener(InitLinstener initLinstener) { this.initLinstener = initLinstener; }
    public void setLoginLinstener(LoginLinstener loginLinstener) { this.loginLinstener = loginLinstener; }
    public void setLoginOutLinstener(LoginOutLinstener loginOutLinstener) { this.loginOutLinstener = loginOutLinstener; }
    public void setSwitchUserLinstener(SwitchUserLinstener switchUserLinstener) { this.switchUserLinstener = switchUserLinstener; }
    public PayLinstener getPayLinstener() { return payLinstener; }
    public void setPayLinstener(PayLinstener payLinstener) { this.payLinstener = payLinstener; }
    public void setExitLinstener(ExitLinstener exitLinstener) { this.exitLinstener = exitLinstener; }
    public void init(Activity activity) { initLinstener.onSuccess(); }

    /** Signs an account in; while one is signed in, offers to switch it instead. */
    public void login(Activity activity) {
        final UserInfo current = user;
        if (current != null) {
            new AlertDialog.Builder(activity).setMessage("切换账号 " + current.getUsername() + "？")
                    .setPositiveButton("切换", (dialog, which) -> {
                        user = null;
                        switchUserLinstener.onSuccess(current);
                    })
                    .setNegativeButton("取消", (dialog, which) -> switchUserLinstener.onFailed()).show();
            return;
        }
        final EditText account = new EditText(activity);
        account.setHint("账号");
        new AlertDialog.Builder(activity).setTitle("登录").setView(account)
                .setPositiveButton("登录", (dialog, which) -> {
                    String name = account.getText().toString().trim();
                    if (name.isEmpty()) {
                        loginLinstener.onFailed("账号为空");
                        return;
                    }
                    user = new UserInfo(name, UUID.randomUUID().toString(),
                            String.valueOf(System.currentTimeMillis() / 1000));
                    loginLinstener.onSuccess(user);
                })
                .setNegativeButton("取消", (dialog, which) -> loginLinstener.onFailed("取消登录")).show();
    }

    public void LoginOut(Activity activity) {
        if (user == null) {
            loginOutLinstener.onFailed();
            return;
        }
        user = null;
        loginOutLinstener.onSuccess();
    }

    /** The cashier: paying fails and cancelling cancels; it never answers paid. */
    public void pay(Activity activity, PayInfor payInfor) {
        this.payInfor = payInfor;
        final String orderId = payInfor.getCpOrderID();
        new AlertDialog.Builder(activity).setTitle("收银台")
                .setMessage(payInfor.getGoodsName() + " x" + payInfor.getCount()
                        + "\n金额 " + payInfor.getAmount())
                .setPositiveButton("支付", (dialog, which) -> payLinstener.onFailed(orderId))
                .setNegativeButton("取消", (dialog, which) -> payLinstener.onCancel(orderId)).show();
    }

    public PayInfor getPayInfor() { return payInfor; }
    public RoleInfo getRoleInfo() { return roleInfo; }
    public void setRoleInfo(RoleInfo roleInfo) { this.roleInfo = roleInfo; }

    public void showExitDialod(Activity activity) {
        new AlertDialog.Builder(manager.getActivity()).setMessage("确定退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> exitLinstener.onSuccess())
                .setNegativeButton("取消", (dialog, which) -> exitLinstener.onFailed()).show();
    }

    private static void arrived(Object... call) { Log.i(TAG, Arrays.toString(call)); }
    public void onCreate(Activity activity) { arrived("onCreate", activity); }
    public void onResume(Activity activity) { arrived("onResume", activity); }
    public void onPause(Activity activity) { arrived("onPause", activity); }
    public void onStop(Activity activity) { arrived("onStop", activity); }
    public void onDestroy(Activity activity) { arrived("onDestroy", activity); }
    public void onStart(Activity activity) { arrived("onStart", activity); }
    public void onRestart(Activity activity) { arrived("onRestart", activity); }
    public void onConfigurationChanged(Configuration newConfig) { arrived("onConfigurationChanged", newConfig); }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        arrived("onActivityResult", requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        arrived("onRequestPermissionsResult", requestCode, Arrays.toString(permissions), Arrays.toString(grantResults));
    }
}
