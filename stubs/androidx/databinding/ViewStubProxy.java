// Stand-in for androidx.databinding.ViewStubProxy (databinding-runtime, which no registry serves).
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub mViewStub;
    private View mRoot;
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        // The library's proxy also passes inflation to a listener set through
        // setOnInflateListener; this stub has no such setter.
        viewStub.setOnInflateListener((stub, inflated) -> {
            mRoot = inflated;
            mViewStub = null;
            mViewDataBinding = DataBindingUtil.bind(mContainingBinding.mBindingComponent, inflated, stub.getLayoutResource());
            mContainingBinding.invalidateAll();
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) { mContainingBinding = containingBinding; }

    public boolean isInflated() { return mRoot != null; }

    public View getRoot() { return mRoot; }

    public ViewDataBinding getBinding() { return mViewDataBinding; }

    public ViewStub getViewStub() { return mViewStub; }
}
