/*
 * Abstract data-binding base for reviewquestion_layout; it only passes the component, root view
 * and local field count to ViewDataBinding.
 */
package com.draralor.assessment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.reviewquestion_layout. */
public abstract class ReviewquestionLayoutBinding extends ViewDataBinding {
  protected ReviewquestionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
