/*
 * Shows a paged list of a staff member's door-open records and lets the user filter it by open
 * type, project and a start/end time range. initView fills the open-type and project lists, wires
 * a scroll listener that fetches further pages, then asks the presenter for extra projects and for
 * page 1. Every filter change resets pageIndex to 1 and calls openRecordSearch, which reads the
 * current filter text from the views into a PageQuery. The presenter answers through
 * onLoadOpenRecordSuccess, which replaces the list for page 1 and appends for later pages. One
 * panel, layout_list_dataType, is shared by the open-type and project pickers, and its adapter is
 * told which list it holds.
 */
package com.valdabex.zmkm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.adapter.PaginationScrollListener;
import com.valdabex.zmkm.adapter.PassRecordAdapter;
import com.valdabex.zmkm.adapter.RecordSelectAdapter;
import com.valdabex.zmkm.api.bean.PageQuery;
import com.valdabex.zmkm.api.bean.StaffOpenRecordSearchRequest;
import com.valdabex.zmkm.api.bean.VStaffOpenRecord;
import com.valdabex.zmkm.api.bean.visitor.Project;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.bean.WeChatStaffGrantProjects;
import com.valdabex.zmkm.bean.WeChatStaffGrantResponse;
import com.valdabex.zmkm.callback.OnItemClickWithTypeCallback;
import com.valdabex.zmkm.contracts.OpenRecordContract;
import com.valdabex.zmkm.presenter.OpenRecordPresenter;
import com.valdabex.zmkm.util.SPUtils;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 通行记录
 */
public class PassRecordActivity extends BaseActivity<OpenRecordPresenter> implements OpenRecordContract.OpenRecordView,OnItemClickWithTypeCallback {

    @BindView(R.id.sp_quarters_name)
    ImageView sp_areaname;
    @BindView(R.id.sp_time)
    ImageView sp_time;
    @BindView(R.id.sp_open_mode)
    ImageView sp_openmodel;
    @BindView(R.id.tv_openmodel_value)
    TextView tv_openmodel_value;
    @BindView(R.id.tv_project_value)
    TextView tv_project_name;

    @BindView(R.id.rv_pass_record)
    RecyclerView recyclerView_passrecord;
    @BindView(R.id.no_data_ll)
    LinearLayout ll_nodata;

    @BindView(R.id.ll_select_model)
    LinearLayout linearLayout_select_model;
    @BindView(R.id.ll_select_project_name)
    LinearLayout layout_select_project;
    @BindView(R.id.ll_select_stly_pname)
    LinearLayout layout_list_dataType;
    @BindView(R.id.ll_select_typetime)
    LinearLayout linearLayout_timetype;
    @BindView(R.id.ll_select_time_)
    LinearLayout ll_select_by_time;
    @BindView(R.id.ed_select_starttime)
    TextView ed_start_time;
    @BindView(R.id.ed_select_endtime)
    TextView ed_end_time;
    @BindView(R.id.rv_openrecord_select)
    RecyclerView recyclerView_selectSty;

    /**
     * One-based page to request next; every new search resets it to 1 so the success callback
     * replaces the list rather than appending.
     */
    private int pageIndex=1;

    private TimePickerView startTimer;
    private TimePickerView endTimer;
    private RecordSelectAdapter selectAdapter;
    private List<String> openTypeList;
    private PassRecordAdapter recordAdapter;
    /**
     * Project filter sent with each search; only values above zero are sent, so -1 (the initial
     * value and the number stored for 所有) means no project filter.
     */
    private long currentProjectNo=-1l;
    /**
     * Names shown in the project picker; the same list object is handed to selectAdapter, so
     * rebuilding it in onLoadExtraProjects changes what the next opening of the panel shows.
     */
    private List<String> project_list=new ArrayList<>();
    /**
     * Read by the pagination listener; isLoading is set when a further page is requested and
     * cleared when a result arrives.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Maps each project name in project_list to its number, with 所有 mapped to -1; onItemClick
     * looks names up here, so two projects with the same name share one entry.
     */
    private Map<String, Integer> projectNoByName=new HashMap<>();
    /**
     * Shared by both time pickers; the strings it produces are shown in the text views and later
     * sent unchanged as the open-date bounds.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Records requested per page.
     */
    private static final int PageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
    @Override
    protected OpenRecordPresenter createPresenter() {
        return new OpenRecordPresenter();
    }

    /**
     * The lists and adapters are set up before the presenter is asked for anything, so its
     * callbacks find them ready.
     */
    @Override
    public void initView() {
        //TCM进出类型
        openTypeList=new ArrayList<>();
        openTypeList.add("所有");
        openTypeList.add("按钮");
        openTypeList.add("刷卡");
        openTypeList.add("条码");
        openTypeList.add("蓝牙");
        openTypeList.add("指纹");
        openTypeList.add("人脸");
        openTypeList.add("口令");
        openTypeList.add("指令");
        openTypeList.add("NFC");
        openTypeList.add("其他");
        //员工项目的数据
        WeChatStaffGrantResponse grantResponse = MMKV.defaultMMKV().decodeParcelable("ALLGrants", WeChatStaffGrantResponse.class);
        if (grantResponse != null) {
            List<WeChatStaffGrantProjects> projects = grantResponse.getProjectsGrant();
            if (projects.size() > 0) {
                Log.e(TAG, "initView: "+projects.size());
                project_list.add("所有");
                projectNoByName.put("所有",-1);
                for(int i=0;i<projects.size();i++){
                    Log.e(TAG, "getALLStaffGrant: " + projects.get(i).getProjectName() + "---项目编号：" + projects.get(i).getProjectNo());
                    project_list.add(projects.get(i).getProjectName());
                    projectNoByName.put(projects.get(i).getProjectName(),(int) projects.get(i).getProjectNo());
                }
            }
        }
        //初始化TCM 操作类型adapter
        selectAdapter = new RecordSelectAdapter(null,this);
        recyclerView_selectSty.setLayoutManager(new GridLayoutManager(this,3));
        recyclerView_selectSty.setAdapter(selectAdapter);
        //初始化通行记录adapter
        recordAdapter=new PassRecordAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView_passrecord.setLayoutManager(linearLayoutManager);
        recyclerView_passrecord.setAdapter(recordAdapter);

        // When scrolling nears the end, loadMoreItems advances pageIndex and fetches the next
        // page; isLoading blocks a second request until onLoadOpenRecordSuccess clears it.
        recyclerView_passrecord.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {

            @Override
            protected void loadMoreItems() {
                isLoading = true;
                pageIndex++;
                openRecordSearch();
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
        pageIndex=1;
        // Staff id saved in SPUtils, 0 if absent; openRecordSearch reads the same key.
        long mStaffAutoId =(Long)SPUtils.get("USER_STAFF_AUTO_ID", 0l);
        mPresenter.getExtraProjects(mStaffAutoId);//获取员工项目 权限
        openRecordSearch();
        // Stays visible until a non-empty page 1 arrives, because the success callback hides it
        // only in that case.
        ll_nodata.setVisibility(View.VISIBLE);
        // The pickers are built after the first search, which therefore runs with empty start and
        // end times.
        initStartTimePicker();
        initEndTimePicker();
    }

    /**
     * A second tap while the shared panel shows open types (currentDataType 0) closes it;
     * otherwise it loads openTypeList as type 0, shows the panel and hides the time panel so only
     * one panel is open.
     */
    @OnClick({R.id.tv_openmodel_value,R.id.ll_select_model})
    public void select_openmodel(){
        //判断是否是显示TCM操作类型界面且类型为0是隐藏
        if(layout_list_dataType.getVisibility()==View.VISIBLE&&selectAdapter.currentDataType==0) {
            layout_list_dataType.setVisibility(View.GONE);
        }else{
            layout_list_dataType.setVisibility(View.VISIBLE);//显示查询按钮的操作类型
            ll_select_by_time.setVisibility(View.GONE);
            selectAdapter.updateData(openTypeList,0);
        }
    }
    //选择事件
    @OnClick({R.id.ll_select_project_name,R.id.tv_project_value})
    public void select_projectName(){
        // Same toggle as select_openmodel but for project names, type 1; tapping here while open
        // types are shown switches the panel's content instead of closing it.
        if(layout_list_dataType.getVisibility()==View.VISIBLE&&selectAdapter.currentDataType==1) {
            layout_list_dataType.setVisibility(View.GONE);
        }else{
            layout_list_dataType.setVisibility(View.VISIBLE);//显示查询按钮的操作类型
            ll_select_by_time.setVisibility(View.GONE);
            selectAdapter.updateData(project_list,1);
        }
    }
    @OnClick({R.id.ll_select_typetime,R.id.sp_time})
    public void select_time(){
        //切换时间段选择界面的显示
        if(ll_select_by_time.getVisibility()!=View.VISIBLE){
            ll_select_by_time.setVisibility(View.VISIBLE);
            layout_list_dataType.setVisibility(View.GONE);
        }else{
            ll_select_by_time.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(Object data, int dataType) {
        Log.e(TAG, "onItemClickFloor: " + data);
        layout_list_dataType.setVisibility(View.GONE);
        if (dataType == 0) {//TCM操作类型
            tv_openmodel_value.setText((String) data);
        } else {//项目名称
            String pname=(String) data;
            // An unknown name leaves currentProjectNo unchanged while the label still shows it;
            // choosing 所有 stores -1, which openRecordSearch treats as no filter.
            if(projectNoByName.containsKey(pname)){
                int prono=projectNoByName.get(pname);
                currentProjectNo=prono;
                Log.e(TAG, "onItemClick: "+prono);
            }
            tv_project_name.setText(pname);
        }
        // Any selection restarts from page 1 so the new results replace the list.
        pageIndex=1;
        openRecordSearch();
    }
    @Override
    public void onLoadError(String msg) {

    }

    @Override
    public void onLoadFail(String msg) {

    }

    @Override
    public void onLoadOpenRecordSuccess(List<VStaffOpenRecord> vStaffOpenRecordList) {
        isLoading = false;
        // Page 1 replaces the list contents, an empty one with an empty list; later pages append,
        // and an empty later page changes nothing.
        if(pageIndex==1){
            if(vStaffOpenRecordList!=null&&vStaffOpenRecordList.size()>0){
                runOnUiThread(() -> {
                    ll_nodata.setVisibility(View.GONE);
                    recordAdapter.updateData(vStaffOpenRecordList);
                });
            }else{
                Log.e(TAG, "onLoadOpenRecordSuccess========null ");
                runOnUiThread(() -> {
                    ll_nodata.setVisibility(View.VISIBLE);
                    recordAdapter.updateData(new ArrayList<>());
                });
            }
        }else{
            if(vStaffOpenRecordList!=null
            &&vStaffOpenRecordList.size()>0){
                runOnUiThread(() -> recordAdapter.addData(vStaffOpenRecordList));
            }
        }
    }
    @Override
    public void onLoadExtraProjects(List<Project> projectList) {
        Log.e(TAG, "onLoadExtraProjects: "+projectList);
        WeChatStaffGrantResponse grantResponse = MMKV.defaultMMKV().decodeParcelable("ALLGrants", WeChatStaffGrantResponse.class);
        project_list.clear();
        projectNoByName.clear();
        if (grantResponse != null) {

            List<WeChatStaffGrantProjects> projects = grantResponse.getProjectsGrant();
            // 所有 is only added when the stored grants list is non-empty; otherwise the picker
            // holds just the returned projects.
            if (projects.size() > 0) {
                project_list.add("所有");
                projectNoByName.put("所有",-1);
                for(int i=0;i<projects.size();i++){
                    if(!projectNoByName.containsKey(projects.get(i).getProjectName())){//去除重复值
                        project_list.add(projects.get(i).getProjectName());
                        projectNoByName.put(projects.get(i).getProjectName(),(int) projects.get(i).getProjectNo());
                    }
                }
            }
        }
        for (int j=0;j<projectList.size();j++){
            if(!projectNoByName.containsKey(projectList.get(j).getName())){//去除重复值
                project_list.add(projectList.get(j).getName());
                projectNoByName.put(projectList.get(j).getName(),(int) projectList.get(j).getProjectNo());
            }
        }
    }
    @Override
    protected int getLayoutID() {
        return R.layout.activity_pass_record_layout;
    }

    /**
     * Builds the start-time wheel and shows it when the start field is tapped.
     */
    private void initStartTimePicker(){
        //时间选择器
        startTimer = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                ed_start_time.setText(formatter.format(date));
                // A search starts only once both bounds are filled; confirming the first bound
                // alone just records it.
                if(ed_end_time.getText().toString()!=null&&!TextUtils.isEmpty(ed_end_time.getText().toString())){
                    ll_select_by_time.setVisibility(View.GONE);
                    pageIndex=1;
                    openRecordSearch();
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                ed_start_time.setText(formatter.format(date));
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.add(Calendar.DATE, 1);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})

                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true)
                .build();

        ed_start_time.setOnClickListener(v -> startTimer.show());

    }
    private void initEndTimePicker(){
        //时间选择器
        endTimer = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                ed_end_time.setText(formatter.format(date));
                if(ed_start_time.getText().toString()!=null&&!TextUtils.isEmpty(ed_start_time.getText().toString())){
                    ll_select_by_time.setVisibility(View.GONE);
                    pageIndex=1;
                    openRecordSearch();
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                ed_end_time.setText(formatter.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})

                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true)
                .build();
        ed_end_time.setOnClickListener(v -> endTimer.show());
    }

    /**
     * 获取开门记录列表数据
     */
    private void openRecordSearch() {
        StaffOpenRecordSearchRequest request = new StaffOpenRecordSearchRequest();

        if(currentProjectNo>0){
            request.setProjectNo(currentProjectNo);
        }
        request.setStaffAutoId((Long)SPUtils.get("USER_STAFF_AUTO_ID", 0l));
        request.setType("");
        //选择开门类型
        if(tv_openmodel_value.getText().toString()!=null&&!TextUtils.isEmpty(tv_openmodel_value.getText().toString())){
            if("所有".equals(tv_openmodel_value.getText().toString())){
                request.setTcmTypeName("");
            }else{
                request.setTcmTypeName(tv_openmodel_value.getText().toString());
            }
        }
        //选择开门的时间段
        if(ed_start_time.getText().toString()!=null&&!TextUtils.isEmpty(ed_start_time.getText().toString())){
            request.setOpenDateStart(ed_start_time.getText().toString());
        }
        if(ed_end_time.getText().toString()!=null&&!TextUtils.isEmpty(ed_end_time.getText().toString())){
            request.setOpenDateEnd(ed_end_time.getText().toString());
        }
        // Wraps the filters with PageSize 20 and the current pageIndex; after two scroll loads,
        // for example, the request asks for page 3.
        PageQuery<StaffOpenRecordSearchRequest> query = new PageQuery<>();
        query.setParams(request);
        query.setPageSize(PageSize);
        query.setPageIndex(pageIndex);
        mPresenter.getOpenRecordList(query);
    }

}
