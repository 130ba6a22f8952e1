/*
 * Checks that BaseModel.addSubscribe subscribes to the observable it is given and that unSubscribe
 * disposes that subscription, as seen by the PublishSubject gaining and then losing its observer.
 */
package com.valdabex.zmkm.base.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.subjects.PublishSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseModelTest {

    @Test
    public void addedSubscriptionRunsUntilUnsubscribed() {
        BaseModel model = new BaseModel();
        PublishSubject<String> answers = PublishSubject.create();
        model.addSubscribe(answers);
        assertTrue(answers.hasObservers());
        model.unSubscribe();
        assertFalse(answers.hasObservers());
    }
}
