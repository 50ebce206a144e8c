/*
 * Dagger component for the about screen. The builder binds the activity as AboutContract.View and
 * takes the app-wide AppComponent, and inject then fills AboutActivity's @Inject fields from
 * AboutModule and the app-wide bindings.
 */
package com.dratazo.fast.cleanner.di.component;

import com.dratazo.fast.cleanner.di.module.AboutModule;
import com.dratazo.fast.cleanner.mvp.contract.AboutContract;
import com.dratazo.fast.cleanner.mvp.ui.activity.AboutActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AboutModule.class)
public interface AboutComponent {
    void inject(AboutActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AboutContract.View view);

        /**
         * Required before build: Dagger's generated builder throws if a component dependency was
         * never set.
         */
        Builder appComponent(AppComponent appComponent);

        AboutComponent build();
    }
}
