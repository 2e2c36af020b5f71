/*
 * Supplies RecyclerView rows inflated from the assessment row layout, one row per string in the
 * list given to the constructor. getItemCount follows that list's size, and each ViewHolder keeps
 * its row binding so the row's views can be reached through it.
 */
package com.draralor.assessment.Ui.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draralor.assessment.Ui.Listner.AssessmentListner;
import com.draralor.assessment.databinding.LayoutRowlistassessmntBinding;

import java.util.ArrayList;

public class AssessmentListAdapter extends RecyclerView.Adapter<AssessmentListAdapter.ViewHolder>{
    ArrayList<String> list =new ArrayList<>();
    private Context context;
    AssessmentListner listner;

    public AssessmentListAdapter(Context context, ArrayList<String> list, AssessmentListner listner) {
        // Only the caller's list reference is stored, so later changes to that list show here once
        // the adapter is notified.
        this.list = list;
        this.context = context;
        this.listner = listner;

    }

    @NonNull
    @Override
    public AssessmentListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The stored context is replaced with the parent's context each time a row is inflated.
        context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row view itself.
        LayoutRowlistassessmntBinding binding = LayoutRowlistassessmntBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull AssessmentListAdapter.ViewHolder holder, int position) {


    }






    @Override
    public int getItemCount() {
        return list.size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutRowlistassessmntBinding binding;
        /**
         * The binding's root view becomes the holder's itemView.
         */
        public ViewHolder(LayoutRowlistassessmntBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
