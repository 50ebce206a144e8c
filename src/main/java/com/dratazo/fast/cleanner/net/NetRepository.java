/*
 * Runs the weather query. It logs the query parameters, gets a ServiceAPI proxy from
 * NetRequestManager and passes the parsed Weather or a failure to the given NetCallBackAdapter.
 * NetRequestManager.init must have run first, because get throws otherwise.
 */
package com.dratazo.fast.cleanner.net;

import com.dratazo.fast.cleanner.app.utils.RxUtils;
import com.dratazo.fast.cleanner.bean.Weather;
import com.dratazo.fast.cleanner.net.adapter.NetCallBackAdapter;
import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * 网络顶层
 */

public class NetRepository {
    public static final String ANDROID_SECRET_KEY = "YOUR_ANDROID_SECRET_KEY";


    /**
     * Fetches the weather on the io scheduler and delivers to the main thread. A failure is logged
     * and reaches onFail with code "-2" and its message.
     */
    public static void weather(Map<String, String> param, NetCallBackAdapter<Weather> callBack) {
        // The parameters are logged before the request is built, so they appear in the log even
        // when the call later fails.
        printMap(param);
        NetRequestManager.get(ServiceAPI.class).weather(param)
                .compose(RxUtils.<Weather>io2main()).subscribe(new Consumer<Weather>() {
            @Override
            public void accept(Weather weather) throws Exception {
                callBack.onSuccess(weather);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.e("dev    error :" + throwable.getMessage());
                // A NetResult is built only so onFail gets the same type as a server-side failure;
                // only its code and message are set.
                NetResult<Weather> response = new NetResult<Weather>();
                response.setCode("-2");
                response.setMsg(throwable.getMessage());
                callBack.onFail(response);
            }
        });
    }

    /**
     * Logs each entry as key=value under the NetLog:param: tag, or the word null when no map is
     * given; an empty map logs nothing.
     */
    private static void printMap(Map<String, String> param) {
        if (param == null) {
            Logger.t("NetLog:param:").i("null");
        } else {
            for (Map.Entry<String, String> p : param.entrySet()) {
                Logger.t("NetLog:param:").i(p.getKey()+"="+p.getValue());
            }
        }
    }



}
