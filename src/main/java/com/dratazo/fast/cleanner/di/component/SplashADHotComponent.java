/*
 * Same wiring for SplashADHotActivity: the builder binds the activity as SplashADHotContract.View
 * and takes the AppComponent. The built graph's inject then fills the activity's fields from
 * SplashADHotModule and the app-wide bindings.
 */
package com.dratazo.fast.cleanner.di.component;

import com.dratazo.fast.cleanner.di.module.SplashADHotModule;
import com.dratazo.fast.cleanner.mvp.contract.SplashADHotContract;
import com.dratazo.fast.cleanner.mvp.ui.activity.SplashADHotActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph of SplashADHotActivity; Dagger generates DaggerSplashADHotComponent from it.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SplashADHotModule.class)
public interface SplashADHotComponent {
    void inject(SplashADHotActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SplashADHotContract.View view);

        /**
         * build fails if this dependency or the view was never set.
         */
        Builder appComponent(AppComponent appComponent);

        SplashADHotComponent build();
    }
}
