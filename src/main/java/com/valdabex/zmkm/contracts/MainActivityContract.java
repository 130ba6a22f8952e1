/*
 * Contract for the main screen: the presenter checks owner status, loads doors and Ems, locates or
 * loads the current project, and updates a grant refresh flag. Every model call except
 * updateRefrashGrantFlag reports through a Callback. The view receives a ProjectSub, the owner
 * flag, a doors-and-Ems-loaded signal, or an error.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.callback.Callback;

public class MainActivityContract {
    /**
     * Model层
     */
    public interface MainActivityModel extends IModel {
        void loadIsOwner(Callback callback);

        void loadDoorAndEms(Callback callback);

        /**
         * Picks a project from the device position; the city goes with the coordinates.
         */
        void locateProject(double longitude, double latitude, String city, Callback callback);

        void updateRefrashGrantFlag();

        void loadProject(Callback callback);
    }

    /**
     * View层
     */
    public interface MainActivityView extends IView {
        void onLoadSuccess(ProjectSub projectSub);

        void onLoadError(String msg);

        void onLoadOwnerSuccess(boolean isOwner);

        void onLoadDoorsAndEmsSuccess();
    }

    /**
     * Presenter层
     */
    public interface MainActivityPresenter {
        void loadIsOwner();

        void loadDoorAndEms();

        void locateProject(double longitude, double latitude, String city);

        void updateRefrashGrantFlag();

        void loadProject();
    }
}
