/*
 * Shows projects in a RecyclerView and records what is checked in two places: the check flag on
 * each Project and the checkedProjects list. Tapping a row flips that project, updates both
 * places, then reports its project number to the click callback. updateData rechecks by number,
 * updateChecked sets each flag from the list, and isALLselector sets every flag and refills the
 * list. Callers read the result through getToAdd.
 */
package com.valdabex.zmkm.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.api.bean.visitor.Project;
import com.valdabex.zmkm.callback.OnItemClickCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists projects with a per-row check mark; checkedProjects holds the checked Project objects and
 * is what getToAdd hands out.
 */
public class AreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "AreaAdapter";
    private List<Project> address_list = new ArrayList<>();
    private List<Project> checkedProjects = new ArrayList<>();
    private OnItemClickCallback itemClickCallback;

    public AreaAdapter(List<Project> address_list, OnItemClickCallback itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
        if (address_list == null) {
            this.address_list = new ArrayList<>();
        } else {
            this.address_list = address_list;
        }
    }

    /**
     * Drops the old list, leaving a list passed earlier by a caller as it is, and swaps in the new
     * one. Previously checked project numbers are re-checked only if they still appear.
     */
    public void updateData(List<Project> areas, List<Integer> fromSetCheckedAreas) {
        if (areas == null) {
            address_list = new ArrayList<>();
        } else {
            address_list = areas;
        }
        // When no checked numbers are given, checkedProjects keeps its previous contents.
        if (fromSetCheckedAreas != null && fromSetCheckedAreas.size() > 0) {
            // When numbers are given, checkedProjects is rebuilt from scratch. Projects checked
            // earlier but not named here drop out of the list.
            checkedProjects = new ArrayList<>();
            for (int i = 0; i < fromSetCheckedAreas.size(); ++i) {
                //已勾选的小区若在当前列表中还存在则勾上；否则不管
                Integer projectNo = fromSetCheckedAreas.get(i);
                for (Project item : address_list) {
                    // Only the first project with a matching number is checked. For example,
                    // numbers [5, 9] against projects numbered 3, 5, 7 leave only project 5
                    // flagged and listed.
                    if (item.getProjectNo()== projectNo) {
                        item.setCheck(true);
                        checkedProjects.add(item);
                        break;
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_residential_quarters_layout, parent, false);
        return new AreaViewHodler(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        AreaViewHodler hodler = (AreaViewHodler) holder;

        Project project = address_list.get(position);
        hodler.bindData(address_list.get(position));

        // Both branches set visibility because holders are recycled and may still show the
        // previous row's mark.
        if (!project.isCheck()) {
            hodler.radioButton_check.setVisibility(View.INVISIBLE);
        } else {
            hodler.radioButton_check.setVisibility(View.VISIBLE);
        }
        // The listener captures this row's project. It toggles the project, then sends the number
        // at this position, cast to int, to the callback.
        hodler.itemView.setOnClickListener(v -> {
            if (project.isCheck()) {//如果被选中-->否:
                notCheck(hodler, project);
            } else {//如果不被选中-->是:
                hasCheck(hodler, project);
            }
            long projectNo = address_list.get(position).getProjectNo();
            itemClickCallback.onItemClick((int) projectNo);
        });
    }

    @Override
    public int getItemCount() {
        return address_list == null ? 0 : address_list.size();

    }

    /**
     * Sets each row's check flag from membership in checkedProjects by project number, then
     * rebinds every row.
     */
    public void updateChecked() {
        // When nothing is checked, the flag pass is skipped and the flags stay as they are.
        // notifyDataSetChanged still rebinds every row.
        if (address_list != null && address_list.size() > 0 && checkedProjects.size() > 0) {
            for (int i = 0; i < address_list.size(); i++) {
                boolean isHas = false;
                // The inner loop does not stop at a match, so a row is checked if any entry shares
                // its number. For example, checked {2, 4} over rows 1, 2, 3 gives false, true,
                // false.
                for (int j = 0; j < checkedProjects.size(); j++) {
                    if (address_list.get(i).getProjectNo() == checkedProjects.get(j).getProjectNo()) {
                        isHas = true;
                    }
                }
                address_list.get(i).setCheck(isHas);
            }
        }
        notifyDataSetChanged();
    }

    private void hasCheck(AreaViewHodler hodler, Project project) {
        hodler.radioButton_check.setVisibility(View.VISIBLE);
        project.setCheck(true);
        // The project is added before updateChecked runs, so the list is non-empty and the flag
        // pass always runs.
        checkedProjects.add(project);
        //按已选中列表刷新勾选状态
        updateChecked();
    }

    /**
     * Unlike hasCheck, this updates the row's mark directly and does not call updateChecked or
     * rebind other rows.
     */
    private void notCheck(AreaViewHodler hodler, Project project) {
        hodler.radioButton_check.setVisibility(View.INVISIBLE);
        project.setCheck(false);
        // Removal goes by project number, so an entry kept from an earlier list goes too.
        for (int i = checkedProjects.size() - 1; i >= 0; i--) {
            // Walking from the end keeps the indexes of entries not yet visited stable when one is
            // removed.
            if (checkedProjects.get(i).getProjectNo() == project.getProjectNo()) checkedProjects.remove(i);
        }
    }

    public static class AreaViewHodler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_address_quarters)
        TextView tv_address_list;
        @BindView(R.id.rd_check)
        RadioButton radioButton_check;

        public AreaViewHodler(View itemView) {
            super(itemView);
            // Fills tv_address_list and radioButton_check through
            // AreaAdapter$AreaViewHodler_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(Project model) {
            tv_address_list.setText(model.getName());
        }
    }

    //全选或全不选
    public void isALLselector(boolean isallSelector) {
        Log.e(TAG, "isALLselector");
        if (address_list != null && address_list.size() > 0) {
            // Clearing first means selecting all rebuilds the list in row order without
            // duplicates. When deselecting, the clear inside the loop leaves it empty either way.
            checkedProjects.clear();
            for (int i = 0; i < address_list.size(); i++) {
                address_list.get(i).setCheck(isallSelector);
                if (isallSelector) {
                    checkedProjects.add(address_list.get(i));
                } else {
                    checkedProjects.clear();
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list. Taps and isALLselector change it in place, but updateData
     * with numbers swaps in a new list that an earlier caller will not see.
     */
    public List<Project> getToAdd() {
        return checkedProjects;
    }
}
