/*
 * Runs the first-use path step by step, using the same idleUntil waits as the tests but ignoring
 * their results, so the screenshots are still taken if a step stalls. NATIVE graphics mode is what
 * makes drawing a view give real pixels, and the qualifiers fix the screen size the screenshots
 * get.
 */
package com.valdabex.zmkm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.valdabex.chatdevice.service.ChatService;
import com.valdabex.zmkm.constant.Constant;
import com.valdabex.zmkm.dialog.PrivacyDialog;
import com.valdabex.zmkm.util.SPUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the app from its manifest's launcher activity against the stand-in servers,
 * hosts ChatService for the app's bindService, agrees to the privacy dialog, logs in as the seeded staff member with the issued SMS code, and
 * saves screenshots of the login and main screens under target/. Run with
 * {@code mvn test -Dtest=Start}; it is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher class comes from the manifest's launch intent, so the run starts wherever
        // the app's launcher points.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity login = Robolectric.buildActivity(launcher, launch).setup().get();

        // The privacy dialog is expected to be the latest dialog right after the launcher's setup.
        PrivacyDialog privacy = (PrivacyDialog) ShadowDialog.getLatestDialog();
        shot(privacy.getWindow().getDecorView(), "start-privacy.png");
        privacy.findViewById(R.id.privacy_yes).performClick();

        String phone = StandIns.API.staffPhone();
        ((EditText) login.findViewById(R.id.login_et_name)).setText(phone);
        login.findViewById(R.id.register_tv_code).performClick();
        StandIns.idleUntil(() -> StandIns.API.smsCode(phone) != null, 10000);
        ((EditText) login.findViewById(R.id.login_et_code)).setText(StandIns.API.smsCode(phone));
        shot(login.getWindow().getDecorView(), "start-login.png");
        login.findViewById(R.id.login_tv_sumbit).performClick();
        StandIns.idleUntil(login::isFinishing, 10000);

        // Registered before MainActivity is built, so a bindService made during its setup is
        // answered with this service's binder.
        ChatService chat = Robolectric.buildService(ChatService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context, ChatService.class), chat.onBind(null));
        Intent next = shadowOf(login).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Waits on the chat server for a login under the name the app stored, and prints the
        // result.
        System.out.println("Start: intercom login " + StandIns.CHAT.awaitLogin(
                (String) SPUtils.get(Constant.USER_LOGIN_NAME, ""), 10000));
        // The condition never holds, so the main screen gets three seconds of looper time before
        // its screenshot.
        StandIns.idleUntil(() -> false, 3000);
        shot(main.getWindow().getDecorView(), "start-main.png");
    }

    private static void shot(View root, String name) throws Exception {
        // Idling first lets pending posts update the views before they are drawn.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Measures and lays out at the current size so the tree is valid before it is drawn into a
        // bitmap of that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist for the stream to open.
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start: saved " + file.getAbsolutePath());
    }
}
