/*
 * Runs the user's profile page. It shows the stored phone and name, and its rows open the matching
 * activities. It hides or shows rows when SetProject and SetIsOwner post updates through handler.
 * A logout sends the stored phone to LoginOutPresenter, then wipes local storage (keeping the
 * phone) and returns to LoginActivity. The cancellation dialog's confirm button runs that same
 * logout. The base class gets no presenter from createPresenter; this fragment instead creates its
 * own LoginOutPresenter in onCreate and drops it in onDestroy.
 */
package com.valdabex.zmkm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.api.LoginData;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.base.BaseFragment;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.dialog.CancellationDialog;
import com.valdabex.zmkm.dialog.inter.ZMKMDialogInterface;
import com.valdabex.zmkm.presenter.LoginOutPresenter;
import com.valdabex.zmkm.ui.activity.AboutWeActivity;
import com.valdabex.zmkm.ui.activity.BecomeOwnerActivity;
import com.valdabex.zmkm.ui.activity.CardActivity;
import com.valdabex.zmkm.ui.activity.LoginActivity;
import com.valdabex.zmkm.ui.activity.MyFamilyAndTenantActivity;
import com.valdabex.zmkm.ui.activity.MyHousePropertyActivity;
import com.valdabex.zmkm.ui.activity.MyKeysActivity;
import com.valdabex.zmkm.ui.activity.PassRecordActivity;
import com.valdabex.zmkm.ui.activity.SettingsActivity;
import com.valdabex.zmkm.ui.activity.SuggestInfoActivity;
import com.valdabex.zmkm.util.SPUtils;
import com.valdabex.zmkm.view.LoginOutView;
import com.tencent.mmkv.MMKV;

public class MineFragment extends BaseFragment {

    public static final String TAG = "MineFragment";
    /**
     * 业主认证
     */
    @BindView(R.id.rl_become_owner)
    RelativeLayout becomeOwner;

    /**
     * 家庭成员
     */
    @BindView(R.id.rl_family)
    RelativeLayout rl_family;

    /**
     * 房产认证
     */
    @BindView(R.id.rl_house_property)
    RelativeLayout rl_house_property;
    @BindView(R.id.rl_card)
    RelativeLayout rl_card;

    @BindView(R.id.card_view)
    View card_view;
    @BindView(R.id.rl_tenant)
    RelativeLayout rl_tenant;
    /**
     * Separator shown and hidden together with rl_tenant in SetIsOwner.
     */
    @BindView(R.id.view_ten)
    View view_tenant;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    /**
     * Created in onCreate and set to null in onDestroy, so logOut relies on running between the
     * two.
     */
    private LoginOutPresenter loginOutPresenter;
    /**
     * Tied to the looper of the constructing thread; the visibility updates are posted to it.
     */
    Handler handler = new Handler();

    public MineFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginOutPresenter = new LoginOutPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When nothing is stored, the phone shows "-" and the name shows "".
        String phone = (String) SPUtils.get("USER_PHONE","-");
        tvUserPhone.setText(phone);
        tvUserName.setText(((String) SPUtils.get("USER_NAME","")));
    }

    public void SetProject(ProjectSub projectSub) {
        // Returns without effect before the views are bound, or when no project is given.
        if (projectSub == null || becomeOwner == null) {
            return;
        }

        // A non-empty project number hides the owner-verification entry; without one it is shown.
        // The views may be unbound before the post runs, so it checks again.
        if (!TextUtils.isEmpty(projectSub.getE7ProjectNo())) {
            handler.post(() -> {
                if (becomeOwner != null) becomeOwner.setVisibility(View.GONE);
            });
        } else {
            handler.post(() -> {
                if (becomeOwner != null) becomeOwner.setVisibility(View.VISIBLE);
            });
        }
    }

    /**
     * One flag drives four views together. The name is read again from SPUtils on each call, so a
     * name stored after onViewCreated shows up. Each view is checked for null because the post can
     * run after the views are unbound.
     */
    public void SetIsOwner(final boolean isOwner) {
        handler.post(() -> {
            if(rl_house_property!=null) {
                rl_house_property.setVisibility(isOwner ? View.VISIBLE : View.GONE);
            }
            if(rl_family!= null) {
                rl_family.setVisibility(isOwner ? View.VISIBLE : View.GONE);
            }
            if(rl_tenant!= null) {
                rl_tenant.setVisibility(isOwner ? View.VISIBLE : View.GONE);
            }
            if(view_tenant!= null) {
                view_tenant.setVisibility(isOwner ? View.VISIBLE : View.GONE);
            }
            if(tvUserName!= null) {
                tvUserName.setText(((String) SPUtils.get("USER_NAME","")));
            }
        });
    }

    @OnClick(R.id.rl_house_property)
    void goToHousePropertyAc() {
        // Several handlers check getActivity() because a detached fragment has no activity to
        // start from.
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MyHousePropertyActivity.class);
            getActivity().startActivity(intent);
        }
    }

    @OnClick(R.id.rl_mykeys)
    void goMykeys() {
        Intent intent = new Intent(getActivity(), MyKeysActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_family)
    void goMyFamily() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MyFamilyAndTenantActivity.class);
            // Family and tenant open the same activity; the "activity_name" extra ("family" or
            // "tenant") tells it which list to show.
            intent.putExtra("activity_name", "family");
            startActivity(intent);
        }
    }

    @OnClick(R.id.rl_tenant)
    void goTenant() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MyFamilyAndTenantActivity.class);
            intent.putExtra("activity_name", "tenant");
            startActivity(intent);
        }
    }

    @OnClick(R.id.rl_card)
    void goCardActivity() {
        Intent intent = new Intent(getActivity(), CardActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_settings)
    void goToSettings() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), SettingsActivity.class);
            getActivity().startActivity(intent);
        }
    }

    @OnClick(R.id.rl_about)
    void goToAboutUs() {
        if (getActivity() != null) {
            getActivity().startActivity(new Intent(getActivity(), AboutWeActivity.class));
        }
    }

    @OnClick(R.id.tv_login_out)
    void logOut() {
        Log.e(TAG, "logOut: ");
        // With no stored phone, no logout request is made and nothing is cleared.
        final String phone = (String) SPUtils.get("USER_PHONE","");
        if(!TextUtils.isEmpty(phone)) {
            // The callback runs for every result code, and the existing comment below says the
            // cleanup follows regardless.
            loginOutPresenter.logout(phone, new LoginOutView() {
                @Override
                public void onLogoutResult(int result, LoginData msg, String errorMsg) {
                    Log.d(TAG, "onLogoutResult() called with: result = [" + result + "], msg = [" + msg + "], errorMsg = [" + errorMsg + "]");
                    // Local state is cleared whatever the result, even if the server call failed.
                    // The phone is written back under "valdabex_save_sp" right after clearing so it
                    // survives logout.
                    SPUtils.clear();
                    SPUtils.put("USER_PHONE",phone, "valdabex_save_sp");
                    MMKV.defaultMMKV().clearAll();
                    if (getActivity() != null) {
                        // The login screen is started before this activity finishes, so the app
                        // keeps a screen on top.
                        getActivity().startActivity(new Intent(getContext(), LoginActivity.class));
                        getActivity().finish();
                    }

                }
            });
        }
    }

    @OnClick(R.id.rl_passrecord)
    void passRecord() {
        if (getActivity() != null) {
            getActivity().startActivity(new Intent(getActivity(), PassRecordActivity.class));
        }
    }

    /**
     * Built lazily on the first click and reused afterwards; confirm runs the same logOut, and the
     * negative button does nothing.
     */
    CancellationDialog cancellationDialog;
    @OnClick(R.id.rl_cancellation)
    void cancellation() {
        if (cancellationDialog == null) {
            if (getActivity() != null) {
                cancellationDialog = new CancellationDialog(getActivity());
                cancellationDialog.setOnZMKMDialogInterface(new ZMKMDialogInterface() {
                    @Override
                    public void onPositiveButtonClick() {
                        logOut();
                    }

                    @Override
                    public void onNegativeButtonClick() {

                    }
                });
            }
        }
        cancellationDialog.show();

    }

    @OnClick(R.id.rl_become_owner)
    void becomeOwner() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), BecomeOwnerActivity.class);
            getActivity().startActivity(intent);
        }
    }

    /**
     * 意见与建议
     */
    @OnClick(R.id.suggest_rl)
    void suggest() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), SuggestInfoActivity.class);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Dismisses a showing dialog before dropping the reference, then releases the logout
     * presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cancellationDialog != null) {
            if (cancellationDialog.isShowing()) {
                cancellationDialog.dismiss();
            }
        }
        cancellationDialog = null;
        loginOutPresenter = null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_mine;
    }

    /**
     * No base presenter; logout goes through the fragment's own loginOutPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
