/*
 * Builds the FragmentScope graph for WXVideoChatFragment from AppComponent, WXVideoChatModule and
 * the view passed to the builder, then fills the fragment's fields through inject.
 */
package com.dratazo.fast.cleanner.di.component;

import com.dratazo.fast.cleanner.di.module.WXVideoChatModule;
import com.dratazo.fast.cleanner.mvp.contract.WXVideoChatContract;
import com.dratazo.fast.cleanner.mvp.ui.fragment.WXVideoChatFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = WXVideoChatModule.class)
public interface WXVideoChatComponent {
    void inject(WXVideoChatFragment fragment);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(WXVideoChatContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger throws IllegalStateException here if view or appComponent was not set first.
         */
        WXVideoChatComponent build();
    }
}
