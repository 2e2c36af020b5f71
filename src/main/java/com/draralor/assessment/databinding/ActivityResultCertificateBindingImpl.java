/*
 * Binds the result and certificate layout, which includes a marksheet popup. The static tables
 * tell mapBindings that slot 1 holds an include whose binding lands in slot 2, with four id-mapped
 * views in slots 3 to 6, giving a seven-slot array. The popup binding is observed as local field
 * 0. Its whole-object changes set bit 0x1, and invalidateAll sets bit 0x2 and invalidates the
 * popup as well. executeBindings clears the flags and then binds the popup. Pending checks and the
 * lifecycle owner both pass through to that child.
 */
package com.draralor.assessment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draralor.assessment.R;

public class ActivityResultCertificateBindingImpl extends ActivityResultCertificateBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 7 equals the array size given to mapBindings.
        sIncludes = new IncludedLayouts(7);
        // The include lives under slot 1, the RelativeLayout cast to rlMarksheetPopup. Its binding
        // for R.layout.marksheet_popup is placed in slot 2.
        sIncludes.setIncludes(1,
                new String[] {"marksheet_popup"},
                new int[] {2},
                new int[] {R.layout.marksheet_popup});
        // The plain views start at slot 3, after the include's two slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnback, 3);
        sViewsWithIds.put(R.id.ll_resultlist, 4);
        sViewsWithIds.put(R.id.tv_no_assesment, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityResultCertificateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root, the include container, its binding, and four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityResultCertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field is passed because the popup binding is watched as field 0, which sends its
        // changes to onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.draralor.assessment.databinding.MarksheetPopupBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include container's layout tag is cleared as well as the root's.
        this.rlMarksheetPopup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind. Bit 0x1 is reserved for popup changes.
                mDirtyFlags = 0x2L;
        }
        // A full invalidation also reaches the popup, so both rebind together.
        marksheetPopup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding reports pending work if either its own flags or the popup's are set.
        if (marksheetPopup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The popup shares this screen's lifecycle owner.
        marksheetPopup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the popup, is observed. Other ids yield false.
        switch (localFieldId) {
            case 0 :
                return onChangeMarksheetPopup((com.draralor.assessment.databinding.MarksheetPopupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMarksheetPopup(com.draralor.assessment.databinding.MarksheetPopupBinding MarksheetPopup, int fieldId) {
        // Field id 0 signals a change to the whole popup binding. That case alone sets bit 0x1 and
        // returns true.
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
        // The child's bindings run after the local flags are reset.
        executeBindingsOn(marksheetPopup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
