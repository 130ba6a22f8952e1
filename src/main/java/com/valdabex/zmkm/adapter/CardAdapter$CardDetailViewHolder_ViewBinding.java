/*
 * Fills the four TextView fields of CardAdapter.CardDetailViewHolder from the item view, and
 * clears them again on unbind.
 */
package com.valdabex.zmkm.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdabex.zmkm.R;

public class CardAdapter$CardDetailViewHolder_ViewBinding implements Unbinder {
    private CardAdapter.CardDetailViewHolder target;

    @UiThread
    public CardAdapter$CardDetailViewHolder_ViewBinding(CardAdapter.CardDetailViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or is not a TextView, and the quoted
        // field name goes into that error message.
        target.tv_project_address = Utils.findRequiredViewAsType(source, R.id.tv_project_address, "field 'tv_project_address'", TextView.class);
        target.tv_card_number = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tv_card_number'", TextView.class);
        target.tv_card_type = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tv_card_type'", TextView.class);
        // The field tv_card_validtime is bound to the view id tv_validatime.
        target.tv_card_validtime = Utils.findRequiredViewAsType(source, R.id.tv_validatime, "field 'tv_card_validtime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardAdapter.CardDetailViewHolder target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_project_address = null;
        target.tv_card_number = null;
        target.tv_card_type = null;
        target.tv_card_validtime = null;
    }
}
