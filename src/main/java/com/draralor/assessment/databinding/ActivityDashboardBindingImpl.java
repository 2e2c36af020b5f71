/*
 * Concrete binding for activity_dashboard. At construction it walks the inflated tree once,
 * collects the views into a 17-slot array, and hands them to the parent's fields. After that its
 * work is keeping the included popup binding in step: invalidation, pending checks, lifecycle
 * owner and binding execution are all forwarded to permisssionPopup. Its state is mDirtyFlags, a
 * bit set guarded by synchronized(this): bit 0 marks a change reported by the popup, and bit 1
 * marks a full invalidation.
 */
package com.draralor.assessment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draralor.assessment.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

    /**
     * Describes the single include: the view in slot 1 hosts layout permisssion_popup, and that
     * include's binding goes into slot 2.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 17 is the slot count and must match the size passed to mapBindings in the constructor.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(1,
                new String[] {"permisssion_popup"},
                new int[] {2},
                new int[] {R.layout.permisssion_popup});
        // Maps view ids to array slots 3–16. Slots 0–2 are not listed because the root, the
        // include host and the include binding are found without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rltop, 3);
        sViewsWithIds.put(R.id.ivtop, 4);
        sViewsWithIds.put(R.id.tvWelcome, 5);
        sViewsWithIds.put(R.id.btnLogout, 6);
        sViewsWithIds.put(R.id.cv_takerest, 7);
        sViewsWithIds.put(R.id.cv_resultcertificate, 8);
        sViewsWithIds.put(R.id.cv_changepassword, 9);
        sViewsWithIds.put(R.id.cv_profile, 10);
        sViewsWithIds.put(R.id.rl_alertpassword, 11);
        sViewsWithIds.put(R.id.cv_parent, 12);
        sViewsWithIds.put(R.id.iv_cancel, 13);
        sViewsWithIds.put(R.id.tv_id, 14);
        sViewsWithIds.put(R.id.etPassword, 15);
        sViewsWithIds.put(R.id.btnsubmit, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[17] indexed by slot. For example, R.id.btnLogout maps to 6,
        // so bindings[6] becomes btnLogout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the single observed field is the popup binding, numbered 0
        // in onFieldChange. The argument order follows the parent constructor, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.draralor.assessment.databinding.PermisssionPopupBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and the include host have no entry in sViewsWithIds, so their tags are cleared
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.rlPermisssionPopup.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass runs before the views
        // are drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 1 alone means rebind everything, and any pending
                // bit 0 is dropped because the popup is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        permisssionPopup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (permisssionPopup.hasPendingBindings()) {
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
        // Gives the popup the same owner so that both bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        permisssionPopup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the popup binding, the only observed field, in line with the count of
        // 1 passed to super.
        switch (localFieldId) {
            case 0 :
                return onChangePermisssionPopup((com.draralor.assessment.databinding.PermisssionPopupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermisssionPopup(com.draralor.assessment.databinding.PermisssionPopupBinding PermisssionPopup, int fieldId) {
        // fieldId 0 stands for a change to the whole object: it sets bit 0 and returns true so a
        // rebind follows. Any other id returns false and leaves the flags as they were.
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
        executeBindingsOn(permisssionPopup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permisssionPopup
        flag 1 (0x2L): null
    flag mapping end*/
}
