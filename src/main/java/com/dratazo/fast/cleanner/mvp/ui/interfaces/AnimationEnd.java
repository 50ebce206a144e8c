package com.dratazo.fast.cleanner.mvp.ui.interfaces;

/**
 * 动画结束回调
 */

public interface AnimationEnd {
    // 动画结束
    void onAnimationEnd();
}
