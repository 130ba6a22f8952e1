/*
 * Shows visitor access requests as cards with the visitor's name, mobile, visit period, party
 * size, cause and address, and gives pending requests accept and refuse buttons. The adapter holds
 * the rows, a click callback and a weakly held context. The holder picks one of four layouts from
 * the record's state code and then fills the fields that every state shares. Button presses reach
 * the callback through weak references to the adapter and to the pending record, with type 0 for
 * accept and 1 for refuse.
 */
package com.valdabex.zmkm.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.bean.VisitorRequestRecord;
import com.valdabex.zmkm.callback.OnItemClickWithTypeCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AuthVisitorInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Never null once constructed; UpdateDataSet replaces it with a fresh list, while AddData
     * appends to whatever list is current.
     */
    private List<VisitorRequestRecord> data;
    /**
     * May be null, in which case the accept and refuse buttons do nothing.
     */
    private OnItemClickWithTypeCallback listener;
    /**
     * Weak, so the adapter does not keep the context alive; it is read only to load the gray phone
     * icon for refused rows.
     */
    private WeakReference<Context> mContext;

    /**
     * A null list becomes an empty one; a non-null list is used directly, not copied, so AddData
     * appends into the caller's list.
     */
    public AuthVisitorInfoAdapter(List<VisitorRequestRecord> data, Context context, OnItemClickWithTypeCallback listener) {
        this.listener = listener;
        this.mContext = new WeakReference<>(context);

        if (data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data = data;
        }
    }

    /**
     * Replaces all rows; a null argument leaves the list empty. A new list is taken, so the list
     * the caller passed to the constructor is left as it is.
     */
    public void UpdateDataSet(List<VisitorRequestRecord> items) {
        data = new ArrayList<>();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends in place; a null argument adds nothing but still redraws every row.
     */
    public void AddData(List<VisitorRequestRecord> items) {
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same card layout and holder.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auth_card, parent, false);
        return new AuthVisitorViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AuthVisitorViewHolder.
        if (data != null) {
            ((AuthVisitorViewHolder) holder).bindData(this, data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    /**
     * Holders are reused, so each bind must reset every view it changes: setNormal restores the
     * colours, phone icon and avatar that the refused state turns gray, and each state setter
     * shows the views it needs.
     */
    public static class AuthVisitorViewHolder extends RecyclerView.ViewHolder {
        ImageView state_iv;
        TextView name, phone, time_header, time, nums_header, nums, reason_header, reason, address_header, address;
        View split_line;
        LinearLayout button_ll, address_ll, refuse_reason_ll, auth_name_ll;
        Button yes_bt, no_bt;
        TextView auth_msg, refuse_reason;
        ImageView user_image;
        /**
         * Taken from the layout in the constructor, before any bind can gray the text, so
         * setNormal has the original colours to restore.
         */
        ColorStateList headerColors, textColors;

        /**
         * Read by the button listeners at click time; set again on every bind.
         */
        WeakReference<AuthVisitorInfoAdapter> weakAdapter;
        /**
         * Only set for a pending record (state 0); for other states it stays null, and their
         * buttons are hidden anyway.
         */
        WeakReference<VisitorRequestRecord> weakRecord;

        public AuthVisitorViewHolder(@NonNull View itemView) {
            super(itemView);
            state_iv = itemView.findViewById(R.id.state_iv);
            name = itemView.findViewById(R.id.name);
            phone = itemView.findViewById(R.id.phone);
            time_header = itemView.findViewById(R.id.time_header);
            time = itemView.findViewById(R.id.time);
            nums_header = itemView.findViewById(R.id.nums_header);
            nums = itemView.findViewById(R.id.nums);
            reason_header = itemView.findViewById(R.id.reason_header);
            reason = itemView.findViewById(R.id.reason);
            address_header = itemView.findViewById(R.id.address_header);
            address = itemView.findViewById(R.id.address);
            split_line = itemView.findViewById(R.id.split_line);
            button_ll = itemView.findViewById(R.id.button_ll);
            yes_bt = itemView.findViewById(R.id.yes_bt);
            no_bt = itemView.findViewById(R.id.no_bt);
            address_ll = itemView.findViewById(R.id.address_ll);
            auth_msg = itemView.findViewById(R.id.auth_msg);
            refuse_reason_ll = itemView.findViewById(R.id.refuse_reason_ll);
            auth_name_ll = itemView.findViewById(R.id.auth_name_ll);
            refuse_reason = itemView.findViewById(R.id.refuse_reason);
            user_image = itemView.findViewById(R.id.user_image);
            // Captured here, while the views still hold the layout's own colours.
            headerColors = time_header.getTextColors();
            textColors = name.getTextColors();
        }

        public void bindData(AuthVisitorInfoAdapter adapter, VisitorRequestRecord item) {
            // Dropping the previous row's references first means a recycled holder cannot forward
            // a click with the record it showed before.
            if (weakRecord != null) {
                weakRecord.clear();
                weakRecord = null;
            }

            if (weakAdapter != null) {
                weakAdapter.clear();
                weakAdapter = null;
            }

            // Set before the state setters because setRefuse reaches the context through this
            // reference.
            weakAdapter = new WeakReference<>(adapter);
            // Resetting must come before the state setter, or a row that was refused earlier would
            // keep its gray text and icons.
            setNormal();

            // Any state other than 0, 1 or 3, for example 2 or -1, falls through to the refused
            // layout.
            if (item.getState() == 0) {//等待授权
                weakRecord = new WeakReference<>(item);
                setNoAuth();
            } else if (item.getState() == 1) {//通过
                setAgree();
            } else if (item.getState() == 3) {//再授权
                setReAuth();
            } else {//拒绝
                setRefuse();
            }

            // Runs last so it can hide the refuse-reason row that setRefuse showed, and so a face
            // image replaces the avatar the state setter chose.
            setCommon(item);
        }

        private void setNormal() {
            for (TextView header : new TextView[]{time_header, nums_header, reason_header, address_header}) {
                header.setTextColor(headerColors);
            }
            for (TextView value : new TextView[]{name, phone, time, nums, reason, address}) {
                value.setTextColor(textColors);
            }
            // Removes the gray phone icon a refused row may have left on this reused view.
            phone.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // Cancels any Glide load still pending for this view, so a face image from an earlier
            // row cannot arrive after the rebind.
            Glide.with(user_image).clear(user_image);
            user_image.setImageResource(R.mipmap.self_icon);
        }

        /**
         * The only state that shows the buttons; the address and name rows are hidden.
         */
        private void setNoAuth() {
            state_iv.setVisibility(View.GONE);
            split_line.setVisibility(View.VISIBLE);
            button_ll.setVisibility(View.VISIBLE);
            address_ll.setVisibility(View.GONE);
            auth_msg.setVisibility(View.GONE);
            refuse_reason_ll.setVisibility(View.GONE);
            auth_name_ll.setVisibility(View.GONE);//不显示姓名

            // The listener resolves both references when clicked, so it reports whichever record
            // the holder shows at that moment; type 0 means accept.
            yes_bt.setOnClickListener(view -> {
                if (weakAdapter != null && weakAdapter.get() != null &&
                        weakRecord != null && weakRecord.get() != null &&
                        weakAdapter.get().listener != null) {
                    weakAdapter.get().listener.onItemClick(weakRecord.get(), 0);
                }
            });

            // Same checks as the accept button, with type 1 meaning refuse.
            no_bt.setOnClickListener(view -> {
                if (weakAdapter != null && weakAdapter.get() != null &&
                        weakRecord != null && weakRecord.get() != null &&
                        weakAdapter.get().listener != null) {
                    weakAdapter.get().listener.onItemClick(weakRecord.get(), 1);
                }
            });
        }

        /**
         * Approved requests show the agree icon and the address, without buttons.
         */
        private void setAgree() {
            split_line.setVisibility(View.GONE);
            button_ll.setVisibility(View.GONE);
            state_iv.setVisibility(View.VISIBLE);
            state_iv.setImageResource(R.mipmap.request_agree);
            address_ll.setVisibility(View.VISIBLE);
            auth_msg.setVisibility(View.GONE);
            refuse_reason_ll.setVisibility(View.GONE);
            auth_name_ll.setVisibility(View.GONE);
        }

        /**
         * Shows the auth message instead of a state icon.
         */
        private void setReAuth() {
            split_line.setVisibility(View.GONE);
            button_ll.setVisibility(View.GONE);
            state_iv.setVisibility(View.GONE);
            address_ll.setVisibility(View.VISIBLE);
            auth_msg.setVisibility(View.VISIBLE);
            refuse_reason_ll.setVisibility(View.GONE);
            auth_name_ll.setVisibility(View.GONE);
        }

        /**
         * Shows the refuse icon and the reason row, then grays the text, phone icon and avatar;
         * setNormal undoes all of this on the next bind.
         */
        private void setRefuse() {
            split_line.setVisibility(View.GONE);
            button_ll.setVisibility(View.GONE);
            state_iv.setVisibility(View.VISIBLE);
            state_iv.setImageResource(R.mipmap.refuse);
            address_ll.setVisibility(View.VISIBLE);
            auth_msg.setVisibility(View.GONE);
            refuse_reason_ll.setVisibility(View.VISIBLE);//拒绝原因
            auth_name_ll.setVisibility(View.GONE);//不显示姓名

            //文本变灰色
            int text_color = Color.parseColor("#8C8D8D");
            name.setTextColor(text_color);
            phone.setTextColor(text_color);
            time_header.setTextColor(text_color);
            time.setTextColor(text_color);
            nums_header.setTextColor(text_color);
            nums.setTextColor(text_color);
            reason_header.setTextColor(text_color);
            reason.setTextColor(text_color);
            address_header.setTextColor(text_color);
            address.setTextColor(text_color);

            // If the adapter or the context has been collected, the phone keeps no icon, since
            // setNormal already removed it.
            if (weakAdapter != null && weakAdapter.get() != null && weakAdapter.get().mContext != null && weakAdapter.get().mContext.get() != null) {
                Drawable phone_drawable = weakAdapter.get().mContext.get().getDrawable(R.mipmap.visitor_phone_gray);
                phone.setCompoundDrawablesWithIntrinsicBounds(null, null, phone_drawable, null);
            }

            // setCommon replaces this avatar when the record has a face image URL.
            user_image.setImageResource(R.mipmap.user_default_gray);//拒绝的头像灰色
        }

        /**
         * Fills the fields every state shows, after the state setter has chosen which rows are
         * visible.
         */
        private void setCommon(VisitorRequestRecord item) {
            name.setText(item.getVisitorName());
            phone.setText(item.getVisitorMobile());
            // Each 'T' in the start and end values is replaced by a space, and the two are joined
            // with '~'.
            time.setText(String.format("%s~%s",
                    item.getVisitorStartDate().replace("T", " "),
                    item.getVisitorEndDate().replace("T", " ")));
            // A count of 0 is shown as 1, while 3 is shown as 3.
            nums.setText(item.getPersonsCount() == 0 ? "1" : String.valueOf(item.getPersonsCount()));//共行人数
            reason.setText(item.getCause());
            address.setText(item.getAddress());

            // An empty result hides the reason row in every state. A non-empty one only sets the
            // text, so the row stays visible only where setRefuse showed it.
            if (TextUtils.isEmpty(item.getApplyResult())) {
                refuse_reason_ll.setVisibility(View.GONE);
            } else {
                refuse_reason.setText(item.getApplyResult());
            }

            // With no face image URL the image set for the state is kept.
            if (!TextUtils.isEmpty(item.getFaceImages())) {
                Glide.with(user_image).load(item.getFaceImages()).into(user_image);
            }
        }
    }
}
