// Stand-in for the SmartRefreshLayout v1 API (com.scwang.smartrefresh); self-contained (the served v2 kernel needs the old support library).
package com.scwang.smartrefresh.layout.api;

/** What a refresh/load-more listener gets: the layout. No listener here calls it. */
public interface RefreshLayout {
}
