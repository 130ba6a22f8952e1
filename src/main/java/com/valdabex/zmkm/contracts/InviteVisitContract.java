/*
 * Contract for inviting a visitor: the presenter sends an InviteRecord and loads authorised
 * projects, each through a model call that takes a Callback. The view receives a success signal,
 * the project list, or an error message.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.api.bean.visitor.Project;
import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.bean.InviteRecord;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

public class InviteVisitContract {
    public interface InviteVisitModel extends IModel {
        void inviteVisit(InviteRecord record, Callback callback);

        void loadAuthProjects(Callback callback);
    }

    public interface InviteVisitView extends IView {
        void onInviteVisitSuccess();

        void onLoadError(String msg);

        void onLoadAuthProjects(List<Project> projects);
    }

    public interface InviteVisitPresenter {
        void inviteVisit(InviteRecord record);

        void loadAuthProjects();
    }
}
