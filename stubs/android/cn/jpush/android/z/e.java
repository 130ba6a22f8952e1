/*
 * Stand-in for JPush / JCore (cn.jpush.android), which no registry here serves: what the repo's
 * cn/jpush/android/o/e.java calls; a named task whose run() does a().
 */
package cn.jpush.android.z;

public abstract class e implements Runnable {
    protected String f_2;

    public abstract void a();

    @Override
    public void run() {
        a();
    }
}
