/*
 * Shows a grouped city list in a RecyclerView. Rows whose CityInfo type is 1 are selectable city
 * rows with a check mark, and every other type is a header row that shows only the name. source
 * holds the full list and data holds what is on screen; the Filter narrows data from source. The
 * adapter keeps one selection index, currentSelect, which each row holder compares with its bound
 * position when bound. A click calls SelectChanged, which schedules the old and new rows for
 * rebinding, and then tells the callback.
 */
package com.valdabex.zmkm.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.api.bean.CityInfo;
import com.valdabex.zmkm.callback.OnItemClickWithTypeCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Rows currently displayed. publishResults replaces this list with the filtered one, so
     * positions and currentSelect index into this list, not into source.
     */
    private List<CityInfo> data;

    /**
     * Full unfiltered list that the filter always searches; filtering never changes it.
     */
    private List<CityInfo> source;

    private WeakReference<Context> mContext;

    /**
     * Position in data of the checked row, where -1 means none. SelectChanged stores any value it
     * gets, but only an in-range old value is notified.
     */
    private int currentSelect = -1;

    private OnItemClickWithTypeCallback listener;

    /**
     * A non-null list is used directly as both source and data, so the adapter shares it with the
     * caller instead of copying it.
     */
    public CityAdapter(List<CityInfo> data, Context context,OnItemClickWithTypeCallback listener) {
        this.listener = listener;

        mContext = new WeakReference<>(context);

        if(data == null){
            this.data = new ArrayList<>();
            this.source = new ArrayList<>();
        }else{
            this.data = data;
            this.source = data;
        }
    }

    /**
     * Replaces the content with cities, or empties it if null, and marks defaultSelect as
     * selected; -1 selects nothing.
     */
    public void UpdateDataSet(List<CityInfo> cities, int defaultSelect){
        // Both fields take one new list, so a list the caller passed in is left as it is.
        this.source = new ArrayList<>();
        this.data = this.source;
        this.currentSelect = defaultSelect;

        if(cities != null){
            this.source.addAll(cities);
            // data and source may be the same list; fill it only once
            if (this.data != this.source) {
                this.data.addAll(cities);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Asks RecyclerView to rebind the new row and, if it was in range, the old one. For example,
     * moving from 2 to 5 rebinds rows 5 and 2, and passing the current index notifies nothing. pos
     * itself is not range-checked.
     */
    public void SelectChanged(int pos) {
        if (pos != currentSelect) {
            notifyItemChanged(pos);
            if (currentSelect >= 0 && currentSelect < data.size()) {
                notifyItemChanged(currentSelect);
            }
        }
        currentSelect = pos;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 means a city row in onCreateViewHolder and onBindViewHolder; any other value
        // gives a header row.
        if(this.data == null) return 0;

        return data.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 1 inflates the checkable row layout. Every other view type falls through to the
        // header layout, which matches the test in onBindViewHolder.
        if(viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_check, parent, false);
            return new CityListViewHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_head, parent, false);
            return new CityWordViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (this.data != null) {
            // The type is computed again so the cast matches the holder that onCreateViewHolder
            // built for this position's type.
            if(getItemViewType(position) == 1) {
                CityListViewHolder vhHolder = (CityListViewHolder) holder;
                vhHolder.bindData(this, data.get(position), position);
            }else{
                CityWordViewHolder whHolder = (CityWordViewHolder) holder;
                whHolder.bindData(data.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        if(this.data == null) return 0;
        return this.data.size();
    }

    @Override
    public Filter getFilter() {
        // Runs performFiltering off the main thread and publishResults on it; only publishResults
        // assigns data.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<CityInfo> filtered;
                // An empty or null constraint hands back source itself, so publishResults restores
                // the whole list.
                if(TextUtils.isEmpty(constraint)){
                    filtered = source;
                }else{
                    List<CityInfo> filteredList = new ArrayList<>();
                    for(CityInfo row : source) {
                        // A row matches when its name contains the text (case-sensitive) or its
                        // getFchar equals the whole text ignoring case. For example, constraint
                        // "b" keeps a row whose getFchar is "B" even if its name has no "b".
                        if(row.getName().contains(constraint)){
                            filteredList.add(row);
                        }else if(row.getFchar().equalsIgnoreCase(constraint.toString())){
                            filteredList.add(row);
                        }
                    }
                    filtered = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // data is replaced rather than edited, so rows are renumbered and a full
                // notifyDataSetChanged is used instead of item-level notifications.
                data = (ArrayList<CityInfo>)filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Header row: it only shows the name and has no click handling or selection state.
     */
    public static class CityWordViewHolder extends RecyclerView.ViewHolder {

        TextView project_name_tv;

        public CityWordViewHolder(View view) {
            super(view);
            project_name_tv = view.findViewById(R.id.project_name_tv);
        }

        public void bindData(CityInfo rec) {
            project_name_tv.setText(rec.getName());
        }
    }

    /**
     * Selectable city row. It keeps weak references to its record and to the adapter, so its click
     * listener does not hold them strongly.
     */
    public static class CityListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Adapter position captured at bind time. The click listener reports this value, so it is
         * current only until the holder is rebound.
         */
        int position;

        WeakReference<CityInfo> weakRecord;

        WeakReference<CityAdapter> weakAdapter;

        LinearLayout ll;
        TextView project_name_tv;
        ImageView checked_iv;

        private void setSelected() {
            checked_iv.setVisibility(View.VISIBLE);
        }

        private void setNotSelected() {
            checked_iv.setVisibility(View.GONE);
        }

        private void setCommon(CityInfo rec) {
            project_name_tv.setText(rec.getName());

            // Resets to unchecked first, because holders are recycled and may still show a
            // previous row's check mark.
            setNotSelected();

            if (weakAdapter.get() != null && weakAdapter.get().currentSelect == position) {
                setSelected();
            }

            // On click, the adapter's selection is updated before the callback runs, and the
            // callback always receives type 0. A cleared adapter reference drops the click
            // entirely; a cleared record skips only the callback.
            this.ll.setOnClickListener(view -> {
                if (weakAdapter == null || weakAdapter.get() == null) {
                    return;
                }
                weakAdapter.get().SelectChanged(position);
                if (weakRecord == null || weakRecord.get() == null) {
                    return;
                }

                if(weakAdapter.get().listener!=null) {
                    weakAdapter.get().listener.onItemClick(weakRecord.get(), 0);
                }
            });
        }

        public CityListViewHolder(View view) {
            super(view);
            ll = view.findViewById(R.id.ll);
            project_name_tv = view.findViewById(R.id.project_name_tv);
            checked_iv = view.findViewById(R.id.checked_iv);
        }

        public void bindData(CityAdapter adapter, CityInfo rec, int pos) {
            this.position = pos;

            // Clears the references from the previous binding before creating new ones for this
            // row.
            if (weakRecord != null) {
                weakRecord.clear();
                weakRecord = null;
            }
            if (weakAdapter != null) {
                weakAdapter.clear();
                weakAdapter = null;
            }

            weakAdapter = new WeakReference<>(adapter);
            weakRecord = new WeakReference<>(rec);

            setCommon(rec);
        }
    }

}
