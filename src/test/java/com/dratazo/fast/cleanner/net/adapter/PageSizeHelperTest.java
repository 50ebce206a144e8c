/*
 * Drives PageSizeHelper through a SmartRefreshLayout subclass that records the load-more switch
 * and keeps the refresh and load-more listeners the helper sets. The test fires those listeners
 * directly, then reports each page with loadMoreOrRefreshSuccess or loadMoreOrRefreshFail. The
 * page number lives in a one-element array that both the IPageSize and the helper's loadData read,
 * so each "load" entry in calls shows which page was requested. The rows list is the helper's data
 * source, so its contents show whether a page replaced or appended.
 */
package com.dratazo.fast.cleanner.net.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dratazo.fast.cleanner.net.interfaces.IPageSize;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Job 17, net/adapter/PageSizeHelper: paging of a refreshable list (page numbers, load-more
 * switch, replace on refresh, append on later pages, empty view).
 */
@RunWith(RobolectricTestRunner.class)
public class PageSizeHelperTest {

    /** Records what the helper switches and keeps the listeners it sets. */
    static class Layout extends SmartRefreshLayout {
        /**
         * Starts true, so a later false proves the helper turned load-more off rather than never
         * touching it.
         */
        boolean loadMore = true;
        OnLoadMoreListener onLoadMore;
        OnRefreshListener onRefresh;

        Layout(Context context) {
            super(context);
        }

        @Override
        public RefreshLayout setEnableLoadMore(boolean enabled) {
            // Each override records first and then delegates, so the real layout still behaves as
            // usual.
            loadMore = enabled;
            return super.setEnableLoadMore(enabled);
        }

        @Override
        public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
            // Keeping the listener lets the test start a load-more without simulating a drag
            // gesture.
            onLoadMore = listener;
            return super.setOnLoadMoreListener(listener);
        }

        @Override
        public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
            onRefresh = listener;
            return super.setOnRefreshListener(listener);
        }
    }

    @Test
    public void pagesReplaceAppendAndEndLoadMore() {
        Layout layout = new Layout(RuntimeEnvironment.getApplication());
        List<String> rows = new ArrayList<>();
        List<String> calls = new ArrayList<>();
        // A one-element array, because the anonymous classes below can only capture effectively
        // final locals, yet setPage must still change what getPage and loadData read.
        int[] page = {0};
        IPageSize params = new IPageSize() {
            public int getPage() { return page[0]; }
            public void setPage(int p) { page[0] = p; }
            // A page size of 2 makes a two-row page count as full (more=true) and the one-row page
            // "c" count as short (more=false).
            public int getPageSize() { return 2; }
            public void setPageSize(int pageSize) { }
        };
        PageSizeHelper helper = new PageSizeHelper() {
            public SmartRefreshLayout getSmartRefreshLayout() { return layout; }
            public void notifyDataChanged() { }
            public void loadData() { calls.add("load" + page[0]); }
            public IPageSize getPageSizeParams() { return params; }
            public void showNoData() { calls.add("empty"); }
            public void showHasData(boolean more) { calls.add("more=" + more); }
            public <T> List<T> getDataSource() { return (List<T>) rows; }
        };
        // With 1 as the initial page, a refresh requests page 1, so the first recorded call is
        // load1.
        helper.setPageInit(1);
        helper.initLoadMoreAndRefresh(true, true);

        layout.onRefresh.onRefresh(layout);
        helper.loadMoreOrRefreshSuccess(Arrays.asList("a", "b"));
        layout.onLoadMore.onLoadMore(layout);
        helper.loadMoreOrRefreshSuccess(Collections.singletonList("c"));
        // Trace: refresh gives load1; two rows equal the page size, so more=true; load-more gives
        // load2; one row is short, so more=false and load-more is switched off.
        assertEquals("[load1, more=true, load2, more=false]", calls.toString());
        assertEquals("[a, b, c]", rows.toString());
        assertEquals(false, layout.loadMore);

        // A refresh replaces the rows and opens load-more again; a failed later page keeps them,
        // and the next load-more asks for that page again.
        layout.onRefresh.onRefresh(layout);
        helper.loadMoreOrRefreshSuccess(Arrays.asList("x", "y"));
        assertEquals("[x, y]", rows.toString());
        assertEquals(true, layout.loadMore);
        layout.onLoadMore.onLoadMore(layout);
        helper.loadMoreOrRefreshFail();
        assertEquals("[x, y]", rows.toString());
        layout.onLoadMore.onLoadMore(layout);
        // After page 2 failed, the retry asks for page 2 again rather than page 3.
        assertEquals(2, page[0]);

        // An empty first page, or a failure with nothing listed, shows the empty view.
        rows.clear();
        calls.clear();
        layout.onRefresh.onRefresh(layout);
        helper.loadMoreOrRefreshSuccess(Collections.emptyList());
        helper.loadMoreOrRefreshFail();
        // The empty page adds no "more=" entry, and the failure that follows with no rows listed
        // also shows the empty view.
        assertEquals("[load1, empty, empty]", calls.toString());
    }
}
