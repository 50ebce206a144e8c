/*
 * Dagger component that wires WXVideoCameraFragment: AppComponent supplies app-wide objects,
 * WXVideoCameraModule binds the model, and the builder's view call puts the fragment's contract
 * view into the graph under FragmentScope.
 */
package com.dratazo.fast.cleanner.di.component;

import com.dratazo.fast.cleanner.di.module.WXVideoCameraModule;
import com.dratazo.fast.cleanner.mvp.contract.WXVideoCameraContract;
import com.dratazo.fast.cleanner.mvp.ui.fragment.WXVideoCameraFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = WXVideoCameraModule.class)
public interface WXVideoCameraComponent {
    void inject(WXVideoCameraFragment fragment);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(WXVideoCameraContract.View view);

        Builder appComponent(AppComponent appComponent);

        WXVideoCameraComponent build();
    }
}
