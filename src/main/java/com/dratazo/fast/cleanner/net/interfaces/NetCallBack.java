package com.dratazo.fast.cleanner.net.interfaces;

/**
 * 请求回调
 * @param <S>
 *     --rxjava map返回 onNext结果
 * @param <F>
 *     --自定义错误信息
 */
public interface NetCallBack<S, F> {
    //请方请求前，一般用于显示加载弹框
    void onPreRequest();

    /**
     * The value passed here is the already mapped result of type S.
     */
    void onSuccess(S result);

    /**
     * onFail receives the custom error type F, while onHttpError carries a status code and
     * message.
     */
    void onFail(F result);

    void onHttpError(int code, String msg);

    //请求结束，无论成功或失败：一般用于隐藏加载弹框
    void onAfterResponse();


}
