/*
 * Wires the accelerating fragment into the app graph. build takes the fragment as its contract
 * view plus the shared AppComponent, and inject then fills the fragment's @Inject fields from
 * AccelerateIngModule and the app-wide bindings.
 */
package com.dratazo.fast.cleanner.di.component;

import com.dratazo.fast.cleanner.di.module.AccelerateIngModule;
import com.dratazo.fast.cleanner.mvp.contract.AccelerateIngContract;
import com.dratazo.fast.cleanner.mvp.ui.fragment.AccelerateIngFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph of the accelerating screen.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = AccelerateIngModule.class)
public interface AccelerateIngComponent {
    /**
     * FragmentScope objects are kept once per component instance, so each newly built component
     * hands out new ones.
     */
    void inject(AccelerateIngFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AccelerateIngContract.View view);

        Builder appComponent(AppComponent appComponent);

        AccelerateIngComponent build();
    }
}
