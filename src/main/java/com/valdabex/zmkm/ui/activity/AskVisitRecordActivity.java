/*
 * Shows a paged vertical list of the user's visit request records and opens the main screen for a
 * tapped record. The scroll listener built in initView and the presenter callbacks share the
 * isLoading and isLastPage flags. Each request passes the adapter's current row count as its
 * offset. Results are appended to the adapter, and the empty-state view is hidden once any row
 * exists.
 */
package com.valdabex.zmkm.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.zmkm.MainActivity;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.adapter.AskVisitRecordAdapter;
import com.valdabex.zmkm.adapter.PaginationScrollListener;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.bean.VisitorRequestRecord;
import com.valdabex.zmkm.callback.OnItemClickWithTypeCallback;
import com.valdabex.zmkm.contracts.AskVisitRecordContract;
import com.valdabex.zmkm.presenter.AskVisitRecordPersenter;

import java.util.List;

/**
 * <em>我的来访请求记录</em>
 */
public class AskVisitRecordActivity extends BaseActivity<AskVisitRecordPersenter> implements AskVisitRecordContract.AskVisitRecordView, OnItemClickWithTypeCallback {
    @BindView(R.id.records_rv)
    RecyclerView records_rv;
    @BindView(R.id.no_data_ll)
    LinearLayout no_data_ll;
    AskVisitRecordAdapter recordAdapter;
    /**
     * Set when a page request is sent and cleared on success, load error or network error; the
     * scroll listener reads it so it sends no second request while one is pending.
     */
    private boolean isLoading=false;
    /**
     * Read by the scroll listener to stop requesting pages once the presenter reports that no more
     * data exists.
     */
    private boolean isLastPage=false;

    @Override
    protected AskVisitRecordPersenter createPresenter() {
        return new AskVisitRecordPersenter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_ask_visitor_record;
    }

    @Override
    protected void initView() {
        // The adapter starts with no data (null); rows come only from AddData in onLoadSuccess.
        recordAdapter = new AskVisitRecordAdapter(null, this,this);
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this,RecyclerView.VERTICAL, false);
        records_rv.setLayoutManager(linearLayoutManager);
        records_rv.setAdapter(recordAdapter);
        records_rv.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading=true;
                // The offset is the number of rows already shown, so with 20 rows on screen the
                // next request starts at 20.
                mPresenter.load(recordAdapter.getItemCount());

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
                // No page total is kept; the end of the data is known only through isLastPage.
                return 0;
            }
        });
        // First request, with offset 0 because the adapter is still empty.
        mPresenter.load(recordAdapter.getItemCount());
    }

    @Override
    public void onLoadSuccess(List<VisitorRequestRecord> requestRecordList, int hasMore) {
        // A hasMore of 0 marks the final page; any other value lets the scroll listener keep
        // requesting more.
        isLastPage = (hasMore == 0);
        // The list and empty view are changed on the handler's thread, so this callback may arrive
        // off the UI thread; loading ends only once the rows are added, so the next scroll's
        // offset counts them.
        handler.post(()->{
            recordAdapter.AddData(requestRecordList);
            isLoading = false;
            // The empty-state view is only hidden here and never shown again, so it stays visible
            // until a page brings at least one row.
            if (recordAdapter.getItemCount()>0){
                no_data_ll.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onLoadError(String msg) {
        // Clearing the flag lets a later scroll retry the same offset, since no rows were added.
        isLoading = false;
        ToastUtils.showShort(msg);
    }

    @Override
    public void onNetError() {
        isLoading = false;
        super.onNetError();
    }

    @Override
    public void onItemClick(Object data, int position) {
        // The cast assumes the adapter reports VisitorRequestRecord items.
        VisitorRequestRecord record= (VisitorRequestRecord) data;
        Log.e(TAG, "onItemClick: "+record );
        Intent intent=new Intent(this, MainActivity.class);
        // MainActivity receives tab position 1 and the record's project number and name as extras.
        intent.putExtra("fragmentPos",1);
        intent.putExtra("JumpProjectNo",record.getProjectNo());
        intent.putExtra("JumpProjectName",record.getProjectName());
        startActivity(intent);
    }
}
