/*
 * Builds MainActivity's graph from the bound MainContract.View, MainModule (which maps
 * MainContract.Model to MainModel) and AppComponent. inject then fills the activity's @Inject
 * fields.
 */
package com.dratazo.fast.cleanner.di.component;

import com.dratazo.fast.cleanner.di.module.MainModule;
import com.dratazo.fast.cleanner.mvp.contract.MainContract;
import com.dratazo.fast.cleanner.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph of MainActivity; Dagger generates DaggerMainComponent from it.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MainContract.View view);

        /**
         * Required before build; every app-wide binding comes through it.
         */
        Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
