/*
 * Sets up HTTP access to the server at Constant.URL_BASE through a lazily built singleton that
 * owns two Retrofit instances, each with its own OkHttp client. Every client logs traffic in debug
 * builds and adds a Hawk Authorization header to each request except SMS sending and SMS-code
 * login. Each client also uses the platform's default X509 trust manager when the base URL is
 * https. getService exposes CommonService from the first instance, while the login-flow methods
 * lazily create a ZMKMService from the second, enqueue an asynchronous call and report back
 * through view or listener callbacks. Hawk credentials and push tokens are read from SPUtils, and
 * the RE_PUSH_TOKEN flag is set by login and cleared by updatePushKey.
 */
package com.valdabex.zmkm.api;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.valdabex.zmkm.MyApplication;
import com.valdabex.zmkm.api.hawk.HawkUtils;
import com.valdabex.zmkm.constant.Constant;
import com.valdabex.zmkm.inter.CloudChatAccountInterface;
import com.valdabex.zmkm.util.SPUtils;
import com.valdabex.zmkm.view.LoginOutView;
import com.valdabex.zmkm.view.LoginView;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Callers reach it through getInstance; all Retrofit, TLS and service state is static, so it
 * outlives any one instance.
 */
public class NetEngine {
    private final static String TAG = "NetEngine";
    /**
     * Backs getService and the CommonService it creates.
     */
    private static Retrofit mRetrofit ;
    /**
     * Backs ZMKMService for the verify-code, login, logout, cloud-chat and push-key calls; it is
     * built the same way as mRetrofit but gets a separate OkHttpClient.
     */
    private static Retrofit mTalkRetrofit ;
    private static SSLSocketFactory sslSocketFactory;
    private static X509TrustManager trustManager;
    /**
     * volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly constructed instance.
     */
    private volatile static NetEngine mInstance=null;
    /**
     * Created once by getService and reused afterwards.
     */
    protected static CommonService newService;
    /**
     * Created on first use by whichever ZMKMService method runs first, then shared by all of them.
     */
    protected static ZMKMService service;

    /**
     * Replaced in the constructor before httpsInit reads it.
     */
    private static boolean useHttps = true;
    


    /**
     * The order matters: useHttps must be set before httpsInit, and httpsInit must fill
     * sslSocketFactory and trustManager before getCommonServiceClient reads them, or the clients
     * would be built without the custom TLS settings.
     */
    private NetEngine() {
        useHttps = Constant.URL_BASE.startsWith("https");
        httpsInit();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(Constant.URL_BASE)
                .client(getCommonServiceClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        mTalkRetrofit = new Retrofit.Builder()
                .baseUrl(Constant.URL_BASE)
                .client(getCommonServiceClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private OkHttpClient getCommonServiceClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //添加Log拦截器
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies, login and SMS traffic included, so it
        // is used only in debuggable builds; release builds log nothing.
        httpLoggingInterceptor.setLevel(AppUtils.isAppDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(httpLoggingInterceptor);
        // Signs each outgoing request except those that shouldBeHawkAuthorize exempts, and watches
        // signed requests for a 401 status.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                String requestUrl = chain.request().url().toString();
                if (shouldBeHawkAuthorize(requestUrl)) {//需要使用hawk认证
                    String hawkUserAccount = "";
                    String hawkSecretKey = "";
                    String hawkMethod = ""; //GET,POST
                    // Missing credentials come back as empty strings, so the request is still
                    // signed with whatever HawkUtils produces from empty values.
                    hawkUserAccount = (String) SPUtils.get(Constant.HAWK_USER, "");
                    hawkSecretKey = (String) SPUtils.get(Constant.HAWK_SECRET, "");
                    hawkMethod = chain.request().method();
                    Log.d(TAG, "NetEngine --> url : " + chain.request().url().toString() + "  需要hawk认证.user:" + hawkUserAccount);
                    String hawkToken = "";
                    try {
                        // If getHawk throws, the stack trace is printed and hawkToken stays empty,
                        // so the request is sent with an empty Authorization value.
                        hawkToken = HawkUtils.getHawk(hawkUserAccount, "", hawkSecretKey, hawkMethod, chain.request().url().toString(), null);
                        if (AppUtils.isAppDebug()) {
                            Log.d(TAG, "getClient --> " + hawkToken);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // addHeader appends rather than replaces, so a request that already carries an
                    // Authorization header ends up with two.
                    Request tokenRequest = chain.request().newBuilder().addHeader("Authorization", hawkToken).build();
                    Response response = chain.proceed(tokenRequest);
                    // A 401 only ends the session when at least one credential is stored. For
                    // example, a stored user with an empty secret still reaches ExitApp, while two
                    // empty values only log an error.
                    if (response.code() == 401) {
                        if (TextUtils.isEmpty(hawkUserAccount) && TextUtils.isEmpty(hawkSecretKey)) {
                            Log.e(TAG, "intercept: hawkUser and hawkSecret all empty");
                        } else {
                            Log.e(TAG, "intercept: " + requestUrl + " 返回401！！！！");

                            // A 401 returned by the logout endpoint itself does not trigger
                            // ExitApp; the response is passed back to the caller unchanged.
                            if (!requestUrl.contains("LoginOut")) {
                                MyApplication.getInstance().ExitApp();
                            }
                        }
                    }
                    return response;
                } else {
                    // newBuilder().build() gives an equivalent request, so exempt calls go out
                    // exactly as Retrofit built them.
                    Request unAuthRequest = chain.request().newBuilder().build();
                    return chain.proceed(unAuthRequest);
                }

            }

        });
        // Connect, write and read each time out after 10 seconds, and a timeout reaches the
        // caller's onFailure.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10,TimeUnit.SECONDS);
        // With retries off, OkHttp does not repeat a request after a connection failure; the
        // failure goes straight to onFailure.
        builder.retryOnConnectionFailure(false);//不自动重连
        // Both values are required because httpsInit can set trustManager and then fail before it
        // creates the factory; in that case, or for plain http, OkHttp keeps its own default TLS
        // setup.
        if (sslSocketFactory != null && trustManager != null) {
            Log.e(TAG, "ZMKM 使用https");
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        return builder.build();
    }

    private void httpsInit() {
        if (!useHttps) {
            return;
        }
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default certificate store.
            trustManagerFactory.init((KeyStore) null);
            for (TrustManager manager : trustManagerFactory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) manager;
                    break;
                }
            }
            // The first X509TrustManager found is used; if there is none, both TLS fields stay
            // null.
            if (trustManager == null) {
                return;
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null KeyManager array means no client certificate is offered.
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            Log.e(TAG, "httpsInit: " + e);
        }
    }

    /**
     * The match is a substring test on the full URL, query string included. For example,
     * "…/api/PlatformNoAuth/SendSMS?mobile=…" returns false and goes unsigned, while
     * "…/api/App/LoginOut?mobile=…" returns true.
     */
    private boolean shouldBeHawkAuthorize(String requestUrl) {
        return !(requestUrl.contains("SendSMS") || requestUrl.contains("CheckSmsCodeAndLogin"));
    }

    /**
     * The first check avoids locking once the instance exists; the second, taken under the class
     * lock, stops two threads from both constructing it.
     */
    public static NetEngine getInstance() {
        if (mInstance == null) {
            synchronized (NetEngine.class) {
                if (mInstance == null) {
                    mInstance = new NetEngine();
                }
            }
        }
        return mInstance;
    }

    /**
     * The check is not synchronized; once set, the same CommonService is returned on every later
     * call, including after Clear.
     */
    public CommonService getService() {
        if (newService == null) {
            newService = mRetrofit.create(CommonService.class);
        }
        return newService;
    }

    /**
     * Only the singleton reference is dropped. The next getInstance rebuilds both Retrofit
     * instances, but newService and service are static and keep the Retrofit objects they were
     * created from.
     */
    public static void Clear(){
        mInstance = null;
    }

    /**
     * 获取验证码
     * @param mobile
     */
    public void getVerifyCode(String mobile, LoginView loginView){
        // The same lazy creation is repeated in every ZMKMService method, so any one of them may
        // run first.
        if(service==null){
            service = mTalkRetrofit.create(ZMKMService.class);
        }
        Call<VerifyCode> call = service.getVerifyCode(mobile);
        call.enqueue(new Callback<VerifyCode>() {
            @Override
            public void onResponse(Call<VerifyCode> call, retrofit2.Response<VerifyCode> response) {
                // Retrofit leaves the body null for non-2xx statuses, so both a server error and
                // an empty reply are reported as -1; 0 means a VerifyCode body arrived.
                if(response.body()==null){
                    loginView.onSMSCode(-1,null,"未获取到验证码");
                    return;
                }
                loginView.onSMSCode(0,response.body(),"");
            }

            @Override
            public void onFailure(Call<VerifyCode> call, Throwable t) {
                loginView.onSMSCode(-1,null,"获取验证码出错，请检查网络");
            }
        });
    }

    /**
     * 登录
     * @param mobile
     * @param smsCode
     * @param loginView
     */
    public void login(String mobile, String smsCode,LoginView loginView){
        if(service==null){
            service = mTalkRetrofit.create(ZMKMService.class);
        }

        //判断是否有pushToken是否需要跟新
        boolean havePushToken = (boolean) SPUtils.get("HAVE_PUSH_TOKEN", false);
        // If no push token has been stored yet, RE_PUSH_TOKEN is raised so the token can be sent
        // later; updatePushKey clears it.
        if(!havePushToken){
            SPUtils.put("RE_PUSH_TOKEN",true);
        }

        // The stored type selects which stored token is sent. "xiaomi", "oppo" and "vivo" map to
        // their own keys, and any other value, such as "honor", falls back to HUAWEI_PUSH_TOKEN
        // with type "huawei". The "xiaomi" default for app_push_type survives only when the xiaomi
        // branch runs.
        String push_type = (String) SPUtils.get("PUSH_TOKEN_TYPE", "huawei");
        String app_push_type = "xiaomi";
        String app_device_id = "";
        if("xiaomi".equals(push_type)){
            app_device_id = (String)SPUtils.get("XIAOMI_PUSH_TOKEN", "");
        }else if("huawei".equals(push_type)){
            app_device_id = (String)SPUtils.get("HUAWEI_PUSH_TOKEN", "");
            app_push_type = "huawei";
        }else if("oppo".equals(push_type)){
            app_device_id = (String)SPUtils.get("OPPO_PUSH_TOKEN", "");
            app_push_type = "oppo";
        }else if("vivo".equals(push_type)){
            app_device_id = (String) SPUtils.get("VIVO_PUSH_TOKEN", "");
            app_push_type = "vivo";
        }else{
            app_device_id = (String)SPUtils.get("HUAWEI_PUSH_TOKEN", "");
            app_push_type = "huawei";
        }
        Log.e(TAG, "login: appDeviceId:" + app_device_id+" push_type:"+push_type );

        LoginInReq loginInReq = new LoginInReq();
        loginInReq.setAppDeviceID(app_device_id);
        loginInReq.setAppPushType(app_push_type);
        loginInReq.setMobile(mobile);
        loginInReq.setSmsCode(smsCode);

        Call<LoginData> call = service.login(loginInReq);
        call.enqueue(new Callback<LoginData>() {
            @Override
            public void onResponse(Call<LoginData> call, retrofit2.Response<LoginData> response) {
                Log.e(TAG, "onResponse: "+response );
                // A 2xx response hands its body to loginView; any other status reports its code
                // with no body, while network failures report -1.
                if(response.isSuccessful()){
                    loginView.onLogin(response.code(),response.body(),null);
                }else{
                    loginView.onLogin(response.code(),null,"登录失败");
                }
            }

            @Override
            public void onFailure(Call<LoginData> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t );
                loginView.onLogin(-1,null,t.getMessage());
            }
        });
    }

    /**
     * 登出
     * @param mobile
     */
    public void loginOut(String mobile, LoginOutView loginOutView){
        if(service==null){
            service = mTalkRetrofit.create(ZMKMService.class);
        }
        Call<LoginData> call = service.loginOut(mobile);
        call.enqueue(new Callback<LoginData>() {
            @Override
            public void onResponse(Call<LoginData> call, retrofit2.Response<LoginData> response) {
                // Any HTTP response, error statuses included, is reported as 0; only a transport
                // failure gives -1 and its message.
                loginOutView.onLogoutResult(0,null,null);
            }

            @Override
            public void onFailure(Call<LoginData> call, Throwable t) {
                loginOutView.onLogoutResult(-1,null,t.getMessage());
            }
        });
    }

    /**
     * 获取云对讲账号
     * @param mobile
     */
    public void getCloudChatAccount(String mobile, CloudChatAccountInterface cloudChatAccountInterface){
        if(service==null){
            service = mTalkRetrofit.create(ZMKMService.class);
        }
        Call<CloudChatAccountInfo> call = service.getCloudChatAccount(mobile);
        call.enqueue(new Callback<CloudChatAccountInfo>() {
            @Override
            public void onResponse(Call<CloudChatAccountInfo> call, retrofit2.Response<CloudChatAccountInfo> response) {
                // On a non-2xx status the body is null and so is the error text, so the listener
                // receives two nulls.
                cloudChatAccountInterface.onCloudChatAccountResponse(response.body(),null);
            }

            @Override
            public void onFailure(Call<CloudChatAccountInfo> call, Throwable t) {
                cloudChatAccountInterface.onCloudChatAccountResponse(null,t.getMessage());
            }
        });
    }


    public void updatePushKey(){
        if(service==null){
            service = mTalkRetrofit.create(ZMKMService.class);
        }
        //判断是否有pushToken是否需要跟新
        boolean havePushToken = (boolean) SPUtils.get("HAVE_PUSH_TOKEN", false);
        // Nothing is sent until a push token has been stored; RE_PUSH_TOKEN is left as it was.
        if(!havePushToken){
            Log.e(TAG, "updatePushKey: don't have push");
            return;
        }
        String mobile = (String) SPUtils.get("USER_PHONE","");


        String push_type = (String) SPUtils.get("PUSH_TOKEN_TYPE", "huawei");
        String app_push_type = "xiaomi";
        String app_device_id = "";
        if("xiaomi".equals(push_type)){
            app_device_id = (String)SPUtils.get("XIAOMI_PUSH_TOKEN", "");
        }else if("huawei".equals(push_type)){
            app_device_id = (String)SPUtils.get("HUAWEI_PUSH_TOKEN", "");
            app_push_type = "huawei";
        }else if("oppo".equals(push_type)){
            app_device_id = (String)SPUtils.get("OPPO_PUSH_TOKEN", "");
            app_push_type = "oppo";
        }else if("vivo".equals(push_type)){
            app_device_id = (String) SPUtils.get("VIVO_PUSH_TOKEN", "");
            app_push_type = "vivo";
        }else{
            app_device_id = (String)SPUtils.get("HUAWEI_PUSH_TOKEN", "");
            app_push_type = "huawei";
        }
        Log.e(TAG, "login: appDeviceId:" + app_device_id+" push_type:"+push_type );

        LoginInReq loginInReq = new LoginInReq();
        loginInReq.setAppDeviceID(app_device_id);
        loginInReq.setAppPushType(app_push_type);
        loginInReq.setMobile(mobile);
        // The push-key update reuses LoginInReq with an empty SMS code and the phone number saved
        // under USER_PHONE.
        loginInReq.setSmsCode("");

        Call<LoginData> call = service.updatePushKey(loginInReq);
        call.enqueue(new Callback<LoginData>() {
            @Override
            public void onResponse(Call<LoginData> call, retrofit2.Response<LoginData> response) {
                Log.d(TAG, "onResponse: "+response);
                // The flag is cleared for any HTTP response, including error statuses; after a
                // transport failure it stays set.
                SPUtils.put("RE_PUSH_TOKEN",false);
            }

            @Override
            public void onFailure(Call<LoginData> call, Throwable t) {
                Log.d(TAG, "onFailure: "+t);
            }
        });
    }
}
