/*
 * Shows visitor request records as cards, each with one of three looks chosen from the record's
 * state. The adapter holds its context weakly. Each holder holds the adapter weakly, and for
 * agreed records the record as well, and the open button reads these at click time. UpdateDataSet
 * replaces the rows, and AddData appends more with a range-insert notification.
 */
package com.valdabex.zmkm.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.bean.VisitorRequestRecord;
import com.valdabex.zmkm.callback.OnItemClickWithTypeCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AskVisitRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<VisitorRequestRecord> data;

    /**
     * Held weakly so the adapter does not keep the context alive. setRefuse checks that it is
     * still reachable before loading the gray icons.
     */
    private WeakReference<Context> mContext;

    private OnItemClickWithTypeCallback listener;

    public AskVisitRecordAdapter(List<VisitorRequestRecord> data, Context context,OnItemClickWithTypeCallback listener) {
        this.listener = listener;
        mContext = new WeakReference<>(context);
        if (data == null) {
            this.data = new ArrayList<>();
        } else {
            // The caller's list is kept by reference, so AddData appends into it until
            // UpdateDataSet swaps in a copy.
            this.data = data;
        }
    }

    /**
     * Replaces the current list with a new one, so a list the caller passed to the constructor is
     * left as it is.
     */
    public void UpdateDataSet(List<VisitorRequestRecord> list) {
        data = new ArrayList<>();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void AddData(List<VisitorRequestRecord> list) {
        // A null list adds nothing and sends no notification.
        if (list != null) {
            // The size is read before addAll so the insert range starts at the first new row. For
            // example, 10 rows plus 5 new ones notify positions 10 to 14.
            int oldSize = data.size();
            data.addAll(list);
            notifyItemRangeInserted(oldSize, list.size());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auth_record_card, parent, false);
        return new AskVisitorRcordViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (data != null) {
            ((AskVisitorRcordViewHolder)holder).bindData(this,data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class AskVisitorRcordViewHolder extends RecyclerView.ViewHolder {
        ImageView state_iv;
        TextView state_tv;
        TextView phone_header;
        TextView phone;
        TextView time_header;
        TextView time;
        TextView nums_header;
        TextView nums;
        TextView reason_header;
        TextView reason;
        Button open_bt;
        ColorStateList headerColors;
        ColorStateList textColors;

        /**
         * These references are weak so a holder does not keep its last record or adapter alive.
         * weakRecord is set only for agreed records.
         */
        WeakReference<VisitorRequestRecord> weakRecord;
        WeakReference<AskVisitRecordAdapter> weakAdapter;

        public AskVisitorRcordViewHolder(View view) {
            super(view);
            state_iv = view.findViewById(R.id.state_iv);
            state_tv = view.findViewById(R.id.state_tv);
            phone_header = view.findViewById(R.id.phone_header);
            phone = view.findViewById(R.id.phone);
            time_header = view.findViewById(R.id.time_header);
            time = view.findViewById(R.id.time);
            nums_header = view.findViewById(R.id.nums_header);
            nums = view.findViewById(R.id.nums);
            reason_header = view.findViewById(R.id.reason_header);
            reason = view.findViewById(R.id.reason);
            open_bt = view.findViewById(R.id.open_door_bt);
            // The layout's own colours are captured once here so setNormal can restore them after
            // setRefuse grays a recycled holder.
            headerColors = phone_header.getTextColors();
            textColors = phone.getTextColors();

        }


        public void bindData(AskVisitRecordAdapter adapter,VisitorRequestRecord model) {
            // Old references are dropped first so a recycled holder never reports the previous
            // row's record.
            if (weakRecord != null) {
                weakRecord.clear();
                weakRecord = null;
            }
            if (weakAdapter != null) {
                weakAdapter.clear();
                weakAdapter = null;
            }
            weakAdapter = new WeakReference<>(adapter);
            // Runs before every state, so gray colours and icons from a refused row do not carry
            // over into this bind.
            setNormal();
            // States 0 and 3 share the unanswered look and 1 is agreed. Every other value,
            // including unknown ones, is shown as refused.
            if (model.getState() == 0 || model.getState() == 3) {
                setNoAuth();
            } else if (model.getState() == 1) {
                weakRecord = new WeakReference<>(model);
                setAgree();
            } else {
                setRefuse();
            }
            setCommon(model);

        }


        /**
         * Gives a recycled holder back the layout's colours and header icons, which setRefuse
         * turns gray.
         */
        private void setNormal() {
            for (TextView header : new TextView[]{phone_header, time_header, nums_header, reason_header}) {
                header.setTextColor(headerColors);
                header.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            for (TextView value : new TextView[]{phone, time, nums, reason}) {
                value.setTextColor(textColors);
            }
        }

        /**
         * Shows the state text view, whose text is not set in this adapter, and hides the image
         * and the open button.
         */
        private void setNoAuth() {
            state_iv.setVisibility(View.GONE);
            state_tv.setVisibility(View.VISIBLE);
            open_bt.setVisibility(View.GONE);
            open_bt.setVisibility(View.GONE);
        }

        /**
         * Shows the agreed image and the open button; setNormal has already undone the refused
         * look.
         */
        private void setAgree() {
            state_tv.setVisibility(View.GONE);
            state_iv.setVisibility(View.VISIBLE);
            state_iv.setImageResource(R.mipmap.request_agree);
            open_bt.setVisibility(View.VISIBLE);
            // A fresh listener is set on each agreed bind. At click time it does nothing if the
            // adapter, record or listener is gone, and otherwise reports the record with type 0.
            open_bt.setOnClickListener(v->{
                if (weakAdapter!=null && weakAdapter.get()!=null){
                    if (weakRecord!=null && weakRecord.get()!=null && weakAdapter.get().listener!=null){
                        weakAdapter.get().listener.onItemClick(weakRecord.get(),0);
                    }
                }
            });
        }

        private void setRefuse() {
            state_tv.setVisibility(View.GONE);
            state_iv.setVisibility(View.VISIBLE);
            state_iv.setImageResource(R.mipmap.request_refuse);
            open_bt.setVisibility(View.GONE);
            // The same gray is applied to every header and value so a refused card reads as
            // inactive.
            int grayColor = Color.parseColor("#8C8D8D");
            phone_header.setTextColor(grayColor);
            phone.setTextColor(grayColor);
            time_header.setTextColor(grayColor);
            time.setTextColor(grayColor);
            nums_header.setTextColor(grayColor);
            nums.setTextColor(grayColor);
            reason_header.setTextColor(grayColor);
            reason.setTextColor(grayColor);

            // Gray header icons are applied only while both the adapter and its context are still
            // reachable; otherwise the headers show no icons.
            if (weakAdapter!=null && weakAdapter.get()!=null){
                if (weakAdapter.get().mContext!=null && weakAdapter.get().mContext.get()!=null){
                    Context wContext = weakAdapter.get().mContext.get();
                    Drawable phone_header_drawable = wContext.getDrawable(R.mipmap.visitor_phone_gray);
                    Drawable time_header_drawable = wContext.getDrawable(R.mipmap.visitor_time_gray);
                    Drawable nums_header_drawable = wContext.getDrawable(R.mipmap.visitor_nums_gray);
                    Drawable reason_header_drawable = wContext.getDrawable(R.mipmap.visitor_reason_gray);
                    phone_header.setCompoundDrawablesWithIntrinsicBounds(phone_header_drawable,null,null,null);
                    time_header.setCompoundDrawablesWithIntrinsicBounds(time_header_drawable,null,null,null);
                    nums_header.setCompoundDrawablesWithIntrinsicBounds(nums_header_drawable,null,null,null);
                    reason_header.setCompoundDrawablesWithIntrinsicBounds(reason_header_drawable,null,null,null);
                }
            }
        }

        private void setCommon(VisitorRequestRecord model) {
            phone.setText(model.getInterviewedMobile());
            // Both dates must be non-null because replace is called on each. Each 'T' becomes a
            // space, and start and end are joined with '~'.
            time.setText(String.format("%s~%s",model.getVisitorStartDate().replace("T"," "),model.getVisitorEndDate().replace("T"," ")));
            // The count is converted to a string first, because setText with an int would be read
            // as a string resource id.
            nums.setText(String.valueOf(model.getPersonsCount()));
            reason.setText(model.getCause());
        }

    }


}
