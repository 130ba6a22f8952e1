/*
 * Hosts the lift page as two child fragments, a lift list and a ride-mode view, in two containers
 * of which only one is shown at a time. The parent pushes the project through SetProject and the
 * shown page through SetFragmentPos. The list reports back through backLiftlistSize and backData,
 * and the mode view returns through reCheckSelect. Container switches run on the main thread
 * through the shared handler.
 */
package com.valdabex.zmkm.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.base.BaseFragment;
import com.valdabex.zmkm.bean.StaffGrantEm;
import com.valdabex.zmkm.contracts.TakeLadderUiContract;
import com.valdabex.zmkm.presenter.TakeLadderUiPresenter;

/**
 * The lift tab: the floor and lift list, and once a lift has been called, its ride modes. Page 2
 * of MainActivity, which passes the current project and the shown page.
 */
public class TakeLadderFragment extends BaseFragment<TakeLadderUiPresenter> implements TakeLadderUiContract.TakeLadderUiView,
        LadderListFragment.LadderListCallBack, TakeLadderModeFargment.LadderModeCallBack {

    /**
     * Index of this page in the parent's pager, compared in SetFragmentPos.
     */
    private static final int PAGE_POSITION = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LadderListFragment ladderListFragment;
    private TakeLadderModeFargment ladderModeFragment;
    private View listContainer;
    private View modeContainer;
    private View noLadderTv;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_take_ladder;
    }

    @Override
    protected TakeLadderUiPresenter createPresenter() {
        return new TakeLadderUiPresenter();
    }

    @Override
    public void initView(View view) {
        listContainer = view.findViewById(R.id.ladder_list_container);
        modeContainer = view.findViewById(R.id.ladder_mode_container);
        noLadderTv = view.findViewById(R.id.no_ladder_tv);
        ladderListFragment = LadderListFragment.newInstance(this);
        ladderModeFragment = TakeLadderModeFargment.newInstance(this);
        // Both children are added in one transaction; their views exist only after it has run,
        // which is why SetProject waits for the list's view.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.ladder_list_container, ladderListFragment)
                .replace(R.id.ladder_mode_container, ladderModeFragment)
                .commit();
    }

    /**
     * Loads the lifts of the project; until the list page has its view, the call is retried a
     * second later.
     */
    public void SetProject(ProjectSub projectSub) {
        if (projectSub == null) {
            return;
        }
        handler.post(() -> {
            if (ladderListFragment == null || ladderListFragment.getView() == null) {
                // There is no retry limit: the call repeats each second until the list fragment
                // has a view.
                handler.postDelayed(() -> SetProject(projectSub), 1000);
                return;
            }
            // A project change always returns to the list, hiding any open ride-mode view.
            showList();
            ladderListFragment.setProject_No(projectSub.getProjectNo());
            ladderListFragment.loadData(projectSub.getProjectNo());
        });
    }

    /**
     * Floor detection runs only while this page is the one shown.
     */
    public void SetFragmentPos(int pos) {
        if (ladderListFragment == null) {
            return;
        }
        if (pos == PAGE_POSITION) {
            ladderListFragment.ShowCurrentFragment();
        } else {
            ladderListFragment.HideCurrentFragment();
        }
    }

    private void showList() {
        modeContainer.setVisibility(View.GONE);
        listContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void backLiftlistSize(int size) {
        // An empty list shows the no-lift text; any other size hides it.
        noLadderTv.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void backData(StaffGrantEm staffGrantEm) {
        // Posted to the main looper so the view changes run on the main thread whichever thread
        // reports the grant; the list is hidden and the ride modes for that grant are shown.
        handler.post(() -> {
            listContainer.setVisibility(View.GONE);
            modeContainer.setVisibility(View.VISIBLE);
            ladderModeFragment.setFloorData(staffGrantEm);
        });
    }

    @Override
    public void reCheckSelect() {
        showList();
        // Shows the list again and calls ShowCurrentFragment, as when this page becomes the shown
        // one.
        ladderListFragment.ShowCurrentFragment();
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }
}
