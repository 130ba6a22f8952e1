/*
 * Base class that ties one view to one model.
 */
package com.valdabex.zmkm.base.presenter;

import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;

/**
 * Presenter base: builds its model once through createModule and holds the attached view.
 */
public abstract class BasePresenter<V extends IView, M extends IModel> implements IPresenter<V> {

    protected String TAG = getClass().getSimpleName();
    protected M mModel;
    private V mView;

    public BasePresenter() {
        // The model is built in the superclass constructor, so a subclass's createModule runs
        // before that subclass's own field initializers and must not rely on them.
        mModel = createModule();
    }

    protected abstract M createModule();

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
        // The model's unSubscribe runs on each detach, so pending work stops together with the
        // view.
        if (mModel != null) {
            mModel.unSubscribe();
        }
    }

    @Override
    public boolean isViewAttach() {
        return mView != null;
    }

    public V getView() {
        return mView;
    }
}
