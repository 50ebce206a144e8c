/*
 * List item for one file, with its day offset, type, day label and a flag for loading its picture.
 */
package com.dratazo.fast.cleanner.bean;

import com.jess.arms.widget.xrecyclerview.MultiItemInfo;

import java.io.File;

public class CleanWxChildInfo extends MultiItemInfo<CleanWxChildInfo> {
    public File file;
    public int Days;
    public int fileType;
    public boolean canLoadPic = true;   //true 可以加载图片，false不可以
    public String stringDay;
}
