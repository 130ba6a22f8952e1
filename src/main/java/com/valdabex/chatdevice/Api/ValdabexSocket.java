/*
 * Keeps one TCP connection to a server. Connect stores the address and listener, opens the socket
 * and starts a receiver task and a sender task on a shared cached thread pool. The receiver frames
 * incoming bytes between ProtocolData.HeadByte and TailByte, checks each frame's length field and
 * CRC, parses the body as JSON into a ChatRequest and hands it to the listener. Send queues UTF-8
 * bytes that the sender writes in order. DisConnect clears the shared working flag, notifies the
 * listener once with a socket-close command, closes the socket on the pool and shuts the pool
 * down.
 */
package com.valdabex.chatdevice.Api;

import android.text.TextUtils;
import android.util.Log;

import com.valdabex.chatdevice.Api.Constants.ProtocolData;
import com.valdabex.chatdevice.Api.bean.ChatRequest;
import com.valdabex.chatdevice.Api.bean.CommandCodeDefine;
import com.valdabex.chatdevice.Api.helper.CRCHelper;
import com.valdabex.chatdevice.Api.helper.SocketPacket;
import com.valdabex.chatdevice.Api.helper.SocketPacketHelper;
import com.valdabex.chatdevice.utils.SnUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class ValdabexSocket {

    private static final String TAG = "ValdabexSocket";

    /**
     * Current connection; each receiver loop compares it with the socket it started on, so a
     * reconnect makes older loops stop.
     */
    private Socket _socket;
    private String _serverIP;
    private int _serverPort;
    /**
     * Set true only after a connect succeeds. DisConnect clears it, and so does isWorking when the
     * socket is closed.
     */
    private boolean working = false;

    /**
     * Recreated in ConnectFunc after DisConnect has shut it down, so a later Connect can start new
     * tasks.
     */
    private ExecutorService mThreadPool = Executors.newCachedThreadPool();
    /**
     * Unbounded, so offer in Send never blocks; cleared on each connect and disconnect, which
     * drops unsent packets.
     */
    private LinkedBlockingQueue<SocketPacket> _send_queue = new LinkedBlockingQueue<>();
    private SocketPacketHelper _socketHelper = new SocketPacketHelper(_headLen, _tailLen);
    private static final Charset _charset = StandardCharsets.UTF_8;
    private Gson _gson = new Gson();
    private ReceiverInterface _receiverCallback;

    /**
     * A header is one head byte plus seven ASCII digits giving the body length. Of the five tail
     * bytes, only the first two are compared with the CRC text.
     */
    private static final int _headLen = 8;
    private static final int _tailLen = 5;
    /**
     * Receiver framing state: waiting, head seen, inside body, tail seen.
     */
    public enum BYTESTATE{
        NOTSTART,
        HEAD,
        DATA,
        TAIL
    }
    public ValdabexSocket() {
    }

    public void Connect(String ip, int port, ReceiverInterface listener)
    {
        _receiverCallback = listener;
        _serverIP = ip;
        _serverPort = port;
        ConnectFunc();
    }

    /**
     * The Socket constructor connects synchronously on the caller's thread. Clearing working
     * before closing the old socket makes its loops exit, and if connecting throws, _socket stays
     * null and no tasks start.
     */
    private void ConnectFunc() {
        // 建立连接
        try {
            if(_socket != null)
            {
                working = false;
                _socket.close();
            }
            _socket = new Socket(_serverIP, _serverPort);
            _send_queue.clear();
            if (_socket.isConnected()) {
                Log.e(TAG, "connected");
                working = true;
                if(mThreadPool.isShutdown() || mThreadPool.isTerminated())
                    mThreadPool = Executors.newCachedThreadPool();
                mThreadPool.execute(this::ReceiverFunc);
                mThreadPool.execute(this::SendFunc);
            } else {
                Log.e(TAG, "connected false");
            }
        } catch (Exception e) {
            e.printStackTrace();
            _socket = null;
            Log.e(TAG, "Connect error：" + e);
        }
    }

    /**
     * Frames bytes across reads. A head byte always restarts a packet, even mid-packet, so a body
     * can never contain either marker byte. A tail ends a packet only after at least one data
     * byte; otherwise the partial packet is dropped, and bytes outside a packet are ignored.
     * Example: head, 'x', tail passes a 3-byte array to ProcessByte, but head, tail passes
     * nothing.
     */
    private void ReceiverFunc() {
        Log.e(TAG, "ReceiverFunc: In");
        BYTESTATE state = BYTESTATE.NOTSTART;
        byte buffer[] = new byte[4096];
        byte packet[] = new byte[4096];
        int read = 0;
        int packlenplus = 0;
        Socket socket = _socket;
        while (working && socket == _socket) {
            try {
                // Blocks until data arrives; -1 means the peer closed the stream.
                read = socket.getInputStream().read(buffer);
                if(read < 0)
                {
                    Log.e(TAG, "ReceiverFunc: read return -1.disconnect");
                    if (working && socket == _socket) DisConnect();
                    // continue rechecks the loop condition, which DisConnect has made false.
                    continue;
                }
                for(int i=0;i<read;i++) {
                    if (buffer[i] == ProtocolData.HeadByte) {
                        packlenplus = 0;
                        packet[packlenplus++] = buffer[i];
                        state = BYTESTATE.HEAD;
                    } else if (buffer[i] == ProtocolData.TailByte) {
                        if (state == BYTESTATE.DATA) {
                            state = BYTESTATE.TAIL;
                            packet[packlenplus++] = buffer[i];
                            ProcessByte(Arrays.copyOf(packet, packlenplus), packlenplus);
                            state = BYTESTATE.NOTSTART;
                            packlenplus = 0;
                        } else {
                            state = BYTESTATE.NOTSTART;
                            packlenplus = 0;
                        }
                    } else if (state == BYTESTATE.HEAD || state == BYTESTATE.DATA) {
                        state = BYTESTATE.DATA;
                        packet[packlenplus++] = buffer[i];
                    } else {
                        state = BYTESTATE.NOTSTART;
                        packlenplus = 0;
                    }
                    // Growth example: the 4096-byte array fills at packlenplus 4096 and is doubled
                    // to 8192 with its bytes kept. Past 8 MB, the partial packet is dropped and
                    // framing restarts.
                    if(packlenplus >= packet.length || packlenplus > 8 * 1024 * 1024)
                    {   // 缓冲区写满时扩容一倍，数据包超过8MB则丢弃
                        if(packlenplus > 8 * 1024 *1024)
                        {
                            state = BYTESTATE.NOTSTART;
                            packlenplus = 0;
                        }
                        else {
                            byte[] newpacket = new byte[packlenplus * 2];
                            System.arraycopy(packet, 0, newpacket, 0, packlenplus);
                            packet = newpacket;
                        }
                    }
                }



            } catch (IOException e) {
                Log.e(TAG, "Receiver IO error: " + e);
                if (working && socket == _socket) DisConnect();
            }
            catch (Exception e){
                Log.e(TAG, "Receiver error: " + e);
                try {
                    Thread.sleep(5000); // 等待5秒钟后重试读取
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }


        }
        Log.e(TAG, "Receiver exit");
    }
    /**
     * The header digits must give a length from 0 to 8 MB that equals the frame length minus 13 (8
     * head, 5 tail); for example, a 20-byte body needs a 33-byte frame. The CRC16 of header plus
     * body goes through SnUtil.hexString, and the first two bytes of that text must match the
     * first two tail bytes. The body is then parsed as UTF-8 JSON, and any exception only logs and
     * drops the frame.
     */
    private void ProcessByte(byte[] packet, int packlen)
    {
        try {

            // Get Data Length
            int data_len_int = getDataLengthFromHeader(Arrays.copyOf(packet, _socketHelper.getHeaderLen()));
            if (data_len_int < 0 || data_len_int > 8 * 1024 * 1024) {
                Log.e(TAG, "ReceiverFunc data return:" + data_len_int);
                return;
            }
            if ((data_len_int + _headLen + _tailLen) != packlen) {
                Log.e(TAG, "ProcessByte Length Not right. dataLen:" + data_len_int + " packet len:" + packlen);
                return;
            }
            byte[] data_byte = new byte[data_len_int];
            System.arraycopy(packet, _headLen, data_byte, 0, data_len_int);
            // Get Tail;
            byte[] packet_tail = new byte[_tailLen];
            System.arraycopy(packet, data_len_int + _headLen , packet_tail, 0, _tailLen);

            byte[] data_tail = SnUtil.hexString(CRCHelper.GetCRC16(packet, data_len_int + _headLen)).getBytes(_charset);
            if (data_tail[0] != packet_tail[0] || data_tail[1] != packet_tail[1]) {
                Log.e(TAG, "ProcessByte: CRC check error");
                return;
            }
            String data_string = new String(data_byte, _charset);
            ProcessPacket(_gson.fromJson(data_string, ChatRequest.class));
        }
        catch (Exception e){
            Log.e(TAG, "ProcessByte Error: " + e);
        }
    }
    /**
     * Runs on the receiver thread. A null request, which Gson returns for an empty body, throws at
     * getB and is only logged, as are listener exceptions.
     */
    private void ProcessPacket(ChatRequest request)
    {
        try {
            Log.e(TAG, "ProcessPacket: START. get:" + request.getB());
            if(_receiverCallback != null)
                _receiverCallback.ProcessReceiver(request);
        }
        catch (Exception e){
            Log.e(TAG, "ProcessPacket Error: " + e);
        }
    }

    /**
     * take blocks while the queue is empty, so packets go out in FIFO order. Any write failure
     * disconnects and ends this loop.
     */
    private void SendFunc() {
        while (working) {
            try {
                SocketPacket data = _send_queue.take();
                Log.e(TAG, "SendFunc: " + new String(data.getData(),_charset));
                _socket.getOutputStream().write(data.getData());
                _socket.getOutputStream().flush();
            } catch (Exception e) {
                Log.e(TAG, "Send Thread error: " + e);
                DisConnect();
                break;
            }
        }
        Log.e(TAG, "Send Thread exit");
    }

    /**
     * Accepts only the 8 header bytes starting with the head byte. Bytes 1-7 are decoded with the
     * default charset and parsed as a decimal int, so "0000020" gives 20; anything else gives -1.
     */
    private int getDataLengthFromHeader(byte[] data) {
        String lenstr;
        if (data.length == _headLen &&  data[0] == ProtocolData.HeadByte) {
            try {
                lenstr = new String(Arrays.copyOfRange(data,1,_headLen));
                Log.e(TAG, "getDataLengthFromHeader lenstr: " + lenstr);
                return Integer.parseInt(lenstr);
            } catch (Exception e) {
                Log.e(TAG, "getDataLengthFromHeader error:" + e);
                return -1;
            }
        }
        return -1;
    }
    /**
     * Runs from the receiver or sender thread as well as from callers. The listener is notified
     * before working is cleared and is then dropped, so later calls notify no one. The close task
     * is submitted before shutdown, so it still runs; after that, the pool takes no tasks until
     * ConnectFunc makes a new one.
     */
    public void DisConnect(){
        Log.e(TAG, "DisConnect: ");
        if(_receiverCallback != null)
        {
            ChatRequest request = new ChatRequest();
            request.setA(CommandCodeDefine._CMD_A_SOCKET_CLOSE);
            _receiverCallback.ProcessReceiver(request);
            _receiverCallback = null;
        }
        working = false;
        if(_socket != null) {
            if (!mThreadPool.isShutdown()) // 线程池还没关闭才继续往里面添加任务，否则java.util.concurrent.RejectedExecutionException: Task...rejected from..
                mThreadPool.execute( () -> {
                    try {
                        _socket.close();
                        _send_queue.clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "DisConnect: " + e);
                    }
                });
            mThreadPool.shutdown();
        }
    }
    /**
     * Drops the message without notice when not working, when empty, or when its UTF-8 bytes
     * exceed ProtocolData._MAX_BODY_LEN_. Otherwise SendFunc sends it later, so returning does not
     * mean the message was sent.
     */
    public void Send(String data) {
        if(!working)
            return;
        if(TextUtils.isEmpty(data))
            return;
        byte bytes[] = data.getBytes(_charset);
        if(bytes.length > ProtocolData._MAX_BODY_LEN_){
            Log.e(TAG, "Send: 发送数据包太大，超过最大包体");
            return;
        }
        _send_queue.offer(new SocketPacket(bytes));

    }

    /**
     * Socket.isConnected stays true once connected, even after the peer is gone, so only a locally
     * closed socket turns working false here. That also stops both loops at their next check.
     */
    public boolean isWorking() {
        if(working) {
            // 如果working为true就再判断一次是否真正working
            // 如果为false根本不需要判断
            if(_socket != null) {
                working = _socket.isConnected() && !_socket.isClosed();
                Log.e(TAG, "connected: " + working + " closed:" + _socket.isClosed());
            }
            else
                working = false;
        }
        return working;
    }

    /**
     * Called on the receiver thread for each parsed packet, and on the DisConnect caller's thread
     * with a request whose A is the socket-close command.
     */
    public interface ReceiverInterface
    {
        void ProcessReceiver(ChatRequest request);
    }
}
