/*
 * RxCache provider: getUsers caches what the given user-list Observable emits under the
 * DynamicKey, and the EvictProvider can discard that entry so the source is fetched again.
 */
package com.dratazo.fast.cleanner.mvp.model.api.cache;

import com.dratazo.fast.cleanner.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface CommonCache {

    /**
     * 缓存用户列表, 有效期 2 分钟
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> users, DynamicKey idLastUserQuery,
                                           EvictProvider evictProvider);

}
