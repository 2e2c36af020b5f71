/*
 * Binds the question layout, which includes a popup layout inside a RelativeLayout. The static
 * tables tell mapBindings that slot 1 contains an include whose binding goes to slot 2 and where
 * slots 3 to 9 belong, giving a ten-slot array. The included binding is observed as local field 0.
 * A change reported by it sets bit 0x1, while invalidateAll sets bit 0x2 and cascades to the
 * popup. executeBindings clears both bits and then binds the popup. hasPendingBindings and
 * setLifecycleOwner also consult or forward to the child.
 */
package com.draralor.assessment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draralor.assessment.R;

public class ActivityQuestionBindingImpl extends ActivityQuestionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 10 matches the array size passed to mapBindings.
        sIncludes = new IncludedLayouts(10);
        // The include sits under slot 1, which is the RelativeLayout later cast to
        // rlPapersubmitPopup. Its binding, built from R.layout.papersubmit_popup, is stored in
        // slot 2.
        sIncludes.setIncludes(1,
                new String[] {"papersubmit_popup"},
                new int[] {2},
                new int[] {R.layout.papersubmit_popup});
        // The plain views take slots 3 to 9, after the two slots used by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_timer, 3);
        sViewsWithIds.put(R.id.tv_question_no, 4);
        sViewsWithIds.put(R.id.tv_question, 5);
        sViewsWithIds.put(R.id.rg_options, 6);
        sViewsWithIds.put(R.id.btn_previous, 7);
        sViewsWithIds.put(R.id.btn_next, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root at 0, the include container at 1, its binding at 2, and seven mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field is passed because the popup binding is observed as field 0. That is what
        // routes its changes to onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (com.draralor.assessment.databinding.PapersubmitPopupBinding) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include container also carries a layout tag for mapBindings, so it is cleared along
        // with the root.
        this.rlPapersubmitPopup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Bit 0x1 is kept for popup changes set in
                // onChangePapersubmitPopup.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the popup.
        papersubmitPopup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, even when the local flags
        // are zero.
        if (papersubmitPopup.hasPendingBindings()) {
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
        // The owner is forwarded so the popup follows the same lifecycle as this screen.
        papersubmitPopup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the popup binding, the only observed field. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePapersubmitPopup((com.draralor.assessment.databinding.PapersubmitPopupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePapersubmitPopup(com.draralor.assessment.databinding.PapersubmitPopupBinding PapersubmitPopup, int fieldId) {
        // Field id 0 means the whole object changed. Only then is bit 0x1 set and true returned,
        // so other field ids are ignored.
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
        // The popup's bindings run after the local flags are cleared, so work queued on the child
        // is completed within this pass.
        executeBindingsOn(papersubmitPopup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
