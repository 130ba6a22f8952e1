package com.valdabex.zmkm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.StandIns;
import com.valdabex.zmkm.widget.HeaderBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FamilyAndTenantTest {
    private static final String ADD_FAMILY = "api/WeChatStaff/AddFamilyWhitProject";
    private static final String ADD_TENANT = "api/WeChatStaff/AddTenantWhitProject";
    private static final String DELETE_FAMILY = "api/WeChatStaff/DeleteFamily";

    @After
    public void tearDown() {
        StandIns.forgetLeakCanary();
    }

    private static RecyclerView people(ActivityController<MyFamilyAndTenantActivity> list) {
        return list.get().findViewById(R.id.my_family_recyclerview);
    }

    private static AddFamilyAndTenantActivity form(ActivityController<MyFamilyAndTenantActivity> list, String name, String phone) {
        AddFamilyAndTenantActivity add = Mine.start(list.get(), R.id.add_rl, AddFamilyAndTenantActivity.class).get();
        Mine.row(add.findViewById(R.id.recyclerview_residential), "翠湖花园");
        assertTrue(StandIns.idleUntil(() -> !ReflectionHelpers.<List<?>>getField(add, "houses").isEmpty(), 10000));
        ((EditText) add.findViewById(R.id.et_add_username)).setText(name);
        ((EditText) add.findViewById(R.id.ed_phone)).setText(phone);
        return add;
    }

    private static void submit(AddFamilyAndTenantActivity form, String path, String refusal) {
        long before = StandIns.calls(path);
        form.findViewById(R.id.tv_sumbitadd).performClick();
        Mine.idle(200);
        assertEquals(refusal, StandIns.lastToast());
        assertEquals(before, StandIns.calls(path));
    }

    private static void sent(AddFamilyAndTenantActivity form, ActivityController<MyFamilyAndTenantActivity> list, String shown) {
        form.findViewById(R.id.tv_sumbitadd).performClick();
        assertTrue(StandIns.idleUntil(form::isFinishing, 10000));
        assertEquals("添加成功!", StandIns.lastToast());
        list.pause().resume();
        Mine.row(people(list), shown);
    }

    private static AlertDialog askToDelete(ActivityController<MyFamilyAndTenantActivity> list, String who) {
        Mine.row(people(list), who).findViewById(R.id.tv_delete_family).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除" + who + "吗？", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        return ask;
    }

    private static void deleted(ActivityController<MyFamilyAndTenantActivity> list, String who, long id, String path) {
        askToDelete(list, who).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(StandIns.idleUntil(() -> "删除成功".equals(StandIns.lastToast()), 10000));
        assertEquals(id, StandIns.API.lastCall(path).json().get("OtherStaffAutoId").getAsLong());
        StandIns.API.table("people").forEach(p -> assertNotEquals(id, p.getAsJsonObject().get("StaffAutoId").getAsLong()));
        assertNull(Mine.find(people(list), who));
    }

    @Test
    public void addFamilyAsksForAPlaceThenListsTheNewMember() {
        ActivityController<MyFamilyAndTenantActivity> list = Mine.open(R.id.rl_family, MyFamilyAndTenantActivity.class);
        AddFamilyAndTenantActivity add = form(list, "陈一", "13900139021");
        submit(add, ADD_FAMILY, "请选择小区");

        Mine.row(add.findViewById(R.id.recyclerview_residential), "翠湖花园").performClick();
        sent(add, list, "陈一-13900139021");
        JsonObject body = StandIns.API.lastCall(ADD_FAMILY).json();
        assertEquals("陈一", body.get("StaffName").getAsString());
        assertEquals("[" + Mine.PROJECT + "]", body.get("projectNoList").toString());
        assertEquals(StandIns.API.staffAutoId(), body.get("OwnerStaffAutoId").getAsLong());
        assertEquals(0, body.get("StaffAutoId").getAsLong());
    }

    @Test
    public void editFamilyRefusesAShortPhoneThenSendsTheMemberUnderItsId() {
        ActivityController<MyFamilyAndTenantActivity> list = Mine.open(R.id.rl_family, MyFamilyAndTenantActivity.class);
        Mine.row(people(list), "李四").findViewById(R.id.tv_edit_family).performClick();
        AddFamilyAndTenantActivity edit = Mine.started(AddFamilyAndTenantActivity.class).get();
        assertEquals("确认修改", ((TextView) edit.findViewById(R.id.tv_sumbitadd)).getText().toString());
        assertEquals("李四", ((EditText) edit.findViewById(R.id.et_add_username)).getText().toString());
        EditText phone = edit.findViewById(R.id.ed_phone);
        phone.setText("1390013");
        submit(edit, ADD_FAMILY, "请填写正确的手机号");

        phone.setText("13900139031");
        sent(edit, list, "李四-13900139031");
        JsonObject body = StandIns.API.lastCall(ADD_FAMILY).json();
        assertEquals(10002, body.get("StaffAutoId").getAsLong());
        assertEquals("[" + Mine.PROJECT + "]", body.get("projectNoList").toString());
    }

    @Test
    public void deleteFamilyAsksFirstAndDeletesOnlyOnConfirmNeverTheUserHimself() {
        ActivityController<MyFamilyAndTenantActivity> list = Mine.open(R.id.rl_family, MyFamilyAndTenantActivity.class);
        assertEquals(View.GONE, Mine.row(people(list), "张三").findViewById(R.id.tv_delete_family).getVisibility());
        long before = StandIns.calls(DELETE_FAMILY);
        askToDelete(list, "王五").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Mine.idle(300);
        assertEquals(before, StandIns.calls(DELETE_FAMILY));
        assertTrue(Mine.find(people(list), "王五") != null);

        deleted(list, "王五", 10003, DELETE_FAMILY);
    }

    @Test
    public void addTenantAsksForAHouseThenListsTheNewTenant() {
        ActivityController<MyFamilyAndTenantActivity> list = Mine.open(R.id.rl_tenant, MyFamilyAndTenantActivity.class);
        assertEquals("我的租客", ((HeaderBar) list.get().findViewById(R.id.rl_title)).getTitleView().getText().toString());
        AddFamilyAndTenantActivity add = form(list, "钱二", "13700137021");
        Mine.row(add.findViewById(R.id.recyclerview_residential), "翠湖花园").performClick();
        submit(add, ADD_TENANT, "需要选择授权的房屋");

        Mine.row(add.findViewById(R.id.recyclerview_houses), "1栋1单元1001").performClick();
        sent(add, list, "钱二-13700137021");
        JsonObject body = StandIns.API.lastCall(ADD_TENANT).json();
        assertEquals("[{\"ProjectNo\":" + Mine.PROJECT + ",\"HouseId\":1003}]", body.get("projectHouseLists").toString());
        assertEquals("钱二", body.get("StaffName").getAsString());
    }

    @Test
    public void deleteTenantRemovesTheTenantOnConfirm() {
        ActivityController<MyFamilyAndTenantActivity> list = Mine.open(R.id.rl_tenant, MyFamilyAndTenantActivity.class);
        deleted(list, "赵六", 10004, "api/WeChatStaff/DelteTenant");
    }
}
