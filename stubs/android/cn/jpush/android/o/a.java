/*
 * Stand-in for JPush / JCore (cn.jpush.android), which no registry here serves: what the repo's
 * cn/jpush/android/o/e.java calls; the callback that receives a loaded image or the error.
 */
package cn.jpush.android.o;

import android.graphics.Bitmap;

public interface a {
    void a(Bitmap bitmap);

    void a(Throwable throwable);
}
