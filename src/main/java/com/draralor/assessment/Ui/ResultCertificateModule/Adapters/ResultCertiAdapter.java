package com.draralor.assessment.Ui.ResultCertificateModule.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draralor.assessment.Ui.ResultCertificateModule.ResultCertificateActivity;
import com.draralor.assessment.databinding.LayoutRowresultcertificateBinding;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One row per finished assessment; its actions ask the hosting ResultCertificateActivity for the marksheet or the
 * certificate.
 */
public class ResultCertiAdapter extends RecyclerView.Adapter<ResultCertiAdapter.ViewHolder> {
    ArrayList<JSONObject> list;
    private Context context;

    public ResultCertiAdapter(Context context, ArrayList<JSONObject> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutRowresultcertificateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final JSONObject obj = list.get(position);
        holder.binding.tvName.setText(obj.optString("AssessmentName"));
        holder.binding.tvDate.setText(obj.optString("TestCompletedOn"));
        holder.binding.tvStatus.setText(obj.optString("UserAssessmentPassFailStatus"));
        holder.binding.tvMarksheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ResultCertificateActivity) context).getMarkSheet(obj.optString("UserAssessmentMapID"));
            }
        });
        holder.binding.tvCertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ResultCertificateActivity) context).getFilePath(obj.optString("AssessmentName"), obj.optString("UserName"));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutRowresultcertificateBinding binding;

        public ViewHolder(LayoutRowresultcertificateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
