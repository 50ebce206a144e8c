/*
 * Dagger component whose inject target is FunctionRActivity. The result page's contract view is
 * bound on the builder, and the rest of the graph comes from FunctionResultModule and the app-wide
 * AppComponent.
 */
package com.dratazo.fast.cleanner.di.component;

import com.dratazo.fast.cleanner.di.module.FunctionResultModule;
import com.dratazo.fast.cleanner.mvp.contract.FunctionResultContract;
import com.dratazo.fast.cleanner.mvp.ui.activity.FunctionRActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Graph of the result page: injects its presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FunctionResultModule.class)
public interface FunctionResultComponent {
    void inject(FunctionRActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FunctionResultContract.View view);

        /**
         * build fails unless both view and appComponent have been supplied.
         */
        Builder appComponent(AppComponent appComponent);

        FunctionResultComponent build();
    }
}
