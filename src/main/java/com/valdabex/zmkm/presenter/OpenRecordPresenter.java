/*
 * Loads paged door-open records and the user's extra projects on the calling thread. Unlike the
 * other presenters, it creates CallBackAdapter with no presenter argument and checks getView() for
 * null instead of isViewAttach(). Each request has three outcomes: success, onFailedLog, which
 * goes to onLoadFail, and onError, which goes to onLoadError after the adapter's own handling.
 */
package com.valdabex.zmkm.presenter;

import com.valdabex.zmkm.api.bean.PageQuery;
import com.valdabex.zmkm.api.bean.StaffOpenRecordSearchRequest;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.OpenRecordContract;
import com.valdabex.zmkm.model.OpenRecordModel;

import java.util.List;

public class OpenRecordPresenter extends BasePresenter<OpenRecordContract.OpenRecordView,OpenRecordContract.OpenRecordModel>
      implements  OpenRecordContract.OpenRecordPresenter{
    @Override
    protected OpenRecordContract.OpenRecordModel createModule() {
        return new OpenRecordModel();
    }


    /**
     * 加载 开门纪录 列表
     * @param pageQuery
     */
     @Override
     public void getOpenRecordList(PageQuery<StaffOpenRecordSearchRequest> pageQuery) {
          // pageQuery is passed unchanged, so paging and search filters are set by the caller.
          mModel.getOpenRecord(pageQuery, new CallBackAdapter() {
                @Override
                public void onSuccess(Object result, int businessCode) {
                    if (getView() != null){
                          getView().onLoadOpenRecordSuccess((List) result);
                    }
                }

                @Override
                public void onFailedLog(String errMsg, int code) {
                    if (getView() != null){
                        getView().onLoadFail(errMsg);
                    }
                }

               @Override
               public void onError(String errMsg, int code) {
                   // super.onError runs before the view is notified, so the adapter's default
                   // error handling still happens.
                   super.onError(errMsg, code);
                   if (getView() != null){
                       getView().onLoadError(errMsg);
                   }
               }
           });
     }

     @Override
     public void getExtraProjects(long staffAutoId){
         // staffAutoId comes from the caller, not from SPUtils as in the other presenters.
         mModel.getExtraProjects(staffAutoId, new CallBackAdapter() {
             @Override
             public void onSuccess(Object result, int businessCode) {
                 if (getView() != null){
                     getView().onLoadExtraProjects((List) result);
                 }
             }

             @Override
             public void onFailedLog(String errMsg, int code) {
                 if (getView() != null){
                     getView().onLoadFail(errMsg);
                 }
             }

             @Override
             public void onError(String errMsg, int code) {
                 // Same order as in getOpenRecordList: the adapter's handling first, then
                 // onLoadError.
                 super.onError(errMsg, code);
                 if (getView() != null){
                     getView().onLoadError(errMsg);
                 }
             }
         });
     }
}
