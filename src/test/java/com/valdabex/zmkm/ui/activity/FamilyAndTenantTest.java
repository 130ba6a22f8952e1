/*
 * Drives the family and tenant list screen, the add or edit form it starts and the delete
 * confirmation on a row, against the API server. The helpers split a flow into steps that share
 * the list's controller. form fills a new form, submit expects a refusal toast and no request, and
 * sent expects the form to finish and the reloaded list to show the new row. deleted checks a
 * removal in the request, the server's people table and the list. Request bodies are read back
 * from the server's last call on a path.
 */
package com.valdabex.zmkm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.StandIns;
import com.valdabex.zmkm.api.NetEngine;
import com.valdabex.zmkm.api.bean.WeChatStaffBatchAddRequest;
import com.valdabex.zmkm.widget.HeaderBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class FamilyAndTenantTest {
    /**
     * The add paths also carry edits: the edit test reads its body from ADD_FAMILY.
     */
    private static final String ADD_FAMILY = "api/WeChatStaff/AddFamilyWhitProject";
    private static final String ADD_TENANT = "api/WeChatStaff/AddTenantWhitProject";
    private static final String DELETE_FAMILY = "api/WeChatStaff/DeleteFamily";

    @After
    public void tearDown() {
        StandIns.forgetLeakCanary();
    }

    /** The add or edit screen of that kind ("family" or "tenant"), opened straight away. */
    private static AddFamilyAndTenantActivity opened(String kind) {
        // Skips the list screen; the login is stored directly.
        StandIns.loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddFamilyAndTenantActivity.class).putExtra("activity_name", kind);
        return Robolectric.buildActivity(AddFamilyAndTenantActivity.class, intent).setup().get();
    }

    private static RecyclerView people(ActivityController<MyFamilyAndTenantActivity> list) {
        return list.get().findViewById(R.id.my_family_recyclerview);
    }

    private static AddFamilyAndTenantActivity form(ActivityController<MyFamilyAndTenantActivity> list, String name, String phone) {
        AddFamilyAndTenantActivity add = Mine.start(list.get(), R.id.add_rl, AddFamilyAndTenantActivity.class).get();
        // The project row is only found, not clicked, so callers choose the project themselves;
        // the wait then holds typing until the form's houses field has entries.
        Mine.row(add.findViewById(R.id.recyclerview_residential), "翠湖花园");
        assertTrue(StandIns.idleUntil(() -> !ReflectionHelpers.<List<?>>getField(add, "houses").isEmpty(), 10000));
        ((EditText) add.findViewById(R.id.et_add_username)).setText(name);
        ((EditText) add.findViewById(R.id.ed_phone)).setText(phone);
        return add;
    }

    private static void submit(AddFamilyAndTenantActivity form, String path, String refusal) {
        // Comparing call counts shows the refused submit sent nothing.
        long before = StandIns.calls(path);
        form.findViewById(R.id.tv_sumbitadd).performClick();
        // There is no condition to wait on when nothing is sent, so a short idle lets the toast
        // appear.
        Mine.idle(200);
        assertEquals(refusal, StandIns.lastToast());
        assertEquals(before, StandIns.calls(path));
    }

    private static void sent(AddFamilyAndTenantActivity form, ActivityController<MyFamilyAndTenantActivity> list, String shown) {
        form.findViewById(R.id.tv_sumbitadd).performClick();
        assertTrue(StandIns.idleUntil(form::isFinishing, 10000));
        assertEquals("添加成功!", StandIns.lastToast());
        // Pausing and resuming the list is what the test relies on to reload it; rows show as
        // name-phone.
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
        // The request must carry the member's id under OtherStaffAutoId, and no row of the
        // server's people table may keep that StaffAutoId.
        assertEquals(id, StandIns.API.lastCall(path).json().get("OtherStaffAutoId").getAsLong());
        StandIns.API.table("people").forEach(p -> assertNotEquals(id, p.getAsJsonObject().get("StaffAutoId").getAsLong()));
        assertNull(Mine.find(people(list), who));
    }

    @Test
    public void addFamilyAsksForAPlaceThenListsTheNewMember() {
        ActivityController<MyFamilyAndTenantActivity> list = Mine.open(R.id.rl_family, MyFamilyAndTenantActivity.class);
        AddFamilyAndTenantActivity add = form(list, "陈一", "13900139021");
        // No project is chosen yet, so this submit is refused.
        submit(add, ADD_FAMILY, "请选择小区");

        Mine.row(add.findViewById(R.id.recyclerview_residential), "翠湖花园").performClick();
        sent(add, list, "陈一-13900139021");
        JsonObject body = StandIns.API.lastCall(ADD_FAMILY).json();
        assertEquals("陈一", body.get("StaffName").getAsString());
        assertEquals("[" + Mine.PROJECT + "]", body.get("projectNoList").toString());
        assertEquals(StandIns.API.staffAutoId(), body.get("OwnerStaffAutoId").getAsLong());
        // A new member goes out with StaffAutoId 0, while the edit test expects the member's own
        // id.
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
        // A seven-digit phone is refused with the phone toast and no request.
        phone.setText("1390013");
        submit(edit, ADD_FAMILY, "请填写正确的手机号");

        phone.setText("13900139031");
        sent(edit, list, "李四-13900139031");
        JsonObject body = StandIns.API.lastCall(ADD_FAMILY).json();
        // The edit is sent under the seeded member's id 10002.
        assertEquals(10002, body.get("StaffAutoId").getAsLong());
        assertEquals("[" + Mine.PROJECT + "]", body.get("projectNoList").toString());
    }

    @Test
    public void deleteFamilyAsksFirstAndDeletesOnlyOnConfirmNeverTheUserHimself() {
        ActivityController<MyFamilyAndTenantActivity> list = Mine.open(R.id.rl_family, MyFamilyAndTenantActivity.class);
        // The user's own row has no delete button.
        assertEquals(View.GONE, Mine.row(people(list), "张三").findViewById(R.id.tv_delete_family).getVisibility());
        long before = StandIns.calls(DELETE_FAMILY);
        // Cancelling must send nothing and leave the row listed.
        askToDelete(list, "王五").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Mine.idle(300);
        assertEquals(before, StandIns.calls(DELETE_FAMILY));
        assertTrue(Mine.find(people(list), "王五") != null);

        // Confirming then deletes the seeded member with id 10003.
        deleted(list, "王五", 10003, DELETE_FAMILY);
    }

    @Test
    public void addTenantAsksForAHouseThenListsTheNewTenant() {
        ActivityController<MyFamilyAndTenantActivity> list = Mine.open(R.id.rl_tenant, MyFamilyAndTenantActivity.class);
        assertEquals("我的租客", ((HeaderBar) list.get().findViewById(R.id.rl_title)).getTitleView().getText().toString());
        AddFamilyAndTenantActivity add = form(list, "钱二", "13700137021");
        Mine.row(add.findViewById(R.id.recyclerview_residential), "翠湖花园").performClick();
        // A tenant needs a house as well as a project, so choosing only the project is refused.
        submit(add, ADD_TENANT, "需要选择授权的房屋");

        Mine.row(add.findViewById(R.id.recyclerview_houses), "1栋1单元1001").performClick();
        sent(add, list, "钱二-13700137021");
        JsonObject body = StandIns.API.lastCall(ADD_TENANT).json();
        // Tenants are sent as project and house pairs; 1003 is the id expected for the chosen
        // house.
        assertEquals("[{\"ProjectNo\":" + Mine.PROJECT + ",\"HouseId\":1003}]", body.get("projectHouseLists").toString());
        assertEquals("钱二", body.get("StaffName").getAsString());
    }

    @Test
    public void tenantHousesShowWhenTheyArriveAfterTheProjectIsChecked() {
        // Holds the server's answer to the house list until countDown, so the project is checked
        // before any houses arrive.
        CountDownLatch houses = StandIns.API.hold("api/WeChatStaff/GetHouseList");
        try {
            AddFamilyAndTenantActivity add = opened("tenant");
            Mine.row(add.findViewById(R.id.recyclerview_residential), "翠湖花园").performClick();
            Mine.idle(200);
            RecyclerView shown = add.findViewById(R.id.recyclerview_houses);
            // Nothing is shown while the answer is held.
            assertEquals(0, shown.getAdapter().getItemCount());
            houses.countDown();
            // Once released, the late answer must still fill the list with its single house.
            assertTrue(StandIns.idleUntil(() -> shown.getAdapter().getItemCount() == 1, 10000));
            assertTrue(Mine.find(shown, "1栋1单元1001") != null);
        } finally {
            // Releases the hold even if an assertion failed; countDown on a latch already at zero
            // does nothing.
            houses.countDown();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void emptyCameraPhotoIsRefused() {
        AddFamilyAndTenantActivity add = opened("family");
        ShadowActivity.IntentForResult camera = Mine.camera(add, R.id.capture_image);
        // A RESULT_OK camera result with no data stands for an empty photo.
        shadowOf(add).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        Mine.idle(200);
        assertEquals("不支持的图片", StandIns.lastToast());
        assertFalse(ReflectionHelpers.<Boolean>getField(add, "captureSuccess"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recycledRowDropsTheFaceStillLoadingForItsPreviousMember() {
        StandIns.loggedIn();
        // A member with a real PNG face, sent as a data URI in unwrapped base64, is added through
        // the API so the list has a face to load.
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.PNG, 100, png);
        WeChatStaffBatchAddRequest member = new WeChatStaffBatchAddRequest();
        member.setStaffName("卫七");
        member.setMobile("13900139041");
        member.setOwnerStaffAutoId(StandIns.API.staffAutoId());
        member.setProjectNoList(List.of(Mine.PROJECT));
        member.setFaceImage("data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        // blockingFirst waits on this thread for the server's answer.
        assertTrue(NetEngine.getInstance().getService().AddFamily(member).blockingFirst().isSuccess());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFamilyAndTenantActivity.class).putExtra("activity_name", "family");
        RecyclerView list = Robolectric.buildActivity(MyFamilyAndTenantActivity.class, intent).setup().get().findViewById(R.id.my_family_recyclerview);
        Mine.row(list, "卫七-13900139041");
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        int withFace = -1;
        int self = -1;
        // One holder, bound to each position in turn, finds the positions of the member with a
        // face and of the user's own row by their name text.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.onBindViewHolder(row, i);
            String name = ((TextView) row.itemView.findViewById(R.id.tv_family_name)).getText().toString();
            withFace = name.startsWith("卫七-") ? i : withFace;
            self = name.equals("张三-" + StandIns.API.staffPhone()) ? i : self;
        }
        // Binding the face row starts its face load; rebinding the same holder at once to the own
        // row recycles it before that load ends.
        adapter.onBindViewHolder(row, withFace);
        adapter.onBindViewHolder(row, self);
        // A second holder bound to the face row shows when that load has finished.
        RecyclerView.ViewHolder other = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(other, withFace);
        ImageView loaded = other.itemView.findViewById(R.id.iv_family_icon);
        ImageView icon = row.itemView.findViewById(R.id.iv_family_icon);
        // The face has arrived once this icon shows something other than the family placeholder.
        assertTrue(StandIns.idleUntil(() -> loaded.getDrawable() != null && !sameImage(loaded, R.mipmap.family), 10000));
        // Extra looper time lets any late delivery to the recycled row happen before it is
        // checked.
        Mine.idle(500);
        // The recycled row must still show the own-row icon, not the previous member's face.
        assertTrue(sameImage(icon, R.mipmap.self_icon));
    }

    private static boolean sameImage(ImageView view, int drawable) {
        // Drawables loaded from the same resource share its ConstantState, so matching it
        // identifies the resource shown.
        return view.getDrawable() != null
                && view.getDrawable().getConstantState() == view.getContext().getDrawable(drawable).getConstantState();
    }

    @Test
    public void deleteTenantRemovesTheTenantOnConfirm() {
        ActivityController<MyFamilyAndTenantActivity> list = Mine.open(R.id.rl_tenant, MyFamilyAndTenantActivity.class);
        // Deletes the seeded tenant with id 10004 through the tenant delete path.
        deleted(list, "赵六", 10004, "api/WeChatStaff/DelteTenant");
    }
}
