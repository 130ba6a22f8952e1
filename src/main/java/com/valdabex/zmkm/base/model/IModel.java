/*
 * Contract for models that subscribe to an RxJava observable and later dispose of that
 * subscription.
 */
package com.valdabex.zmkm.base.model;

import io.reactivex.Observable;

public interface IModel {
    void unSubscribe();

    void addSubscribe(Observable observable);
}
