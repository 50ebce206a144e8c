/*
 * Activity-level Dagger component for WechatCleanAudActivity: the view from the builder and the
 * model bound in WechatCleanAudModule join AppComponent's bindings, and inject then fills the
 * activity's fields.
 */
package com.dratazo.fast.cleanner.di.component;

import com.dratazo.fast.cleanner.di.module.WechatCleanAudModule;
import com.dratazo.fast.cleanner.mvp.contract.WechatCleanAudContract;
import com.dratazo.fast.cleanner.mvp.ui.activity.WechatCleanAudActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = WechatCleanAudModule.class)
public interface WechatCleanAudComponent {
    void inject(WechatCleanAudActivity activity);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(WechatCleanAudContract.View view);

        /**
         * Required, since AppComponent is this graph's only component dependency and the source of
         * its app-wide objects.
         */
        Builder appComponent(AppComponent appComponent);

        WechatCleanAudComponent build();
    }
}
