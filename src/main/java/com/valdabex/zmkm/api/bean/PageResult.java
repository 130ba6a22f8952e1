/*
 * Describes a paged response that extends ApiResult with a List of T as its payload type and adds
 * the page index, page size and Total count.
 */
package com.valdabex.zmkm.api.bean;

import java.util.List;

public class PageResult<T> extends ApiResult<List<T>> {
    private int PageIndex;
    private int PageSize;
    private int Total;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    @Override
    public String toString() {
        // Prints only the three fields declared here, and nothing inherited from ApiResult.
        return "PageResult{" +
                "PageIndex=" + PageIndex +
                ", PageSize=" + PageSize +
                ", Total=" + Total +
                '}';
    }
}
