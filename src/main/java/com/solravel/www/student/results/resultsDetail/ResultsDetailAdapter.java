/*
 * Binds a list of Exam rows to item_result_detail views and colours each row's status text. It is
 * red for "Fail" or "Absent" in any letter case and green otherwise. setList must be called before
 * the RecyclerView asks for the count.
 */
package com.solravel.www.student.results.resultsDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solravel.www.R;
import com.solravel.www.databinding.ItemResultDetailBinding;
import com.solravel.www.student.models.Exam;

import java.util.List;

public class ResultsDetailAdapter extends RecyclerView.Adapter<ResultsDetailAdapter.ViewHolder> {

    /**
     * Set only by setList, which must run before the adapter is attached, because getItemCount
     * reads its size.
     */
    private List<Exam> listOfData;

    @Override
    public int getItemCount() {
        return listOfData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Exam item = listOfData.get(position);
        holder.itemBinding.setItem(item);
        // Green is looked up for every row so the else branch can reset a recycled view that last
        // showed a red status.
        int passColor = holder.itemBinding.tvStatus.getContext().getResources().getColor(R.color.green_p);

        // Example: "ABSENT" or "fail" gives red, while "Pass" or any other text gives green.
        if (item.getExamStatus().equalsIgnoreCase("Fail") || item.getExamStatus().equalsIgnoreCase("Absent")) {
            int color = holder.itemBinding.tvStatus.getContext().getResources().getColor(R.color.red_p);
            holder.itemBinding.tvStatus.setTextColor(color);
        } else {
            holder.itemBinding.tvStatus.setTextColor(passColor);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemResultDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_result_detail,parent,false);
        // Only the root view is passed on, and the holder binds it again to get the binding back.
        return new ViewHolder(binding.getRoot());
    }

    public void setList(List<Exam> listOfData) {
        this.listOfData = listOfData;
        // Every row is redrawn because the whole list is replaced.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemResultDetailBinding itemBinding;
        public ViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }
    }
}
