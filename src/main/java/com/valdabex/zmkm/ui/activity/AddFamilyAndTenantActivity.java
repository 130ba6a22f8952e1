/*
 * Lets the signed-in owner add or edit a family member or a tenant, in a mode chosen by the
 * "activity_name" extra: "family" hides the house section, and any other value is tenant mode,
 * which also needs a phone number and at least one house. The presenter loads the authorised
 * projects and houses, and its callbacks fill two adapters; ticking projects, the select-all
 * switch and item clicks all re-filter the house list through reloadHouses. A face photo from the
 * camera or the gallery is decoded, scaled to at most 600 px wide, rotated by its EXIF angle and
 * shown in captureImage. On submit the form is validated, the photo is Base64-encoded if it was
 * newly taken, and one request is sent. The submit button stays disabled until onLoadError
 * re-enables it or success closes the screen.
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
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.adapter.AreaAdapter;
import com.valdabex.zmkm.adapter.HouseAdapter;
import com.valdabex.zmkm.api.bean.AddTenantRequest;
import com.valdabex.zmkm.api.bean.ProjectHouse;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.api.bean.WeChatStaffBatchAddRequest;
import com.valdabex.zmkm.api.bean.visitor.Project;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.bean.HouseProperty;
import com.valdabex.zmkm.bean.MyFamilyBean;
import com.valdabex.zmkm.callback.OnItemClickCallback;
import com.valdabex.zmkm.constant.Constant;
import com.valdabex.zmkm.contracts.AddFamilyAndTenantContract;
import com.valdabex.zmkm.presenter.AddFamilyPresenter;
import com.valdabex.zmkm.util.ImageUtil;
import com.valdabex.zmkm.util.PictureUtil;
import com.valdabex.zmkm.util.RegexUtils;
import com.valdabex.zmkm.util.SPUtils;
import com.valdabex.zmkm.widget.HeaderBar;
import com.suke.widget.SwitchButton;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AddFamilyAndTenantActivity extends BaseActivity<AddFamilyPresenter> implements AddFamilyAndTenantContract.AddFamilyView, OnItemClickCallback {

    @BindView(R.id.headerBar)
    HeaderBar headerBar_title;

    Dialog bottomDialog;
    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to tell a
     * gallery pick from a camera shot.
     */
    private static final int PICK_PHOTO = 902;
    private static final int REQUEST_CODE_TAKE_PICTURE = 901;
    @BindView(R.id.recyclerview_residential)
    RecyclerView recyclerView;

    @BindView(R.id.recyclerview_houses)
    RecyclerView recyclerView_house;
    @BindView(R.id.tv_add_certificates_type)
    TextView tv_showtype;

    /**
     * The position in this list is the idType value sent to the server, so its order must not
     * change; position 0 also turns on the ID-card regex check.
     */
    private List<String> certificatesTypes;
    private OptionsPickerView certificatesPicker;
    @BindView(R.id.et_add_username)
    EditText editText_name;
    @BindView(R.id.et_addcertificates)
    EditText ed_idcard_number;
    @BindView(R.id.capture_image)
    ImageView captureImage;

    @BindView(R.id.sw_all_)
    SwitchButton switchButton;
    /**
     * Read once from the intent; every mode branch compares it with "family".
     */
    private String action_name;
    @BindView(R.id.tv_sex_man)
    TextView sex_man;
    @BindView(R.id.tv_sex_woman)
    TextView sex_woman;
    //证件选择类型布局
    @BindView(R.id.ll_addcertificates_type)
    LinearLayout certificatesTypeLayout;
    //手机号提示信息
    @BindView(R.id.no_phone_msg_ll)
    LinearLayout no_phone_msg_ll;
    @BindView(R.id.ll_house)
    LinearLayout ll_house;
    @BindView(R.id.ll_house_list)
    LinearLayout ll_house_list;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    @BindView(R.id.ll_area)
    LinearLayout ll_area;
    //全选
    @BindView(R.id.tv_all_checked)
    TextView tv_all_checked;
    @BindView(R.id.tv_phone)
    TextView tv_phone_hint;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.tv_sumbitadd)
    TextView tv_subimitadd;
    @BindView(R.id.name_info)
    TextView name_info;
    /**
     * Non-null means edit mode: the form is prefilled from it, and in family mode its staffAutoId
     * is sent so the server updates that person.
     */
    private MyFamilyBean passedBean;
    private AreaAdapter areaAdapter;
    private HouseAdapter houseAdapter;
    /**
     * Set only by updateSex; 0 highlights the man label and 1 the woman label.
     */
    private int sex = 0;
    private final static int golden = Color.parseColor("#F9DA92");
    private final static int gray = Color.parseColor("#D2D2D2");
    /**
     * Index into certificatesTypes, changed by the picker or by the edited bean; it defaults to 0,
     * the ID card.
     */
    int selectedIndex = 0;

    /**
     * Full lists delivered by the presenter; houses is never shown directly, only the subset
     * reloadHouses picks for the ticked projects.
     */
    private List<Project> list = new ArrayList<>();
    private List<HouseProperty> houses = new ArrayList<>();
    /**
     * Camera output file in the external cache; the camera writes here through photoUri.
     */
    private File captureFile;   //拍照图片文件
    /**
     * True only after a camera or gallery image is decoded into captureImage. A face loaded by
     * Glide in edit mode leaves it false, so that picture is not re-sent and faceImage goes out
     * empty.
     */
    private boolean captureSuccess = false;
    /**
     * Kept in the saved instance state, because the activity can be recreated while the camera app
     * is in front and the result must still be read from this URI.
     */
    private Uri photoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        switchButton = findViewById(R.id.sw_all_);
        initCertificatesData();
        initCertificatePickerView();
        action_name = getIntent().getStringExtra("activity_name");
        passedBean = (MyFamilyBean) getIntent().getSerializableExtra(Constant.EDIT_PERSON_PARCELABLE);
        Log.e(TAG, "传递的MyFamilyBean：" + passedBean);
        Log.e(TAG, "界面跳转值: " + action_name);
        // Picks the add title; edit mode overwrites it below.
        headerBar_title.setTitle(getString(action_name.equals("family") ? R.string.add_family : R.string.add_tenant));
        // Switching on or off tells the area adapter to tick or untick every project, then
        // re-filters houses so the visible houses match the new selection.
        switchButton.setOnCheckedChangeListener((view, isChecked) -> {
            areaAdapter.isALLselector(isChecked);
            reloadHouses();
        });

        sex_man.setOnClickListener(view -> updateSex(0));
        sex_woman.setOnClickListener(view -> updateSex(1));

        // Family mode hides the house rows and the required-phone hint and shows the no-phone
        // notice; tenant mode does the opposite.
        if (action_name.equals("family")) {
            tv_phone_hint.setVisibility(View.INVISIBLE);
            no_phone_msg_ll.setVisibility(View.VISIBLE);
            ll_house.setVisibility(View.GONE);
            ll_house_list.setVisibility(View.GONE);
        } else {
            tv_phone_hint.setVisibility(View.VISIBLE);
            no_phone_msg_ll.setVisibility(View.INVISIBLE);
            ll_house.setVisibility(View.VISIBLE);
            ll_house_list.setVisibility(View.VISIBLE);
        }

        // Edit mode: relabels the button and copies the passed person's fields into the form.
        if (passedBean != null) {
            headerBar_title.setTitle(getString(action_name.equals("family") ? R.string.edit_family : R.string.edit_tenant));
            tv_subimitadd.setText("确认修改");
            //填充数据
            if (editText_name != null && !TextUtils.isEmpty(passedBean.getStaffName())) {
                editText_name.setText(passedBean.getStaffName());
            }
            updateSex(passedBean.getSex());

            if (ed_phone != null && !TextUtils.isEmpty(passedBean.getStaffMobile())) {
                ed_phone.setText(passedBean.getStaffMobile());
            }
            if (ed_idcard_number != null && !TextUtils.isEmpty(passedBean.getIdNo())) {
                ed_idcard_number.setText(passedBean.getIdNo());
            }
            // The stored idType is used directly as a list index, so it must be below 7, the size
            // of certificatesTypes; for example idType 6 selects the passport entry and sets
            // selectedIndex to 6.
            if (certificatesPicker != null && passedBean.getIdType() >= 0) {
                certificatesPicker.setSelectOptions(passedBean.getIdType());
                tv_showtype.setText(certificatesTypes.get(passedBean.getIdType()));
                selectedIndex = passedBean.getIdType();
            }
            if (captureImage != null && !TextUtils.isEmpty(passedBean.getFaceImage())) {
                Glide.with(captureImage).load(passedBean.getFaceImage()).into(captureImage);
            }
        }
        // Asks for camera and storage access up front, so the photo dialog can work later.
        checkPermission();
    }

    /**
     * Stores the choice and swaps colours and radio icons; a value other than 0 or 1 leaves both
     * labels gray and unselected.
     */
    private void updateSex(int sex) {
        this.sex = sex;
        if (sex_man != null && sex_woman != null){
            sex_man.setTextColor(sex == 0 ? golden : gray);
            sex_woman.setTextColor(sex == 1 ? golden : gray);
            Drawable normal = getDrawable(R.mipmap.bt_normal);
            Drawable selected = getDrawable(R.mipmap.bt_selected);
            sex_man.setCompoundDrawablesWithIntrinsicBounds(sex == 0 ? selected : normal, null, null, null);
            sex_woman.setCompoundDrawablesWithIntrinsicBounds(sex == 1 ? selected : normal, null, null, null);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_addfamily_layout;
    }

    @Override
    protected AddFamilyPresenter createPresenter() {
        return new AddFamilyPresenter();
    }

    @Override
    protected void initView() {
        // Both loads report back through onLoadAuthProjects and onLoadHouses. The adapters start
        // with no data and get this activity as their click callback, so item clicks land in
        // onItemClick.
        mPresenter.loadAuthProjects();

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        areaAdapter = new AreaAdapter(null, this);
        recyclerView.setAdapter(areaAdapter);
        mPresenter.loadHouses();
        recyclerView_house.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        houseAdapter = new HouseAdapter(null, this);
        recyclerView_house.setAdapter(houseAdapter);

    }


    //证件类型选择
    @OnClick(R.id.ll_addcertificates_type)
    public void selector_cardtype() {
        // Hides the soft keyboard first so it does not cover the wheel picker.
        closeKeyboard();
        if (certificatesPicker != null) {
            certificatesPicker.show();
        }
    }

    //点击提交按钮
    @OnClick(R.id.tv_sumbitadd)
    public void confirmAddFamily() {
        // Checks run in a fixed order and stop at the first failure with a toast: projects, name,
        // name length, phone format, tenant-only phone and houses, then the ID number.
        List<Project> toAdd = areaAdapter.getToAdd();
        Log.e(TAG, "小区: " + toAdd);
        String name = editText_name.getText().toString().trim();
        String phone = ed_phone.getText().toString().trim();
        String idNo = ed_idcard_number.getText().toString().trim();
        if (toAdd.size() <= 0) {
            Toast.makeText(this, "请选择小区", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (name.length() > 20) {
            Toast.makeText(this, "姓名长度的不能超过20字符", Toast.LENGTH_SHORT).show();
            return;
        }
        // Owner id from preferences, read with a long default so the cast holds; 0 is sent if none
        // was stored.
        long ownerStaffAutoId = (long) SPUtils.get("USER_STAFF_AUTO_ID", 0L);
        // The phone number is optional in family mode, but a non-empty one must still pass the
        // mobile regex.
        if (!TextUtils.isEmpty(phone) && !RegexUtils.checkMobile(phone)) {
            ToastUtils.showShort("请填写正确的手机号");
            return;
        }
        if (!action_name.equals("family")) {
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // The empty branch means the check passes; tenants need at least one ticked house.
            if (houseAdapter.getToAdd() != null && houseAdapter.getToAdd().size() > 0) {

            } else {
                Toast.makeText(this, "需要选择授权的房屋", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        String faceImage = "";
        // Encodes only a freshly picked image; the cast holds because onActivityResult sets a
        // plain bitmap on the view.
        if (captureSuccess && captureImage != null && captureImage.getDrawable() != null && ((BitmapDrawable) captureImage.getDrawable()).getBitmap() != null) {
            try {
                Bitmap bitmap = ((BitmapDrawable) captureImage.getDrawable()).getBitmap();
                Log.e(TAG, "askVisit, " + bitmap.getWidth() + "x" + bitmap.getHeight());
                // NO_WRAP gives a single-line Base64 string with no line breaks; an encoding
                // failure is only logged, and the request then goes out with an empty faceImage.
                faceImage = ImageUtil.bitmapToBase64(bitmap, Base64.NO_WRAP);
            } catch (Exception e) {
                Log.e(TAG, "Trans captureImage error: " + e);
            }
        }

        if (!TextUtils.isEmpty(idNo)) {
            if (idNo.length() > 40) {
                Toast.makeText(this, "证件号码长度不能超过40字符", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only type 0, the ID card, is checked with a regex; the other types are limited to 40
            // characters.
            if (selectedIndex == 0 && !RegexUtils.checkIdCard(idNo)) {
                Toast.makeText(this, "身份证号不符合规则", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Disabled to stop double submits; onLoadError enables it again, and on success the screen
        // finishes instead.
        tv_subimitadd.setEnabled(false);
        if (action_name.equals("family")) {//添加家庭成员
            WeChatStaffBatchAddRequest addFamilyRequest = new WeChatStaffBatchAddRequest();
            if (!TextUtils.isEmpty(idNo)) {
                addFamilyRequest.setIdNo(idNo);
                addFamilyRequest.setIdType(selectedIndex);
            } else {
                // With no ID number, idType is sent as 0 whatever the picker shows.
                addFamilyRequest.setIdType(0);
            }

            if(passedBean!=null){//修改的业户身份ID
                addFamilyRequest.setStaffAutoId(passedBean.getStaffAutoId());
            }
            addFamilyRequest.setOwnerStaffAutoId(ownerStaffAutoId);
            addFamilyRequest.setStaffName(name);
            addFamilyRequest.setFaceImage(faceImage);
            addFamilyRequest.setMobile(phone);
            // One project number per ticked project, so the family member is linked to every
            // project chosen in the area list.
            List<Long> projectNoList = new ArrayList<>();
            for (int i = 0; i < toAdd.size(); i++) {
                projectNoList.add(toAdd.get(i).getProjectNo());
            }
            addFamilyRequest.setProjectNoList(projectNoList);
            // The current project is read from MMKV under "CurrentProject"; project_no stays 0
            // when nothing is stored.
            ProjectSub currentProject = MMKV.defaultMMKV().decodeParcelable("CurrentProject", ProjectSub.class);
            long project_no = 0;
            if (currentProject != null) {
                project_no = currentProject.getProjectNo();
            }
            addFamilyRequest.setProjectNo(project_no);

            mPresenter.addFamily(addFamilyRequest);
        } else {
            AddTenantRequest addTenantRequest = new AddTenantRequest();
            if (!TextUtils.isEmpty(idNo)) {
                addTenantRequest.setIdNo(idNo);
                addTenantRequest.setIdType(selectedIndex);
            } else {
                addTenantRequest.setIdType(0);
            }
            addTenantRequest.setOwnerStaffAutoId(ownerStaffAutoId);
            addTenantRequest.setStaffName(name);
            addTenantRequest.setFaceImage(faceImage);
            addTenantRequest.setMobile(phone);
            // One entry per ticked house, each carrying its own project number, so houses from
            // several projects go in one request.
            List<ProjectHouse> projectHouseLists = new ArrayList<>();
            for(HouseProperty resident : houseAdapter.getToAdd()){
                ProjectHouse projectHouse = new ProjectHouse();
                projectHouse.setHouseId(resident.getHouseId());
                projectHouse.setProjectNo(resident.getProjectNo());
                projectHouseLists.add(projectHouse);
            }
            addTenantRequest.setProjectHouseLists(projectHouseLists);
            mPresenter.addTenant(addTenantRequest);
        }

    }

    /**
     * Order sets the idType codes: index 0 is the ID card, and the picker and the validation both
     * rely on it.
     */
    private void initCertificatesData() {
        certificatesTypes = new ArrayList<>();
        certificatesTypes.add("身份证");
        certificatesTypes.add("户口簿");
        certificatesTypes.add("军人身份证");
        certificatesTypes.add("武装警察身份证");
        certificatesTypes.add("港澳居民往来内地通行证");
        certificatesTypes.add("台湾居民来往大陆通行证");
        certificatesTypes.add("护照(外籍人士)");
    }


    @OnClick(R.id.capture_image)
    void capturePhotos() {
        showSelectDialog();
    }

    /**
     * Opens the media gallery; the result comes back as PICK_PHOTO.
     */
    private View.OnClickListener choosePhotoListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // 选相册
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, PICK_PHOTO);
            bottomDialog.dismiss();
        }
    };

    private View.OnClickListener takePhotoListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A fixed file name, deleted and recreated on every shot so an old photo is never read
            // back; an IOException is only logged.
            captureFile = new File(getExternalCacheDir(), "output_image.jpg");
            try {
                if (captureFile.exists()) {
                    captureFile.delete();
                }
                captureFile.createNewFile();
            } catch (IOException e) {
                Log.e(TAG, "capturePhotos: " + e);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //7.0以上
                photoUri = FileProvider.getUriForFile(AddFamilyAndTenantActivity.this, "com.valdabex.zmkm.FileProvider", captureFile);
            } else {
                photoUri = Uri.fromFile(captureFile);
            }
            // With EXTRA_OUTPUT the camera writes the full image to photoUri, so onActivityResult
            // reads that URI rather than the returned intent.
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
            bottomDialog.dismiss();
        }
    };

    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            bottomDialog.dismiss();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_TAKE_PICTURE:
                if (resultCode == RESULT_OK) {  //拍摄
                    try {
                        // The first stream is used up by decoding, so a second stream is opened
                        // later to read the EXIF rotation.
                        InputStream photo = getContentResolver().openInputStream(photoUri);
                        Bitmap bitmap = BitmapFactory.decodeStream(photo);
                        photo.close();
                        if (bitmap == null) {
                            Toast.makeText(this, "不支持的图片", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Log.e(TAG, "TAKE_PICTURE, " + bitmap.getWidth() + "x" + bitmap.getHeight());
                        // Scaling keeps the width at most 600 px: for example a 3000 px wide shot
                        // gets factor 600/3000 = 0.2.
                        if (bitmap.getWidth() > 600) {
                            bitmap = ImageUtil.scaleBitmap(bitmap, (float) 600 / bitmap.getWidth());
                        }
                        // Rotation is applied after scaling, so the smaller bitmap is rotated.
                        int degree = PictureUtil.readPictureDegree(getContentResolver().openInputStream(photoUri));
                        if (degree != 0) {
                            bitmap = PictureUtil.rotaingImageView(degree, bitmap);
                        }
                        captureImage.setImageBitmap(bitmap);
                        captureSuccess = true;
                    } catch (IOException e) {
                        Log.e(TAG, "REQUEST_CODE_TAKE_PICTURE: " + e);
                    }

                } else {
                    // Cancelling restores the placeholder and clears the flag, so an earlier
                    // picture is no longer submitted.
                    captureImage.setImageResource(R.mipmap.capture_photo);
                    captureSuccess = false;
                }
                break;
            case PICK_PHOTO:
                if (resultCode == RESULT_OK) {
                    try {
                        // The picked URI is turned into a file path, with one branch for each URI
                        // kind, before it is decoded from disk.
                        Uri uri = data.getData();
                        String imagePath = null;
                        if (DocumentsContract.isDocumentUri(this, uri)) {
                            // 如果是document类型的uri，则通过document id处理
                            String docId = DocumentsContract.getDocumentId(uri);
                            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                                // 解析出数字格式的id
                                String id = docId.split(":")[1];
                                String selection = MediaStore.Images.Media._ID + "=" + id;
                                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                                // Download document ids are parsed as a number; a non-numeric id
                                // throws, and the catch below only logs it.
                                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                                imagePath = getImagePath(contentUri, null);
                            }
                        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                            // 如果是content类型的uri，则使用普通方式处理
                            imagePath = getImagePath(uri, null);
                        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                            // 如果是file类型的uri，直接获取图片对应的路径
                            imagePath = uri.getPath();
                        }
                        // Stays null for document authorities not handled above, or when the query
                        // finds no row, and then only a toast is shown.
                        if (imagePath != null) {
                            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                            if (bitmap == null) {
                                Toast.makeText(this, "不支持的图片", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (bitmap.getWidth() > 600) {
                                bitmap = ImageUtil.scaleBitmap(bitmap, (float) 600 / bitmap.getWidth());
                            }
                            // Here the EXIF angle is read from the file path, not from a stream.
                            int degree = PictureUtil.readPictureDegree(imagePath);
                            if (degree != 0) {
                                bitmap = PictureUtil.rotaingImageView(degree, bitmap);
                            }
                            captureImage.setImageBitmap(bitmap);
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
                break;
        }
    }

    /**
     * Saves the camera target URI so a recreated activity can still open the captured image.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photoUri", photoUri);
    }

    /**
     * Restores the URI before any pending camera result is delivered to onActivityResult.
     */
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoUri = savedInstanceState.getParcelable("photoUri");
    }

    /**
     * A single-column picker: options1 is the chosen position, stored as selectedIndex and shown
     * in tv_showtype; the other two columns are null and ignored.
     */
    private void initCertificatePickerView() {
        certificatesPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                selectedIndex = options1;
                tv_showtype.setText(certificatesTypes.get(options1));
            }
        })
                .setItemVisibleCount(5)
                .setTitleText("请选择证件类型")
                .build();
        certificatesPicker.setNPicker(certificatesTypes, null, null);
    }


    /**
     * Hides the keyboard only when some view has focus, since a window token is needed.
     */
    private void closeKeyboard() {
        View view = AddFamilyAndTenantActivity.this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Both adapters call this, so a click on a project or on a house re-filters the house list.
     */
    @Override
    public void onItemClick(int position) {
        Log.e(TAG, "onItemClick: " + position);
        reloadHouses();
    }

    /**
     * Keeps every loaded house whose project number equals a ticked project's and unticks the
     * rest, so hidden houses cannot be submitted. Example: with projects 1 and 3 ticked and houses
     * A(1), B(2), C(3), it shows A and C and clears B. It does nothing until houses have loaded.
     */
    private void reloadHouses(){
        if (areaAdapter == null || houseAdapter == null || houses == null || houses.size() <= 0) return;
        List<HouseProperty> toShow = new ArrayList<>();
        for (Project project : areaAdapter.getToAdd()) {
            for (HouseProperty house : houses) {
                if (project.getProjectNo() == house.getProjectNo()) {
                    toShow.add(house);
                }
            }
        }

        for (HouseProperty house : houses) {
            if (!toShow.contains(house)) {
                house.setCheck(false);
            }
        }

        houseAdapter.updateData(toShow);
    }

    /**
     * An empty result is ignored. The adapter update runs on the UI thread, and in edit mode the
     * person's project numbers are passed so those projects start ticked.
     */
    @Override
    public void onLoadAuthProjects(List<Project> projects) {
        if (projects == null || projects.size() <= 0) return;
        runOnUiThread(() -> {
            this.list = projects;
            List<Integer> checkedProjectNoList = new ArrayList<>();
            if (passedBean != null && passedBean.getProjectNoList() != null) {
                checkedProjectNoList = passedBean.getProjectNoList();
            }
            areaAdapter.updateData(this.list,checkedProjectNoList);
        });
    }

    /**
     * Shows a toast, then closes the screen after two seconds through the base class's handler.
     */
    @Override
    public void addFamilySuccess() {
        runOnUiThread(() -> {
            ToastUtils.showLong("添加成功!");
            handler.postDelayed(()->finish(),2000);
        });
    }

    /**
     * Stores the full list, then filters it against the projects already ticked.
     */
    @Override
    public void onLoadHouses(List<HouseProperty> houses) {
        if (houses == null || houses.size() <= 0) return;
        runOnUiThread(() -> {
            this.houses = houses;
            reloadHouses();
        });
    }

    /**
     * Any failed call re-enables submit, so the user can correct the form and try again.
     */
    @Override
    public void onLoadError(String msg, int status) {
        Log.e(TAG, "onLoadError: " + msg);
        ToastUtils.showShort(msg);
        tv_subimitadd.setEnabled(true);
    }

    /**
     * Asks only for the permissions not yet granted, all in one request with code 100, which
     * onRequestPermissionsResult checks.
     */
    private void checkPermission() {
        List<String> permissionList = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CAMERA);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissionList.size() != 0) {
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[0]), 100);
        }
    }

    /**
     * One denied permission is enough for the warning toast; the photo actions are not disabled
     * afterwards.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            boolean have_permission = true;
            for (int r : grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    have_permission = false;
                    break;
                }
            }
            if (!have_permission) {
                ToastUtils.showShort("用户没有允许需要的权限，无法拍照或获取图片，您可在系统设置中手动打开。");
            }
        }
    }

    /**
     * A new dialog is built on each call and replaces bottomDialog, so the three listeners always
     * dismiss the one now shown. It is screen width minus 26 px wide, sits 24 px above the bottom
     * edge, and closes on an outside touch.
     */
    public void showSelectDialog() {
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View viewContent = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_picture, null);
        bottomDialog.setContentView(viewContent);
        Button gallery = viewContent.findViewById(R.id.picture_gllary);
        Button photo = viewContent.findViewById(R.id.picture_camera);
        Button cancel = viewContent.findViewById(R.id.picture_cancle);
        gallery.setOnClickListener(choosePhotoListener);
        photo.setOnClickListener(takePhotoListener);
        cancel.setOnClickListener(cancelListener);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewContent.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - 26;
        layoutParams.bottomMargin = 24;
        viewContent.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Queries the URI and reads the DATA column of the first row. It returns null when the query
     * gives no cursor or no rows, and the cursor is closed in every case.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        // 通过Uri和selection来获取真实的图片路径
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
