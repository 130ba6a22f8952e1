/*
 * Shows visitor requests to approve in two lists, to-do and done, switched by a radio group, with
 * one shared empty-state view. Each list has its own adapter, loading flag, last-page flag and
 * scroll listener, and each request passes that adapter's row count as the offset. onResume
 * reloads both lists, and results are appended to the matching adapter. Tapping a to-do row shows
 * a loading indicator and asks the presenter to change the request; the presenter then either
 * calls loadSelectHouse, which opens the house-selection screen, or reports an error.
 */
package com.valdabex.zmkm.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.adapter.AuthVisitorInfoAdapter;
import com.valdabex.zmkm.adapter.PaginationScrollListener;
import com.valdabex.zmkm.api.bean.visitor.Project;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.bean.VisitorRequestRecord;
import com.valdabex.zmkm.callback.OnItemClickWithTypeCallback;
import com.valdabex.zmkm.contracts.AuthVisitorContract;
import com.valdabex.zmkm.presenter.AuthVisitorPersenter;

import java.util.List;

public class AuthVisitorActivity extends BaseActivity<AuthVisitorPersenter> implements AuthVisitorContract.AuthVisitorView, OnItemClickWithTypeCallback{
    @BindView(R.id.rg_top)
    RadioGroup rgTop;
    @BindView(R.id.rb_todo)
    RadioButton rbTodo;
    @BindView(R.id.rb_done)
    RadioButton rbDone;
    @BindView(R.id.todo_list)
    RecyclerView todoRv;
    @BindView(R.id.done_list)
    RecyclerView doneRv;
    @BindView(R.id.no_data_ll)
    LinearLayout no_data_ll;

    private AuthVisitorInfoAdapter todoAdapter;
    private AuthVisitorInfoAdapter doneAdapter;
    /**
     * Each list keeps its own pair of flags, so paging one list never blocks or ends paging of the
     * other.
     */
    private boolean isTodoLoading=false;
    private boolean isTodoLastPage=false;
    private boolean isDoneLoading=false;
    private boolean isDoneLastPage=false;

    @Override
    protected AuthVisitorPersenter createPresenter() {
        return new AuthVisitorPersenter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_auth_visitor;
    }

    @Override
    protected void initView() {
        // The listener reads both adapters, which are only assigned further down, so it relies on
        // no check change happening before initView finishes.
        rgTop.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_todo) {
                    todoRv.setVisibility(View.VISIBLE);
                    doneRv.setVisibility(View.GONE);
                    // The empty-state view is shared by both tabs, so it is recomputed from the
                    // newly visible list's row count on every switch.
                    if (todoAdapter.getItemCount() == 0) {
                        no_data_ll.setVisibility(View.VISIBLE);
                    } else {
                        no_data_ll.setVisibility(View.GONE);
                    }
            } else if (checkedId == R.id.rb_done) {
                    todoRv.setVisibility(View.GONE);
                    doneRv.setVisibility(View.VISIBLE);
                    if (doneAdapter.getItemCount() == 0) {
                        no_data_ll.setVisibility(View.VISIBLE);
                    } else {
                        no_data_ll.setVisibility(View.GONE);
                    }
            }
        });

        //待办列表初始化
        todoAdapter = new AuthVisitorInfoAdapter(null, this,this);
        LinearLayoutManager todoLayout = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        todoRv.setLayoutManager(todoLayout);
        todoRv.setAdapter(todoAdapter);
        todoRv.addOnScrollListener(new PaginationScrollListener(todoLayout) {
            @Override
            protected void loadMoreItems() {
                isTodoLoading = true;
                // Offset equals the rows already in the to-do list, so 10 loaded rows make the
                // next request start at 10.
                mPresenter.loadAuthVisitorDataTodo(todoAdapter.getItemCount());
            }

            @Override
            public boolean isLastPage() {
                return isTodoLastPage;
            }

            @Override
            public boolean isLoading() {
                return isTodoLoading;
            }

            @Override
            public int getTotalPageCount() {
                // No page total is kept; the end of each list comes from its last-page flag.
                return 0;
            }
        });
        //已办列表初始化
        doneAdapter=new AuthVisitorInfoAdapter(null,this,null);
        LinearLayoutManager doneLayout = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        doneRv.setLayoutManager(doneLayout);
        doneRv.setAdapter(doneAdapter);
        doneRv.addOnScrollListener(new PaginationScrollListener(doneLayout) {
            @Override
            protected void loadMoreItems() {
                isDoneLoading = true;
                mPresenter.loadAuthVisitorDataDone(doneAdapter.getItemCount());
            }

            @Override
            public boolean isLastPage() {
                return isDoneLastPage;
            }

            @Override
            public boolean isLoading() {
                return isDoneLoading;
            }

            @Override
            public int getTotalPageCount() {
                return 0;
            }
        });
    }



    @Override
    public void onLoadAuthVisitorTodoSuccess(List<VisitorRequestRecord> records, int hasMore) {
        // hasMore 0 means no further to-do pages; the loading flag is cleared before the UI update
        // is posted.
        isTodoLastPage = (hasMore == 0);
        isTodoLoading = false;
        handler.post(() -> {
            todoAdapter.AddData(records);
            // The empty view is hidden only when the to-do tab is the one visible, so a result for
            // the hidden list does not change it.
            if (todoAdapter.getItemCount()>0&&rbTodo.isChecked()){
                no_data_ll.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onLoadAuthVisitorDoneSuccess(List<VisitorRequestRecord> records, int hasMore) {
        // A hasMore of 0 ends paging of the done list.
        isDoneLastPage = (hasMore == 0);
        isDoneLoading = false;
        handler.post(() -> {
            doneAdapter.AddData(records);
            if (doneAdapter.getItemCount()>0&&rbDone.isChecked()){
                no_data_ll.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onLoadError(String msg) {
        // Hides the indicator shown by onItemClick; both loading flags are cleared because the
        // message does not say which request failed.
        dismissLoading();
        isTodoLoading = false;
        isDoneLoading = false;

        ToastUtils.showShort(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView requests no data, so this is also the first load, and both lists are fetched
        // again on every return to this screen.
        reload();
    }

    @Override
    public void reload() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                Log.e(TAG, "run: reload" );
                // Both data sets are reset before the requests below, and the offsets are read
                // after the reset.
                todoAdapter.UpdateDataSet(null);
                doneAdapter.UpdateDataSet(null);
                // The empty view is shown until a success callback brings rows for the visible
                // tab.
                no_data_ll.setVisibility(View.VISIBLE);
                mPresenter.loadAuthVisitorDataTodo(todoAdapter.getItemCount());
                mPresenter.loadAuthVisitorDataDone(doneAdapter.getItemCount());
            }
        });
    }
    /**
     * 同意、确认同意之后跳转到选择房屋
     */
    @Override
    public void loadSelectHouse(VisitorRequestRecord record, List<Project> houseList) {
        dismissLoading();
        Intent intent=new Intent(this,SelectAuthHouseActivity.class);
        // Only the record's auto id is passed, under the key AgreeRecord; the house list argument
        // is not forwarded.
        intent.putExtra("AgreeRecord",record.getAutoId());
        startActivity(intent);
    }

    @Override
    public void onItemClick(Object data,int type) {
        VisitorRequestRecord record= (VisitorRequestRecord) data;
        // The loading indicator stays until loadSelectHouse, onLoadError or a reload dismisses it.
        showLoading();
        // A type of 0 passes true to the presenter and any other type passes false.
        mPresenter.changeVisitorRequest(record,type==0);
    }
}
