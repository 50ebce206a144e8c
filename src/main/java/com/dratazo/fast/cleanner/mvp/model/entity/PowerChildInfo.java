/*
 * Child list item holding an app's name and package name.
 */
package com.dratazo.fast.cleanner.mvp.model.entity;

import com.jess.arms.widget.xrecyclerview.MultiItemInfo;

public class PowerChildInfo extends MultiItemInfo<PowerChildInfo> {
    public String appName;
    public String packageName;
}
