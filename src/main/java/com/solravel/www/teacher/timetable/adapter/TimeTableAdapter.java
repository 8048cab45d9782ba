/*
 * Shows one day's timetable entries in a RecyclerView. setList replaces the held entries and
 * redraws, and onCreateViewHolder inflates a data-bound row. onBindViewHolder gives each row its
 * entry and a stripe colour chosen by position.
 */
package com.solravel.www.teacher.timetable.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solravel.www.R;
import com.solravel.www.databinding.ItemTimetableDailyTBinding;
import com.solravel.www.student.utils.UtilsK;
import com.solravel.www.teacher.models.TimeTableT;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the timetable entries of one day to item_timetable_daily_t rows.
 */
public class TimeTableAdapter extends RecyclerView.Adapter<TimeTableAdapter.ViewHolder> {

    /**
     * Owned by the adapter. setList copies into it, so later changes to the caller's list do not
     * reach the rows.
     */
    private final List<TimeTableT> listOfData = new ArrayList<>();

    @Override
    public int getItemCount() {
        return listOfData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The colour depends only on position, so a given slot gets the same colour each time it
        // is rebound.
        viewHolder.binding.verticalLine.setBackgroundColor(UtilsK.Companion.getRandomColor(viewHolder.binding.verticalLine.getContext(), position));
        viewHolder.binding.setItem(listOfData.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemTimetableDailyTBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_timetable_daily_t, viewGroup, false);
        // The holder calls DataBindingUtil.bind on this root, which gives back the binding created
        // here.
        return new ViewHolder(binding.getRoot());
    }

    public void setList(List<TimeTableT> list) {
        listOfData.clear();
        listOfData.addAll(list);
        // A full redraw, so every visible row rebinds.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemTimetableDailyTBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
