/*
 * Binds app_setting_screen and keeps its cache-size label in step with the view model's LiveData.
 * setViewModel records the model and raises dirty bit 0x2, a change in the observed LiveData
 * raises bit 0x1 through onFieldChange, and invalidateAll raises bit 0x4. Each of these paths
 * requests a rebind. executeBindings then takes and clears the bits under the lock, re-reads the
 * LiveData, re-registers it in observed slot 0 and writes its value into tvCacheSize. All three
 * bits lead to the same work, so any of them refreshes the label.
 */
package com.veldedor.joy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.R;

public class AppSettingScreenBindingImpl extends AppSettingScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 12 hold views located by id. Slot 1 holds the cache-size label, which is
        // found through its binding tag instead, and slot 0 holds the root.
        sViewsWithIds.put(R.id.ll_rating_root, 2);
        sViewsWithIds.put(R.id.tv_rating, 3);
        sViewsWithIds.put(R.id.iv_rating_arrow, 4);
        sViewsWithIds.put(R.id.divider_rating, 5);
        sViewsWithIds.put(R.id.ll_clear_cache, 6);
        sViewsWithIds.put(R.id.tv_clear, 7);
        sViewsWithIds.put(R.id.divider_clear, 8);
        sViewsWithIds.put(R.id.ll_del_account, 9);
        sViewsWithIds.put(R.id.tv_logout, 10);
        sViewsWithIds.put(R.id.iv_del_arrow, 11);
        sViewsWithIds.put(R.id.tv_switch_account, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppSettingScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppSettingScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, used for the cache-size LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the label lose the binding tags that mapBindings used to find them.
        this.tvCacheSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.veldedor.joy.ui.vm.UserAccountVM) variable);
        }
        else {
            // Any other variable id is rejected with false, so the caller knows the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldedor.joy.ui.vm.UserAccountVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that the viewModel property, id 3, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class the change matters, so it schedules a rebind that shows
     * the new value. Any other field id is ignored.
     */
    private boolean onChangeViewModelCacheLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCacheLiveData, int fieldId) {
        // 0 means that all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelCacheLiveData = null;
        java.lang.String viewModelCacheLiveDataValue = null;
        com.veldedor.joy.ui.vm.UserAccountVM viewModel = mViewModel;

        // Example: after the constructor's invalidateAll (0x4) and a setViewModel call (0x2),
        // dirtyFlags is 0x6. Since 0x6 & 0x7 is nonzero, the LiveData is fetched; with flags 0
        // nothing runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewModelCacheLiveData = viewModel.getCacheSize();
                }
                // Registering a null source drops any earlier observer, so replacing or clearing
                // the view model stops updates from the old LiveData. Updates arrive only while
                // the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelCacheLiveData);


                if (viewModelCacheLiveData != null) {
                    viewModelCacheLiveDataValue = viewModelCacheLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model or an unset LiveData value, this passes null and the label
            // shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCacheSize, viewModelCacheLiveDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cacheLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
