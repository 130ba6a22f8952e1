/*
 * Subclasses supply the paging state and the load action; each scroll event checks whether the
 * visible range reaches the adapter's end.
 */
package com.valdabex.zmkm.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the last item comes into view and no page is loading.
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // Checked first so scrolling during a load asks nothing. While the list stays at its end,
        // loadMoreItems fires on every scroll event until isLoading turns true.
        if (!isLoading() && !isLastPage()) {
            // Position is -1 when nothing is laid out. For 5 visible from position 15 with 20
            // items, 5 + 15 = 20 >= 20, so the next page loads.
            if (firstVisibleItemPosition >= 0 && visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                loadMoreItems();
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract int getTotalPageCount();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
