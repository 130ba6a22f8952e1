/*
 * Lets the signed-in user invite a visitor. It fills the two time fields with defaults, wires two
 * time pickers and the submit and record buttons, and asks the presenter for the places the user
 * may invite to. The presenter answers through onLoadAuthProjects, which sets selectProject either
 * directly or through an options picker. CheckInputAndSubmit then checks each field in turn, stops
 * at the first failure with a toast, and hands a built InviteRecord to the presenter. A successful
 * invite ends the loading state and opens the record list; onLoadError only ends loading and shows
 * the message.
 */
package com.valdabex.zmkm.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.api.bean.visitor.Project;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.bean.InviteRecord;
import com.valdabex.zmkm.contracts.InviteVisitContract;
import com.valdabex.zmkm.presenter.InviteVisitPersenter;
import com.valdabex.zmkm.util.RegexUtils;
import com.valdabex.zmkm.util.SPUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InviteVisitActivity extends BaseActivity<InviteVisitPersenter> implements InviteVisitContract.InviteVisitView {

    @BindView(R.id.invite_record_bt)
    Button invite_record_bt;
    @BindView(R.id.invited_phone)
    EditText invited_phone_et;
    @BindView(R.id.invited_name)
    EditText invited_name_et;
    @BindView(R.id.invit_address)
    TextView invit_address;
    @BindView(R.id.start_time)
    TextView start_time_tv;
    @BindView(R.id.end_time)
    TextView end_time_tv;
    @BindView(R.id.persons_count)
    EditText persons_count_et;
    @BindView(R.id.cause)
    EditText cause_et;
    @BindView(R.id.invite_visit_bt)
    Button invite_visit_bt;


    /**
     * Place chosen for the invite. It stays null until onLoadAuthProjects selects the single place
     * or the user picks one, and submission is refused while it is null.
     */
    private Project selectProject;
    private OptionsPickerView areaPicker;
    private TimePickerView startTimer;
    private TimePickerView endTimer;
    /**
     * Used both to write the two time fields and to parse them back, so CheckInputAndSubmit can
     * compare start and end only because every time shown passes through this same pattern.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    protected int getLayoutID() {
        return R.layout.activity_invite_visit;
    }

    @Override
    protected InviteVisitPersenter createPresenter() {
        return new InviteVisitPersenter();
    }

    @Override
    protected void initView( ) {
        // The default window runs from now to 23:59 of the same day; at 14:05 the start field
        // shows today at 14:05 and the end field today at 23:59.
        final Calendar now = Calendar.getInstance();
        start_time_tv.setText(formatter.format(now.getTime()));
        now.set(Calendar.HOUR_OF_DAY, 23);
        now.set(Calendar.MINUTE, 59);
        end_time_tv.setText(formatter.format(now.getTime()));

        startTimer = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                start_time_tv.setText(formatter.format(date));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    // Moving the start wheel drags the end to 23:59 of the newly chosen day, e.g.
                    // picking 09:30 on some day resets the end to 23:59 on that day. endTimer is
                    // read here only when the user turns the wheel, and by then it has been built
                    // below.
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        start_time_tv.setText(formatter.format(date));
                        Calendar time = Calendar.getInstance();
                        time.setTime(date);
                        time.set(Calendar.HOUR_OF_DAY, 23);
                        time.set(Calendar.MINUTE, 59);
                        endTimer.setDate(time);
                        end_time_tv.setText(formatter.format(time.getTime()));
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog( false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient( true)
                .build();
        start_time_tv.setOnClickListener(view -> startTimer.show());

        endTimer = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                end_time_tv.setText(formatter.format(date));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        end_time_tv.setText(formatter.format(date));
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog( false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient( true)
                .build();
        end_time_tv.setOnClickListener(view -> endTimer.show());

        invite_record_bt.setOnClickListener(view -> JumpInviteRecordActivity());
        invite_visit_bt.setOnClickListener(view -> CheckInputAndSubmit());

        // The answer arrives in onLoadAuthProjects; until then selectProject is null and submit is
        // refused.
        mPresenter.loadAuthProjects();

    }

    /**
     * Check order: place, then name (1 to 20 characters after trimming), then phone (non-empty and
     * accepted by RegexUtils.checkMobile), then start and end times, then the optional person
     * count and cause. The first failure shows a toast and returns without calling the presenter.
     */
    private void CheckInputAndSubmit() {
        if (selectProject == null){
            ToastUtils.showShort("请选择邀访地点");
            return;
        }
        String invitedName = invited_name_et.getText().toString().trim();
        if (TextUtils.isEmpty(invitedName)){
            ToastUtils.showShort("请填写被邀人姓名");
            return;
        }
        if (invitedName.length() > 20){
            ToastUtils.showShort("被邀人姓名不能超过20个字符");
            return;
        }
        String invitedPhone = invited_phone_et.getText().toString().trim();
        if (TextUtils.isEmpty(invitedPhone)){
            ToastUtils.showShort("请填写被邀请人手机号");
            return;
        }
        if (! RegexUtils.checkMobile(invitedPhone) ){
            ToastUtils.showShort("请正确填写被邀请人手机号");
            return;
        }
        String startDate = start_time_tv.getText().toString().trim();
        if (TextUtils.isEmpty(startDate)){
            ToastUtils.showShort("请填写拜访开始时间");
            return;
        }
        String endDate = end_time_tv.getText().toString().trim();
        if (TextUtils.isEmpty(endDate)){
            ToastUtils.showShort("请填写拜访结束时间");
            return;
        }
        try {
            // Only a start later than the end is refused; equal start and end times pass.
            if (formatter.parse(startDate).after(formatter.parse(endDate))) {
                ToastUtils.showShort("拜访结束时间应晚于开始时间");
                return;
            }
        } catch (ParseException e) {
            Log.e(TAG, "CheckInputAndSubmit: "+e);
            ToastUtils.showShort("处理时间失败");
            return;
        }

        InviteRecord inviteRecord = new InviteRecord();
        // An empty count is allowed and leaves the record's count unset. Text that is not an
        // integer, or is too large for an int, falls into the catch, and any value above 10 is
        // refused, so 10 passes and 11 does not.
        String persons_count = persons_count_et.getText().toString().trim();
        if (! TextUtils.isEmpty(persons_count)){
            try {
                int person_count = Integer.parseInt(persons_count);
                if (person_count > 10){
                    ToastUtils.showShort("随行人数不能超过10人");
                    return;
                }
                inviteRecord.setPersonsCount(person_count);
            }catch (Exception e){
                Log.e(TAG, "CheckInputAndSubmit: "+ e);
                ToastUtils.showShort("请输入正确的随行人数,请输入数字");
                return;
            }

        }
        String cause = cause_et.getText().toString().trim();
        if (!TextUtils.isEmpty(cause)){
            // Cause is optional; 100 characters pass and 101 are refused.
            if (cause.length() > 100){
                ToastUtils.showShort("来访事由不能超过100个字符");
                return;
            }
            inviteRecord.setCause(cause_et.getText().toString().trim());
        }

        inviteRecord.setProjectNo(selectProject.getProjectNo());
        // Inviter identity comes from stored preferences; when no name is stored, the phone number
        // is used as the name.
        String userPhone = (String) SPUtils.get("USER_PHONE", "");
        inviteRecord.setInviterMobile( userPhone);
        String userName = (String) SPUtils.get("USER_NAME", "");
        if (TextUtils.isEmpty(userName)){
            userName = userPhone;
        }
        inviteRecord.setInviterName( userName);
        inviteRecord.setInvitedName( invitedName);
        inviteRecord.setInvitedMobile( invitedPhone);
        inviteRecord.setInvitedStartDate( startDate);
        inviteRecord.setInvitedEndDate( endDate);

        // Loading stays on screen until onInviteVisitSuccess or onLoadError dismisses it.
        mPresenter.inviteVisit( inviteRecord);
        showLoading();
    }

    /**
     * Opens the list without the asVisitor extra, so InviteVisitRecordActivity shows the invites
     * this user sent.
     */
    private void JumpInviteRecordActivity() {
        Intent intent = new Intent(this, InviteVisitRecordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onInviteVisitSuccess() {
        dismissLoading();
        JumpInviteRecordActivity();
    }

    @Override
    public void onLoadAuthProjects(final List<Project> projectList) {
        // The view changes are posted through handler instead of being made directly inside the
        // callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // With a null or empty list, the submit button is disabled and the place field
                // stops responding, so nothing can be submitted.
                if (projectList == null || projectList.size() == 0) {
                    invite_visit_bt.setEnabled(false);
                    invit_address.setOnClickListener(null);
                    ToastUtils.showShort("您没有可授权邀请地址");
                } else {
                    // A single place is selected at once, and its field no longer opens a picker.
                    if (projectList.size() == 1) {
                        selectProject = projectList.get(0);
                        invit_address.setText(selectProject.getName());
                        invit_address.setOnClickListener(null);
                    } else {
                        List<String> areaStrings = new ArrayList<>();
                        for (int i = 0; i < projectList.size(); i++) {
                            areaStrings.add(projectList.get(i).getName());
                        }
                        // Picker rows are built in projectList order, so the chosen index options1
                        // maps straight back to the same Project.
                        areaPicker = new OptionsPickerBuilder(InviteVisitActivity.this, (options1, option2, options3, v) -> {
                                selectProject = projectList.get(options1);
                                invit_address.setText(selectProject.getName());
                        }).setItemVisibleCount(5)
                                .setTitleText("邀访地点")
                                .build();
                        areaPicker.setNPicker(areaStrings, null, null);
                        invit_address.setOnClickListener(view -> areaPicker.show());
                    }
                }
            }
        });
    }

    @Override
    public void onLoadError(String msg) {
        dismissLoading();
        ToastUtils.showShort(msg);
    }
}
