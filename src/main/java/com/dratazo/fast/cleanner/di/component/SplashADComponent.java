/*
 * Dagger component for the splash ad activity. Its builder takes the activity as
 * SplashADContract.View plus the AppComponent, and inject then fills the activity's @Inject fields
 * from SplashADModule and the app-wide bindings.
 */
package com.dratazo.fast.cleanner.di.component;

import com.dratazo.fast.cleanner.di.module.SplashADModule;
import com.dratazo.fast.cleanner.mvp.contract.SplashADContract;
import com.dratazo.fast.cleanner.mvp.ui.activity.SplashADActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph of SplashADActivity; Dagger generates DaggerSplashADComponent from it.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SplashADModule.class)
public interface SplashADComponent {
    /**
     * Call after build; ActivityScope objects are kept once per component instance, so a new
     * component gives new ones.
     */
    void inject(SplashADActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SplashADContract.View view);

        Builder appComponent(AppComponent appComponent);

        SplashADComponent build();
    }
}
