/*
 * Tests the visitor flows: a staff member asking to visit someone, approving or refusing requests
 * from visitors, inviting a visitor and showing the visitor's key, and how record cards look after
 * RecyclerView reuse. Requests are seeded straight through NetEngine's service into StandIns.API,
 * and the helpers find ids by searching its visitorRequests table. next follows each started
 * intent by building the target activity from it. row and waitRow scroll the real list and return
 * laid-out rows, while position and rebind bind records into one chosen holder to mimic recycling.
 * Outcomes are checked against the JSON that StandIns.API recorded for each path under V.
 */
package com.valdabex.zmkm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.valdabex.zmkm.MainActivity;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.StandIns;
import com.valdabex.zmkm.api.NetEngine;
import com.valdabex.zmkm.api.bean.ApplyExamineRequest;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.bean.VisitorRequestRecord;
import com.valdabex.zmkm.widget.HeaderBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.stream.StreamSupport;

@RunWith(RobolectricTestRunner.class)
public class VisitorTest {
    private static final String V = "api/WeChatStaffVisitor/";

    @Before
    public void logIn() {
        StandIns.loggedIn();
    }

    @After
    public void tearDown() {
        StandIns.forgetLeakCanary();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create through resume; a null intent gives the default intent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Screens often start the next one only after a call returns, so this waits for the intent
        // before consuming it and checking the target class.
        assertTrue(StandIns.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 10000));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Fills the fields (id, text pairs), taps the button and expects the toast and no call of the path. */
    private static void refused(Activity a, int button, String message, String path, Object... fields) {
        // The baseline is taken before typing, so a call caused by the typing would also fail the
        // check; fields alternate view id and text, and an odd count throws.
        long before = StandIns.calls(V + path);
        for (int i = 0; i < fields.length; i += 2) {
            type(a, (int) fields[i], (String) fields[i + 1]);
        }
        a.findViewById(button).performClick();
        toast(message);
        // An unchanged count shows that validation stopped before any request.
        assertEquals(before, StandIns.calls(V + path));
    }

    private static void toast(String text) {
        assertTrue(text, StandIns.idleUntil(() -> text.equals(StandIns.lastToast()), 10000));
    }

    /** The shown row whose text view holds the text, scrolling the list to each row in turn. */
    private static View row(RecyclerView list, int textId, String text) {
        // Each position is scrolled to and idled 20 ms so its holder is laid out; holders still
        // off screen come back null and are skipped. No match, including an empty list, gives
        // null.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && text.contentEquals(((TextView) h.itemView.findViewById(textId)).getText())) {
                return h.itemView;
            }
        }
        return null;
    }

    private static View waitRow(RecyclerView list, int textId, String text) {
        View[] found = new View[1];
        // The whole scan is retried for up to 10 s; the one-element array carries the row out of
        // the lambda.
        assertTrue(text, StandIns.idleUntil(() -> (found[0] = row(list, textId, text)) != null, 10000));
        return found[0];
    }

    private static void assertOpensDoorScreen(Activity from, String project, int doors) throws Exception {
        // The intent is consumed and must target MainActivity declared singleTask, so the real
        // system would hand it to an existing instance; newIntent below does the same.
        Intent jump = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), jump.getComponent().getClassName());
        ActivityInfo info = from.getPackageManager().getActivityInfo(jump.getComponent(), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // Storing another project first means the main screen visibly switches once the jump
        // arrives.
        ProjectSub first = new ProjectSub();
        first.setProjectNo(100001);
        first.setName("翠湖花园");
        MMKV.defaultMMKV().encode("SelectedProject", first);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TextView name = main.findViewById(R.id.tv_map_address);
        RecyclerView doorList = main.findViewById(R.id.door_list_rv);
        assertTrue(StandIns.idleUntil(() -> "翠湖花园".contentEquals(name.getText()), 10000));
        // Going to the mine tab first shows that the jump resets the pager to item 1.
        main.findViewById(R.id.rb_mine).performClick();
        controller.newIntent(jump);
        assertTrue(StandIns.idleUntil(() -> project.contentEquals(name.getText())
                && doorList.getAdapter().getItemCount() == doors, 10000));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());
    }

    private static VisitorKeyActivity key(InviteVisitRecordActivity records, String invitedPhone) {
        // The key button belongs to the row whose phone text matches.
        waitRow(records.findViewById(R.id.records_rv), R.id.phone, invitedPhone).findViewById(R.id.key_bt).performClick();
        VisitorKeyActivity key = next(records, VisitorKeyActivity.class);
        // The screen fetches its code in the background; a fetch still running would read the next test's login.
        assertTrue(StandIns.idleUntil(() -> key.qrBitmap != null, 10000));
        return key;
    }

    /** A visitor's own app asks to visit the staff member; returns the request's id. */
    private static long visitorAsks(String name) {
        VisitorRequestRecord r = new VisitorRequestRecord();
        // The staff member is the interviewed party; the id is taken from the first table row with
        // this visitor name, so names must be unique across tests.
        r.setVisitorName(name);
        r.setVisitorMobile("13600136009");
        r.setInterviewedMobile(StandIns.API.staffPhone());
        r.setVisitorStartDate("2099-02-01 09:00");
        r.setVisitorEndDate("2099-02-01 18:00");
        // blockingFirst waits for the service call, so the table already holds the record when it
        // is searched.
        assertTrue(NetEngine.getInstance().getService().VisitorApply(r).blockingFirst().isSuccess());
        for (JsonElement e : StandIns.API.table("visitorRequests")) {
            if (name.equals(e.getAsJsonObject().get("VisitorName").getAsString())) {
                return e.getAsJsonObject().get("AutoId").getAsLong();
            }
        }
        throw new AssertionError(name);
    }

    /** The staff member asks to visit someone at that phone from the app's own service. */
    private static void staffAsks(String interviewedPhone) {
        // The staff member is the visitor here, so the record appears among the staff's own
        // requests.
        VisitorRequestRecord r = new VisitorRequestRecord();
        r.setVisitorName("张三");
        r.setVisitorMobile(StandIns.API.staffPhone());
        r.setInterviewedMobile(interviewedPhone);
        r.setVisitorStartDate("2099-03-01 09:00");
        r.setVisitorEndDate("2099-03-01 18:00");
        assertTrue(NetEngine.getInstance().getService().VisitorApply(r).blockingFirst().isSuccess());
    }

    private static void refuse(long id) {
        ApplyExamineRequest no = new ApplyExamineRequest();
        no.setRecordId(id);
        // Result 0 is a refusal, the same value the no button sends.
        no.setExamineResult(0);
        assertTrue(NetEngine.getInstance().getService().StaffAuthVisitor(no).blockingFirst().isSuccess());
    }

    /** The adapter position of the record whose text view shows the text, found by binding each row to a spare holder. */
    private static int position(RecyclerView list, int textId, String text) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // The spare holder comes from the adapter with view type 0 and is never attached to the
        // list.
        RecyclerView.ViewHolder spare = adapter.onCreateViewHolder(list, 0);
        int[] found = {-1};
        assertTrue(text, StandIns.idleUntil(() -> {
            // The loop stops at the first match, because found stays at that index; a non-match
            // resets it to -1, and the scan repeats until the records arrive.
            for (int i = 0; i < adapter.getItemCount() && found[0] < 0; i++) {
                adapter.onBindViewHolder(spare, i);
                found[0] = text.contentEquals(((TextView) spare.itemView.findViewById(textId)).getText()) ? i : -1;
            }
            return found[0] >= 0;
        }, 10000));
        return found[0];
    }

    /** Binds the holder, as a recycled one, to the row of the list showing the text. */
    private static View rebind(RecyclerView.ViewHolder holder, RecyclerView list, int textId, String text) {
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).onBindViewHolder(holder, position(list, textId, text));
        return holder.itemView;
    }

    private static boolean shows(View row, int imageId, int drawable) {
        ImageView image = row.findViewById(imageId);
        Drawable expected = row.getContext().getDrawable(drawable);
        return image.getVisibility() == View.VISIBLE && image.getDrawable() != null
                && image.getDrawable().getConstantState() == expected.getConstantState();
    }

    /** Taps yes or no on the waiting request of that visitor in the approval screen. */
    private static AuthVisitorActivity decide(ActivityController<AuthVisitorActivity> controller, String visitor, int button) {
        // setup runs here so the caller keeps the controller for a later pause and resume.
        AuthVisitorActivity auth = controller.setup().get();
        waitRow(auth.findViewById(R.id.todo_list), R.id.name, visitor).findViewById(button).performClick();
        return auth;
    }

    private static View doneRow(AuthVisitorActivity auth, String visitor) {
        auth.findViewById(R.id.rb_done).performClick();
        View done = waitRow(auth.findViewById(R.id.done_list), R.id.name, visitor);
        assertEquals(View.GONE, done.findViewById(R.id.button_ll).getVisibility());
        assertNull(row(auth.findViewById(R.id.todo_list), R.id.name, visitor));
        return done;
    }

    @Test
    public void askVisitRefusesShortPhoneAndElevenVisitorsThenSubmitsAndListsRequest() {
        AskVisitActivity ask = open(AskVisitActivity.class, null);
        // A seven-digit phone is refused first; with a full phone the 11 persons typed earlier are
        // refused next, since the limit is 10.
        refused(ask, R.id.ask_visit_bt, "请正确填写被访人手机号", "VisitorApply",
                R.id.interview_phone, "1370013", R.id.visitor_name, "张三", R.id.persons_count, "11");
        refused(ask, R.id.ask_visit_bt, "来访人数最多不能超过10人", "VisitorApply", R.id.interview_phone, "13700137002");
        type(ask, R.id.persons_count, "10");
        ask.findViewById(R.id.ask_visit_bt).performClick();
        AskVisitRecordActivity records = next(ask, AskVisitRecordActivity.class);
        JsonObject sent = StandIns.API.lastCall(V + "VisitorApply").json();
        assertEquals("13700137002", sent.get("InterviewedMobile").getAsString());
        assertEquals(StandIns.API.staffPhone(), sent.get("VisitorMobile").getAsString());
        assertEquals("张三", sent.get("VisitorName").getAsString());
        assertEquals(10, sent.get("PersonsCount").getAsInt());
        // The end date sent equals the text the form shows.
        assertEquals(((TextView) ask.findViewById(R.id.end_time)).getText().toString(), sent.get("VisitorEndDate").getAsString());
        View row = waitRow(records.findViewById(R.id.records_rv), R.id.phone, "13700137002");
        // A new request shows its state text and no open-door button.
        assertEquals(View.VISIBLE, row.findViewById(R.id.state_tv).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.open_door_bt).getVisibility());
    }

    @Test
    public void askRecordPageThatFailedLoadsOnTheNextScroll() {
        // Twenty more requests fill the first page of 20 and leave a second page; total also
        // counts any requests the staff member made before.
        for (int i = 0; i < 20; i++) {
            staffAsks(String.format("137001371%02d", i));
        }
        long total = StreamSupport.stream(StandIns.API.table("visitorRequests").spliterator(), false)
                .filter(e -> StandIns.API.staffPhone().equals(e.getAsJsonObject().get("VisitorMobile").getAsString())).count();
        AskVisitRecordActivity records = open(AskVisitRecordActivity.class, null);
        RecyclerView list = records.findViewById(R.id.records_rv);
        assertTrue(StandIns.idleUntil(() -> list.getAdapter().getItemCount() == 20, 10000));
        long asked = StandIns.calls(V + "GetAccessApplicationRecord");
        // The next page fails with code 200: one call is made and the service toast is shown.
        StandIns.API.failPath(V + "GetAccessApplicationRecord", 200);
        try {
            list.scrollToPosition(19);
            toast("服务暂不可用");
            assertEquals(asked + 1, StandIns.calls(V + "GetAccessApplicationRecord"));
        } finally {
            StandIns.API.failPath(V + "GetAccessApplicationRecord", 0);
        }

        // Scrolling away and back retries the same page, after which the list reaches total.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.scrollToPosition(19);
        assertTrue(StandIns.idleUntil(() -> list.getAdapter().getItemCount() == total, 10000));
    }

    @Test
    public void recycledRecordCardsShowTheirOwnState() {
        // One staff request is refused, one left waiting, and one visitor request is refused; the
        // other records bound below already exist in StandIns.API.
        staffAsks("13700137201");
        staffAsks("13700137202");
        for (JsonElement e : StandIns.API.table("visitorRequests")) {
            if ("13700137201".equals(e.getAsJsonObject().get("InterviewedMobile").getAsString())) {
                refuse(e.getAsJsonObject().get("AutoId").getAsLong());
            }
        }
        refuse(visitorAsks("冯五"));

        RecyclerView asks = open(AskVisitRecordActivity.class, null).findViewById(R.id.records_rv);
        // One holder is reused across records: after a refused record, an approved one must show
        // the agree icon, the holder's original phone color and no left drawable.
        RecyclerView.ViewHolder ask = asks.getAdapter().onCreateViewHolder(asks, 0);
        int phoneColor = ((TextView) ask.itemView.findViewById(R.id.phone)).getCurrentTextColor();
        rebind(ask, asks, R.id.phone, "13700137201");
        View agreed = rebind(ask, asks, R.id.phone, "13900139009");
        assertTrue(shows(agreed, R.id.state_iv, R.mipmap.request_agree));
        assertEquals(phoneColor, ((TextView) agreed.findViewById(R.id.phone)).getCurrentTextColor());
        assertNull(((TextView) agreed.findViewById(R.id.phone_header)).getCompoundDrawables()[0]);
        rebind(ask, asks, R.id.phone, "13700137202");
        // After a waiting record, the refused one must show the refuse icon again.
        assertTrue(shows(rebind(ask, asks, R.id.phone, "13700137201"), R.id.state_iv, R.mipmap.request_refuse));

        AuthVisitorActivity auth = open(AuthVisitorActivity.class, null);
        RecyclerView todo = auth.findViewById(R.id.todo_list);
        RecyclerView done = auth.findViewById(R.id.done_list);
        RecyclerView.ViewHolder card = done.getAdapter().onCreateViewHolder(done, 0);
        int nameColor = ((TextView) card.itemView.findViewById(R.id.name)).getCurrentTextColor();
        rebind(card, done, R.id.name, "冯五");
        View approved = rebind(card, done, R.id.name, "吴九");
        assertTrue(shows(approved, R.id.state_iv, R.mipmap.request_agree));
        assertEquals(nameColor, ((TextView) approved.findViewById(R.id.name)).getCurrentTextColor());
        assertNull(((TextView) approved.findViewById(R.id.phone)).getCompoundDrawables()[2]);
        assertTrue(shows(approved, R.id.user_image, R.mipmap.self_icon));
        View waiting = rebind(card, todo, R.id.name, "孙七");
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.button_ll).getVisibility());
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.split_line).getVisibility());
        approved = rebind(card, done, R.id.name, "吴九");
        assertTrue(shows(approved, R.id.state_iv, R.mipmap.request_agree));
        assertEquals(View.VISIBLE, approved.findViewById(R.id.address_ll).getVisibility());
        rebind(card, todo, R.id.name, "孙七");
        assertTrue(shows(rebind(card, done, R.id.name, "冯五"), R.id.state_iv, R.mipmap.refuse));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cameraPhotoIsShownAfterTheScreenWasRecreatedAndAnEmptyOneIsRefused() throws Exception {
        ActivityController<AskVisitActivity> ask = Robolectric.buildActivity(AskVisitActivity.class).setup();
        ShadowActivity.IntentForResult camera = Mine.camera(ask.get(), R.id.ll_photos);
        // With no photo file written yet, the result is refused with the unsupported-image toast.
        shadowOf(ask.get()).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        toast("不支持的图片");

        // After recreation the new instance must still handle the earlier request code and read
        // the file it named.
        ask.recreate();
        Bitmap photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(ask.get().getExternalCacheDir(), "output_image.jpg"))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(ask.get()).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        Drawable shown = ((ImageView) ask.get().findViewById(R.id.capture_image)).getDrawable();
        assertTrue(shown instanceof BitmapDrawable);
        // The 800 by 600 JPEG is shown 600 wide, so its two sides end up swapped.
        assertEquals(600, ((BitmapDrawable) shown).getBitmap().getWidth());
    }

    @Test
    public void approvedAskRecordOpensDoorScreenOfItsProject() throws Exception {
        AskVisitRecordActivity records = open(AskVisitRecordActivity.class, null);
        // The existing approved request for that phone shows an open-door button that jumps to its
        // project.
        waitRow(records.findViewById(R.id.records_rv), R.id.phone, "13900139009").findViewById(R.id.open_door_bt).performClick();
        assertOpensDoorScreen(records, "云景苑", 1);
    }

    @Test
    public void approvingVisitorPicksHouseAndMovesRequestToDone() {
        long id = visitorAsks("钱一");
        ActivityController<AuthVisitorActivity> controller = Robolectric.buildActivity(AuthVisitorActivity.class);
        AuthVisitorActivity auth = decide(controller, "钱一", R.id.yes_bt);
        // Yes opens house selection; the second of the two houses is chosen and its project number
        // is sent with result 1 and the record id.
        SelectAuthHouseActivity select = next(auth, SelectAuthHouseActivity.class);
        ListView houses = select.findViewById(R.id.houses_list);
        assertTrue(StandIns.idleUntil(() -> houses.getAdapter().getCount() == 2, 10000));
        assertEquals("云景苑", houses.getAdapter().getItem(1));
        shadowOf(houses).performItemClick(1);
        assertTrue(StandIns.idleUntil(select::isFinishing, 10000));
        JsonObject sent = StandIns.API.lastCall(V + "StaffAuthVisitor").json();
        assertEquals(id, sent.get("RecordId").getAsLong());
        assertEquals(1, sent.get("ExamineResult").getAsInt());
        assertEquals(100002, sent.get("ProjectNo").getAsLong());

        // Pause and resume make the screen reload, so the decision shows up in the done list.
        controller.pause().resume();
        assertEquals(View.VISIBLE, doneRow(auth, "钱一").findViewById(R.id.state_iv).getVisibility());
    }

    @Test
    public void refusingVisitorSendsNoHouseAndMovesRequestToDone() {
        long id = visitorAsks("孔二");
        AuthVisitorActivity auth = decide(Robolectric.buildActivity(AuthVisitorActivity.class), "孔二", R.id.no_bt);
        // The no button sends at once; the wait matches this record's id because earlier calls to
        // the same path may be recorded.
        assertTrue(StandIns.idleUntil(() -> StandIns.API.lastCall(V + "StaffAuthVisitor") != null
                && StandIns.API.lastCall(V + "StaffAuthVisitor").json().get("RecordId").getAsLong() == id, 10000));
        JsonObject sent = StandIns.API.lastCall(V + "StaffAuthVisitor").json();
        assertEquals(0, sent.get("ExamineResult").getAsInt());
        // A refusal sends project 0, shows the refusal reason on the done row and starts no
        // screen.
        assertEquals(0, sent.get("ProjectNo").getAsLong());
        View done = doneRow(auth, "孔二");
        assertEquals("拒绝", ((TextView) done.findViewById(R.id.refuse_reason)).getText().toString());
        assertNull(shadowOf(auth).getNextStartedActivity());
    }

    @Test
    public void inviteNeedsPlaceThenStoresInviteWhoseKeyShowsProjectAddress() {
        InviteVisitActivity invite = open(InviteVisitActivity.class, null);
        refused(invite, R.id.invite_visit_bt, "请选择邀访地点", "VisitorInvite",
                R.id.invited_name, "陈二", R.id.invited_phone, "13500135009");
        TextView place = invite.findViewById(R.id.invit_address);
        // The place field becomes clickable only after its project list has loaded.
        assertTrue(StandIns.idleUntil(place::hasOnClickListeners, 10000));
        place.performClick();
        // Item 1 picks the second project, whose number the invite then sends.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("云景苑", place.getText().toString());
        invite.findViewById(R.id.invite_visit_bt).performClick();
        InviteVisitRecordActivity records = next(invite, InviteVisitRecordActivity.class);
        JsonObject sent = StandIns.API.lastCall(V + "VisitorInvite").json();
        assertEquals(100002, sent.get("ProjectNo").getAsLong());
        assertEquals("陈二", sent.get("InvitedName").getAsString());
        assertEquals(StandIns.API.staffPhone(), sent.get("InviterMobile").getAsString());

        VisitorKeyActivity key = key(records, "13500135009");
        assertEquals("深圳市宝安区云景路8号", ((TextView) key.findViewById(R.id.address)).getText().toString());
    }

    @Test
    public void invitedRecordOpensDoorScreenOfItsProject() throws Exception {
        // The asVisitor extra switches to received invites: another title, no key button and a
        // door button instead.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteVisitRecordActivity.class).putExtra("asVisitor", true);
        InviteVisitRecordActivity records = open(InviteVisitRecordActivity.class, intent);
        assertEquals("受邀记录", ((HeaderBar) records.findViewById(R.id.rl_title)).getTitleView().getText().toString());
        View row = waitRow(records.findViewById(R.id.records_rv), R.id.name, "郑十");
        assertEquals(View.GONE, row.findViewById(R.id.key_bt).getVisibility());
        row.findViewById(R.id.door_bt).performClick();
        assertOpensDoorScreen(records, "云景苑", 1);
    }

    @Test
    public void visitorKeyShowsServerQrAndSendsSmsOnce() throws Exception {
        VisitorKeyActivity key = key(open(InviteVisitRecordActivity.class, null), "13500135001");
        ImageView qr = key.findViewById(R.id.qr_code_iv);
        // The view must show exactly the bitmap the screen fetched, not a placeholder.
        assertTrue(StandIns.idleUntil(() -> key.qrBitmap != null && ((BitmapDrawable) qr.getDrawable()).getBitmap() == key.qrBitmap, 10000));
        stubserver.ApiServer.Call code = StandIns.API.lastCall(V + "getAccessInviteQRCode");
        assertEquals("1", code.query.get("autoId"));
        // The code decoded from the image equals the Data string the server returned.
        assertEquals(code.answer.getAsJsonObject().get("Data").getAsString(), StandIns.qrText(qr));

        long before = StandIns.calls(V + "SendShortNote");
        key.findViewById(R.id.send_msg_ll).performClick();
        toast("短信发送成功");
        // The second tap is answered on the device, so only one SendShortNote call is made,
        // carrying the project and record ids as query parameters.
        key.findViewById(R.id.send_msg_ll).performClick();
        toast("已发送过短信");
        assertEquals(before + 1, StandIns.calls(V + "SendShortNote"));
        assertEquals("100001", StandIns.API.lastCall(V + "SendShortNote").query.get("projectNo"));
        assertEquals("1", StandIns.API.lastCall(V + "SendShortNote").query.get("autoid"));
    }
}
