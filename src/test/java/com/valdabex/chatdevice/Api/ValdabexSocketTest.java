/*
 * Robolectric tests of ValdabexSocket against a real loopback ServerSocket that plays the remote
 * side. Frames are built with SocketPacket around JSON payloads and written raw by the peer. The
 * ChatRequest objects the socket hands to its listener are collected in blocking queues and polled
 * with a timeout.
 */
package com.valdabex.chatdevice.Api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valdabex.chatdevice.Api.bean.ChatRequest;
import com.valdabex.chatdevice.Api.helper.SocketPacket;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ValdabexSocketTest {

    /**
     * Encodes the JSON as UTF-8 and returns the complete framed bytes that SocketPacket produces.
     */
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
                // Swaps the byte five from the end between 'A' and 'B', keeping the frame's size;
                // the test expects this frame to be dropped.
                badCrc[badCrc.length - 5] = (byte) (badCrc[badCrc.length - 5] == 'A' ? 'B' : 'A');
                byte[] badLength = frame("{\"A\":17,\"B\":\"length\"}");
                // Changes the byte at index 7 so this frame is rejected too. Only the third,
                // intact frame may reach the listener, and it must be the first one polled.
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
            // Runs even when an assertion fails, so the read thread and connection do not outlive
            // the test.
            socket.DisConnect();
        }
    }

    @Test
    public void connectingAgainKeepsTheNewConnectionAndListener() throws Exception {
        LinkedBlockingQueue<ChatRequest> first = new LinkedBlockingQueue<>();
        LinkedBlockingQueue<ChatRequest> second = new LinkedBlockingQueue<>();
        Thread[] reader = new Thread[1];
        ValdabexSocket socket = new ValdabexSocket();
        try (ServerSocket server = new ServerSocket(0, 2, InetAddress.getByName("127.0.0.1"))) {
            socket.Connect("127.0.0.1", server.getLocalPort(), r -> {
                // Records the thread that delivers frames so the test can inspect its stack later.
                reader[0] = Thread.currentThread();
                first.add(r);
            });
            try (Socket old = server.accept()) {
                old.getOutputStream().write(frame("{\"A\":3,\"B\":\"{}\"}"));
                assertNotNull(first.poll(5, TimeUnit.SECONDS));
                // Spins until that thread is blocked inside a java.net.Socket read, so the second
                // Connect happens while the old connection is being read.
                while (Arrays.stream(reader[0].getStackTrace()).noneMatch(f -> f.getClassName().startsWith("java.net.Socket") && f.getMethodName().equals("read"))) {
                    Thread.sleep(10);
                }
                // Reconnects to the same server; backlog 2 lets this connection queue while the
                // first is still open. The new frame must reach the second listener, and the
                // socket must still report working.
                socket.Connect("127.0.0.1", server.getLocalPort(), second::add);
                try (Socket peer = server.accept()) {
                    peer.getOutputStream().write(frame("{\"A\":2,\"B\":\"{\\\"Code\\\":200}\"}"));
                    ChatRequest request = second.poll(5, TimeUnit.SECONDS);
                    assertNotNull(request);
                    assertEquals(2, request.getA());
                    assertTrue(socket.isWorking());
                }
            }
        } finally {
            socket.DisConnect();
        }
    }
}
