/*
 * Binds the marksheet popup. The static block assigns its twelve view ids slots 1 to 12 in layout
 * order, and mapBindings gathers them with the root at slot 0. The private constructor casts each
 * slot to its Button, LinearLayout or TextView type and passes them in the parent's alphabetical
 * order. It then stores the root, tags it with this binding and calls invalidateAll. The rebind
 * methods share mDirtyFlags under the instance lock, and executeBindings only zeroes it because
 * nothing is bound.
 */
package com.draralor.assessment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draralor.assessment.R;

public class MarksheetPopupBindingImpl extends MarksheetPopupBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each index must be unique and below the array size passed to mapBindings, or the view
        // has no slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.ll_header, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_assessmentname, 4);
        sViewsWithIds.put(R.id.tv_assigneddate, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.ll_section_name, 7);
        sViewsWithIds.put(R.id.tv_section_name, 8);
        sViewsWithIds.put(R.id.tv_max_marks, 9);
        sViewsWithIds.put(R.id.tv_marksreceived, 10);
        sViewsWithIds.put(R.id.tv_percentage, 11);
        sViewsWithIds.put(R.id.tv_grandtotal, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarksheetPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the root at slot 0 plus the twelve ids numbered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MarksheetPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical order. For example, ll_section_name (slot 7)
        // is the third argument, and tv_grandtotal (slot 12) is the sixth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
