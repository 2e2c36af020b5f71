/*
 * Concrete binding for activity_image. It maps the inflated tree into eight slots and wires two
 * included bindings, togglePopup and cameraPopup, as observed local fields 0 and 1. Every
 * lifecycle step is forwarded to both children in the same order, toggle then camera:
 * invalidation, pending checks, lifecycle owner and execution. mDirtyFlags, guarded by
 * synchronized(this), holds bit 0 for a toggle change, bit 1 for a camera change and bit 2 for a
 * full invalidation.
 */
package com.draralor.assessment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draralor.assessment.R;

public class ActivityImageBindingImpl extends ActivityImageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses 8 slots. The host in slot 1 holds toggle_popup, whose binding goes into slot 3.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[] {"toggle_popup"},
                new int[] {3},
                new int[] {R.layout.toggle_popup});
        // The host in slot 2 holds camera_popup, whose binding goes into slot 4.
        sIncludes.setIncludes(2,
                new String[] {"camera_popup"},
                new int[] {4},
                new int[] {R.layout.camera_popup});
        // The remaining id-mapped views take slots 5–7, and the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.tvTakeSnapshot, 6);
        sViewsWithIds.put(R.id.rlLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.rlLayout maps to 7, so bindings[7] becomes rlLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields, one for each included binding. The argument order follows the
        // parent constructor, so the camera binding (slot 4) comes before the toggle binding (slot
        // 3).
        super(bindingComponent, root, 2
            , (com.draralor.assessment.databinding.CameraPopupBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.SurfaceView) bindings[5]
            , (com.draralor.assessment.databinding.TogglePopupBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and both include hosts have no id entry, so their tags are cleared after
        // mapping.
        this.mboundView0.setTag(null);
        this.rlCameraPopup.setTag(null);
        this.rlTogglePopup.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, the full rebind, and drops bits 0 and 1, because both children
                // are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        togglePopup.invalidateAll();
        cameraPopup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has a dirty bit or either child reports one. Toggle is checked
        // first, and checking stops at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (togglePopup.hasPendingBindings()) {
            return true;
        }
        if (cameraPopup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both included bindings the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        togglePopup.setLifecycleOwner(lifecycleOwner);
        cameraPopup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is togglePopup and 1 is cameraPopup, matching the flag bits 0x1 and 0x2 that their
        // handlers set.
        switch (localFieldId) {
            case 0 :
                return onChangeTogglePopup((com.draralor.assessment.databinding.TogglePopupBinding) object, fieldId);
            case 1 :
                return onChangeCameraPopup((com.draralor.assessment.databinding.CameraPopupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTogglePopup(com.draralor.assessment.databinding.TogglePopupBinding TogglePopup, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks bit 0 and is reported as handled;
        // other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraPopup(com.draralor.assessment.databinding.CameraPopupBinding CameraPopup, int fieldId) {
        // The same rule applies to the camera popup, except that it sets bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears all bits under the lock, then runs each child's pending bindings,
        // toggle first.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(togglePopup);
        executeBindingsOn(cameraPopup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): togglePopup
        flag 1 (0x2L): cameraPopup
        flag 2 (0x4L): null
    flag mapping end*/
}
