/*
 * Multi-type list entity holding a synchronized list of CleanWxItemInfo and a day offset.
 * getItemType reports 11 unless setItemType changes it.
 */
package com.dratazo.fast.cleanner.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CleanWxFourItemInfo implements MultiItemEntity {

    private List<CleanWxItemInfo> fourItem = Collections.synchronizedList(new ArrayList<CleanWxItemInfo>());

    /**
     * Returns the live synchronized list. Single calls are synchronized, but iteration must hold
     * the list's lock.
     */
    public List<CleanWxItemInfo> getFourItem() {
        return fourItem;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * 当前Item的类别
     */
    private int itemType = 11;

    private int Days ;  //0今天，1 1天前，2 2天前，以此类推。

    public int getDays() {
        return Days;
    }

    public void setDays(int days) {
        Days = days;
    }

    @Override
    public String toString() {
        return "CleanWxItemInfo{" +

                ", Days=" + Days +
                '}';
    }
}
