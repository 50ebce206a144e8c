/*
 * Dagger component for WXImgSaveListFragment under FragmentScope. It takes app-wide bindings from
 * AppComponent and the model binding from WXImgSaveListModule, and the builder needs both the view
 * and appComponent before build.
 */
package com.dratazo.fast.cleanner.di.component;

import com.dratazo.fast.cleanner.di.module.WXImgSaveListModule;
import com.dratazo.fast.cleanner.mvp.contract.WXImgSaveListContract;
import com.dratazo.fast.cleanner.mvp.ui.fragment.WXImgSaveListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = WXImgSaveListModule.class)
public interface WXImgSaveListComponent {
    /**
     * Writes the fragment's injected fields, so call it only on a component returned by build.
     */
    void inject(WXImgSaveListFragment fragment);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(WXImgSaveListContract.View view);

        Builder appComponent(AppComponent appComponent);

        WXImgSaveListComponent build();
    }
}
