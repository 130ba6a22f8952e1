/*
 * Stand-in for JPush / JCore (cn.jpush.android), which no registry here serves: what the repo's
 * cn/jpush/android/o/e.java calls; futureExecutor runs the task on a background executor.
 */
package cn.jpush.android.helper;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class JCoreHelper {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void futureExecutor(Context context, Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
