/*
 * Dagger component scoped to ActivityScope that injects WechatCleanFileActivity, combining
 * AppComponent's exposed bindings with WechatCleanFileModule and the view instance given to the
 * builder.
 */
package com.dratazo.fast.cleanner.di.component;

import com.dratazo.fast.cleanner.di.module.WechatCleanFileModule;
import com.dratazo.fast.cleanner.mvp.contract.WechatCleanFileContract;
import com.dratazo.fast.cleanner.mvp.ui.activity.WechatCleanFileActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = WechatCleanFileModule.class)
public interface WechatCleanFileComponent {
    /**
     * Call only after build with both view and appComponent set; it writes the activity's injected
     * fields.
     */
    void inject(WechatCleanFileActivity activity);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(WechatCleanFileContract.View view);

        Builder appComponent(AppComponent appComponent);

        WechatCleanFileComponent build();
    }
}
