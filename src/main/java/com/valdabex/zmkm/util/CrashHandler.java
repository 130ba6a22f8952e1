/*
 * Saves crash reports and ad hoc log lines to files on external storage. After init makes this
 * object the process-wide default handler and remembers the previous one, an uncaught throwable
 * has its stack trace chain written to a new timestamped file under ZMKM_LOG before the previous
 * handler receives it. handleException is a separate path: it queues text on a one-thread
 * executor, so appends to Log2.txt under T27_T33_LOG run one at a time in the order submitted.
 */
package com.valdabex.zmkm.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 捕捉全局异常，并将错误日志保存到文件中。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    //程序的context对象
    private Context mContext;
    //日期输出格式
    private DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    //系统默认的异常处理器
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public static final String TAG = "CrashHandler";

    /**
     * 初始化
     *
     * @param context
     */
    public void init(Context context) {
        // Installs this object for every thread that has no handler of its own. Call it once,
        // early, with an application context. The handler it replaces gets each crash after the log.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        mContext = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        // Writes the log, then passes the throwable on to the handler it replaced, which ends the
        // process; without one, it ends the process itself.
        saveCrashInfo2File(ex);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * 保存错误信息到文件中
     *
     * @param ex
     * @return 返回文件名称
     */
    private String saveCrashInfo2File(Throwable ex) {

        StringBuffer sb = new StringBuffer();
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        // The outer trace is printed first, then every cause down the chain as its own full trace,
        // all into the same string.
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        Log.d("hqs", "saveCrashInfo2File" + result);
        sb.append(result);
        try {
            long timestamp = System.currentTimeMillis();
            String time = formatter.format(new Date());
            // The millisecond timestamp after the second-resolution time keeps names distinct when
            // two crashes fall within the same second.
            String fileName = "zmkm-" + time + "-" + timestamp + ".log";
            // When external storage is not mounted nothing is written, yet the name is still
            // returned.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                File dir = new File(Environment.getExternalStorageDirectory(), "/ZMKM_LOG");
                String path = dir.getAbsolutePath();
                Log.e(TAG, "path = " + path);
                if (!dir.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    dir.mkdirs();
                }
                FileOutputStream fos = new FileOutputStream(path + "/" + fileName);
                fos.write(sb.toString().getBytes());
                fos.close();
            }
            return fileName;
        } catch (Exception e) {
            Log.e(TAG, "an error occured while writing file\u2026", e);
        }
        // Reached only when building the path or writing the file threw.
        return null;
    }


    /**
     * One worker thread, so queued writes from handleException never overlap on the shared log
     * file.
     */
    ExecutorService executorService = Executors.newFixedThreadPool(1);


    /**
     * A null message is dropped; otherwise a newline is added and the write runs later on the
     * executor, so the caller never waits on file I/O.
     */
    public void handleException(String  message, int num) {
        if (message == null) {
            return;
        }
        Log.d("handleException", "------6--------1----" + message);
        executorService.submit(()->{
            saveLogFile2T27T33LOG(message + "\n", num);
        });
    }


    public void saveLogFile2T27T33LOG(String log, int num) {

        try {

            File dir = new File(Environment.getExternalStorageDirectory(), "/T27_T33_LOG");
            if (!dir.exists()) {
                //noinspection ResultOfMethodCallIgnored
                dir.mkdirs();
            }
            // Opened in append mode, so the file grows across calls and across runs; each call
            // opens and closes it once.
            FileOutputStream fos = new FileOutputStream(dir.getPath() + "/Log2.txt", true);

            fos.write(log.getBytes());
            fos.close();
        } catch (Exception e) {
            Log.e(TAG, "an error occured while writing file...", e);
        }
        return;
    }


}
