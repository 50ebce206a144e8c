/*
 * Builds the graph for the full-screen ad activity. The activity passes itself as the contract
 * view along with the AppComponent; the model then comes from FullScreenAdBeforeFinishModule and
 * the app-wide objects from AppComponent, and inject fills the activity's fields.
 */
package com.dratazo.fast.cleanner.di.component;

import com.dratazo.fast.cleanner.di.module.FullScreenAdBeforeFinishModule;
import com.dratazo.fast.cleanner.mvp.contract.FullScreenAdBeforeFinishContract;
import com.dratazo.fast.cleanner.mvp.ui.activity.FullScreenAdBeforeFinishActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Graph of the full-screen ad page shown before the result page: injects its presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FullScreenAdBeforeFinishModule.class)
public interface FullScreenAdBeforeFinishComponent {
    void inject(FullScreenAdBeforeFinishActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view bound here becomes the rootView argument of FullScreenAdBeforeFinishPresenter's
         * constructor.
         */
        @BindsInstance
        Builder view(FullScreenAdBeforeFinishContract.View view);

        Builder appComponent(AppComponent appComponent);

        FullScreenAdBeforeFinishComponent build();
    }
}
