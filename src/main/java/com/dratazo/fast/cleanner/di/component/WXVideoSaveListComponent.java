/*
 * Dagger component for WXVideoSaveListFragment under FragmentScope. Objects bound with that scope
 * exist once per built component, so each newly built component gets fresh ones.
 */
package com.dratazo.fast.cleanner.di.component;

import com.dratazo.fast.cleanner.di.module.WXVideoSaveListModule;
import com.dratazo.fast.cleanner.mvp.contract.WXVideoSaveListContract;
import com.dratazo.fast.cleanner.mvp.ui.fragment.WXVideoSaveListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = WXVideoSaveListModule.class)
public interface WXVideoSaveListComponent {
    void inject(WXVideoSaveListFragment fragment);

    @Component.Builder
    interface Builder{
        /**
         * The view instance is bound as given and handed to any binding that asks for
         * WXVideoSaveListContract.View.
         */
        @BindsInstance
        Builder view(WXVideoSaveListContract.View view);

        Builder appComponent(AppComponent appComponent);

        WXVideoSaveListComponent build();
    }
}
