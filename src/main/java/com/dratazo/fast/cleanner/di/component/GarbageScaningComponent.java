/*
 * Joins the garbage scanning fragment to the app graph. The builder takes the fragment as its
 * contract view plus the AppComponent, and GarbageScaningModule supplies the other bindings used
 * when inject runs.
 */
package com.dratazo.fast.cleanner.di.component;

import com.dratazo.fast.cleanner.di.module.GarbageScaningModule;
import com.dratazo.fast.cleanner.mvp.contract.GarbageScaningContract;
import com.dratazo.fast.cleanner.mvp.ui.fragment.GarbageScaningFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph of the garbage scanning screen.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = GarbageScaningModule.class)
public interface GarbageScaningComponent {
    void inject(GarbageScaningFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * This is the same view that GarbageScaningPresenter's constructor receives as rootView.
         */
        @BindsInstance
        Builder view(GarbageScaningContract.View view);

        Builder appComponent(AppComponent appComponent);

        GarbageScaningComponent build();
    }
}
