/*
 * Lets a logged-in user apply to be registered as the owner of a house. The screen collects a
 * name, an ID document type and number, a community, a house within that community and an optional
 * face photo, then hands a StaffApply to the presenter. The community is preset from the MMKV
 * "CurrentProject" entry or chosen in SelectProjectActivity (request 100). The house can be chosen
 * in ChangeHouseActivity (request 101) only once a community is set, and changing the community
 * clears it. The photo comes from the camera (901) or the gallery (902), is scaled and rotated,
 * and is shown in captureImage, whose bitmap is Base64-encoded on submit. On each resume the
 * presenter is asked whether an application is already under review, and onAuditingResult shows or
 * hides the no_data_ll overlay.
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
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.api.StaffApply;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.api.bean.WeChatStaffProjectHouseResponse;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.contracts.BeComeOwnerContract;
import com.valdabex.zmkm.presenter.BecomeOwnerPresenter;
import com.valdabex.zmkm.util.ImageUtil;
import com.valdabex.zmkm.util.PictureUtil;
import com.valdabex.zmkm.util.RegexUtils;
import com.valdabex.zmkm.util.SPUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * View side of BeComeOwnerContract: the presenter reports back through onAuditingResult,
 * onRequestSuccess and onLoadFail.
 */
public class BecomeOwnerActivity extends BaseActivity<BecomeOwnerPresenter> implements BeComeOwnerContract.BeComeOwnerApplyView{

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.no_data_ll)
    LinearLayout no_data_ll;
    @BindView(R.id.tv_certificates_type)
    TextView tvCertificatesType;
    @BindView(R.id.et_certificates)
    EditText etCertification;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.capture_image)
    ImageView captureImage;

    /**
     * House returned by ChangeHouseActivity. houseNo is its id and is sent as houseId; it is 0
     * while no house is chosen or after a community change.
     */
    private WeChatStaffProjectHouseResponse house;
    private int houseNo;

    private ProjectSub projectSub;
    /**
     * Community number sent with the application and passed to ChangeHouseActivity. It stays 0
     * until initView or the community picker sets it.
     */
    private long projectNo;

    /**
     * Target file for the camera app; photoUri is the Uri handed to that app and later read back
     * in onActivityResult.
     */
    private File captureFile;
    private Uri photoUri;
    private final static int REQUEST_CODE_TAKE_PICTURE = 901;
    private final static int PICK_PHOTO = 902;
    /**
     * Set only after a picked or captured photo was decoded and shown, so goToCheck never sends
     * the placeholder drawable as a face image.
     */
    private boolean captureSuccess = false;
    private OptionsPickerView certificatesPicker;
    private List<String> certificatesTypes;  //证件类型
    /**
     * Position in certificatesTypes of the chosen document type. It is sent unchanged as idType,
     * and 0 is the only value whose number is format-checked.
     */
    int selectedIndex = 0;
    Dialog bottomDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list must exist before the label and the picker read it; index 0 gives the default
        // type.
        initCertificatesData();
        tvCertificatesType.setText(certificatesTypes.get(selectedIndex));
        initCertificatePickerView();
    }

    /**
     * Order matters: each entry's index is the idType value submitted, so reordering changes what
     * the server receives.
     */
    private void initCertificatesData() {
        certificatesTypes = new ArrayList<>();
        certificatesTypes.add("身份证");
        certificatesTypes.add("户口簿");
        certificatesTypes.add("军人身份证");
        certificatesTypes.add("武装警察身份证");
        certificatesTypes.add("港澳居民往来内地通行证");
        certificatesTypes.add("台湾居民来往大陆通行证");
        certificatesTypes.add("护照（外籍人士）");
    }

    private void initCertificatePickerView() {
        // Only the first picker column is filled, so options1 is the list position; it is stored
        // as selectedIndex and shown in the label.
        certificatesPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                selectedIndex = options1;
                tvCertificatesType.setText(certificatesTypes.get(options1));
            }
        }).setItemVisibleCount(5)
                .setTitleText("请选择证件类型").build();
        //添加option1、option2、option3级联内容
        certificatesPicker.setNPicker(certificatesTypes, null, null);
    }

    @OnClick(R.id.bt_next)
    void goToCheck(){
        // Validation runs in order and stops at the first failure with a toast. For example, a
        // 21-character name fails the second check and nothing is sent.
        String applyName = etUsername.getText().toString();
        String applyId = etCertification.getText().toString();
        // Community and house are checked through their labels, not through projectNo or houseNo;
        // a community change empties the address label, so the house check fails again until a new
        // house is picked.
        String apply_area = tvArea.getText().toString();
        String apply_address = tvAddress.getText().toString();
        if (TextUtils.isEmpty(applyName)){
            ToastUtils.showShort("姓名不能为空");
            return;
        }
        if (applyName.length() > 20){
            ToastUtils.showShort("姓名不能超过20个字符");
            return;
        }
        if (TextUtils.isEmpty(applyId)){
            ToastUtils.showShort("证件号不能为空");
            return;
        }
        if (applyId.length() > 40){
            ToastUtils.showShort("证件号不能超过40个字符");
            return;
        }
        if (selectedIndex == 0) {
            //如果是身份证类型，则判断输入格式正确性
            boolean isIDCard = RegexUtils.checkIdCard(applyId);
            if (!isIDCard) {
                ToastUtils.showShort("输入的身份证号码不符合要求");
                return;
            }
        }

        if (TextUtils.isEmpty(apply_area)){
            ToastUtils.showShort("小区不能为空");
            return;
        }
        if (TextUtils.isEmpty(apply_address)){
            ToastUtils.showShort("住房不能为空");
            return;
        }

        // "-" is the default returned when no USER_PHONE is stored, so it marks a missing login.
        String mobile = (String) SPUtils.get("USER_PHONE", "-");
        if ("-".equals(mobile)) {
            ToastUtils.showShort("登录信息失效，请重新登录");
            return;
        }

        StaffApply beOwnerApply = new StaffApply();
        beOwnerApply.setApplicationName(applyName);
        //构造身份证类型，默认是身份证
        beOwnerApply.setIdType(selectedIndex);
        beOwnerApply.setIdNo(applyId);
        beOwnerApply.setHouseId(houseNo);
        beOwnerApply.setProjectNo(projectNo);
        beOwnerApply.setMobile(mobile);
        Log.d("TAG", "submit to become owner -> " + beOwnerApply);
        // The face image is optional. Only a bitmap set by a successful camera or gallery result
        // is encoded, and an encoding failure is logged while the application is still submitted
        // without the image.
        if (captureSuccess && captureImage != null
            && captureImage.getDrawable() != null
            && ((BitmapDrawable)captureImage.getDrawable()).getBitmap() != null) {
            try {
                Bitmap facePhoto = ((BitmapDrawable)captureImage.getDrawable()).getBitmap();
                Log.e(TAG, "beComeOwner, " + facePhoto.getWidth() + "x" + facePhoto.getHeight());
                beOwnerApply.setFaceImages(ImageUtil.bitmapToBase64(facePhoto, Base64.NO_WRAP));
            } catch (Exception e) {
                Log.e(TAG, "Trans captureImage error: " + e);
            }
        }

        // Stores the applicant name as USER_NAME only when none is stored yet, so an existing name
        // is never overwritten.
        if (TextUtils.isEmpty((String) SPUtils.get("USER_NAME", ""))) {
            SPUtils.put("USER_NAME", applyName);
        }

        // The outcome arrives later through onRequestSuccess or onLoadFail.
        mPresenter.beComeOwner(beOwnerApply);
    }

    @OnClick(R.id.view_shadow)
    void showCertificatesType(){
        if (certificatesPicker != null) {
            certificatesPicker.show();
        }
    }

    @OnClick(R.id.capture_ll)
    void capturePhotos() {
        // The permission request does not block, so the dialog opens at once; denials are only
        // reported in onRequestPermissionsResult.
        checkPermission();
        showSelectDialog();
    }

    @OnClick(R.id.view_shadow_area)
    void showAreasPicker(){
        JumpSelectProject();
    }

    @OnClick(R.id.view_shadow_address)
    void showAddresses(){
        // Houses are listed per community, so a community must be chosen first. projectNo goes to
        // ChangeHouseActivity, and its choice returns as request 101.
        closeKeyboard();
        if (TextUtils.isEmpty(tvArea.getText().toString())) {
            ToastUtils.showShort("请先选择小区");
            return;
        }
        Intent intent = new Intent(BecomeOwnerActivity.this, ChangeHouseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("project_no", projectNo);
        intent.putExtras(bundle);
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // photoUri is kept across recreation, because the activity can be destroyed while the
        // camera app runs, and the result handler must still know where the photo was written.
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoUri = savedInstanceState.getParcelable("photoUri");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_become_owner;
    }

    @Override
    protected BecomeOwnerPresenter createPresenter() {
        return new BecomeOwnerPresenter();
    }

    @Override
    protected void initView() {
        // Pre-fills the community from the last project stored in MMKV. houseNo stays 0 until a
        // house is picked.
        MMKV mmkv = MMKV.defaultMMKV();
        ProjectSub lastSelectedProject = mmkv.decodeParcelable("CurrentProject", ProjectSub.class);
        if (lastSelectedProject != null) {
            projectNo = lastSelectedProject.getProjectNo();
            tvArea.setText(lastSelectedProject.getName());
        }
    }

    /**
     * 收起键盘
     */
    private void closeKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    private void JumpSelectProject() {
        // The stored project number is passed so the picker can mark the current community,
        // together with two extras the picker reads. Its choice returns as request 100.
        Intent intent = new Intent(this, SelectProjectActivity.class);
        MMKV mmkv = MMKV.defaultMMKV();
        ProjectSub lastSelectedProject = mmkv.decodeParcelable("CurrentProject", ProjectSub.class);
        if (lastSelectedProject != null) {
            intent.putExtra("CurrentProjectNo", lastSelectedProject.getProjectNo());
        }
        intent.putExtra("JumpAction", "选择小区");
        intent.putExtra("NotShowE7", true);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 100 community, 101 house, REQUEST_CODE_TAKE_PICTURE camera and PICK_PHOTO
        // gallery; each ends in break, so only one branch runs.
        switch (requestCode) {
            case 100: {
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    this.projectSub = data.getParcelableExtra("Project");
                    if (projectSub != null) {
                        // A house belongs to one community, so another community drops the house
                        // picked before.
                        if (projectSub.getProjectNo() != projectNo) {
                            house = null;
                            houseNo = 0;
                            tvAddress.setText("");
                        }
                        projectNo = this.projectSub.getProjectNo();
                        tvArea.setText(this.projectSub.getName());
                    }
                }
            }
            break;
            case 101: {
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    this.house = data.getParcelableExtra("house");
                    // The id is what is submitted, while the house number text fills the label
                    // that goToCheck checks.
                    houseNo = this.house.getHouseId();
                    tvAddress.setText(this.house.getHouseNumber());
                }
            }
            break;
            case REQUEST_CODE_TAKE_PICTURE: {
                if (resultCode == RESULT_OK) {
                    Bitmap bitmap = null;
                    try {
                        // 将拍摄的照片显示
                        InputStream photo = getContentResolver().openInputStream(photoUri);
                        bitmap = BitmapFactory.decodeStream(photo);
                        photo.close();
                        if (bitmap == null) {
                            Toast.makeText(BecomeOwnerActivity.this, "不支持的图片", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Log.e(TAG, "TAKE_PICTURE, " + bitmap.getWidth() + "x" + bitmap.getHeight());
                        // Width is capped at 600 px with rate = 600 / width; a photo 3000 px wide
                        // gives a rate of 0.2.
                        if (bitmap.getWidth() > 600) {
                            float rate = 600f / bitmap.getWidth();
                            bitmap = ImageUtil.scaleBitmap(bitmap, rate);
                        }
                        // A second stream is opened because decoding consumed the first and it was
                        // closed. The angle is read from the original file, since a decoded bitmap
                        // carries no orientation data.
                        int intOrientation = PictureUtil.readPictureDegree(getContentResolver().openInputStream(photoUri));
                        Bitmap newBitmap;
                        if (intOrientation != 0) {
                            newBitmap = PictureUtil.rotaingImageView(intOrientation, bitmap);
                        } else {
                            newBitmap = bitmap;
                        }
                        captureImage.setImageBitmap(newBitmap);
                        captureSuccess = true;
                    } catch (IOException e) {
                        Log.e(TAG, "REQUEST_CODE_TAKE_PICTURE: " + e);
                    }
                } else {
                    // Cancelling restores the placeholder and clears captureSuccess, so an earlier
                    // photo is discarded as well.
                    captureImage.setImageResource(R.mipmap.capture_photo);
                    captureSuccess = false;
                }
            }
            break;
            case PICK_PHOTO: {
                if (resultCode == RESULT_OK) {
                    try {
                        Uri uri = data.getData();
                        String imagePath = null;
                        // Resolves the picked Uri to a file path. Media documents go through their
                        // MediaStore id, download documents through the public downloads Uri,
                        // other content Uris through a direct DATA query and file Uris through
                        // their path. Any other Uri leaves imagePath null, and the failure toast
                        // shows.
                        if (DocumentsContract.isDocumentUri(this, uri)) {
                            //如果是document类型的Uri,则通过document id处理
                            String docId = DocumentsContract.getDocumentId(uri);
                            if("com.android.providers.media.documents" .equals(uri.getAuthority())) {
                                String id = docId.split(":")[1]; //解析出数字格式的id
                                // For a docId such as "image:42", id is "42" and the selection
                                // becomes "_id=42".
                                String selection = MediaStore.Images.Media._ID + "=" + id;
                                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI ,selection);
                            } else if("com.android.providers.downloads.documents" .equals(uri.getAuthority())) {
                                // The whole docId is parsed as a long, so a non-numeric id throws
                                // and is only logged by the catch below.
                                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads" ), Long.valueOf(docId));
                                imagePath = getImagePath(contentUri, null );
                            }
                        } else if("content" .equalsIgnoreCase(uri.getScheme())) {
                            //如果是content类型的Uri，则使用普通方式处理
                            imagePath = getImagePath(uri, null );
                        } else if("file" .equalsIgnoreCase(uri.getScheme())) {
                            //如果是file类型的Uri,直接获取图片路径即可
                            imagePath = uri.getPath();
                        }
                        if (imagePath != null) {
                            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                            if (bitmap == null) {
                                Toast.makeText(BecomeOwnerActivity.this, "不支持的图片", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (bitmap.getWidth() > 600) {
                                float rate = 600f / bitmap.getWidth();
                                bitmap = ImageUtil.scaleBitmap(bitmap, rate);
                            }

                            // Here the angle is read by path, because a file path is available
                            // rather than a stream.
                            int intOrientation = PictureUtil.readPictureDegree(imagePath);
                            Bitmap newBitmap;
                            if (intOrientation != 0) {
                                newBitmap = PictureUtil.rotaingImageView(intOrientation, bitmap);
                            } else {
                                newBitmap = bitmap;
                            }
                            captureImage.setImageBitmap(newBitmap);
                            captureSuccess = true;
                        } else {
                            Toast.makeText(this, "获取相册图片失败", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "PICK_PHOTO: " + e);
                    }
                } else {
                    captureImage.setImageResource(R.mipmap.capture_photo);
                    captureSuccess = false;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the camera, gallery and pickers, so the
        // overlay follows the latest review state.
        mPresenter.checkAuditing();
    }

    @Override
    public void onAuditingResult(boolean isAuditing) {
        // Posted to the main thread so the view change is valid whichever thread the presenter
        // calls from.
        runOnUiThread(() -> {
            if (isAuditing) {
                no_data_ll.setVisibility(View.VISIBLE);
            } else {
                no_data_ll.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.continue_show)
    void continueShowActivity() {
        // Hides the overlay only until the next resume, when checkAuditing runs again and may show
        // it.
        no_data_ll.setVisibility(View.GONE);
    }

    @OnClick(R.id.known_info)
    void knownInfo() {
        finish();
    }

    @Override
    public void onRequestSuccess() {
        ToastUtils.showShort("申请已成功提交，请耐心等待物业审核");
        // The screen closes two seconds later, so the success toast is shown first.
        handler.postDelayed(BecomeOwnerActivity.this::finish, 2000);
    }

    @Override
    public void onLoadFail(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Gathers only the permissions not yet granted among camera, read storage and write storage,
     * and requests them in one call with code 100. Nothing is requested when all three are
     * granted.
     */
    private void checkPermission() {
        List<String> needRequested = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            needRequested.add(Manifest.permission.CAMERA);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            needRequested.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            needRequested.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (needRequested.size() != 0) {
            ActivityCompat.requestPermissions(this, needRequested.toArray(new String[0]), 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100: {
                // The loop stops at the first denied permission, so at most one toast is shown.
                for (int res : grantResults) {
                    if (res != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showShort("用户没有允许需要的权限，无法拍照或获取图片，您可在系统设置中手动打开。");
                        break;
                    }
                }
            }
            break;
        }
    }

    //底部弹出框创建
    public void showSelectDialog() {
        // A new dialog is built on each call and stored in bottomDialog, which all three button
        // listeners dismiss.
        bottomDialog  = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_picture , null);
        //将布局设置给Dialog
        bottomDialog.setContentView(contentView);
        Button but_picture_gllary = contentView.findViewById(R.id.picture_gllary);
        Button but_picture_camera = contentView.findViewById(R.id.picture_camera);
        Button but_picture_cancle = contentView.findViewById(R.id.picture_cancle);
        but_picture_gllary.setOnClickListener(choosePhotoListener);
        but_picture_camera.setOnClickListener(takePhotoListener);
        but_picture_cancle.setOnClickListener(cancelListener);
        // The view was inflated without a parent, so it has layout params only after
        // setContentView adds it; that is why this follows that call. The width is the screen
        // width minus 26 px, with a 24 px bottom margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - 26;
        layoutParams.bottomMargin = 24;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        //获取Window对象
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        //显示
        bottomDialog.show();
    }

    private View.OnClickListener choosePhotoListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //相册选取
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, PICK_PHOTO);
            bottomDialog.dismiss();
        }
    };
    private View.OnClickListener takePhotoListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //拍照
            captureFile = new File(getExternalCacheDir(), "output_image.jpg");
            try {
                if (captureFile.exists()) {
                    captureFile.delete();
                }
                captureFile.createNewFile();
            } catch (IOException e) {
                Log.e(TAG, "capturePhotos: " + e);
            }
            // From API 24 a file Uri cannot be passed to another app, so a FileProvider content
            // Uri under this authority is used; older versions pass the file Uri directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoUri = FileProvider.getUriForFile(BecomeOwnerActivity.this, "com.valdabex.zmkm.FileProvider", captureFile);
            } else {
                photoUri = Uri.fromFile(captureFile);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
            bottomDialog.dismiss();
        }
    };

    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //取消
            bottomDialog.dismiss();
        }
    };

    /**
     * 通过Uri和selection来获取真实的图片路径
     */
    private String getImagePath(Uri uri ,String selection) {
        // Returns the DATA column of the first row, or null when the query gives no cursor or no
        // rows. The cursor is closed in either case.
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
