// Stand-in for the JTabLayout library (com.liang.jtab): tab selection callbacks.
package com.liang.jtab.listener;

public interface OnTabSelectedListener {

    void onTabSelected(int position);

    void onTabReselected(int position);
}
