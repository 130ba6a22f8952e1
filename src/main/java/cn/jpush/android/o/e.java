/*
 * Downloads an image from a URL on a background executor, optionally stretches it to 400x400,
 * rounds its corners and shows it in an ImageView on the main thread, then reports the bitmap or
 * the failure to the callback field. The builder a collects the context, view, callback, URL,
 * corner radius and scale flag, and its a() creates an e. Calling e.a() submits the inner task b.
 * The static rounding helper draws a black rounded-rectangle mask, may refill chosen corners as
 * squares, then draws the source through the mask with SRC_IN and recycles the source on success.
 */
package cn.jpush.android.o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class e {

    /**
     * Image URL, parsed only inside the download task, so a malformed value fails there and
     * reaches the callback as a throwable.
     */
    private final String a;

    /**
     * Target view, set only through a main-looper post, because decoding happens off the main
     * thread.
     */
    private final ImageView b;

    private final cn.jpush.android.o.a c;

    /**
     * When true, the decoded bitmap is stretched to exactly 400x400 before rounding.
     */
    private final boolean d;

    /**
     * Corner radius as given by the caller; the task passes it with the context to
     * cn.jpush.android.z.h.a and uses that result as the rounding radius.
     */
    private int e_2;

    private Context f;

    /**
     * Package-private, so instances come from the builder, whose a() passes its fields in this
     * order.
     */
    e(Context context, boolean shouldScale, String url, ImageView imageView, int cornerRadius, cn.jpush.android.o.a callback) {
        this.b = imageView;
        this.a = url;
        this.c = callback;
        this.d = shouldScale;
        this.f = context;
        this.e_2 = cornerRadius;
    }

    /**
     * Fluent builder: each setter returns this so calls chain, and fields never set stay null, 0
     * or false because nothing is checked before a() builds the loader.
     */
    public static class a {

        private ImageView b;

        private String a;

        private int f;

        private boolean e;

        private Context d;

        private cn.jpush.android.o.a c;

        public a(Context context) {
            this.d = context;
        }

        public a a(ImageView imageView, cn.jpush.android.o.a callback) {
            this.b = imageView;
            this.c = callback;
            return this;
        }

        public a a(String url, int cornerRadius, boolean shouldScale) {
            this.a = url;
            this.e = shouldScale;
            this.f = cornerRadius;
            return this;
        }

        public e a() {
            return new e(d, e, a, b, f, c);
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap with rounded corners, or the input itself if allocation fails
     * or drawing throws. corners is a 4-bit mask in which a set bit keeps a corner round: bit 0 is
     * top-left, 1 top-right, 2 bottom-left and 3 bottom-right, as the helper rectangles show. The
     * input is recycled only on success, so callers must keep the returned bitmap.
     */
    public static Bitmap a(Bitmap bitmap, int roundPx, int corners) {
        if (bitmap == null) {
            return null;
        }
        Bitmap roundBitmap = null;
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            roundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            if (roundBitmap == null) {
                return bitmap;
            }

            Canvas canvas = new Canvas(roundBitmap);
            // Clearing to zero alpha leaves pixels outside the mask transparent after the SRC_IN
            // draw.
            canvas.drawARGB(0, 0, 0, 0);
            final int color = 0xff000000;
            final Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(color);
            final RectF rectF = new RectF(0, 0, width, height);
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

            // corners not set in the mask are drawn square again
            corners ^= 0x0000000F;

            // With corners = 15, as the download task passes, the XOR gives 0 and all four corners
            // stay round. With corners = 1 it gives 14, so only the top-left stays round.
            if ((corners & 1) != 0) {
                a(canvas, paint, roundPx, width, height);
            }

            if ((corners & 1 << 1) != 0) {
                b(canvas, paint, roundPx, width, height);
            }

            if ((corners & 1 << 2) != 0) {
                c(canvas, paint, roundPx, width, height);
            }

            if ((corners & 1 << 3) != 0) {
                d(canvas, paint, roundPx, width, height);
            }

            // SRC_IN keeps source pixels only where the mask drawn above is opaque, so the image
            // takes the mask's shape.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            final Rect rect = new Rect(0, 0, width, height);
            canvas.drawBitmap(bitmap, rect, rect, paint);

            if (!bitmap.isRecycled()) {
                Logger.d("JImageLoader", "origin bitmap recycle.");
                bitmap.recycle();
            }
            return roundBitmap;
        } catch (Throwable e) {
            String message = "";
            if (roundBitmap != null && !roundBitmap.isRecycled()) {
                roundBitmap.recycle();
                message = "new bitmap recycle.";
            }
            Logger.w("JImageLoader", "bitmap round error, " + message + e.getMessage());
            return bitmap;
        }
    }

    public static a a(Context context) {
        return new a(context);
    }

    /**
     * Fills the roundPx square at the top-left with the opaque mask paint, undoing the rounding
     * there.
     */
    private static void a(Canvas canvas, Paint paint, int roundPx, int width,
                          int height) {
        if (canvas == null) {
            return;
        }
        Rect rect = new Rect(0, 0, roundPx, roundPx);
        canvas.drawRect(rect, paint);
    }

    /**
     * Fills the roundPx square at the top-right, from x = width - roundPx to width.
     */
    private static void b(Canvas canvas, Paint paint, int roundPx, int width,
                          int height) {
        if (canvas == null) {
            return;
        }
        Rect rect = new Rect(width - roundPx, 0, width, roundPx);
        canvas.drawRect(rect, paint);
    }

    /**
     * Scales each axis on its own, so the aspect ratio is not kept. For example, 800x600 to
     * 400x400 uses 0.5 and about 0.667. Returns null if scaling throws, and then origin is left
     * unrecycled. On success origin is recycled, unless it already has the size and is returned
     * itself.
     */
    private static Bitmap c(Bitmap origin, int outWidth, int outHeight) {
        if (origin == null) {
            return null;
        }
        Bitmap newBm = null;
        try {
            int originHeight = origin.getHeight();
            int originWidth = origin.getWidth();

            float scaleWidth = ((float) outWidth) / originWidth;
            float scaleHeight = ((float) outHeight) / originHeight;
            Matrix m = new Matrix();
            m.postScale(scaleWidth, scaleHeight);
            newBm = Bitmap.createBitmap(origin, 0, 0, originWidth, originHeight, m, false);
            if (newBm != origin && !origin.isRecycled()) {
                origin.recycle();//回收资源
            }
        } catch (Throwable throwable) {
            Logger.w("JImageLoader", "scale bitmap failed, outWidth: " + outWidth + ", outHeight: " + outHeight);
        }
        return newBm;
    }

    /**
     * Fills the roundPx square at the bottom-left, from y = height - roundPx to height.
     */
    private static void c(Canvas canvas, Paint paint, int roundPx, int width,
                          int height) {
        if (canvas == null) {
            return;
        }
        Rect rect = new Rect(0, height - roundPx, roundPx, height);
        canvas.drawRect(rect, paint);
    }

    /**
     * Fills the roundPx square at the bottom-right corner.
     */
    private static void d(Canvas canvas, Paint paint, int roundPx, int width,
                          int height) {
        if (canvas == null) {
            return;
        }
        Rect rect = new Rect(width - roundPx, height - roundPx, width, height);
        canvas.drawRect(rect, paint);
    }

    /**
     * Returns at once after handing the task to JCoreHelper.futureExecutor; results arrive only
     * through the view and the callback.
     */
    public void a() {
        JCoreHelper.futureExecutor(f, new b(f, a, d));
    }

    /**
     * Download task run through its a() override. It copies the context, URL and scale flag, while
     * the view, radius and callback are read from the enclosing e.
     */
    private final class b extends cn.jpush.android.z.e {

        private String c;

        private Context b;

        private boolean d;

        public b(Context context, String url, boolean shouldScale) {
            this.b = context;
            this.c = url;
            this.d = shouldScale;
            f_2 = "JImageLoader#ImageDownloaderRunnable";
        }

        @Override
        public void a() {
            try {
                long startTime = System.currentTimeMillis();
                URL uri = new URL(c);
                //下载图片
                Logger.i("JImageLoader", "start download image, url: " + uri.toString());
                HttpURLConnection connection = (HttpURLConnection) uri.openConnection();
                // 3000 ms bounds only the connect step; reads use the connection's default
                // timeout.
                connection.setConnectTimeout(3000);
                InputStream inputStream = connection.getInputStream();
                connection.getContentLength();

                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len;
                // Reads 1024-byte chunks until end of stream, so the whole body is held in memory
                // before decoding.
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
                byte[] data = outputStream.toByteArray();
                inputStream.close();
                connection.disconnect();


                long costTime = (System.currentTimeMillis() - startTime);
                Logger.i("JImageLoader", "download image completed, total cost time: " + costTime);

                try {
                    // decodeByteArray returns null for bytes that are not a decodable image, which
                    // leads to the failure callback below.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    if (bitmap != null) {
                        if (d) {//缩放
                            // Scaling returns null if it throws, which skips rounding and display
                            // and reports failure.
                            bitmap = e.c(bitmap, 400, 400);
                        }
                        if (bitmap != null) {
                            // 15 sets all four corner bits, so every corner is rounded.
                            bitmap = e.a(bitmap, cn.jpush.android.z.h.a(b, e.this.e_2), 15);
                            // Copied into an effectively final local so the lambda can capture it.
                            Bitmap rounded = bitmap;
                            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> e.this.b.setImageBitmap(rounded));
                        }
                    }
                    if (e.this.c != null) {
                        if (bitmap != null) {
                            e.this.c.a(bitmap);
                        } else {
                            e.this.c.a(new Throwable("download image failed"));
                        }
                    }
                } catch (OutOfMemoryError err) {
                    if (e.this.c != null) {
                        e.this.c.a(err);
                    }
                }

            } catch (Throwable throwable) {
                Logger.w("JImageLoader", "download image error: " + throwable.getMessage());
                if (e.this.c != null) {
                    e.this.c.a(throwable);
                }
            }

        }

    }


}
