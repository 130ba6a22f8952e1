/*
 * Lets the user drag DoorDragableAdapter rows in any of four directions to reorder them, with
 * swiping turned off. Each move is passed to the adapter's itemMove, and the dragged holder is
 * marked selected while held and unmarked when released. Holders must be DoorListViewHolder, or
 * the casts throw ClassCastException.
 */
package com.valdabex.zmkm.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDragCallback extends ItemTouchHelper.Callback {

    private DoorDragableAdapter mAdapter;

    public ItemDragCallback(DoorDragableAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags of 0 mean onSwiped is never called.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int source = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        mAdapter.itemMove(source, to);
        // Returning true tells ItemTouchHelper the move was applied, so dragging goes on from the
        // new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Only the drag state is handled; on return to idle the holder passed in is null, and this
        // check keeps it from being used.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            DoorDragableAdapter.DoorListViewHolder vHolder = (DoorDragableAdapter.DoorListViewHolder) viewHolder;
            vHolder.setSelected();
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs when the drag ends, and it undoes the mark set when the drag began.
        super.clearView(recyclerView, viewHolder);
        DoorDragableAdapter.DoorListViewHolder vHolder = (DoorDragableAdapter.DoorListViewHolder) viewHolder;
        vHolder.setNotSelected();
    }
}
