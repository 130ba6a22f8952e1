/*
 * Drives the visitor home screen: two buttons that open the ask-visit and invite-visit screens,
 * and three summary cards (auth, invited, request) filled from a VisitorAbstractResponse supplied
 * by the presenter. onCreateView wires the listeners and blanks every card. onResume and
 * SetFragmentPos(0) ask the presenter for the abstract. onLoadAbstractSuccess splits each summary
 * string into a card title and detail, posts the card updates through handler, stores recordId,
 * and hands the summed unread count to MainActivity. The agree and refuse buttons send recordId
 * back to the presenter, and onAuthSuccess reloads the abstract afterwards; every callback casts
 * getActivity() to MainActivity, so the fragment must be hosted there.
 */
package com.valdabex.zmkm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.zmkm.MainActivity;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.api.bean.VisitorAbstractResponse;
import com.valdabex.zmkm.base.BaseFragment;
import com.valdabex.zmkm.bean.HouseProperty;
import com.valdabex.zmkm.contracts.VisitorAbstractContract;
import com.valdabex.zmkm.presenter.VisitorAbstractPresenter;
import com.valdabex.zmkm.ui.activity.AskVisitActivity;
import com.valdabex.zmkm.ui.activity.AskVisitRecordActivity;
import com.valdabex.zmkm.ui.activity.AuthVisitorActivity;
import com.valdabex.zmkm.ui.activity.InviteVisitActivity;
import com.valdabex.zmkm.ui.activity.InviteVisitRecordActivity;
import com.valdabex.zmkm.ui.activity.SelectAuthHouseActivity;
import com.valdabex.zmkm.ui.selfviews.CommonCardView;

import java.util.List;
import java.util.Objects;

public class MainFragment extends BaseFragment<VisitorAbstractPresenter> implements VisitorAbstractContract.VisitorAbstractView {
    public static final String TAG = "MainFragment";

    @BindView(R.id.ask_invite)
    TextView ask_invite;
    @BindView(R.id.invite_visit)
    TextView invite_visit;
    @BindView(R.id.auth)
    CommonCardView auth;
    @BindView(R.id.invited)
    CommonCardView invited;
    @BindView(R.id.request)
    CommonCardView request;
    /**
     * Created with no Looper argument, so it is tied to the looper of the thread that constructs
     * the fragment; all card changes are posted to it and run there in posting order.
     */
    Handler handler = new Handler();
    /**
     * Record that the agree and refuse buttons act on; 0 until a response arrives and reset to 0
     * when the response is null.
     */
    private long recordId = 0;

    public MainFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound fields are used right after super returns, so the base class must already have
        // inflated the layout and bound them here.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        ask_invite.setOnClickListener((View v) -> {
            Intent goAskVisitIntent = new Intent(getActivity(), AskVisitActivity.class);
            startActivity(goAskVisitIntent);
        });
        invite_visit.setOnClickListener((View v) -> {
            Intent goInviteVisitIntent = new Intent(getActivity(), InviteVisitActivity.class);
            startActivity(goInviteVisitIntent);
        });

        // The setters return the card, so they chain; only the auth card shows the second (refuse)
        // button.
        auth.setCardTitle("审核")
                .setYesBtnStr("同意")
                .setNoBtnStr("拒绝")
                .setNoBtnVisible(true)
                .setGoMoreClick(auth_more)
                .setYesBtnClick(agree_auth)
                .setNoBtnClick(disagree_auth);
        invited.setCardTitle("受邀")
                .setGoMoreClick(invited_more)
                .setYesBtnClick(invited_more);
        // Hiding the info title also changes SetCardEmpty, which then puts its placeholder text in
        // the detail line instead.
        request.setCardTitle("申请")
                .setGoMoreClick(request_more)
                .setYesBtnClick(request_more)
                .setInfoTitleVisible(false);

        // Cards start empty until the first abstract load posts real content.
        SetCardEmpty(auth);
        SetCardEmpty(invited);
        SetCardEmpty(request);

        return rootView;
    }

    /**
     * Shows MainActivity's loading indicator; onLoadError, loadSelectHouse or onAuthSuccess
     * dismiss it again.
     */
    private View.OnClickListener agree_auth = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mPresenter.changeVisitorRequest(recordId, true);
            ((MainActivity) Objects.requireNonNull(getActivity())).showLoading();

        }
    };

    private View.OnClickListener disagree_auth = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Same call with false for the same recordId; no loading indicator is shown.
            mPresenter.changeVisitorRequest(recordId, false);
        }
    };

    private View.OnClickListener auth_more = (View view) -> {
        Intent AuthVisitorIntent = new Intent(getActivity(), AuthVisitorActivity.class);
        startActivity(AuthVisitorIntent);
    };


    /**
     * Flags MainActivity through SetNeedGetGrantAgain before opening the invite record list with
     * "asVisitor" set to true.
     */
    private View.OnClickListener invited_more = (View view) -> {
        ((MainActivity) getActivity()).SetNeedGetGrantAgain();
        Intent InviteVisitRecordIntent = new Intent(getActivity(), InviteVisitRecordActivity.class);
        InviteVisitRecordIntent.putExtra("asVisitor", true);
        startActivity(InviteVisitRecordIntent);
    };

    private View.OnClickListener request_more = (View view) -> {
        ((MainActivity) getActivity()).SetNeedGetGrantAgain();
        Intent AskVisitRecordIntent = new Intent(getActivity(), AskVisitRecordActivity.class);
        startActivity(AskVisitRecordIntent);
    };

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_main;
    }

    @Override
    protected VisitorAbstractPresenter createPresenter() {
        return new VisitorAbstractPresenter();
    }

    /**
     * Posts the reset, so it runs after any card update posted before it. With the title visible
     * (auth, invited), the title gets the placeholder and the detail gets ""; with the title
     * hidden (request), the detail gets the placeholder. The bottom row is hidden and the message
     * count set to 0.
     */
    private void SetCardEmpty(CommonCardView cm) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                cm.setInfoTitle("暂无最新数据")
                        .setInfoDetail(cm.isInfoTitleVisible() ? "" : "暂无最新数据");
                cm.setBottomllVisible(false);
                cm.setMsgNum(0);
            }
        });
    }

    /**
     * Posted like SetCardEmpty, so on one card the later of the two posts wins; this one shows the
     * bottom row and the given count.
     */
    private void SetCardStr(CommonCardView cm, String infoTitle, String infoDetail, int msgNum) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                cm.setInfoDetail(infoDetail)
                        .setInfoTitle(infoTitle);
                cm.setBottomllVisible(true);
                cm.setMsgNum(msgNum);
            }
        });
    }

    @Override
    public void onLoadAbstractSuccess(VisitorAbstractResponse response) {
        Log.e(TAG, "onLoadAbstractSuccess: " + response);
        // Sums the auth and invite unread counts only; the apply summary adds nothing to it.
        int UnReadCount = 0;
        if (response != null) {
            recordId = response.getRecordId();
            String authStr = response.getAuthContStr();
            // The first space-separated word becomes the title, and the remaining words are joined
            // back with a trailing space. Example: "A B C" gives title "A" and detail "B C ".
            if (!TextUtils.isEmpty(authStr)) {
                String[] infoStrArr = authStr.split(" ");
                StringBuilder detailStr = new StringBuilder();
                // The unread value is narrowed to int by the cast.
                int auth_msgNum = (int) response.getAuthUnRead();
                // A non-empty string can still split into zero parts: " ".split(" ") drops
                // trailing empty strings and returns an empty array, so the card is blanked.
                if (infoStrArr.length > 0) {
                    for (int index = 1; index < infoStrArr.length; index++) {
                        detailStr.append(infoStrArr[index]).append(" ");
                    }
                    SetCardStr(auth, infoStrArr[0], detailStr.toString(), auth_msgNum);

                } else {
                    SetCardEmpty(auth);
                }
                // Added in both inner branches, so the unread count counts even when the card was
                // blanked.
                UnReadCount += auth_msgNum;
            } else {
                SetCardEmpty(auth);
            }

            String inviteStr = response.getInviteContStr();
            if (!TextUtils.isEmpty(inviteStr)) {
                String[] infoStrArr = inviteStr.split(" ");
                StringBuilder detailStr = new StringBuilder();
                int msgNum = (int) response.getInviteUnRead();
                if (infoStrArr.length > 0) {
                    for (int index = 1; index < infoStrArr.length; index++) {
                        detailStr.append(infoStrArr[index]).append(" ");
                    }
                    SetCardStr(invited, infoStrArr[0], detailStr.toString(), msgNum);

                } else {
                    SetCardEmpty(invited);
                }
                UnReadCount += msgNum;
            } else {
                SetCardEmpty(invited);
            }

            // The apply summary is shown whole as the detail, with an empty title and count 0.
            String applyStr = response.getApplyContStr();
            if (!TextUtils.isEmpty(applyStr)) {
                SetCardStr(request, "", applyStr, 0);
            } else {
                SetCardEmpty(request);
            }
        } else {
            // A null response blanks all three cards and leaves the total at 0.
            recordId = 0;
            SetCardEmpty(request);
            SetCardEmpty(invited);
            SetCardEmpty(auth);
        }
        ((MainActivity) Objects.requireNonNull(getActivity())).UpdateMsgNum(UnReadCount);
    }

    @Override
    public void onLoadError(String error) {
        ((MainActivity) getActivity()).dismissLoading();
        ToastUtils.showShort(error);
    }

    /**
     * Only the record id is passed on to the house picker, as the extra "AgreeRecord"; the houses
     * list is not forwarded.
     */
    @Override
    public void loadSelectHouse(long agreeRecord, List<HouseProperty> houses) {
        ((MainActivity) getActivity()).dismissLoading();

        Intent selectIntent = new Intent(getActivity(), SelectAuthHouseActivity.class);
        selectIntent.putExtra("AgreeRecord", agreeRecord);
        startActivity(selectIntent);

    }

    /**
     * Reloads so the cards and the unread total reflect the finished approval.
     */
    @Override
    public void onAuthSuccess() {
        ((MainActivity) Objects.requireNonNull(getActivity())).dismissLoading();
        mPresenter.loadAbstractInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because the presenter may not exist yet when this runs.
        if (mPresenter != null)
            mPresenter.loadAbstractInfo();
    }

    /**
     * Only position 0 triggers a reload; any other position is ignored.
     */
    public void SetFragmentPos(int pos) {
        if (pos != 0)
            return;

        if (mPresenter != null)
            mPresenter.loadAbstractInfo();
    }
}
