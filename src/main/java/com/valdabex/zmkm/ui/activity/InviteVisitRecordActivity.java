/*
 * Lists invite records page by page: the ones the user sent, or, when the asVisitor extra is true,
 * the ones the user received. The flag chooses the title, the empty-list text, which phone field
 * the search request fills and where a tapped record leads. LoadData asks the presenter for the
 * next page, using the number of records already shown as the offset. PaginationScrollListener
 * calls it again on scroll while isLoading and isLastPage are both false, and onLoadSuccess and
 * onLoadError clear isLoading so the next page can be requested.
 */
package com.valdabex.zmkm.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.zmkm.MainActivity;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.adapter.InviteVisitRecordAdapter;
import com.valdabex.zmkm.adapter.PaginationScrollListener;
import com.valdabex.zmkm.api.bean.visitor.VisitorRecordSearchRequest;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.bean.InviteRecord;
import com.valdabex.zmkm.callback.OnItemClickWithTypeCallback;
import com.valdabex.zmkm.contracts.InviteVisitRecordContract;
import com.valdabex.zmkm.presenter.InviteVisitRecordPersenter;
import com.valdabex.zmkm.util.SPUtils;
import com.valdabex.zmkm.widget.HeaderBar;

import java.util.List;

public class InviteVisitRecordActivity extends BaseActivity<InviteVisitRecordPersenter> implements InviteVisitRecordContract.InviteVisitRecordView, OnItemClickWithTypeCallback {

    @BindView(R.id.records_rv)
    RecyclerView records_rv;
    @BindView(R.id.rl_title)
    HeaderBar title_bar;
    @BindView(R.id.no_data_ll)
    LinearLayout no_data_ll;
    @BindView(R.id.no_data_tv)
    TextView no_data_tv;

    InviteVisitRecordAdapter recordAdapter;
    /**
     * Guard flags read by the scroll listener: isLoading blocks a second request while one is
     * pending, and isLastPage stops requests once the presenter reports no more pages.
     */
    private boolean asVisitor = false;
    private boolean isLoading = false;
    private boolean isLastPage = false;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_invite_visitor_record;
    }

    @Override
    protected InviteVisitRecordPersenter createPresenter() {
        return new InviteVisitRecordPersenter();
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            // Without the extra, the screen shows the user's sent invites with the title and empty
            // text from the layout.
            asVisitor = getIntent().getBooleanExtra("asVisitor", false);
        }
        if (asVisitor) {
            title_bar.setTitle("受邀记录");
            no_data_tv.setText("您还没有任何受邀记录");
        }
        // The adapter starts without data; this activity is its item click callback, and asVisitor
        // is passed along as well.
        recordAdapter = new InviteVisitRecordAdapter(null, this, this, asVisitor);
        final LinearLayoutManager layoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        records_rv.setLayoutManager(layoutManager);
        records_rv.setAdapter(recordAdapter);

        records_rv.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                LoadData();
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public int getTotalPageCount() {
                return 0;
            }
        });
        LoadData();
    }

    private void LoadData() {
        String userPhone = (String) SPUtils.get("USER_PHONE", "");
        VisitorRecordSearchRequest request = new VisitorRecordSearchRequest();
        if (asVisitor) {  //查看受邀列表,按visitor查询
            request.setVisitorMobile(userPhone);
        } else { //查看邀请列表，按owner查询
            request.setOwnerMobile(userPhone);
        }
        // The offset is the current item count, so with 20 records shown the next request starts
        // at 20 and each page is appended after the previous ones.
        mPresenter.load(recordAdapter.getItemCount(), request);
    }

    @Override
    public void onLoadSuccess(List<InviteRecord> datas, int hasMore) {
        // Loading ends only once the items are added on the handler, so a scroll in between does
        // not request again with the old item count as offset.
        isLastPage = hasMore == 0;
        handler.post(() -> {
            recordAdapter.AddData(datas);
            isLoading = false;
            // The empty view is only ever hidden here, once at least one record is in the adapter;
            // an empty first page leaves it visible.
            if (recordAdapter.getItemCount() > 0) {
                no_data_ll.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onLoadError(String msg) {
        // Clearing the flag lets the next scroll retry at the same offset, since nothing was
        // added.
        isLoading = false;
        ToastUtils.showShort(msg);
    }

    @Override
    public void onItemClick(Object data, int position) {
        InviteRecord record = (InviteRecord) data;
        Log.e(TAG, "onItemClick: " + record);
        Intent intent;
        // Received invites open the main screen at fragment position 1 with the project number and
        // name; sent invites open VisitorKeyActivity with the whole record.
        if (asVisitor) {
            intent = new Intent(InviteVisitRecordActivity.this, MainActivity.class);
            intent.putExtra("fragmentPos", 1);
            intent.putExtra("JumpProjectNo", record.getProjectNo());
            intent.putExtra("JumpProjectName", record.getProjectName());
        } else {
            intent = new Intent(InviteVisitRecordActivity.this, VisitorKeyActivity.class);
            intent.putExtra("record", record);
        }
        startActivity(intent);
    }
}
