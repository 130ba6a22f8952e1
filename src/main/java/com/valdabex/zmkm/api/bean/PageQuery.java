/*
 * Describes a paging request: Params carries a filter object of any type T, and the other fields
 * give the page index, page size, an extra condition string, an ordering string and an export
 * flag. Values pass through the accessors unchanged, so nothing here checks that PageIndex or
 * PageSize are positive.
 */
package com.valdabex.zmkm.api.bean;

public class PageQuery<T> {
    private T Params;
    /**
     * The field, its getter isExport and its setter setExport share one flag that is false until
     * set.
     */
    private boolean isExport;
    private int PageIndex;//页数
    private int PageSize;//每页条数
    private String Append;//附加条件
    private String OrderBy;//排序条件

    public T getParams() {
        return Params;
    }

    public void setParams(T params) {
        Params = params;
    }

    public boolean isExport() {
        return isExport;
    }

    public void setExport(boolean export) {
        isExport = export;
    }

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

    public String getAppend() {
        return Append;
    }

    public void setAppend(String append) {
        Append = append;
    }

    public String getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(String orderBy) {
        OrderBy = orderBy;
    }

    @Override
    public String toString() {
        // Params prints through its own toString, or as null when it was never set.
        return "PageQuery{" +
                "Params=" + Params +
                ", isExport=" + isExport +
                ", PageIndex=" + PageIndex +
                ", PageSize=" + PageSize +
                ", Append='" + Append + '\'' +
                ", OrderBy='" + OrderBy + '\'' +
                '}';
    }
}
