/*
 * Shows teacher events in a RecyclerView. setList swaps in the backing list and redraws every row,
 * onCreateViewHolder inflates each row with data binding, and onBindViewHolder sets the row's item
 * and a colour for its vertical line. A tap on a row reports its layout position to the listener
 * given through setItemListener, and callers use that number as an index into their own list.
 */
package com.solravel.www.teacher.events.eventsList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.interfaces.OnItemClickListener;
import com.solravel.www.R;
import com.solravel.www.databinding.TItemEventsBinding;
import com.solravel.www.student.utils.UtilsK;
import com.solravel.www.teacher.models.EventTeacher;

import java.util.ArrayList;
import java.util.List;

/**
 * Event rows bound through data binding, each with a coloured vertical line chosen by position.
 */
public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns zero before setList is called.
     */
    private List<EventTeacher> listOfData = new ArrayList<>();
    private OnItemClickListener itemListener;

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * The caller's list is held by reference, and the whole list is redrawn.
     */
    public void setList(List<EventTeacher> listOfData) {
        this.listOfData = listOfData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listOfData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The colour is worked out from the row position, so a recycled view is recoloured on
        // every bind.
        holder.binding.verticalLine.setBackgroundColor(UtilsK.Companion
                .getRandomColor(holder.binding.verticalLine.getContext(), position));
        holder.binding.setItem(listOfData.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TItemEventsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.t_item_events, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TItemEventsBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View view) {
            // With no listener set, taps do nothing; the layout position is what the presenter
            // uses to index its own kept list.
            if (itemListener != null)
                itemListener.onItemClick(getLayoutPosition());
        }
    }
}
