/*
 * Loads the current project, the owner flag, and doors and Ems for the main screen, and picks a
 * project from a location. loadProject, loadIsOwner and loadDoorAndEms start their model calls on
 * an RxJava IO thread. locateProject and updateRefrashGrantFlag call the model directly on the
 * caller's thread. Results reach the main view only while it is attached. loadProject and
 * locateProject both report success through onLoadSuccess with a single ProjectSub.
 */
package com.valdabex.zmkm.presenter;

import android.util.Log;

import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.MainActivityContract;
import com.valdabex.zmkm.model.MainActivityModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MainActivityPersenter extends BasePresenter<MainActivityContract.MainActivityView, MainActivityContract.MainActivityModel> implements MainActivityContract.MainActivityPresenter{

    @Override
    protected MainActivityContract.MainActivityModel createModule() {
        return new MainActivityModel();
    }

    @Override
    public void updateRefrashGrantFlag() {
        // Hands the work entirely to the model. There is no callback, and the view is not
        // notified.
        mModel.updateRefrashGrantFlag();
    }


    @Override
    public void loadProject() {
        // The value 1 is ignored. It only moves the model call onto an IO scheduler thread.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .subscribe(integer -> mModel.loadProject(new CallBackAdapter(MainActivityPersenter.this){
                            @Override
                            public void onSuccess(Object data, int msgId) {
                                if (isViewAttach()) getView().onLoadSuccess((ProjectSub) data);
                            }

                            @Override
                            public void onFailedLog(String msg, int msgId) {
                                if (isViewAttach()) getView().onLoadError(msg);
                            }
                        }
                ));
    }


    @Override
    public void loadIsOwner() {

        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .subscribe(integer -> mModel.loadIsOwner(new CallBackAdapter(MainActivityPersenter.this){
                            @Override
                            public void onSuccess(Object data, int msgId) {
                                if (isViewAttach()) getView().onLoadOwnerSuccess((Boolean) data);
                            }

                            @Override
                            public void onFailedLog(String msg, int msgId) {
                                if (isViewAttach()) getView().onLoadError(msg);
                            }
                        }
                ));
    }

    @Override
    public void loadDoorAndEms() {

        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .subscribe(integer -> mModel.loadDoorAndEms(new CallBackAdapter(MainActivityPersenter.this){
                            @Override
                            public void onSuccess(Object data, int msgId) {
                                if (isViewAttach()) getView().onLoadDoorsAndEmsSuccess();
                            }
                        }
                ));
    }

    @Override
    public void locateProject(double longitude, double latitude, String city) {

        // Logged at error level to trace the location inputs.
        Log.e(TAG, "locateProject: " +longitude +" "+latitude +" "+ city);
        // This adapter is created without the presenter. The handlers still call isViewAttach on
        // the enclosing presenter.
        mModel.locateProject(longitude, latitude,city, new CallBackAdapter(){
            @Override
            public void onSuccess(Object data, int msgId) {
                if(isViewAttach()) {
                    List<ProjectSub> list = (List<ProjectSub>) data;
                    // Only the first match is used, and an empty or null list gives the view no
                    // callback at all. For example, with three nearby projects, list.get(0) is
                    // shown and the other two are ignored.
                    if(list != null && list.size() > 0){
                        getView().onLoadSuccess(list.get(0));
                    }
                }
            }

            @Override
            public void onFailedLog(String msg, int msgId) {
                if(isViewAttach()) {
                    getView().onLoadError(msg);
                }
            }

        });

    }

}
