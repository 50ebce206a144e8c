/*
 * Dagger graph for the home clean fragment. The fragment passes itself as HomeCleanContract.View
 * and the AppComponent to the builder, and inject then fills its @Inject fields from
 * HomeCleanModule and AppComponent bindings.
 */
package com.dratazo.fast.cleanner.di.component;

import com.dratazo.fast.cleanner.di.module.HomeCleanModule;
import com.dratazo.fast.cleanner.mvp.contract.HomeCleanContract;
import com.dratazo.fast.cleanner.mvp.ui.fragment.HomeCleanFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph of HomeCleanFragment; Dagger generates DaggerHomeCleanComponent from it.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeCleanModule.class)
public interface HomeCleanComponent {
    void inject(HomeCleanFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Bound as given; HomeCleanPresenter's constructor takes this same view as its rootView.
         */
        @BindsInstance
        Builder view(HomeCleanContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeCleanComponent build();
    }
}
