/*
 * Binds each period row through data binding and gives it a side-line colour chosen by its
 * position. setList() swaps in a new list and redraws every row.
 */
package com.solravel.www.student.timetable.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solravel.www.R;
import com.solravel.www.databinding.ItemTimetableDaily1Binding;
import com.solravel.www.student.models.TimeTableS;
import com.solravel.www.student.utils.UtilsK;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per period of the selected date. The list starts empty, as the adapter is attached
 * before any data arrives.
 */
public class TimeTableAdapter extends RecyclerView.Adapter<TimeTableAdapter.ViewHolder> {

    private List<TimeTableS> listOfData = new ArrayList<>();

    @Override
    public int getItemCount() {
        return listOfData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The colour cycles through five colours by position. For example, position 7 gives 7 % 5
        // = 2, the third colour, whatever the data.
        holder.binding.verticalLine.setBackgroundColor(UtilsK.Companion.getRandomColor(holder.binding.verticalLine.getContext(), position));
        holder.binding.setItem(listOfData.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTimetableDaily1Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_timetable_daily_1, parent, false);
        // The holder gets its binding back from this root view, because bind() returns the binding
        // already attached to an inflated layout.
        return new ViewHolder(binding.getRoot());
    }

    public void setList(List<TimeTableS> listOfData) {
        // The caller's list is kept by reference, not copied, and every row is redrawn.
        this.listOfData = listOfData;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemTimetableDaily1Binding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
