// Stand-in for the SmartRefreshLayout v1 API (com.scwang.smartrefresh); self-contained (the served v2 kernel needs the old support library).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
