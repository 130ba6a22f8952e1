/*
 * Checks that an exception escaping a worker thread is written as exactly one trace file in the
 * ZMKM_LOG folder on external storage, and is also logged under the AndroidRuntime tag. The test
 * throws on its own named thread and waits for it to end. It then reads back every file in the
 * folder and checks the single file that holds its message.
 */
package com.valdabex.zmkm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.valdabex.zmkm.StandIns;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @After
    public void tearDown() {
        StandIns.forgetLeakCanary();
    }

    @Test
    public void uncaughtExceptionOnAThreadIsWrittenToTheCrashLogAndHandedOn() throws Exception {
        // The storage state is set before the worker starts, so it already reads as mounted when
        // the crash is handled.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("开门线程崩溃", new IOException("socket closed"));
        }, "door-worker");
        worker.start();
        // Java runs the uncaught-exception handler on the dying thread itself, so once join
        // returns the trace has been written. The 10 s bound only keeps a stuck thread from
        // hanging the test.
        worker.join(10000);

        List<String> traces = new ArrayList<>();
        for (File log : new File(Environment.getExternalStorageDirectory(), "ZMKM_LOG").listFiles()) {
            // Every file in the folder, not only the new one, must be named zmkm-, then four
            // digits and five dash-separated two-digit groups, then a dash, a number and .log.
            assertTrue(log.getName().matches("zmkm-\\d{4}(-\\d\\d){5}-\\d+\\.log"));
            String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
            // Other trace files may already be in the folder, so only files holding this message
            // count, and exactly one must match.
            if (text.contains("开门线程崩溃")) {
                traces.add(text);
            }
        }
        assertEquals(1, traces.size());
        String trace = traces.get(0);
        assertTrue(trace, trace.startsWith("java.lang.IllegalStateException: 开门线程崩溃"));
        // A frame naming this class shows that the trace comes from the lambda thrown on the
        // worker.
        assertTrue(trace, trace.contains("at " + CrashHandlerTest.class.getName()));
        assertTrue(trace, trace.contains("Caused by: java.io.IOException: socket closed"));
        // The exception must also be handed on to a handler that logs it with its throwable under
        // AndroidRuntime.
        assertTrue(ShadowLog.getLogsForTag("AndroidRuntime").stream()
                .anyMatch(item -> item.throwable != null && "开门线程崩溃".equals(item.throwable.getMessage())));
    }
}
