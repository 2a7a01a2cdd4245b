/*
 * Builds the concrete binding for home_section_entry_layout_308. mapBindings walks the inflated
 * tree into a ten-slot array, using sIncludes to create the three nested book bindings under slot
 * 1 and sViewsWithIds to find views by id. The private constructor then casts each slot into the
 * base-class fields. mDirtyFlags holds one bit per included binding plus one bit for a full
 * invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * this binding and then forward to all three includes, so the nested bindings refresh and observe
 * the lifecycle together with their container.
 */
package com.veldedor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeSectionEntryLayout308BindingImpl extends HomeSectionEntryLayout308Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover array indexes 0 through 9. setIncludes places the three
        // home_common_book_layout includes under the view at index 1 (llBookList) and stores their
        // bindings at 2, 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"home_common_book_layout", "home_common_book_layout", "home_common_book_layout"},
            new int[] {2, 3, 4},
            new int[] {com.veldedor.joy.R.layout.home_common_book_layout,
                com.veldedor.joy.R.layout.home_common_book_layout,
                com.veldedor.joy.R.layout.home_common_book_layout});
        // Views without a binding tag are located by resource id. Each put maps an id to its array
        // slot; for example, R.id.iv_cover goes to slot 6, which the constructor casts to
        // ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veldedor.joy.R.id.cl_book_detail, 5);
        sViewsWithIds.put(com.veldedor.joy.R.id.iv_cover, 6);
        sViewsWithIds.put(com.veldedor.joy.R.id.tv_title, 7);
        sViewsWithIds.put(com.veldedor.joy.R.id.tv_tag, 8);
        sViewsWithIds.put(com.veldedor.joy.R.id.tv_intro, 9);
    }
    /**
     * Starts with every bit set, so a new binding counts as pending even before invalidateAll
     * narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public HomeSectionEntryLayout308BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must cover every slot index used below (0 through 9); a layout index beyond
        // it would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeSectionEntryLayout308BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable local fields, which onFieldChange maps to the included
        // bindings. Slot 1 becomes llBookList and slot 0 becomes the root llRoot.
        super(bindingComponent, root, 3
            , (com.veldedor.joy.databinding.HomeCommonBookLayoutBinding) bindings[2]
            , (com.veldedor.joy.databinding.HomeCommonBookLayoutBinding) bindings[3]
            , (com.veldedor.joy.databinding.HomeCommonBookLayoutBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Marks this binding as the container of each include, which the library uses to route an
        // include's rebind request up to this binding.
        setContainedBinding(this.bookLayout1);
        setContainedBinding(this.bookLayout2);
        setContainedBinding(this.bookLayout3);
        // Clears the tags that mapBindings read to find these two views, so they are no longer
        // held by those views.
        this.llBookList.setTag(null);
        this.llRoot.setTag(null);
        // Stores this binding on the root view, so the library can return it for that view later
        // instead of binding the view again.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the 0x8 full-invalidate bit remains. The
                // includes then invalidate themselves before the single rebind request.
                mDirtyFlags = 0x8L;
        }
        bookLayout1.invalidateAll();
        bookLayout2.invalidateAll();
        bookLayout3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock. The includes are checked
            // afterward, outside the lock, so any one pending include makes the whole binding
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bookLayout1.hasPendingBindings()) {
            return true;
        }
        if (bookLayout2.hasPendingBindings()) {
            return true;
        }
        if (bookLayout3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each include as well, so all three observe the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        bookLayout1.setLifecycleOwner(lifecycleOwner);
        bookLayout2.setLifecycleOwner(lifecycleOwner);
        bookLayout3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids run opposite to the include numbering: 0 is bookLayout3, 1 is
        // bookLayout2 and 2 is bookLayout1. Any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeBookLayout3((com.veldedor.joy.databinding.HomeCommonBookLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBookLayout2((com.veldedor.joy.databinding.HomeCommonBookLayoutBinding) object, fieldId);
            case 2 :
                return onChangeBookLayout1((com.veldedor.joy.databinding.HomeCommonBookLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookLayout1(com.veldedor.joy.databinding.HomeCommonBookLayoutBinding BookLayout1, int fieldId) {
        // Only fieldId 0 marks the binding dirty, setting bit 0x4 for bookLayout1. Any other field
        // id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookLayout2(com.veldedor.joy.databinding.HomeCommonBookLayoutBinding BookLayout2, int fieldId) {
        // The same rule, using bit 0x2. For example, flags of 0x4 become 0x6 after a change here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookLayout3(com.veldedor.joy.databinding.HomeCommonBookLayoutBinding BookLayout3, int fieldId) {
        // Bit 0x1 belongs to bookLayout3, completing the 0x1/0x2/0x4 split that leaves 0x8 for
        // invalidateAll.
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
        synchronized(this) {
            // The flags are cleared first, so a change that arrives while the includes execute
            // sets new bits and waits for the next pass. No view of this layout is written
            // directly; only the three includes are executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bookLayout1);
        executeBindingsOn(bookLayout2);
        executeBindingsOn(bookLayout3);
    }
}
