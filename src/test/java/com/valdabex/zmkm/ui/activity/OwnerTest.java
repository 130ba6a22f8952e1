/*
 * Robolectric tests of the become-owner form and the house picker it opens. The form is reached
 * through Mine.open or built directly after StandIns.loggedIn. Results pass between screens by
 * hand through receiveResult, and checks read the JSON the app sent to the apply, pending-list and
 * house-list paths as StandIns.API recorded it. refused taps submit and asserts both the toast and
 * an unchanged apply count, showing that validation runs before any request.
 */
package com.valdabex.zmkm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.StandIns;
import com.valdabex.zmkm.api.bean.ProjectSub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class OwnerTest {
    /**
     * Paths as StandIns records them; the tests use them both to read recorded calls and to make
     * calls fail.
     */
    private static final String APPLY = "api/WeChatStaff/StaffApply";
    private static final String PENDING = "api/WeChatStaff/GetStaffApplyRecordList";
    private static final String HOUSES = "api/WeChatStaff/GetProjectHouse";

    @After
    public void tearDown() {
        StandIns.forgetLeakCanary();
    }

    /**
     * The call count taken before the tap must equal the count after it, so a refusal that still
     * sent the application fails.
     */
    private static void refused(BecomeOwnerActivity form, String toast) {
        long before = StandIns.calls(APPLY);
        form.findViewById(R.id.bt_next).performClick();
        // 300 ms gives the tap's toast, and any request, time to happen before the checks.
        Mine.idle(300);
        assertEquals(toast, StandIns.lastToast());
        assertEquals(before, StandIns.calls(APPLY));
    }

    @Test
    public void anotherCommunityDropsTheHousePickedBefore() {
        BecomeOwnerActivity form = Mine.open(R.id.rl_become_owner, BecomeOwnerActivity.class).get();
        ((EditText) form.findViewById(R.id.et_username)).setText("王小明");
        ((EditText) form.findViewById(R.id.et_certificates)).setText("44030519900101123X");
        form.findViewById(R.id.view_shadow_address).performClick();
        ChangeHouseActivity houses = Mine.started(ChangeHouseActivity.class).get();
        Mine.row(houses.findViewById(R.id.house_list_rv), "2栋1单元501").performClick();
        assertTrue(houses.isFinishing());
        // The picker finishes itself. Its result code and Intent are passed by hand to the form's
        // onActivityResult, matched through the picker's starting Intent, because separately built
        // activities do not exchange results.
        shadowOf(form).receiveResult(houses.getIntent(), shadowOf(houses).getResultCode(), shadowOf(houses).getResultIntent());
        assertEquals("2栋1单元501", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());

        Mine.idle(300);
        form.findViewById(R.id.view_shadow_area).performClick();
        // The project picker is never built; its Intent is answered directly with RESULT_OK and a
        // ProjectSub for project 100002 under "Project".
        Intent toProjects = shadowOf(form).getNextStartedActivity();
        ProjectSub other = new ProjectSub();
        other.setProjectNo(100002);
        other.setName("云景苑");
        shadowOf(form).receiveResult(toProjects, Activity.RESULT_OK, new Intent().putExtra("Project", other));
        assertEquals("云景苑", ((TextView) form.findViewById(R.id.tv_area)).getText().toString());
        Mine.idle(300);
        // Changing the community must drop the house picked before (2栋1单元501), so submitting is
        // refused with 住房不能为空 and no apply call.
        refused(form, "住房不能为空");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void emptyCameraPhotoIsRefused() {
        StandIns.loggedIn();
        BecomeOwnerActivity form = Robolectric.buildActivity(BecomeOwnerActivity.class).setup().get();
        ShadowActivity.IntentForResult camera = Mine.camera(form, R.id.capture_ll);
        // RESULT_OK with null data and no picture written must be refused with the toast 不支持的图片.
        shadowOf(form).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        Mine.idle(200);
        assertEquals("不支持的图片", StandIns.lastToast());
    }

    @Test
    public void applyChecksIdNumberAndHouseThenSendsItAndReopeningShowsItPending() {
        ActivityController<BecomeOwnerActivity> owner = Mine.open(R.id.rl_become_owner, BecomeOwnerActivity.class);
        BecomeOwnerActivity form = owner.get();
        // The form starts on the project that Mine.main selected.
        assertEquals("翠湖花园", ((TextView) form.findViewById(R.id.tv_area)).getText().toString());
        ((EditText) form.findViewById(R.id.et_username)).setText("王小明");
        EditText id = form.findViewById(R.id.et_certificates);
        // Sixteen characters fails the ID-number check. The 18-character value ending in X passes
        // and leaves the missing house as the next refusal.
        id.setText("4403051990010112");
        refused(form, "输入的身份证号码不符合要求");
        id.setText("44030519900101123X");
        refused(form, "住房不能为空");
        // The pending notice stays hidden before any application has been sent.
        assertEquals(View.GONE, form.findViewById(R.id.no_data_ll).getVisibility());

        form.findViewById(R.id.view_shadow_address).performClick();
        ChangeHouseActivity houses = Mine.started(ChangeHouseActivity.class).get();
        // This house must be sent as HouseId 1004, as asserted below.
        Mine.row(houses.findViewById(R.id.house_list_rv), "1栋1单元1002").performClick();
        assertTrue(houses.isFinishing());
        shadowOf(form).receiveResult(houses.getIntent(), shadowOf(houses).getResultCode(), shadowOf(houses).getResultIntent());
        assertEquals("1栋1单元1002", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());
        form.findViewById(R.id.bt_next).performClick();
        // A successful apply finishes the form and leaves the success toast.
        assertTrue(StandIns.idleUntil(form::isFinishing, 10000));
        assertEquals("申请已成功提交，请耐心等待物业审核", StandIns.lastToast());
        JsonObject sent = StandIns.API.lastCall(APPLY).json();
        assertEquals("王小明", sent.get("ApplicationName").getAsString());
        assertEquals("44030519900101123X", sent.get("IdNo").getAsString());
        // IdType 0 for this ID number; Mobile must be the logged-in staff phone.
        assertEquals(0, sent.get("IdType").getAsInt());
        assertEquals(1004, sent.get("HouseId").getAsLong());
        assertEquals(Mine.PROJECT, sent.get("ProjectNo").getAsLong());
        assertEquals(StandIns.API.staffPhone(), sent.get("Mobile").getAsString());

        // A new form built from the same Intent must now find the sent application pending and
        // show no_data_ll.
        ActivityController<BecomeOwnerActivity> reopened = Robolectric.buildActivity(BecomeOwnerActivity.class, owner.getIntent()).setup();
        View pending = reopened.get().findViewById(R.id.no_data_ll);
        assertTrue(StandIns.idleUntil(() -> pending.getVisibility() == View.VISIBLE, 10000));
        // Unlike the apply request, the pending query nests its fields under "Params" and asks for
        // State 0.
        JsonObject asked = StandIns.API.lastCall(PENDING).json().getAsJsonObject("Params");
        assertEquals(Mine.PROJECT, asked.get("ProjectNo").getAsLong());
        assertEquals(StandIns.API.staffPhone(), asked.get("Mobile").getAsString());
        assertEquals(0, asked.get("State").getAsInt());
        // continue_show hides the pending notice at once.
        reopened.get().findViewById(R.id.continue_show).performClick();
        assertEquals(View.GONE, pending.getVisibility());

        // Pause then resume must query again and show the notice again. The extra second of idling
        // checks that a late answer does not hide it.
        reopened.pause().resume();
        assertTrue(StandIns.idleUntil(() -> pending.getVisibility() == View.VISIBLE, 10000));
        Mine.idle(1000);
        assertEquals(View.VISIBLE, pending.getVisibility());
    }

    @Test
    public void aRefusedHouseListIsShown() {
        StandIns.loggedIn();
        // Makes the house-list call fail through failPath with 200, and the picker must report it
        // with 服务暂不可用. The finally passes 0 so later tests get the normal list.
        StandIns.API.failPath(HOUSES, 200);
        try {
            // The project reaches the picker as the project_no extra, and the request must carry
            // it as ProjectNo.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeHouseActivity.class).putExtra("project_no", Mine.PROJECT);
            Robolectric.buildActivity(ChangeHouseActivity.class, intent).setup();
            assertTrue(StandIns.idleUntil(() -> "服务暂不可用".equals(StandIns.lastToast()), 10000));
            assertEquals(Mine.PROJECT, StandIns.API.lastCall(HOUSES).json().get("ProjectNo").getAsLong());
        } finally {
            StandIns.API.failPath(HOUSES, 0);
        }
    }
}
