// Stand-in for MVPArms (com.jess.arms): base type of grouped list items; T is the child item type.
package com.jess.arms.widget.xrecyclerview;

public class MultiItemInfo<T> {

    public MultiItemInfo() {
    }
}
