/*
 * Shows the week's days as selectable cards and keeps the selection in the WeeklyDates items
 * themselves. The ViewHolder's click handler flags the tapped item, clears the others, redraws,
 * and passes the position to the listener set through setItemListener. onBindViewHolder reads the
 * flag to colour each card, so the highlight follows the data rather than the recycled views.
 */
package com.solravel.www.teacher.timetable.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.interfaces.OnItemClickListener;
import com.solravel.www.R;
import com.solravel.www.databinding.TItemTimetableWeeklyBinding;
import com.solravel.www.teacher.models.WeeklyDates;

import java.util.ArrayList;
import java.util.List;

/**
 * The Monday-to-Sunday strip of the weekly tab. A tap moves the highlight to that day and is
 * reported by position.
 */
public class WeekDaysAdapter extends RecyclerView.Adapter<WeekDaysAdapter.ViewHolder> {

    private OnItemClickListener itemListener;
    /**
     * Holds whatever list setList receives, so selection flags set on tap are visible to the code
     * that passed that list.
     */
    private List<WeeklyDates> listOfData = new ArrayList<>();

    @Override
    public int getItemCount() {
        return listOfData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        WeeklyDates item = listOfData.get(position);
        viewHolder.binding.setItem(item);
        // The colour is set on every bind, so a recycled card does not keep another day's grey.
        viewHolder.binding.cv.setCardBackgroundColor(item.isSelected() ? Color.LTGRAY : Color.WHITE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TItemTimetableWeeklyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.t_item_timetable_weekly, viewGroup, false);
        return new ViewHolder(binding.getRoot());
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setList(List<WeeklyDates> list) {
        // The list is kept by reference, not copied.
        listOfData = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TItemTimetableWeeklyBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View view) {
            // The position as currently drawn, which is the index the loop below uses in
            // listOfData.
            int position = getLayoutPosition();
            for (int i = 0; i < listOfData.size(); i++) {
                // For example, tapping position 2 of 7 selects item 2 and unselects items 0, 1 and
                // 3 to 6, so exactly one card is grey afterwards.
                listOfData.get(i).setSelected(i == position);
            }
            notifyDataSetChanged();
            // Without a listener, a tap only moves the highlight.
            if (itemListener != null) {
                itemListener.onItemClick(position);
            }
        }
    }
}
