/*
 * Drives paged list loading on a SmartRefreshLayout. initLoadMoreAndRefresh wires pull-to-refresh
 * to reset the IPageSize page to pageInitIndex and wires load-more to add one, and both then call
 * loadData. Each request must end in loadMoreOrRefreshSuccess or loadMoreOrRefreshFail, which
 * replace or append rows in getDataSource, turn load-more on or off from the result count, and
 * stop both spinners. The page number is the only state the listeners, the request and the result
 * handlers share, so getPageSizeParams must keep returning the same instance or the page changes
 * are lost.
 */
package com.dratazo.fast.cleanner.net.adapter;

import com.dratazo.fast.cleanner.net.interfaces.IPageSize;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 刷新库（上拉、下拉 帮助类）
 */

public abstract class PageSizeHelper {

    /** 首页的index，有些app是0,有些是1*/
    public int pageInitIndex ;

    /** 是否支持下拉刷新 */
    public boolean canRefresh = true;

    /** 是否支持更多加载 */
    public boolean canLoadMore = true;

    /**
     * The first page starts at 0; call setPageInit before the first load when the server counts
     * pages from 1.
     */
    public PageSizeHelper() {
        pageInitIndex = 0;
    }

    /**
     * 设置首页的索引
     * @param pageInitIndex
     */
    public void setPageInit(int pageInitIndex){
        this.pageInitIndex = pageInitIndex;
    }
    /**
     * 获取刷新控件
     * @return
     */
    public abstract SmartRefreshLayout getSmartRefreshLayout();
     /**
     * 重新刷新
     */
    public abstract void notifyDataChanged();
     /**
     * 加载数据
     */
    public abstract void loadData();
    /**
     * 获取请求参数
     * @return
     */
    public abstract IPageSize getPageSizeParams();

    /**
     * 显示没数据view
     */
    public abstract void showNoData();

    /**
     * 显示有数据页面
     */
    public abstract void showHasData(boolean hasMore);
    /**
     * 获取数据源
     * @return
     */
    public abstract <T> List<T> getDataSource();

    /**
     * 设置监听器
     */
    public void initLoadMoreAndRefresh(boolean canRefresh, boolean canLoadMore) {
        // Kept for loadMoreOrRefreshSuccess, which reads these flags when a full page arrives.
        this.canRefresh = canRefresh;
        this.canLoadMore = canLoadMore;

        getSmartRefreshLayout().setEnableRefresh(this.canRefresh);// 是否启用下拉刷新功能
        getSmartRefreshLayout().setEnableLoadMore(this.canLoadMore);

        // Load-more asks for the next page: page 2 becomes 3 before loadData runs, and a failure
        // later rolls it back.
        getSmartRefreshLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 页码加1
                getPageSizeParams().setPage(getPageSizeParams().getPage() + 1);

                // 刷新
                loadData();
            }
        });
        // Refresh always restarts at pageInitIndex, which loadMoreOrRefreshSuccess treats as a
        // first-page result that replaces the list.
        getSmartRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 显示起始页
                getPageSizeParams().setPage(pageInitIndex);

                // 请求网络，刷新列表
                loadData();
            }
        });
    }

    /**
     * 请求成功
     */
    public void loadMoreOrRefreshSuccess(List datas){

        //刷新，会重新设置为0
        if(getPageSizeParams().getPage() == pageInitIndex){
            //数据为空
            if(datas == null || datas.size() == 0){
                // setData returns early on empty input, so the old rows are cleared here.
                List dataSource = getDataSource();
                if(dataSource != null){
                    dataSource.clear();
                    notifyDataChanged();
                }
                // An empty first page always switches to the no-data view, even when the list was
                // already empty.
                showNoData();
            }else{
                //不满一页，不支持加载更多
                if(datas.size() < getPageSizeParams().getPageSize()){
                    // A short page means there is nothing further: with a page size of 20, 12 rows
                    // turn load-more off, while exactly 20 rows keep it on and allow another
                    // request.
                    getSmartRefreshLayout().setEnableLoadMore(false);
                    showHasData(false);
                }else{
                    if(canRefresh)
                    getSmartRefreshLayout().setEnableAutoLoadMore(true);

                    if(canLoadMore)
                    getSmartRefreshLayout().setEnableLoadMore(true);

                    showHasData(true);
                }
                // Runs after the load-more state is set and replaces the old rows with this first
                // page.
                setData(datas);
            }
        }else{//更多数据
            //查询没数据，不支持加载更多
            if(datas == null || datas.size() == 0){
                // An empty later page only turns load-more off; the rows already shown stay, and
                // the page number stays advanced.
                getSmartRefreshLayout().setEnableLoadMore(false);
                showHasData(false);
            }else{
                if(datas.size() < getPageSizeParams().getPageSize()){
                    getSmartRefreshLayout().setEnableLoadMore(false);
                    showHasData(false);
                }else{
                    if(canRefresh)
                        getSmartRefreshLayout().setEnableAutoLoadMore(true);

                    if(canLoadMore)
                        getSmartRefreshLayout().setEnableLoadMore(true);

                    showHasData(true);
                }
                addData(datas);
            }
        }

        // Both result paths end here, so the spinner started by either gesture stops.
        loadMoreOrRefreshFinish();
    }

    /**
     * 接口失败，或返回错误码
     */
    public <T> void loadMoreOrRefreshFail(){
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if(getPageSizeParams().getPage() > pageInitIndex){
            getPageSizeParams().setPage(getPageSizeParams().getPage() - 1);
        }
        // Stops the spinners before choosing the view; a failure while rows are shown leaves them
        // on screen, and only an empty list switches to the no-data view.
        loadMoreOrRefreshFinish();
        List datas = getDataSource();
        if(datas == null || datas.size() == 0){
            showNoData();
        }
    }

    /**
     * 追加数据
     * @param datas
     */
    public void addData(List datas){
        // Empty input or a missing data source changes nothing, and no redraw is requested.
        if(datas == null || datas.size() == 0){
            return;
        }
        List dataSource = getDataSource();
        if(dataSource  == null){
            return;
        }

        dataSource.addAll(datas);
        notifyDataChanged();
    }
    /**
     * 设置数据
     * @param datas
     */
    public void setData(List datas){
        if(datas == null || datas.size() == 0){
            return;
        }
        List dataSource = getDataSource();
        if(dataSource  == null){
            return;
        }
        dataSource.clear();
        dataSource.addAll(datas);
        notifyDataChanged();
    }

    /**
     * 结束PULL Task
     */
    private void loadMoreOrRefreshFinish(){
        // Calls both finish methods because the helper does not track whether a refresh or a
        // load-more is running.
        getSmartRefreshLayout().finishLoadMore();
        getSmartRefreshLayout().finishRefresh();

    }

}
