/*
 * Holds the page number and page size of a request, which PageSizeHelper reads and moves.
 */
package com.dratazo.fast.cleanner.net.interfaces;

/**
 * 接口请求 更多加载的参数 实现此接口
 */
public interface IPageSize {
    int getPage();
    void setPage(int page);

    int getPageSize();
    void setPageSize(int pageSize);
}
