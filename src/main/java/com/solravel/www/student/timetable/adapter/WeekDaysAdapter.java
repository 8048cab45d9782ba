/*
 * Shows the week's days as cards, with the selected one in light blue and the rest in white. A tap
 * writes the selection flags into the bound items themselves, redraws the strip and then reports
 * the position to the listener.
 */
package com.solravel.www.student.timetable.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.interfaces.OnItemClickListener;
import com.selvero.www.models.WeeklyDates;
import com.solravel.www.R;
import com.solravel.www.databinding.ItemWeekDaysBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of week days. A tapped day becomes the only selected one before the listener hears
 * its position.
 */
public class WeekDaysAdapter extends RecyclerView.Adapter<WeekDaysAdapter.ViewHolder> {

    private List<WeeklyDates> listOfData = new ArrayList<>();
    private OnItemClickListener itemListener;

    @Override
    public int getItemCount() {
        return listOfData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WeeklyDates item = listOfData.get(position);
        holder.binding.setItem(item);
        // The colour is set from the flag on every bind, so a recycled card never keeps an old
        // highlight.
        holder.binding.cv.setCardBackgroundColor(ContextCompat.getColor(holder.binding.cv.getContext(),
                item.isSelected() ? android.R.color.holo_blue_light : android.R.color.white));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWeekDaysBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_week_days, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setList(List<WeeklyDates> listOfData) {
        // This list is shared by reference, so the caller's WeeklyDates items see the selection
        // flags written on click.
        this.listOfData = listOfData;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemWeekDaysBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Set once per holder, but the position is read at click time, so it follows the
            // holder as it is recycled.
            itemView.setOnClickListener(this);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View v) {
            // If the holder has no layout position (-1), no day stays selected and the listener
            // gets -1.
            int position = getLayoutPosition();
            // Tapping position 2 of 7 clears items 0, 1 and 3 to 6 and sets item 2, so one day at
            // most is selected.
            for (int i = 0; i < listOfData.size(); i++) {
                listOfData.get(i).setSelected(i == position);
            }
            // The whole strip is redrawn because the old selection could be any row.
            notifyDataSetChanged();
            // The listener is optional, and the selection still changes without one.
            if (itemListener != null) {
                itemListener.onItemClick(position);
            }
        }
    }
}
