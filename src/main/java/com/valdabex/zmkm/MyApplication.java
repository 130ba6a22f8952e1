/*
 * Sets up the process: LeakCanary, a crash handler, MMKV storage, vendor push tokens and a
 * foreground/background tracker that drops and restores the binding to ChatService. Push tokens
 * are chosen by device brand and saved to SPUtils, some at once and some later from SDK callbacks
 * or a worker thread. The other classes reach the application through the static getInstance and
 * get the bound service from getChatService. ExitApp clears the stored session, keeping the user's
 * phone, and sends the user to LoginActivity.
 */
package com.valdabex.zmkm;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.chatdevice.service.ChatService;
import com.valdabex.zmkm.constant.Constant;
import com.valdabex.zmkm.ui.activity.LoginActivity;
import com.valdabex.zmkm.util.CrashHandler;
import com.valdabex.zmkm.util.SPUtils;
import com.valdabex.zmkm.util.TagAliasOperatorHelper;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.mmkv.MMKV;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

public class MyApplication extends Application {
  private static final String TAG = "MyApplication";
  /**
   * Assigned in onCreate, so it stays null before that and in the LeakCanary analyzer process,
   * where onCreate returns early.
   */
  private static MyApplication instance;
  private Context mContext;
  /**
   * Null until onServiceConnected runs, and null again after onServiceDisconnected, so callers of
   * getChatService must handle null.
   */
  private ChatService chatService;
  /**
   * Becomes true on the first bindChatService call and is never reset; the lifecycle callbacks
   * unbind and rebind only when it is set.
   */
  private boolean initedService = false;

  public MyApplication() {
  }

  /**
   * The same connection object is passed to bindService and unbindService, which is what lets the
   * background step release this exact binding.
   */
  private ServiceConnection serviceConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      Log.e("MyApplication", "onServiceConnected: " + name);
      try {
        if(isMainProcess()){
          // The cast holds only for ChatService's own local binder; any failure here is caught and
          // logged, leaving chatService unchanged.
          ChatService.MyBinder binder = (ChatService.MyBinder) service;
          chatService = binder.getService();
        }
      }catch (Exception e1){
        Log.e("TAG", "chatService error");
      }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      Log.e("MyApplication", "onServiceDisconnected: " + name);
      // Android calls this when the connection to the service is lost; clearing the field makes
      // getChatService report that no service is available.
      chatService = null;
    }
  };

  @Override
  public void onCreate() {
    super.onCreate();
    // The analyzer process skips all setup below, including instance and the push and storage
    // initialisation.
    if (LeakCanary.isInAnalyzerProcess(this)) {
      return;
    }
    LeakCanary.install(this);

    instance = this;
    mContext = this;

    if (isMainProcess()){
      CrashHandler handler = new CrashHandler();
      handler.init(this);

      // MMKV must be initialised here before MMKV.defaultMMKV is used, for example by ExitApp.
      String rootDir = MMKV.initialize(this);
      Log.e(TAG, "mmkv dir:" + rootDir);
      // Tokens are fetched at startup only once the first-use flag in "valdabex_first_sp" has been
      // cleared; on a first launch this step is skipped.
      boolean isFirst = (boolean)SPUtils.get("FIRST_USE", true, "valdabex_first_sp");
      if(!isFirst) {
        getToken();
      }
      // Registered only in the main-process branch, so the counting below runs only there.
      initBackgroundCallBack();
    }
  }

  /**
   * Counts activities started but not yet stopped. Example: A starts (1), B starts (2), A stops
   * (1) with no change, B stops (0) and the app counts as backgrounded.
   */
  private int countActivity = 0;
  /**
   * Starts false, so the first activity start at launch, from 0 to 1, never triggers a rebind;
   * only a return after a background transition does.
   */
  private boolean isBackground = false;

  private void initBackgroundCallBack(){
    registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

      }

      @Override
      public void onActivityStarted(Activity activity) {
        countActivity++;
        if (countActivity == 1) {
          // 从后台进入前台
          if(isBackground){
            Log.e(TAG, "onActivityStarted: 应用进入前台");
            isBackground = false;
            // The service is rebound only if bindChatService ran before, so a foreground return
            // never starts the first bind.
            if(initedService)
              bindChatService();
          }
        }
      }

      @Override
      public void onActivityResumed(Activity activity) {

      }

      @Override
      public void onActivityPaused(Activity activity) {

      }

      @Override
      public void onActivityStopped(Activity activity) {
        countActivity--;
        // Uses <= 0 rather than == 0, and isBackground stops the same transition from being
        // handled twice.
        if (countActivity <= 0) {
          // 从前台进入后台
          if(!isBackground) {
            Log.e(TAG, "onActivityStarted: 应用进入后台");
            isBackground = true;
            // unbindService throws IllegalArgumentException when the connection is not registered;
            // the empty catch keeps that from ending the lifecycle callback.
            try {
              if(initedService)
                unbindService(serviceConnection);
            }catch (Exception e) {

            }
          }
        }
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

      }

      @Override
      public void onActivityDestroyed(Activity activity) {

      }
    });
  }

  public Context getContext() {
    return mContext;
  }

  /**
   * BIND_AUTO_CREATE creates the service if needed, but the binder arrives later in
   * onServiceConnected, so getChatService is still null right after this returns.
   */
  public void bindChatService() {
      Intent intent = new Intent(this, ChatService.class);
      bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
      initedService = true;
  }

  /**
   * setAlias runs straight after init; if no JPush registration ID is available yet, it logs and
   * returns without setting an alias.
   */
  public void startJPush() {
    JPushInterface.setDebugMode(true);
    JPushInterface.init(this);
    setAlias();
  }

  public static MyApplication getInstance() {
    return instance;
  }

  public ChatService getChatService() {
    return chatService;
  }


  /**
   * The HAVE_PUSH_TOKEN check only logs the stored tokens; a token is requested again on every
   * call. The lower-cased Build.BRAND picks the vendor, for example "HONOR" becomes "honor" and
   * takes the Huawei branch, and each branch saves PUSH_TOKEN_TYPE before any token is known.
   */
  public void getToken() {
    boolean havePush = (boolean) SPUtils.get("HAVE_PUSH_TOKEN", false);
    if(havePush) {
      Log.e(TAG, "getToken have pushed");

      Log.e(TAG, "store Token xiaomi: " + SPUtils.get("XIAOMI_PUSH_TOKEN", ""));
      Log.e(TAG, "store Token huawei: " + SPUtils.get("HUAWEI_PUSH_TOKEN", ""));
      Log.e(TAG, "store Token oppo: " + SPUtils.get("OPPO_PUSH_TOKEN", ""));
      Log.e(TAG, "store Token vivo: " + SPUtils.get("VIVO_PUSH_TOKEN", ""));
    }

    String mobileCompany = android.os.Build.BRAND;
    mobileCompany = mobileCompany.toLowerCase();

    Log.e(TAG, "mobile company: " + mobileCompany);

    if (mobileCompany.equals("huawei") || mobileCompany.equals("honor") || mobileCompany.equals("nova")) {
      SPUtils.put("PUSH_TOKEN_TYPE", "huawei");
      HuaweiGetToken();
    }else if (mobileCompany.equals("xiaomi") || mobileCompany.equals("redmi")) {
      SPUtils.put("PUSH_TOKEN_TYPE", "xiaomi");
      MiPushClient.registerPush(this, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
      // getRegId is read right after registerPush; if it is still empty, only PUSH_TOKEN_TYPE is
      // stored in this call.
      String token = MiPushClient.getRegId(getApplicationContext());
      Log.e(TAG, "xiaomi getToken: " + token);
      if (!TextUtils.isEmpty(token)) {
        SPUtils.put("HAVE_PUSH_TOKEN", true);
        SPUtils.put("XIAOMI_PUSH_TOKEN", token);
      }
    }else if (mobileCompany.equals("oppo") || mobileCompany.equals("realme")) {
      Log.i(TAG, "use oppo push");
      SPUtils.put("PUSH_TOKEN_TYPE", "oppo");
      HeytapPushManager.init(getApplicationContext(), true);
      if (HeytapPushManager.isSupportPush()) { // 检查是否支持OPPO推送
        HeytapPushManager.register(getApplicationContext(), "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET",
                new ICallBackResultService() {
                  @Override
                  public void onRegister(int responseCode, String registerId) {
                    Log.e(TAG, "onRegister() called with: i = [" + responseCode + "], s = [" + registerId + "]");
                    SPUtils.put("HAVE_PUSH_TOKEN", true);
                    SPUtils.put("PUSH_TOKEN_TYPE", "oppo");

                    SPUtils.put("OPPO_PUSH_TOKEN", registerId);
                  }

                  @Override
                  public void onUnRegister(int responseCode) {
                    Log.d(TAG, "onUnRegister() called with: i = [" + responseCode + "]");
                  }

                  @Override
                  public void onSetPushTime(int responseCode, String pushTime) {
                    Log.d(TAG, "onSetPushTime() called with: i = [" + responseCode + "], s = [" + pushTime + "]");
                  }

                  @Override
                  public void onGetPushStatus(int responseCode, int status) {
                    Log.d(TAG, "onGetPushStatus() called with: i = [" + responseCode + "], i1 = [" + status + "]");
                  }

                  @Override
                  public void onGetNotificationStatus(int responseCode, int status) {
                    Log.d(TAG, "onGetNotificationStatus() called with: i = [" + responseCode + "], i1 = [" + status + "]");
                  }
                });
        // Read right after register; when it is empty nothing is stored here and only onRegister
        // can save the token later.
        String token = HeytapPushManager.getRegisterID();
        if (!TextUtils.isEmpty(token)) {
          SPUtils.put("HAVE_PUSH_TOKEN", true);
          SPUtils.put("PUSH_TOKEN_TYPE", "oppo");

          SPUtils.put("OPPO_PUSH_TOKEN", token);
        }
      } else {
        Log.i(TAG, "not support push,use default");
        // Brands in this branch without OPPO push support fall back to the HMS token request
        // instead.
        defaultOtherGetToken();
      }
    }else if (mobileCompany.equals("vivo")) {
      Log.i(TAG,"use vivo");
      SPUtils.put("PUSH_TOKEN_TYPE", "vivo");
      PushClient.getInstance(getApplicationContext()).initialize();
      // The callback saves the current regId whatever state value it receives; the synchronous
      // read below covers a regId that is already known.
      PushClient.getInstance(getApplicationContext()).turnOnPush(state -> {
        Log.d(TAG, "onStateChanged() called with: state = [" + state + "]");

        SPUtils.put("HAVE_PUSH_TOKEN", true);
        SPUtils.put("PUSH_TOKEN_TYPE", "vivo");

        SPUtils.put("VIVO_PUSH_TOKEN", PushClient.getInstance(getApplicationContext()).getRegId());
      });

      String token = PushClient.getInstance(getApplicationContext()).getRegId();
      if (!TextUtils.isEmpty(token)) {
        SPUtils.put("HAVE_PUSH_TOKEN", true);
        SPUtils.put("PUSH_TOKEN_TYPE", "vivo");

        SPUtils.put("VIVO_PUSH_TOKEN", token);
      }
    }else {
      // Every brand not matched above uses the HMS token request.
      defaultOtherGetToken();
    }
  }

  private void defaultOtherGetToken() {
    HuaweiGetToken();
  }

  /**
   * HmsInstanceId.getToken blocks, so it runs on a new thread instead of the caller's; only
   * ApiException is caught, and an empty token stores nothing.
   */
  private void HuaweiGetToken() {
    new Thread() {
      @Override
      public void run() {
        try {
          // read from agconnect-services.json
          String appId = AGConnectServicesConfig.fromContext(getApplicationContext()).getString("client/app_id");
          String token = HmsInstanceId.getInstance(getApplicationContext()).getToken(appId, "HCM");
          Log.i(TAG, "get token:" + token);
          if(!TextUtils.isEmpty(token)) {
            saveRegToken(token);
          }

        } catch (ApiException e) {
          Log.e(TAG, "get token failed, " + e);
        }
      }
    }.start();
  }

  private void saveRegToken(String token) {
    // Called from the worker thread in HuaweiGetToken, so the SPUtils writes happen off the main
    // thread.
    Log.i(TAG, "sending token to server. token:" + token);

    // Saves the token locally only; nothing is sent to a server here.
    SPUtils.put("HAVE_PUSH_TOKEN", true);
    // Set to "huawei" even when the OPPO or other-brand fallback reached this method, which
    // overwrites the type chosen in getToken.
    SPUtils.put("PUSH_TOKEN_TYPE", "huawei");

    SPUtils.put("HUAWEI_PUSH_TOKEN", token);
  }

  /**
   * 别名的设置目的主要是方便推送,设备注册成功后,会返回一个registrationID
   */
  private void setAlias() {
    // A stored alias ends the method early, so the alias is set at most once while that value is
    // kept.
    String mAlias = (String) SPUtils.get(Constant.J_REGISTRATION_ALIAS, "");
    if(!TextUtils.isEmpty(mAlias)){
      Log.e(TAG, "has alias: " + mAlias) ;
      return;
    }

    String registerID = (String) SPUtils.get("J_REGISTRATION_ID","");
    if (TextUtils.isEmpty(registerID)) {
      Log.e("MAIN", "login: sputils null");
      // MyApplication.getInstance().getContext() returns this same application, and the ID read
      // from JPush is stored even when it is empty.
      registerID = JPushInterface.getRegistrationID(MyApplication.getInstance().getContext());
      SPUtils.put("J_REGISTRATION_ID", registerID);

      SPUtils.put("HAVE_PUSH_TOKEN", true);
    }
    // Checked again because the JPush lookup above can also return an empty ID.
    if (TextUtils.isEmpty(registerID)) {
      Log.e("MAIN", "setAlias, failed, device id null");
      return;
    }
    TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
    // The alias is the registration ID itself, set with sequence number 1 through
    // TagAliasOperatorHelper.
    tagAliasBean.setAlias(registerID);
    tagAliasBean.setAction(TagAliasOperatorHelper.ACTION_SET);
    tagAliasBean.setAliasAction(true);
    TagAliasOperatorHelper.getInstance().handleAction(this, 1,
              tagAliasBean);
  }

  /**
   * synchronized lets exits triggered from several threads run one after another rather than
   * clearing the stores at the same time.
   */
  public synchronized void ExitApp() {
    Log.e("Application", "ExitApp");
    ToastUtils.showShort("后台验证登陆凭据失败，请您重新登陆");
    // The user's phone is read before the default store is cleared, so its copy in
    // "valdabex_save_sp" survives the exit; a second exit (several calls answered 401) finds the
    // default store empty and keeps the copy the first one saved.
    String userPhone = (String) SPUtils.get("USER_PHONE", SPUtils.get("USER_PHONE", "", "valdabex_save_sp"));
    // Clears the default SPUtils store and then writes the phone back to "valdabex_save_sp", so
    // USER_PHONE is the only value kept from the session.
    SPUtils.clear();
    SPUtils.put("USER_PHONE", userPhone, "valdabex_save_sp");
    MMKV.defaultMMKV().clearAll();
    Intent intent = new Intent(this, LoginActivity.class);
    // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
    // LoginActivity from it.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  /**
   * 标记是否为主进程，有些地方仅主进程需要初始化保证不需要多次初始化
   */
  public boolean isMainProcess() {
    // Returns true unconditionally, so every isMainProcess check passes in any process that
    // reaches it.
    return true;
  }
}
