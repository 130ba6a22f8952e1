/*
 * Lets a visitor fill in a visit request, check each field and hand a VisitorRequestRecord to the
 * presenter's askVisit. The request holds the host's mobile number, the visitor's own name, start
 * and end time, head count, reason and an optional face photo. initView pre-fills both times and
 * wires two wheel pickers; moving the start picker also resets the end to 23:59 of the chosen day.
 * The photo comes from the camera or the gallery through a bottom dialog, and onActivityResult
 * decodes, downscales and rotates it into captureImage and sets captureSuccess. Submission reads
 * that flag to decide whether to attach the image as Base64, and the presenter answers through
 * onAskVisitSuccess or onLoadError, both of which close the loading indicator.
 */
package com.valdabex.zmkm.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.bean.VisitorRequestRecord;
import com.valdabex.zmkm.contracts.AskVisitContract;
import com.valdabex.zmkm.presenter.AskVisitPersenter;
import com.valdabex.zmkm.util.ImageUtil;
import com.valdabex.zmkm.util.PictureUtil;
import com.valdabex.zmkm.util.RegexUtils;
import com.valdabex.zmkm.util.SPUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 访客预约申请页面
 */
public class AskVisitActivity extends BaseActivity<AskVisitPersenter> implements AskVisitContract.AskVisitView {

    /**
     * Request codes for startActivityForResult; onActivityResult switches on them to tell a camera
     * result from a gallery pick.
     */
    private final static int REQUEST_CODE_TAKE_PICTURE = 901;
    private final static int PICK_PHOTO = 902;

    @BindView(R.id.ask_record_bt)
    Button ask_record_bt;
    @BindView(R.id.interview_phone)
    EditText interview_phone_et;
    @BindView(R.id.visitor_name)
    EditText visitor_name_et;
    @BindView(R.id.start_time)
    TextView start_time_tv;
    @BindView(R.id.end_time)
    TextView end_time_tv;
    @BindView(R.id.persons_count)
    EditText persons_count_et;
    @BindView(R.id.cause)
    EditText cause_et;
    @BindView(R.id.ask_visit_bt)
    Button ask_visit_bt;
    @BindView(R.id.capture_image)
    ImageView captureImage;

    /**
     * Both pickers are built in initView before either can be shown, which matters because the
     * start picker's change listener writes into endTimer.
     */
    private TimePickerView startTimer;
    private TimePickerView endTimer;
    /**
     * A new dialog is created on every showSelectDialog call, and the three option listeners
     * dismiss whichever instance is current.
     */
    Dialog bottomDialog;
    /**
     * Camera output file in the external cache dir; its URI, kept in photoUri, is what
     * onActivityResult reads back.
     */
    private File captureFile;
    private Uri photoUri;
    /**
     * Set true only after a camera or gallery image has been decoded into captureImage, and false
     * when either request comes back not OK; CheckInputAndSubmit attaches the image only when it
     * is true.
     */
    private boolean captureSuccess = false;

    /**
     * One formatter writes and parses every time field, so the text shown is exactly what
     * CheckInputAndSubmit parses back; minutes are the finest unit and seconds are dropped.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    protected int getLayoutID() {
        return R.layout.activity_ask_visit;
    }

    @Override
    protected AskVisitPersenter createPresenter() {
        return new AskVisitPersenter();
    }

    @Override
    protected void initView() {
        // The same Calendar is reused: first formatted as now, then moved to 23:59 of today, so
        // the default window runs from the current minute to the end of the day.
        Calendar now = Calendar.getInstance();
        // 设置开始时间为当前时间
        start_time_tv.setText(formatter.format(now.getTime()));
        // 设置结束时间为当日结束时间
        now.set(Calendar.HOUR_OF_DAY,23);
        now.set(Calendar.MINUTE,59);
        end_time_tv.setText(formatter.format(now.getTime()));

        // Start picker shows year, month, day, hour and minute with seconds hidden; the select
        // listener fires on confirm and the change listener on every wheel move, so the field
        // tracks the wheels live.
        startTimer = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                start_time_tv.setText(formatter.format(date));
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                start_time_tv.setText(formatter.format(date));
                // 同步将结束时间变更为所选日期的晚上11点59分
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                // Example: scrolling the start to 14:30 on some day sets both the end field and
                // the end picker's wheels to 23:59 of that same day.
                c.set(Calendar.HOUR_OF_DAY,23);
                c.set(Calendar.MINUTE,59);
                endTimer.setDate(c);
                end_time_tv.setText(formatter.format(c.getTime()));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true)
                .build();
        start_time_tv.setOnClickListener(v -> startTimer.show());

        // The end picker only updates its own field and never touches the start, so an end earlier
        // than the start is caught only at submission.
        endTimer = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                end_time_tv.setText(formatter.format(date));
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                end_time_tv.setText(formatter.format(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true)
                .build();
        end_time_tv.setOnClickListener(v -> endTimer.show());

        ask_record_bt.setOnClickListener(v -> JumpAskRecordActivity());

        ask_visit_bt.setOnClickListener(v -> CheckInputAndSubmit());
    }

    /**
     * 验证用户输入是否正确并提交申请
     */
    private void CheckInputAndSubmit() {
        // Fields are checked in screen order, and the first failure shows a toast and returns, so
        // at most one message appears and nothing is sent; tempTxt is reused for each field in
        // turn.
        String tempTxt;
        tempTxt = interview_phone_et.getText().toString().trim();
        if(TextUtils.isEmpty(tempTxt)){
            ToastUtils.showShort("请填写被访人手机号");
            return;
        }else if(!RegexUtils.checkMobile(tempTxt)){
            ToastUtils.showShort("请正确填写被访人手机号");
            return;
        }
        tempTxt = visitor_name_et.getText().toString().trim();
        if(TextUtils.isEmpty(tempTxt)){
            ToastUtils.showShort("请填写申请人姓名");
            return;
        }else if(tempTxt.length() > 20){
            ToastUtils.showShort("申请人姓名不能超过20个字符");
            return;
        }
        String visitor_name = tempTxt;
        tempTxt = start_time_tv.getText().toString().trim();
        String start_date;
        if(TextUtils.isEmpty(tempTxt)){
            ToastUtils.showShort("请填写拜访开始时间");
            return;
        }else
            start_date = tempTxt;
        tempTxt = end_time_tv.getText().toString().trim();
        String end_date;
        if(TextUtils.isEmpty(tempTxt)){
            ToastUtils.showShort("请填写拜访结束时间");
            return;
        }else
            end_date = tempTxt;
        // Both strings were written by formatter, so parsing normally succeeds; after() is strict,
        // so an equal start and end are accepted.
        try {
            // 验证开始和结束时间先后
            if(formatter.parse(start_date).after(formatter.parse(end_date))) {
                ToastUtils.showShort("拜访结束时间应晚于开始时间");
                return;
            }
        }catch (ParseException e){
            Log.e(TAG, "CheckInputAndSubmit: " + e );
            ToastUtils.showShort("处理时间失败");
            return;
        }
        VisitorRequestRecord visitorRequestRecord = new VisitorRequestRecord();
        // Head count is optional, and an empty field leaves the count unset. Example: "12" hits
        // the limit, "abc" throws NumberFormatException and shows the input message, and "3" is
        // stored.
        if(!TextUtils.isEmpty(persons_count_et.getText().toString().trim())) {
            try {
                int persons_count = Integer.parseInt(persons_count_et.getText().toString().trim());
                if (persons_count > 10){
                    ToastUtils.showShort("来访人数最多不能超过10人");
                    return;
                }else
                    visitorRequestRecord.setPersonsCount(persons_count);
            } catch (Exception e) {
                Log.e(TAG, "CheckInputAndSubmit: " + e );
                ToastUtils.showShort("请输入正确的来访人数");
                return;
            }
        }
        // The reason is optional; up to 100 characters are stored, and 101 are rejected.
        tempTxt = cause_et.getText().toString().trim();
        if(!TextUtils.isEmpty(tempTxt)) {
            if(tempTxt.length() > 100){
                ToastUtils.showShort("来访事由不能超过100个字符");
                return;
            }else
                visitorRequestRecord.setCause(cause_et.getText().toString().trim());
        }
        // The photo is read back from the ImageView, so the already scaled and rotated bitmap is
        // sent rather than the file; a Base64 failure is only logged, and the request goes ahead
        // without the image.
        if (captureSuccess) {
            if(captureImage != null && captureImage.getDrawable() != null && ((BitmapDrawable)captureImage.getDrawable()).getBitmap() != null) {
                try {
                    Bitmap faceImages = ((BitmapDrawable)captureImage.getDrawable()).getBitmap();
                    Log.e(TAG, "askVisit, " + faceImages.getWidth() + "x" + faceImages.getHeight());
                    visitorRequestRecord.setFaceImages(ImageUtil.bitmapToBase64(faceImages, Base64.NO_WRAP));
                } catch (Exception e) {
                    Log.e(TAG, "Trans captureImage error: " + e);
                }
            }
        }
        // The visitor's own mobile is read through SPUtils under "USER_PHONE", with "" passed as
        // the default.
        visitorRequestRecord.setVisitorMobile((String) SPUtils.get("USER_PHONE", ""));
        visitorRequestRecord.setVisitorName(visitor_name);
        visitorRequestRecord.setInterviewedMobile(interview_phone_et.getText().toString().trim());
        visitorRequestRecord.setVisitorStartDate(start_date);
        visitorRequestRecord.setVisitorEndDate(end_date);
        // Loading is shown once the record is handed off; onAskVisitSuccess or onLoadError dismiss
        // it.
        mPresenter.askVisit(visitorRequestRecord);
        showLoading();
    }

    /**
     * Opens the request history screen; the record button and a successful submission both use it,
     * and this screen is not finished.
     */
    private void JumpAskRecordActivity(){
        startActivity(new Intent(this, AskVisitRecordActivity.class));
    }

    /**
     * The permission request is only started here; the choice dialog opens at once, without
     * waiting for onRequestPermissionsResult.
     */
    @OnClick(R.id.ll_photos)
    void capturePhotos() {
        checkPermission();
        showSelectDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        String imgPath;
        // On success each branch shows the decoded image and sets captureSuccess; a non-OK result
        // restores the placeholder and clears the flag, while a decode or IO failure keeps
        // whatever was shown before.
        switch (requestCode) {
            case REQUEST_CODE_TAKE_PICTURE:
                if (resultCode == RESULT_OK) {
                    try {
                        // The stream is opened on photoUri set in takePhotoListener, which is kept
                        // in the saved state if the activity is recreated while the camera runs.
                        InputStream photo = getContentResolver().openInputStream(photoUri);
                        Bitmap bitmap  = BitmapFactory.decodeStream(photo);
                        photo.close();
                        if (bitmap == null) {
                            Toast.makeText(this, "不支持的图片", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Log.e(TAG, "TAKE_PICTURE, " + bitmap.getWidth() + "x" + bitmap.getHeight());
                        // Images wider than 600 px go to ImageUtil.scaleBitmap with factor
                        // 600/width; for example, a 3000 px wide shot gets factor 0.2. Narrower
                        // images are kept as they are.
                        if(bitmap.getWidth() > 600) {
                            bitmap = ImageUtil.scaleBitmap(bitmap,600f / bitmap.getWidth());
                        }
                        // Orientation is read from a second stream opened on the same URI, because
                        // the first one was consumed by decoding and then closed.
                        int digree = PictureUtil.readPictureDegree(getContentResolver().openInputStream(photoUri));
                        if(digree != 0){
                            bitmap = PictureUtil.rotaingImageView(digree, bitmap);
                        }
                        captureImage.setImageBitmap(bitmap);
                        captureSuccess  = true;
                    } catch (IOException e) {
                        Log.e(TAG, "REQUEST_CODE_TAKE_PICTURE: " + e );
                    }
                }else{
                    captureImage.setImageResource(R.mipmap.capture_photo);
                    captureSuccess  = false;
                }
            break;
            case PICK_PHOTO:
                if (resultCode == RESULT_OK) {
                    try {
                        imgPath = null;
                        // The gallery URI is turned into a file path in one of three ways: a
                        // document URI by its id, any other content URI by a direct query, and a
                        // file URI by its path.
                        Uri uri = intent.getData();
                        if (DocumentsContract.isDocumentUri(this, uri)) {
                            //如果是document类型的uri，则通过document id处理
                            String docId = DocumentsContract.getDocumentId(uri);
                            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                                // The part after the colon of a media document id is used as the
                                // row _ID in the external images table.
                                String id = docId.split(":")[1];//解析出数字格式的id
                                String selection = MediaStore.Images.Media._ID + "=" + id;
                                imgPath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                                // A download document id is parsed as a long and appended to the
                                // public downloads URI; a non-numeric id throws and lands in the
                                // catch below.
                                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                                imgPath = getImagePath(contentUri, null);
                            }
                        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                            //如果是content类型的Uri
                            imgPath = getImagePath(uri, null);
                        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                            //如果是file类型的Uri,直接获取图片对应的路径
                            imgPath = uri.getPath();
                        }
                        // A null path covers an unhandled document authority, an unknown scheme
                        // and a query that found no row.
                        if(imgPath != null){
                            Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
                            if (bitmap == null) {
                                Toast.makeText(this, "不支持的图片", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if(bitmap.getWidth() > 600) {
                                bitmap = ImageUtil.scaleBitmap(bitmap,600f / bitmap.getWidth());
                            }
                            // Here orientation is read from the file path, since the picked image
                            // was resolved to a real file.
                            int digree = PictureUtil.readPictureDegree(imgPath);
                            if(digree != 0){
                                bitmap = PictureUtil.rotaingImageView(digree, bitmap);
                            }
                            captureImage.setImageBitmap(bitmap);
                            captureSuccess  = true;
                        }else
                            Toast.makeText(this, "获取相册图片失败", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Log.e(TAG, "PICK_PHOTO: " + e );
                    }
                }else{
                    captureImage.setImageResource(R.mipmap.capture_photo);
                    captureSuccess  = false;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Storing photoUri lets the camera result still be opened if the activity is recreated
        // while the camera app is in front.
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoUri = savedInstanceState.getParcelable("photoUri");
    }

    @Override
    public void onAskVisitSuccess() {
        // Closes the loading indicator opened at submission, then moves on to the history screen.
        dismissLoading();
        JumpAskRecordActivity();
    }

    @Override
    public void onLoadError(String message) {
        dismissLoading();
        //错误处理
        ToastUtils.showShort(message);
    }

    /**
     * 申请所需要的权限,相机，读写SD卡等权限
     */
    private void checkPermission() {
        // Only permissions not yet granted are collected, so no request is made when all three are
        // already held; code 100 is matched in onRequestPermissionsResult.
        List<String> permissions = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED)
            permissions.add(Manifest.permission.CAMERA);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permissions.size() != 0) {
            ActivityCompat.requestPermissions(this,
                    permissions.toArray(new String[0]),
                    100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode)
        {
            case 100:
                // The first denied permission shows a single toast and stops the loop; the photo
                // dialog is already open either way.
                for ( int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showShort("用户没有允许需要的权限，无法拍照或获取图片，您可在系统设置中手动打开。");
                        return;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Camera option: recreates an empty output_image.jpg in the external cache dir, so each
     * capture replaces the previous one. Its URI goes in EXTRA_OUTPUT so the camera writes the
     * full image there instead of returning a thumbnail.
     */
    private final View.OnClickListener takePhotoListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //创建File对象，用于存储拍照后的图片
            captureFile = new File(getExternalCacheDir(), "output_image.jpg");
            try {
                if (captureFile.exists()) {
                    captureFile.delete();
                }
                captureFile.createNewFile();
            } catch (IOException e) {
                Log.e(TAG, "capturePhotos: " + e );
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoUri = FileProvider.getUriForFile(AskVisitActivity.this, "com.valdabex.zmkm.FileProvider", captureFile);
            } else {
                photoUri = Uri.fromFile(captureFile);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
            bottomDialog.dismiss();
        }
    };

    private final View.OnClickListener choosePhotoListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Gallery option: ACTION_PICK on the external images table; onActivityResult resolves
            // the returned URI to a path.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, PICK_PHOTO);
            bottomDialog.dismiss();
        }
    };

    private final View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            bottomDialog.dismiss();
        }
    };

    /**
     * Builds a fresh bottom dialog with gallery, camera and cancel buttons on every call. It is
     * sized to the screen width minus 26 px with a 24 px bottom margin, anchored to the bottom and
     * closed by a tap outside.
     */
    public void showSelectDialog() {

        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_picture, null);
        bottomDialog.setContentView(contentView);
        Button btn_gllary = contentView.findViewById(R.id.picture_gllary);
        Button btn_camera = contentView.findViewById(R.id.picture_camera);
        Button btn_cancle = contentView.findViewById(R.id.picture_cancle);

        btn_gllary.setOnClickListener(choosePhotoListener);
        btn_camera.setOnClickListener(takePhotoListener);
        btn_cancle.setOnClickListener(cancelListener);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels - 26;
        params.bottomMargin = 24;
        contentView.setLayoutParams(params);

        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Returns the DATA column of the first matching row, or null when the query gives no cursor or
     * no rows; the finally block closes the cursor even if reading the column throws.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }
}
