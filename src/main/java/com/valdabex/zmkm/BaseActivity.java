package com.valdabex.zmkm;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the call screens: sets the layout and binds its views in onCreate, so subclasses can use
 * their bound fields right after super.onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hook for window setup that must happen before the content view exists.
        beforeSetContentView();
        setContentView(getLayoutRes());
        // Binds after setContentView, since the bound views must already be inflated.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate did not reach the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected void beforeSetContentView() {
    }

    protected abstract int getLayoutRes();

    public void startActivity(Class<?> aClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, aClass);
        // A null bundle starts the activity with no extras.
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }
}
