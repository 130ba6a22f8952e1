package com.valdabex.chatdevice.Api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.valdabex.chatdevice.Api.bean.ChatRequest;
import com.valdabex.chatdevice.Api.helper.SocketPacket;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ValdabexSocketTest {

    private static byte[] frame(String json) {
        return new SocketPacket(json.getBytes(StandardCharsets.UTF_8)).getData();
    }

    @Test
    public void framesWithRightLengthAndCrcReachTheListener() throws Exception {
        LinkedBlockingQueue<ChatRequest> received = new LinkedBlockingQueue<>();
        ValdabexSocket socket = new ValdabexSocket();
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            socket.Connect("127.0.0.1", server.getLocalPort(), received::add);
            try (Socket peer = server.accept()) {
                OutputStream out = peer.getOutputStream();
                byte[] badCrc = frame("{\"A\":17,\"B\":\"crc\"}");
                badCrc[badCrc.length - 5] = (byte) (badCrc[badCrc.length - 5] == 'A' ? 'B' : 'A');
                byte[] badLength = frame("{\"A\":17,\"B\":\"length\"}");
                badLength[7]++;
                out.write(badCrc);
                out.write(badLength);
                out.write(frame("{\"A\":2,\"B\":\"{\\\"Code\\\":200}\"}"));
                out.flush();

                ChatRequest request = received.poll(5, TimeUnit.SECONDS);
                assertNotNull(request);
                assertEquals(2, request.getA());
                assertEquals("{\"Code\":200}", request.getB());
            }
        } finally {
            socket.DisConnect();
        }
    }
}
