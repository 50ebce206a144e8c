// Stand-in for MVPArms (com.jess.arms): the app-wide objects; a plain interface (not a Dagger
// @Component) that the app's components name in dependencies=, so these are their bindings.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Implemented by BaseApplication; every method returns a non-null object. */
public interface AppComponent {

    /**
     * A subset of MVPArms's AppComponent getters.
     */
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    Gson gson();
}
