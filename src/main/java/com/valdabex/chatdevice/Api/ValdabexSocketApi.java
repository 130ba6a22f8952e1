/*
 * Keeps a device's chat session with a server alive and turns local call actions and server
 * messages into call-state changes. StartSocket starts one pool thread that connects, logs in from
 * stored credentials, re-logs in and sends heartbeats while `_working` is set and its loop number
 * is current. Outgoing actions each build a ChatRequest whose A field is a command code and whose
 * B field is a JSON payload, and send it only while the socket reports it is working. Server
 * messages arrive through ProcessReceiver, which updates `sessionStatus` and `chatStatus` and
 * forwards events to the ChatCallback. Both the heartbeat thread and the public methods read and
 * write those two status fields and `chatNo`.
 */
package com.valdabex.chatdevice.Api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.valdabex.chatdevice.Api.bean.AnswerModel;
import com.valdabex.chatdevice.Api.bean.BaseParm;
import com.valdabex.chatdevice.Api.bean.ChatRequest;
import com.valdabex.chatdevice.Api.bean.CommandCodeDefine;
import com.valdabex.chatdevice.Api.bean.EChatClientStatus;
import com.valdabex.chatdevice.Api.bean.ESessionStatus;
import com.valdabex.chatdevice.Api.bean.HangUpModel;
import com.valdabex.chatdevice.Api.bean.HeartParm;
import com.valdabex.chatdevice.Api.bean.LoginModel;
import com.valdabex.chatdevice.Api.bean.LoginResultParm;
import com.valdabex.chatdevice.Api.bean.RingUpParm;
import com.valdabex.chatdevice.Api.bean.StartCallParm;
import com.valdabex.chatdevice.Api.bean.StartCallResultParm;
import com.valdabex.chatdevice.Api.bean.UniversalCommand;
import com.valdabex.chatdevice.utils.SnUtil;
import com.valdabex.chatdevice.utils.SocketCheckUtil;
import com.valdabex.zmkm.util.SPUtils;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Acts as the socket's receiver: each ValdabexSocket it creates is given this instance in Connect,
 * so incoming requests land in ProcessReceiver.
 */
public class ValdabexSocketApi implements ValdabexSocket.ReceiverInterface
{
    private final static String TAG = "ValdabexSocketApi";
    /**
     * Set to the current time in milliseconds by Answer and EnterRoom, and only written in this
     * class.
     */
    public Long roomValidTime;

    private ValdabexSocket _socket;
    private String _serverIP;
    private int _serverPort;
    /**
     * Holds the last login result that had code 200, and is cleared to null when a later login
     * result fails.
     */
    private LoginResultParm info;
    /**
     * The pattern puts hyphens between the hour, minute and second. Answer and HangUp use it to
     * fill the answer and hang-up time fields.
     */
    private DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
    private ExecutorService mThreadPool = Executors.newCachedThreadPool();
    private Gson _gson = new Gson();
    /**
     * Both fields are volatile because the heartbeat thread reads them while StartSocket and
     * StopSocket change them from the caller's thread.
     */
    private volatile boolean _working = false;
    /**
     * Incremented for each heartbeat loop that starts. A loop keeps running only while its
     * captured number still equals this value, so an old loop ends once a newer one is started.
     */
    private volatile int _loop = 0;
    private ChatCallback chatback;
    private Context mContext;

    /**
     * Starts as null and is reset to null on every reconnect, so CanCreateChat returns false until
     * a hang-up, refusal or BackNormal sets it to None or Handuped.
     */
    public EChatClientStatus chatStatus = null;
    public ESessionStatus sessionStatus = ESessionStatus.DisConnected;
    /**
     * Stays -1 until a ring-up message supplies a chat number, and is then sent in each heartbeat.
     */
    public long chatNo = -1;

    public ValdabexSocketApi(Context context, ChatCallback chatback) {
        this.mContext = context;
        this.chatback = chatback;
    }

    /**
     * Replacing the socket while a loop is already running starts no second thread: the running
     * loop simply uses the new `_socket` and address on its next pass.
     */
    public void StartSocket(String serverIP, int serverPort)
    {
        if(TextUtils.isEmpty(serverIP)){
            Log.e(TAG, "StartSocket: empty ServerIp");
            return;
        }

        // Reconnect only when there is no socket yet or the target address changed
        if(_socket == null || !serverIP.equals(_serverIP) || serverPort != _serverPort){
            if(_socket != null)
                _socket.DisConnect();
            _socket = new ValdabexSocket();
            _serverIP = serverIP;
            _serverPort = serverPort;

            // The counter makes a restart safe. For example, after StartSocket (`_loop` 0 becomes
            // 1), StopSocket, then StartSocket again (`_loop` becomes 2), the old loop wakes with
            // loop 1, fails the `loop == _loop` check and exits, even though `_working` is true
            // again.
            if(!_working)
            {
                _working = true;
                int loop = ++_loop;
                mThreadPool.execute(() -> ConnectAndHeartBeat(loop));
            }
        }

    }

    /**
     * Runs on a pool thread until StopSocket clears _working or a later StartSocket starts another
     * loop. Each pass handles one state: missing credentials (after a logout) drop the connection
     * and wait 30 s, a dead socket is reconnected, a connected but not logged-in session retries
     * login, otherwise a heartbeat is sent. A successful reconnect skips the 30 s wait and loops
     * again after 2 s, so the login result is checked on the next pass.
     */
    private void ConnectAndHeartBeat(int loop)
    {
        // Both conditions are rechecked only between passes, so a loop that is asleep ends up to
        // 30 s after being stopped or replaced.
        while (_working && loop == _loop)
        {
            try
            {
                // Stays false on a failed reconnect and on a failed login attempt. Only a
                // heartbeat sent over an enabled network reports the device as online.
                boolean isOn = false;
                String username = (String) SPUtils.get("USER_LOGIN_NAME", "");
                String password = (String)SPUtils.get("USER_SECRET_KEY", "");
                // It reads the same preference keys as loginWithAccount, so clearing either stored
                // value keeps the socket closed until credentials are saved again.
                if(TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                    _socket.DisConnect();
                    Thread.sleep(30000);
                    continue;
                }

                if (!_socket.isWorking()){
                    // Resetting both fields here means the heartbeat state starts fresh after any
                    // dropped connection.
                    sessionStatus = ESessionStatus.DisConnected;
                    chatStatus = null;
                    _socket.Connect(_serverIP, _serverPort, this);
                    // The 2 s pause gives Connect time to set up before isWorking is checked
                    // again.
                    Thread.sleep(2 * 1000);
                    if(!_socket.isWorking()){
                        isOn = false;
                    } else{
                        sessionStatus = ESessionStatus.Connected;
                        // The login result comes back asynchronously through ProcessReceiver,
                        // where code 200 moves `sessionStatus` to Login.
                        loginWithAccount();
                        Thread.sleep(2 * 1000);
                        continue;
                    }
                } else if(sessionStatus == ESessionStatus.DisConnected || sessionStatus == ESessionStatus.Connected) {
                    sessionStatus = ESessionStatus.Connected;
                    loginWithAccount();
                } else if (SocketCheckUtil.IsNetWorkEnable(mContext)) {
                    HeartBeat();
                    isOn = true;
                }
                if (chatback != null) chatback.setStatus(isOn);

                Thread.sleep(30 * 1000);
            }
            catch (Exception ex)
            {
                // Any failure in a pass, such as an error thrown by the socket, is logged. The
                // loop then waits 10 s instead of 30 s and reports offline before trying again.
                Log.e(TAG, "ConnectAndHeartBeat: " + ex);
                try {
                    Thread.sleep(10 * 1000);
                    chatback.setStatus(false);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Clearing the stored address makes the next StartSocket with any non-empty address create a
     * fresh socket. Clearing `_working` lets StartSocket launch a new loop.
     */
    public void StopSocket()
    {
        _serverIP = "";
        _serverPort = -1;
        _working = false;
        if(_socket != null)
            _socket.DisConnect();
        _socket = null;

        // The callback's HangUp is called even if no socket existed.
        if (chatback != null) chatback.HangUp();
    }

    /**
     * Unlike loginWithAccount, the name, key and numeric fields come from SnUtil and fixed values
     * rather than stored preferences, and no empty check is made before sending.
     */
    public void Login()
    {
        if(_socket != null && _socket.isWorking())
        {
            LoginModel account = new LoginModel();
            account.setMerchantNo(0);
            account.setUserType(1);
            account.setUserLoginName(SnUtil.getSn());
            account.setSecretKey(SnUtil.getPassword());
            ChatRequest request = new ChatRequest();
            request.setA(CommandCodeDefine._CMD_A_LOGIN_);
            request.setB(_gson.toJson(account));
            _socket.Send(_gson.toJson(request));
        }
    }
    /**
     * This is the login used by the heartbeat loop. It builds the account from stored preferences,
     * with defaults of user type 1 and merchant number 0.
     */
    public void loginWithAccount(){
        if(_socket != null && _socket.isWorking()){
            LoginModel account = new LoginModel();
            int userType = (int)SPUtils.get("USERTYPE", 1);
            int merchantNo = (int)SPUtils.get("MERCHANTNO", 0);
            String username = (String) SPUtils.get("USER_LOGIN_NAME", "");
            String password = (String)SPUtils.get("USER_SECRET_KEY", "");
            account.setMerchantNo(merchantNo);
            account.setUserType(userType);
            account.setUserLoginName(username);
            account.setSecretKey(password);
            Log.d(TAG,"loginWithAccount ->  userLoginName : " + username
                    + "   userType : " + userType
                    + "  merchantNo : " + merchantNo);
            // When either credential is empty, nothing is sent, so the session stays Connected and
            // the loop tries again on its next pass.
            if(TextUtils.isEmpty(username) || TextUtils.isEmpty(password)){
                return;
            }
            ChatRequest request = new ChatRequest();
            request.setA(CommandCodeDefine._CMD_A_LOGIN_);
            request.setB(_gson.toJson(account));
            _socket.Send(_gson.toJson(request));
        }
    }
    public void Logout()
    {
        if(_socket != null && _socket.isWorking()) {
            ChatRequest request = new ChatRequest();
            request.setA(CommandCodeDefine._CMD_A_LOGOUT_);
            request.setB(_gson.toJson(new BaseParm()));
            _socket.Send(_gson.toJson(request));
        }
    }

    /**
     * The heartbeat carries the current chat status, session status and chat number, so the server
     * sees each state change here within one 30 s pass.
     */
    public void HeartBeat()
    {
        if(_socket != null && _socket.isWorking())
        {
            HeartParm heartParm = new HeartParm();
            heartParm.setEChatClientStatus(chatStatus);
            heartParm.setESessionStatus(sessionStatus);
            heartParm.setChatNo(chatNo);
            ChatRequest request = new ChatRequest();
            request.setA(CommandCodeDefine._CMD_A_HEART_);
            request.setB(_gson.toJson(heartParm));
            _socket.Send(_gson.toJson(request));
        }
    }

    /**
     * The timestamp and the Chating status are set before the socket check, so they change locally
     * even when the answer cannot be sent.
     */
    public void Answer()
    {
        this.roomValidTime=System.currentTimeMillis();

        if(_socket != null && _socket.isWorking())
        {
            this.chatStatus = EChatClientStatus.Chating;
            AnswerModel answerModel =new AnswerModel();
            answerModel.setAnswer_time(formatter.format(new Date()));
            ChatRequest request =new ChatRequest();
            request.setA(CommandCodeDefine._CMD_A_RECEIVING_);
            request.setB(_gson.toJson(answerModel));
            _socket.Send(_gson.toJson(request));
        }
    }

    /**
     * Local state moves back to Handuped/Login before sending, so CanCreateChat allows a new call
     * even if the hang-up message never leaves the device.
     */
    public void HangUp()
    {
        Log.e(TAG, "HangUp: ");
        this.chatStatus = EChatClientStatus.Handuped;
        this.sessionStatus = ESessionStatus.Login;
        if(_socket != null && _socket.isWorking())
        {
            Log.e(TAG, "HangUp 1: ");
            HangUpModel hangUpModel =new HangUpModel();
            hangUpModel.setHand_up_time(formatter.format(new Date()));
            ChatRequest request =new ChatRequest();
            request.setA(CommandCodeDefine._CMD_A_HANDUPING_);
            request.setB(_gson.toJson(hangUpModel));
            _socket.Send(_gson.toJson(request));
        }
    }

    /**
     * Sends the same local reset as HangUp, but with the hang-up-result code and an empty payload
     * instead of a timestamp.
     */
    public void HangUpResult()
    {
        this.chatStatus = EChatClientStatus.Handuped;
        this.sessionStatus = ESessionStatus.Login;
        if(_socket != null && _socket.isWorking())
        {
            Log.e(TAG, "HangUpResult: ");
            ChatRequest request =new ChatRequest();
            request.setA(CommandCodeDefine._CMD_A_HANDUPING_RESULT_);
            request.setB(_gson.toJson(new BaseParm()));
            _socket.Send(_gson.toJson(request));
        }
    }

    /**
     * Sent by ProcessReceiver right after an accepted ring-up message, to acknowledge it.
     */
    public void RingUpResult()
    {
        if(_socket != null && _socket.isWorking())
        {
            ChatRequest request =new ChatRequest();
            request.setA(CommandCodeDefine._CMD_A_RINGUPING_RESULT_);
            request.setB(_gson.toJson(new BaseParm()));
            _socket.Send(_gson.toJson(request));
        }
    }

    /**
     * As in Answer, the timestamp and status change happen whether or not the socket is working.
     */
    public void EnterRoom()
    {
        this.roomValidTime=System.currentTimeMillis();
        this.chatStatus = EChatClientStatus.Chating;
        if(_socket != null && _socket.isWorking())
        {
            ChatRequest request =new ChatRequest();
            request.setA(CommandCodeDefine._CMD_A_ENTERROOM_);
            request.setB(_gson.toJson(new BaseParm()));
            _socket.Send(_gson.toJson(request));
        }
    }

    /**
     * Resets the local state the same way HangUp does, then sends the refuse code with an empty
     * payload.
     */
    public void Refuse()
    {
        this.chatStatus = EChatClientStatus.Handuped;
        this.sessionStatus = ESessionStatus.Login;
        if(_socket != null && _socket.isWorking())
        {
            ChatRequest request =new ChatRequest();
            request.setA(CommandCodeDefine._CMD_A_REFUSE_CALL_);
            request.setB(_gson.toJson(new BaseParm()));
            _socket.Send(_gson.toJson(request));
        }
    }

    /**
     * Sends a transmit command with a universal payload whose cmd value and param string are fixed
     * here.
     */
    public void openDoor(){
        if(_socket != null && _socket.isWorking()){
            ChatRequest request = new ChatRequest();
            request.setA(CommandCodeDefine._CMD_A_TRANSMIT);
            UniversalCommand params = new UniversalCommand();
            params.cmd = 160;
            params.param = "open";
            request.setB(_gson.toJson(params));
            _socket.Send(_gson.toJson(request));
        }
    }

    /**
     * A new call needs the session to be Login or Leave and the chat to be None or Handuped. For
     * example, Login with a null chatStatus right after a reconnect returns false.
     */
    public boolean CanCreateChat()
    {
        if(sessionStatus == ESessionStatus.Login || sessionStatus == ESessionStatus.Leave)
        {
            if(chatStatus == EChatClientStatus.None || chatStatus == EChatClientStatus.Handuped)
            {
                return true;
            }
        }

        return false;

    }

    /**
     * If the socket is down or CanCreateChat is false, the call is dropped silently. Otherwise the
     * state moves to Calling/Bussy before the request is sent.
     */
    public void MakeCall(int chatType)
    {
        if(_socket != null && _socket.isWorking())
        {
            if(CanCreateChat()) {
                chatStatus = EChatClientStatus.Calling;
                sessionStatus=ESessionStatus.Bussy;
                ChatRequest request = new ChatRequest();
                request.setA(CommandCodeDefine._CMD_A_STARTCALL_);
                StartCallParm parm = new StartCallParm();
                parm.setCallDirectly(false);
                parm.setChatType(chatType);
                request.setB(_gson.toJson(parm));
                _socket.Send(_gson.toJson(request));
            }

        }
    }

    /**
     * Only changes local state and sends nothing. This is the only method here that sets
     * chatStatus to None.
     */
    public void BackNormal()
    {
        this.chatStatus = EChatClientStatus.None;
        this.sessionStatus= ESessionStatus.Login;
    }

    /**
     * Any exception in a handler, such as a payload that fails to parse or a null body, is caught
     * and logged, and the current message is dropped.
     */
    @Override
    public void ProcessReceiver(ChatRequest request)
    {
        Log.e(TAG, "ProcessReceiver: "+request.toString());
        LoginResultParm loginResultParm;
        StartCallResultParm startCallResultParm;
        RingUpParm ringupMsg;
        try {
            switch (request.getA())
            {
                case CommandCodeDefine._CMD_A_SOCKET_CLOSE:
                    Log.e(TAG, "ProcessReceiver: socket 断开");
                    if (chatback != null) chatback.HangUp();
                    break;

                // Code 200 marks the session Login and reports the chat id. Any other code clears
                // `info`, and the callback's ShotOff is called only when the message contains the
                // specific text checked here.
                case CommandCodeDefine._CMD_A_LOGIN_RESULT_:
                    Log.e(TAG, "ProcessReceiver: login result");
                    loginResultParm = _gson.fromJson(request.getB(), LoginResultParm.class);
                    Log.e(TAG, "ProcessReceiver: "+loginResultParm);
                    if (loginResultParm.getCode() == 200) {
                        sessionStatus=ESessionStatus.Login;
                        info = loginResultParm;
                        if (chatback != null) chatback.Logined(loginResultParm.getUserChatId());
                    } else {
                        info = null;
                        if(loginResultParm.getMessage()!=null && loginResultParm.getMessage().contains("用户名或密码不正确")){
                            Log.e(TAG, "ProcessReceiver: 登陆返回用户名或密码失败，不在尝试连接");
                            if (chatback != null) chatback.ShotOff();
                        }
                    }
                    break;

                // A ring-up received while the session is not Login is refused straight away.
                // Local state and `chatNo` are left unchanged, and the callback is not told.
                case CommandCodeDefine._CMD_A_RINGUPING_:
                    Log.e(TAG, "ProcessReceiver Receive 响铃 _CMD_A_RINGUPING_: session:"+sessionStatus);
                    if(sessionStatus != ESessionStatus.Login) {
                        ChatRequest refuse = new ChatRequest();
                        refuse.setA(CommandCodeDefine._CMD_A_REFUSE_CALL_);
                        refuse.setB(_gson.toJson(new BaseParm()));
                        _socket.Send(_gson.toJson(refuse));
                        break;
                    }
                    // An accepted ring-up goes to the callback first. After that, `chatNo` and the
                    // Ringuping/Bussy state are stored and RingUpResult acknowledges it.
                    ringupMsg = _gson.fromJson(request.getB(), RingUpParm.class);
                    if (chatback != null) chatback.RingPing(ringupMsg);
                    this.chatNo=ringupMsg.getChatNo();
                    this.chatStatus = EChatClientStatus.Ringuping;
                    this.sessionStatus=ESessionStatus.Bussy;
                    RingUpResult();
                    break;
                // This is the server's answer to a call made through MakeCall, and it moves the
                // state to Chating/Bussy.
                case CommandCodeDefine._CMD_A_RECEIVING_:
                    Log.e(TAG, "ProcessReceiver: _CMD_A_RECEIVING_ 主动呼叫得到回应");
                    this.chatStatus = EChatClientStatus.Chating;
                    this.sessionStatus=ESessionStatus.Bussy;
                    if (chatback != null)
                       chatback.StartRecving();
                    break;
                case CommandCodeDefine._CMD_A_RECEIVING_RESULT_:
                    Log.e(TAG, "Receive _CMD_A_RECEIVING_RESULT_: session:"+sessionStatus);
                    break;

                // The state moves to WaitingAnswer/Bussy before the parsed result is given to the
                // callback.
                case CommandCodeDefine._CMD_A_STARTCALL_RESULT_:
                    Log.e(TAG, "ProcessReceiver: _CMD_A_STARTCALL_RESULT_ 呼叫结果消息  对方振铃中");

                    this.chatStatus = EChatClientStatus.WaitingAnswer;
                    this.sessionStatus=ESessionStatus.Bussy;
                    startCallResultParm=_gson.fromJson(request.getB(), StartCallResultParm.class);
                    if (chatback != null) chatback.StartCallResult(startCallResultParm);
                    break;
                case CommandCodeDefine._CMD_A_SHOT_OFF_:
                    Log.e(TAG, "Receive _CMD_A_SHOT_OFF_: session:"+sessionStatus);
                    if (chatback != null) chatback.ShotOff();
                    break;
                case CommandCodeDefine._CMD_A_ENTEROOM_RESULT_:
                    Log.e(TAG, "Receive _CMD_A_ENTEROOM_RESULT_: session:"+sessionStatus);
                    break;

                // A refusal from the other side resets the state to Handuped/Login, which lets
                // CanCreateChat allow a new call.
                case CommandCodeDefine._CMD_A_REFUSE_CALL_:
                    Log.e(TAG, "ProcessReceiver: _CMD_A_REFUSE_CALL_ 对方拒接");
                    this.chatStatus = EChatClientStatus.Handuped;
                    this.sessionStatus=ESessionStatus.Login;
                    if (chatback != null) chatback.RefuseCall();
                    break;
                // A remote hang-up resets the state like a local HangUp, but calls the callback's
                // HangUpAndSendMsg instead of sending anything from here.
                case CommandCodeDefine._CMD_A_HANDUPING_:
                    Log.e(TAG, "Receive _CMD_A_HANDUPING_: session:"+sessionStatus+" charStatus:"+chatStatus);
                    this.chatStatus = EChatClientStatus.Handuped;
                    this.sessionStatus=ESessionStatus.Login;
                    if (chatback != null)
                    {
                        Log.e(TAG, "ProcessReceiver: _CMD_A_HANDUPING_");
                        chatback.HangUpAndSendMsg();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e)
        {
            Log.e(TAG, "ProcessReceiver Error: " + e);
        }
    }

    /**
     * Carries events from ProcessReceiver, StopSocket and the heartbeat loop to the owner. Except
     * for the loop's error path, each call is skipped when no callback was given.
     */
    public interface ChatCallback
    {
        void Logined(long chatId);
        void StartRecving();
        void RefuseCall();
        void HangUp();
        void ShotOff();
        void StartCallResult(StartCallResultParm startCallResultParm);
        void RingPing(RingUpParm ringUpParm);
        void HangUpAndSendMsg();
        void setStatus(boolean isOnline);

    }
}
