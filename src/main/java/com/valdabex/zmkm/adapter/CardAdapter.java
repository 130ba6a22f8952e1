/*
 * Lists card records, and each row shows the project name, serial number, type code and validity
 * range. The holder's views are filled by ButterKnife through
 * CardAdapter$CardDetailViewHolder_ViewBinding. The list is kept by reference; updateData swaps it
 * and redraws every row, and a null list gives zero rows.
 */
package com.valdabex.zmkm.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.api.bean.CardListBean;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CardListBean> cardBeans;

    /**
     * The list may be null and is used as given, not copied.
     */
    public CardAdapter(List<CardListBean> list) {
        cardBeans = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_detail_layout, parent, false);
        return new CardDetailViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CardDetailViewHolder) holder).bindData(cardBeans.get(position));
    }

    @Override
    public int getItemCount() {
        if (cardBeans == null) {
            return 0;
        } else {
            return cardBeans.size();
        }
    }

    /**
     * A null list is accepted; getItemCount then reports zero rows.
     */
    public void updateData(List<CardListBean> cardBeans) {
        this.cardBeans = cardBeans;
        notifyDataSetChanged();
    }

    public static class CardDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_project_address)
        TextView tv_project_address;
        @BindView(R.id.tv_card_number)
        TextView tv_card_number;
        @BindView(R.id.tv_card_type)
        TextView tv_card_type;
        @BindView(R.id.tv_validatime)
        TextView tv_card_validtime;

        public CardDetailViewHolder(@NonNull View itemView) {
            super(itemView);

            // Fills the @BindView fields through the matching binding class, which fails if any of
            // the ids is missing from the layout.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(CardListBean bean) {
            tv_project_address.setText(bean.getProjectName());
            tv_card_number.setText(bean.getSerialNo());
            tv_card_type.setText(bean.getTcmCode());
            // Keeps the text before the first 'T' of each value and joins the two with '~'; a
            // value without a 'T' is shown whole.
            tv_card_validtime.setText(bean.getBeginDate().split("T")[0] + "~" + bean.getEndDate().split("T")[0]);
        }
    }
}
