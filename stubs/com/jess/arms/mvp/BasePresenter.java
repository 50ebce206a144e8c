// Stand-in for MVPArms (com.jess.arms): base class of the app's presenters (no @Inject members).
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {

    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /**
     * Empty; MVPArms may register EventBus here.
     */
    @Override
    public void onStart() {
    }

    /** Destroys the model and drops both references, so late callbacks see a null view. */
    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        mModel = null;
        mRootView = null;
    }
}
