/*
 * Stand-in for JPush / JCore (cn.jpush.android), which no registry here serves: what the repo's
 * cn/jpush/android/o/e.java calls; converts dp to pixels.
 */
package cn.jpush.android.z;

import android.content.Context;

public class h {

    public static int a(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
