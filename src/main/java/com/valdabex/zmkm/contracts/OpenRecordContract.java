/*
 * Declares the view, presenter and model interfaces for loading a paged list of staff open records
 * and the extra projects tied to one staff auto id. The presenter passes each request on to the
 * model along with a Callback. Results come back to the view as a VStaffOpenRecord list or a
 * Project list, or as a fail or error message.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.api.bean.PageQuery;
import com.valdabex.zmkm.api.bean.StaffOpenRecordSearchRequest;
import com.valdabex.zmkm.api.bean.VStaffOpenRecord;
import com.valdabex.zmkm.api.bean.visitor.Project;
import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

public class OpenRecordContract {
    public interface OpenRecordView extends IView {
        void onLoadFail(String msg);

        void onLoadError(String msg);

        void onLoadOpenRecordSuccess(List<VStaffOpenRecord> openRecordList);

        void onLoadExtraProjects(List<Project> projects);
    }

    public interface OpenRecordPresenter {
        void getOpenRecordList(PageQuery<StaffOpenRecordSearchRequest> query);

        void getExtraProjects(long staffAutoId);
    }

    public interface OpenRecordModel extends IModel {
        void getOpenRecord(PageQuery<StaffOpenRecordSearchRequest> requestBody, Callback callback);

        void getExtraProjects(long staffAutoId, Callback callback);
    }
}
