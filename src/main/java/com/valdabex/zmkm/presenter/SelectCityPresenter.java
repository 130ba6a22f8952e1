package com.valdabex.zmkm.presenter;

import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.SelectCityContract;
import com.valdabex.zmkm.model.SelectCityModel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter that loads the city list from a JSON string.
 */
public class SelectCityPresenter extends BasePresenter<SelectCityContract.SelectCityView,SelectCityContract.SelectCityModel>
      implements SelectCityContract.SelectCityPresenter{

    @Override
    protected SelectCityContract.SelectCityModel createModule() {
        return new SelectCityModel();
    }

    @Override
    public void loadCities(String json) {
        // Runs on an io thread; json is passed to the model unchanged, and the view is checked for
        // attachment before each callback.
        Observable.just(1).subscribeOn(Schedulers.io()).subscribe(integer -> mModel.loadCities(json, new CallBackAdapter(this){
            @Override
            public void onSuccess(Object result, int businessCode) {
                if (isViewAttach()){
                    getView().onLoadCities((List) result);
                }
            }

            @Override
            public void onFailedLog(String errMsg, int code) {
                if (isViewAttach()){
                    getView().onLoadError(errMsg);
                }
            }
        }));
    }
}
