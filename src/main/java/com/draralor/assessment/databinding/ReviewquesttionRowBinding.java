/*
 * Abstract data-binding base for reviewquesttion_row; it only passes the component, root and local
 * field count to ViewDataBinding.
 */
package com.draralor.assessment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.reviewquesttion_row. */
public abstract class ReviewquesttionRowBinding extends ViewDataBinding {
  protected ReviewquesttionRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
