/*
 * Group list item with PowerChildInfo children, plus title, description and type.
 */
package com.dratazo.fast.cleanner.mvp.model.entity;

import com.jess.arms.widget.xrecyclerview.MultiItemInfo;

public class PowerGroupInfo extends MultiItemInfo<PowerChildInfo> {
    public String title;
    public String desc;
    public int type;
}
