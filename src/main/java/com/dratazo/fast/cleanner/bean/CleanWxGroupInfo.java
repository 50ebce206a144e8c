/*
 * Group row with a title and CleanWxChildInfo children.
 */
package com.dratazo.fast.cleanner.bean;

import com.jess.arms.widget.xrecyclerview.MultiItemInfo;

public class CleanWxGroupInfo extends MultiItemInfo<CleanWxChildInfo> {

    public String title;
}
