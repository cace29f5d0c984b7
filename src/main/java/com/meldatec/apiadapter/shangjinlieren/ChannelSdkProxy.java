/*
 * Adapts the game's channel interface to the WsdkManger SDK. IChannel calls are forwarded to
 * WsdkManger, and SDK listener callbacks are turned into results on the shared InitEvent,
 * UserLoginEvent, UserLogoutEvent, PayCreateEvent and ExitEvent singletons. init must run first,
 * because it registers the init, login, logout, switch-user, pay and exit listeners and then
 * starts the SDK. Login, logout, exit and role upload are posted to the UI thread through
 * runOnMain. Pay and the activity lifecycle hooks call the SDK directly on the caller's thread.
 * Exit uses reflection to hand the SDK manager the activity found in ActivityThread.
 */
package com.meldatec.apiadapter.shangjinlieren;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.meldatec.apiadapter.IChannel;
import com.meldatec.baselibrary.constant.LoginContants;
import com.meldatec.baselibrary.entity.GamePropsInfo;
import com.meldatec.baselibrary.entity.RolesInfo;
import com.meldatec.baselibrary.entity.SdkInitResult;
import com.meldatec.baselibrary.entity.SdkPayResult;
import com.meldatec.baselibrary.event.ISdkCallback;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;
import com.meldatec.baselibrary.interfaceevent.ExitEvent;
import com.meldatec.baselibrary.interfaceevent.InitEvent;
import com.meldatec.baselibrary.interfaceevent.PayCreateEvent;
import com.meldatec.baselibrary.interfaceevent.UserLoginEvent;
import com.meldatec.baselibrary.interfaceevent.UserLogoutEvent;
import com.meldatec.baselibrary.util.MyLog;
import com.sum.wsdk.WsdkManger;
import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;
import com.sum.wsdk.domain.UserInfo;
import com.wan.sdk.WancmsSDKManager;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The only instance state is mActivity, which init and onResume overwrite with the activity they
 * receive.
 */
public class ChannelSdkProxy implements IChannel {
    private static final String TAG = "dyna_MCHSdkProxy";
    private Activity mActivity;

    /**
     * This hook and the other Application-level hooks only log, so nothing reaches the SDK before
     * init supplies an activity.
     */
    @Override
    public void initApplication(Application application) {
        MyLog.i(TAG, "mCHApplication");

    }

    @Override
    public void onTerminate(Application application) {
        MyLog.i(TAG, "mChOnTerminate");
    }

    @Override
    public void attachBaseContext(Application application) {
        MyLog.i(TAG, "attachBaseContext");
    }

    @Override
    public void onConfigurationChanged(Application application, Configuration newConfig) {
        MyLog.i(TAG, "mChOnConfigurationChanged");
    }

    /**
     * The listeners are registered before the SDK's init and onCreate are called, so a callback
     * raised during startup already has a listener to go to. All results use the same codes: 0 for
     * success and 1 for failure or cancel, passed to the matching event singleton.
     */
    @Override
    public void init(final Activity activity) {
        MyLog.i(TAG, "init");
        mActivity=activity;
        WsdkManger.getInstance(activity).setInitLinstener(new WsdkManger.InitLinstener() {
            @Override
            public void onSuccess() {
                SdkInitResult initResult = new SdkInitResult();
                // Code 0 marks success; onFailed below sends code 1 through the same
                // returnInitResult call.
                initResult.setErrorCode(0);
                initResult.setErrorMesage("初始化成功");
                InitEvent.getInstance().returnInitResult(initResult);
                MyLog.d(TAG, "initonSuccess");
            }

            @Override
            public void onFailed() {
                SdkInitResult initResult = new SdkInitResult();
                initResult.setErrorCode(1);
                initResult.setErrorMesage("初始化失败");
                InitEvent.getInstance().returnInitResult(initResult);
                MyLog.d(TAG, "initonFailed");
            }
        });
        WsdkManger.getInstance(activity).setLoginLinstener(new WsdkManger.LoginLinstener() {
            @Override
            public void onSuccess(UserInfo user) {
                // Any exception while reading the user, such as a null user, is only printed, so
                // UserLoginEvent receives no result in that case.
                try {
                    String channel_uid = user.getUsername();
                    String token = user.getToken();
                    String login_time = user.getLogin_time();
                    MyLog.e(TAG, "登陆成功 ::" + "AppConfig" + "  uid=" + channel_uid);
                    // The channel uid fills both channel_uid and login_extend, and the SDK's login
                    // time goes under the key logintime.
                    Map<String, String> authMap = new HashMap<>();
                    authMap.put("channel_uid", channel_uid);
                    authMap.put("token", token);
                    authMap.put("logintime", login_time);
                    authMap.put("login_extend", channel_uid);
                    // The id is recorded before startLogin runs, so it is already set when the
                    // login event is dispatched.
                    LoginContants.getInstance().setChannelUserId(channel_uid);
                    UserLoginEvent.getInstance().startLogin(0, authMap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                MyLog.e(TAG, "登陆失败 code= " + " msg=" + msg);
                // A failure passes status 1 with an empty map, so no credentials are sent on.
                Map<String, String> authMap = new HashMap<>();
                UserLoginEvent.getInstance().startLogin(1, authMap);
            }
        });
        WsdkManger.getInstance(activity).setLoginOutLinstener(new WsdkManger.LoginOutLinstener() {
            @Override
            public void onSuccess() {
                MyLog.e(TAG, "注销onSuccess");
                UserLogoutEvent.getInstance().returnLoginResult(0);
            }

            @Override
            public void onFailed() {
                MyLog.e(TAG, "注销onFailed");
                UserLogoutEvent.getInstance().returnLoginResult(1);
            }
        });
        WsdkManger.getInstance(activity).setSwitchUserLinstener(new WsdkManger.SwitchUserLinstener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                MyLog.e(TAG, "切换账号onSuccess");
                // A completed account switch is reported as a successful logout with code 0; a
                // failed switch reports nothing to the game.
                UserLogoutEvent.getInstance().returnLoginResult(0);
            }

            @Override
            public void onFailed() {
                MyLog.e(TAG, "切换账号onFailed");

            }
        });
        WsdkManger.getInstance(activity).setPayLinstener(new WsdkManger.PayLinstener() {
            @Override
            public void onSuccess(String s) {
                SdkPayResult result = new SdkPayResult();
                MyLog.i(TAG, "sdk支付回调：支付成功");
                result.setErrorCode(0);
                result.setErrorMesage("支付成功");
                // Account is always the fixed text 0.0; the string the SDK passes to onSuccess is
                // not read.
                result.setAccount("0.0");
                PayCreateEvent.getInstance().payCallBack(result);
            }

            @Override
            public void onCancel(String orderid) {
                MyLog.d(TAG, "onPayCancel  OrderID is " + orderid);
                SdkPayResult result = new SdkPayResult();
                // Cancel and failure both report code 1, so the game can tell them apart only by
                // the message text.
                result.setErrorCode(1);
                result.setErrorMesage("取消支付");
                PayCreateEvent.getInstance().payCallBack(result);
            }

            @Override
            public void onFailed(String orderid) {
                MyLog.d(TAG, "onPayFailed code is " + " Order is " + orderid);
                SdkPayResult result = new SdkPayResult();
                result.setErrorCode(1);
                result.setErrorMesage("取消失败");
                PayCreateEvent.getInstance().payCallBack(result);
            }
        });
        WsdkManger.getInstance(activity).setExitLinstener(new WsdkManger.ExitLinstener() {
            @Override
            public void onSuccess() {
                MyLog.d(TAG, "onExit  onSuccess ");
                // On a confirmed exit the process ends here: activities in the task's affinity are
                // finished, the process is killed, and System.exit(0) follows. ExitEvent never
                // receives a success result.
                activity.finishAffinity();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }

            @Override
            public void onFailed() {
                MyLog.d(TAG, "onExit  onFailed ");
                // Only this failure path reports to ExitEvent, with code 1.
                ExitEvent.getInstance().returnExitResult(1);
            }
        });
        WsdkManger.getInstance(activity).init(activity);
        WsdkManger.getInstance(activity).onCreate(activity);
    }

    /**
     * With a non-null activity the callback is queued through runOnUiThread, which runs it at once
     * when the caller is already on the UI thread. With null it runs synchronously on the calling
     * thread.
     */
    private void runOnMain(Activity activity, final ISdkCallback sdkCallback) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sdkCallback.run();
                }
            });
        } else {
            sdkCallback.run();
        }
    }

    @Override
    public void login(final Activity activity) {
        MyLog.e(TAG, "login");
        // The SDK login is started on the UI thread. Its outcome arrives later through the login
        // listener registered in init.
        runOnMain(activity, new ISdkCallback() {
            @Override
            public void run() {
                WsdkManger.getInstance(activity).login(activity);
            }
        });

    }

    @Override
    public void logout(final Activity activity) {
        MyLog.i(TAG, "logout");
        runOnMain(activity, new ISdkCallback() {
            @Override
            public void run() {
                // Logout results come back through the logout listener, with 0 for success and 1
                // for failure on UserLogoutEvent.
                WsdkManger.getInstance(activity).LoginOut(activity);
            }
        });
    }

    @Override
    public void exit(final Activity activity) {
        MyLog.i(TAG, "exit");
        runOnMain(activity, new ISdkCallback() {
            @Override
            public void run() {
                // This can be null when no unpaused activity record is found, and null is still
                // written into the field.
                Activity currentActivity=getCurrentActivity();
                try {
                     // point the SDK manager's private activity at the foreground activity
                     Field activityField = WancmsSDKManager.class.getDeclaredField("activity");
                     activityField.setAccessible(true);
                     activityField.set(WsdkManger.getInstance(activity).manager,currentActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The exit dialog is shown even when the reflective write above threw.
                WsdkManger.getInstance(activity).showExitDialod(activity);
            }
        });
    }
    /**
     * Reads ActivityThread's private mActivities records and returns the activity of the first
     * record whose paused flag is false. When several records are unpaused, the map's iteration
     * order decides which one is returned. It returns null when every record is paused or when any
     * reflective step throws, for example when mActivities is not an ArrayMap.
     */
    public static Activity getCurrentActivity()

    {
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread")
                    .invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (ArrayMap) activitiesField.get(activityThread);
            Iterator iterator = activities.values().iterator();
            while (iterator.hasNext())
            {
                Object activityRecord = iterator.next();
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord))
                {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    @Override
    public void pay(Activity activity, PayCreateEntity entity, GamePropsInfo propsInfo) {
        try {
            String cpCallbackInfo;
            // The callback info is built as follows. When an entity is given, it is the entity's
            // order number. Otherwise it is the game order id, with _xgsdk_ and the extend value
            // appended only when both are non-empty. Example: order A1 with extend e gives
            // A1_xgsdk_e, while order A1 with empty extend gives A1.
            if (entity != null) {
                cpCallbackInfo = entity.getOrderNo();
            } else {
                if (TextUtils.isEmpty(propsInfo.getGameOrderId()) || TextUtils.isEmpty(propsInfo.getExtend())) {
                    cpCallbackInfo = propsInfo.getGameOrderId();
                } else {
                    cpCallbackInfo = propsInfo.getGameOrderId() + "_xgsdk_" + propsInfo.getExtend();
                }
            }

            // The price is divided by 100 in float arithmetic: 600 becomes 6.0 and 99 becomes
            // 0.99.
            float amount = ((float) propsInfo.getPropsPrice()) / 100;
            PayInfor payInfor = new PayInfor();
            payInfor.setAmount(amount);
            payInfor.setServerId(propsInfo.getServerId());
            payInfor.setRoleId(propsInfo.getRoleId());
            payInfor.setGoodsID(propsInfo.getPropsId());
            payInfor.setGoodsName(propsInfo.getPropsName());
            // The CP order id is the bare order number. cpCallbackInfo may carry more than that
            // and goes only into the extras.
            payInfor.setCpOrderID(entity != null ? entity.getOrderNo() : propsInfo.getGameOrderId());//订单号
            payInfor.setCount(propsInfo.getCount());//购买数量
            payInfor.setGoodsdesc(propsInfo.getPropsDesc());//商品描述
            payInfor.setExtrasParams(cpCallbackInfo);

            payInfor.setServerName(propsInfo.getServerName());
            payInfor.setRoleName(propsInfo.getRoleName());
            payInfor.setUserLevel(propsInfo.getRoleLevel());
            payInfor.setVipLevel(propsInfo.getRoleVipLevel());
            payInfor.setGameRoleBalance(propsInfo.getRoleBalance());
            payInfor.setPartyName(propsInfo.getPartyName());//帮派
            WsdkManger.getInstance(activity).pay(activity,payInfor);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building PayInfor or calling the SDK, including a null
            // propsInfo, is reported to PayCreateEvent as failure code 1.
            SdkPayResult result = new SdkPayResult();
            result.setErrorCode(1);
            result.setErrorMesage("支付失败");
            PayCreateEvent.getInstance().payCallBack(result);
        }
    }


    @Override
    public void submitRoleInfo(final Activity activity, final RolesInfo gameRoleInfo) {
        MyLog.i(TAG, "submitRoleInfo");
        runOnMain(activity, new ISdkCallback() {
            @Override
            public void run() {
                RoleInfo info = new RoleInfo();
                info.setServerId(gameRoleInfo.getZoneId());
                info.setServerName(gameRoleInfo.getZoneName());
                info.setRoleName(gameRoleInfo.getRoleName());
                info.setRoleId(gameRoleInfo.getRoleId());
                info.setRoleLevel(gameRoleInfo.getLeval());
                info.setRoleCreateTime(gameRoleInfo.getRoleCreateTime());
                info.setProfession(gameRoleInfo.getProfession());
                info.setProfessionId(gameRoleInfo.getProfessionId());
                info.setGameRoleGender(gameRoleInfo.getRoleGender());
                info.setGameRolePower(gameRoleInfo.getRoleCombat());
                info.setVipLevel(gameRoleInfo.getVipLevel());
                info.setGameRoleBalance(gameRoleInfo.getBalance());
                info.setPartyName("");
                info.setPartyId(gameRoleInfo.getPartyId());
                info.setPartyRoleName(gameRoleInfo.getPartyRoleName());
                info.setPartyRoleId(gameRoleInfo.getPartyRoleId());
                info.setFriendlist(gameRoleInfo.getFriendList());
                WsdkManger.getInstance(activity).setRoleInfo(info);
            }
        });
        // This log runs right after the upload is posted, so when called off the UI thread it can
        // appear before setRoleInfo has run.
        MyLog.i(TAG, "上传角色执行完毕:");

    }


    @Override
    public void queryRealname(Activity activity) {
        // Real-name queries only log; no SDK call and no result are produced.
        MyLog.i(TAG, "queryRealname:");
    }

    @Override
    public void onResume(final Activity activity) {
        MyLog.i(TAG, "onResume");
        // Keeps mActivity pointing at the most recently resumed activity before forwarding the
        // event.
        mActivity = activity;
        WsdkManger.getInstance(activity).onResume(activity);
    }

    /**
     * This hook and the other lifecycle hooks below pass the event straight to the SDK instance
     * obtained for the given activity.
     */
    @Override
    public void onPause(final Activity activity) {
        MyLog.i(TAG, "onPause");
        WsdkManger.getInstance(activity).onPause(activity);
    }

    @Override
    public void onStop(final Activity activity) {
        MyLog.i(TAG, "onStop");
        WsdkManger.getInstance(activity).onStop(activity);
    }

    @Override
    public void onDestroy(final Activity activity) {
        MyLog.i(TAG, "onDestroy");
        WsdkManger.getInstance(activity).onDestroy(activity);
    }

    @Override
    public void onStart(final Activity activity) {
        MyLog.i(TAG, "onStart");
        WsdkManger.getInstance(activity).onStart(activity);
    }

    @Override
    public void onRestart(final Activity activity) {
        MyLog.i(TAG, "onRestart");
        WsdkManger.getInstance(activity).onRestart(activity);
    }

    @Override
    public void handleIntent(Activity activity, Intent intent) {
        // Intents are only logged and are not passed to the SDK.
        MyLog.i(TAG, "handleIntent");
    }

    @Override
    public void onActivityResult(final Activity activity, final int requestCode, final int resultCode, final Intent data) {
        MyLog.i(TAG, "onActivityResult");
        // The activity itself is not passed; only the request code, result code and data reach the
        // SDK.
        WsdkManger.getInstance(activity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed(final Activity activity) {
        // Back presses are only logged and never reach the SDK.
        MyLog.i(TAG, "onBackPressed");
    }

    @Override
    public void onConfigurationChanged(final Activity activity, Configuration newConfig) {
        MyLog.i(TAG, "onConfigurationChanged-activity");
        // Only the new configuration is forwarded; the activity is used just to look up the SDK
        // instance.
        WsdkManger.getInstance(activity).onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(final Activity activity, final int requestCode, final String[] permissions, final int[] grantResults) {
        MyLog.i(TAG, "onRequestPermissionsResult");
        // Permission results are forwarded unchanged, so a permission request started by the SDK
        // receives its answer.
        WsdkManger.getInstance(activity).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
