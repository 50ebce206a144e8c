/*
 * Wires WechatCleanHomeActivity through Dagger under ActivityScope; the builder collects the
 * contract view and AppComponent, and build yields the component whose inject fills the activity.
 */
package com.dratazo.fast.cleanner.di.component;

import com.dratazo.fast.cleanner.di.module.WechatCleanHomeModule;
import com.dratazo.fast.cleanner.mvp.contract.WechatCleanHomeContract;
import com.dratazo.fast.cleanner.mvp.ui.activity.WechatCleanHomeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = WechatCleanHomeModule.class)
public interface WechatCleanHomeComponent {
    void inject(WechatCleanHomeActivity activity);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(WechatCleanHomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Build fails with IllegalStateException when either the view or the appComponent call was
         * skipped.
         */
        WechatCleanHomeComponent build();
    }
}
