/*
 * Shows one visitor invitation, passed in the launching Intent under "record", and renders a QR
 * code for it. onCreate binds the detail views and wires a send-SMS button that calls the remote
 * SendShortNote service on an IO thread, guarded by the volatile sendingMessage flag. onResume
 * starts a background job, held in qrDisposable, that waits until the panel has a width. The job
 * then builds the QR bitmap either locally or from server data, depending on the record, and posts
 * it to the UI thread through handler. onDestroy recycles the bitmap and disposes the job.
 */
package com.valdabex.zmkm.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.chatdevice.utils.StatusBarUtils;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.api.NetEngine;
import com.valdabex.zmkm.bean.InviteRecord;
import com.valdabex.zmkm.util.QrCodeUtil;
import com.valdabex.zmkm.util.RandomUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VisitorKeyActivity extends Activity {
    private static final String TAG = "VisitorKeyActivity";
    TextView address, phone, time, nums, reason;
    InviteRecord record;
    ImageView qr_image;
    LinearLayout panel_ll, sendMsg_ll;
    /**
     * Written by the background job and read on the UI thread; once non-null, onResume does not
     * generate the code again.
     */
    Bitmap qrBitmap;
    Handler handler = new Handler();
    /**
     * Handle to the QR generation job; while it is live, onResume will not start a second one, and
     * onDestroy disposes it.
     */
    Disposable qrDisposable;

    /**
     * Set before the request and reset only on failure, so a tap after a successful send just
     * shows a toast; volatile because the reset runs in an RxJava callback off the main thread.
     */
    volatile boolean sendingMessage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_key);
        // Without a record there is nothing to show, so the activity closes before any view lookup
        // or listener setup.
        record = getIntent().getParcelableExtra("record");
        if (getIntent() == null || record == null) {
            finish();
            return;
        }
        address = findViewById(R.id.address);
        phone = findViewById(R.id.phone);
        time = findViewById(R.id.time);
        nums = findViewById(R.id.nums);
        reason = findViewById(R.id.reason);
        qr_image = findViewById(R.id.qr_code_iv);
        panel_ll = findViewById(R.id.panel_ll);
        sendMsg_ll = findViewById(R.id.send_msg_ll);

        sendMsg_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sendingMessage) {
                    ToastUtils.showShort("已发送过短信");
                    return;
                }
                sendingMessage = true;
                // Project number and auto id are turned into strings by concatenation; with no
                // observeOn, both result callbacks run on the IO scheduler.
                NetEngine.getInstance().getService().SendShortNote(record.getProjectNo() + "", record.getAutoId() + "")
                        .subscribeOn(Schedulers.io())
                        .subscribe(result -> {
                            if (result.isSuccess() && result.getData() != null) {
                                ToastUtils.showShort("短信发送成功");
                            } else {
                                ToastUtils.showShort("发送短信失败");
                                sendingMessage = false;
                            }
                        }, e -> {
                            ToastUtils.showShort("发送短信失败, " + e.getMessage());
                            sendingMessage = false;
                        });
            }
        });
        address.setText(record.getAddress());
        phone.setText(record.getInvitedMobile());
        // Each 'T' between the date and time parts of the server values becomes a space, and the
        // two values are joined as start~end.
        time.setText(String.format("%s~%s", record.getInvitedStartDate().replace("T", " "), record.getInvitedEndDate().replace("T", " ")));
        nums.setText(String.valueOf(record.getPersonsCount()));
        reason.setText(record.getCause());
        StatusBarUtils.setStatusBarLightMode(this, Color.WHITE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        //生成二维码
        if (qrBitmap == null && (qrDisposable == null || qrDisposable.isDisposed())) {
            qrDisposable = Observable.just(1).subscribeOn(Schedulers.io())
                    .subscribe(integer -> {
                        // The panel width is polled from the IO thread in 100 ms steps. The check
                        // returns once counter reaches 21, after 21 sleeps (about 2.1 s); in that
                        // case no code is shown and no error is reported.
                        int counter = 0;
                        // wait for the panel to be laid out, give up after about two seconds
                        while (panel_ll.getWidth() <= 0) {
                            if (counter++ > 20) {
                                return;
                            }
                            Thread.sleep(100);
                        }
                        // The code is square at 55% of the panel width, e.g. a 1000 px panel gives
                        // a 550 x 550 bitmap.
                        int width = (int) (panel_ll.getWidth() * 0.55);
                        // A non-empty E7 project number means the code string is built locally
                        // from the inviter's mobile, the end date with its 'T' replaced, and a
                        // random token; otherwise the server supplies the code content.
                        if (!TextUtils.isEmpty(record.getE7ProjectNo())) {
                            qrBitmap = QrCodeUtil.generateBitmap(QrCodeUtil.generateCodeString(record.getInviterMobile(), record.getInvitedEndDate().replace("T", " ")
                                    , RandomUtil.getRandomTokenId()), width, width);
                            // Image views may only be touched on the main thread, so the bitmap is
                            // posted through the handler created with the activity.
                            handler.post(() -> {
                                qr_image.setImageBitmap(qrBitmap);
                            });
                        } else {
                            // Subscribed without a scheduler, so the request is made from the
                            // current IO thread, and the width computed above is reused.
                            NetEngine.getInstance().getService().getAccessInviteQRCode(record.getAutoId() + "")
                                    .subscribe(result -> {
                                        if (result.isSuccess() && result.getData() != null) {
                                            qrBitmap = QrCodeUtil.generateBitmap(result.getData(), width, width);
                                            handler.post(() -> {
                                                qr_image.setImageBitmap(qrBitmap);
                                            });
                                        } else {
                                            ToastUtils.showShort("获取访客二维码出错");
                                        }
                                    }, e -> ToastUtils.showShort("获取访客二维码出错, " + e.getMessage()));
                        }
                    }, e -> Log.e(TAG, "onCreate: " + e));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the bitmap's pixel memory, then stops any QR job that is still running.
        if (qrBitmap != null) {
            qrBitmap.recycle();
        }
        if (qrDisposable != null && !qrDisposable.isDisposed()) {
            qrDisposable.dispose();
        }
    }
}
