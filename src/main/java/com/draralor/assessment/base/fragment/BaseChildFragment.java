/*
 * Base fragment that adds one fixed entry to the saved state bundle before the superclass writes
 * its own state.
 */
package com.draralor.assessment.base.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class BaseChildFragment extends Fragment {
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }
}
