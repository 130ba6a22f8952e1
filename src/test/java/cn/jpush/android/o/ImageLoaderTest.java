/*
 * Robolectric tests, with native graphics so bitmaps hold real pixels, that serve bytes from a
 * loopback HttpServer and hand the URL and an ImageView to the chain begun by e.a(context). A
 * reference collects whatever its callback delivers. The tests then compare that result with the
 * bitmap drawn into the view: corners transparent and edges keeping their colour. Non-image data
 * must give a failure and leave no drawable.
 */
package cn.jpush.android.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.valdabex.zmkm.StandIns;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    private HttpServer server;

    /**
     * The server is stopped after each test, so the next test's lazy create binds a fresh one.
     */
    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        StandIns.forgetLeakCanary();
    }

    /**
     * Creates and starts the server on first use in a test, on a free loopback port; later calls
     * only add a handler for another path. The returned URL carries the port actually bound.
     */
    private String serve(String path, byte[] body) throws Exception {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.start();
        }
        server.createContext(path, ex -> {
            // Sends status 200 with the exact body length whatever the bytes are, so any failure
            // can only come from decoding.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        });
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Both callback methods write into one reference, so whichever fires first, bitmap or
     * throwable, ends the wait; the test fails if neither comes within 10 seconds.
     */
    private static AtomicReference<Object> load(Context context, String url, ImageView view, boolean scale) {
        AtomicReference<Object> result = new AtomicReference<>();
        e.a(context).a(view, new a() {
            @Override
            public void a(Bitmap bitmap) {
                result.set(bitmap);
            }

            @Override
            public void a(Throwable throwable) {
                result.set(throwable);
            }
        }).a(url, 8, scale).a().a();
        assertTrue(StandIns.idleUntil(() -> result.get() != null, 10000));
        return result;
    }

    /** A PNG of one colour. */
    private static byte[] png(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    @Test
    public void imageFromUrlLandsInViewWithTransparentCornersAndReachesCallback() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ImageView view = new ImageView(context);

        Object loaded = load(context, serve("/banner.png", png(48, 32, Color.RED)), view, false).get();
        // The callback may fire before the view is updated, so the drawable is awaited separately.
        assertTrue(StandIns.idleUntil(() -> view.getDrawable() != null, 10000));
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertSame(loaded, shown);
        assertEquals(48, shown.getWidth());
        // For a 48 by 32 image the four corner pixels must be fully transparent, while the top
        // edge midpoint (24,0) and left edge midpoint (0,16) stay red, so only the corners are
        // cut.
        for (int[] corner : new int[][]{{0, 0}, {47, 0}, {0, 31}, {47, 31}}) {
            assertEquals(0, Color.alpha(shown.getPixel(corner[0], corner[1])));
        }
        assertEquals(Color.RED, shown.getPixel(24, 0));
        assertEquals(Color.RED, shown.getPixel(0, 16));
    }

    @Test
    public void scaledLoadOfAnImageAlready400SquareShowsItRounded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ImageView view = new ImageView(context);

        // A 400 by 400 image loaded with the scale flag must arrive unrecycled and be the very
        // bitmap the view draws.
        Object loaded = load(context, serve("/square.png", png(400, 400, Color.BLUE)), view, true).get();
        assertTrue(loaded instanceof Bitmap);
        assertFalse(((Bitmap) loaded).isRecycled());
        assertTrue(StandIns.idleUntil(() -> view.getDrawable() != null, 10000));
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertSame(loaded, shown);
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
        assertEquals(Color.BLUE, shown.getPixel(200, 200));
    }

    @Test
    public void dataThatIsNoImageReachesCallbackAsFailureAndLeavesViewEmpty() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ImageView view = new ImageView(context);
        Object loaded = load(context, serve("/missing.png", "<html>404</html>".getBytes()), view, false).get();
        assertEquals("download image failed", ((Throwable) loaded).getMessage());
        // The condition is never true, so this just runs queued work for 300 ms, giving a late
        // drawable the chance to appear before the null check.
        StandIns.idleUntil(() -> false, 300);
        assertNull(view.getDrawable());
    }
}
