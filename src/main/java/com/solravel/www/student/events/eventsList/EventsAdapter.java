/*
 * Shows a list of EventNew items in a RecyclerView, one data-bound item_events row per item, and
 * reports row taps by position to the listener set on it. setList swaps the whole list and redraws
 * every row. Each holder binds its row's item and tints the row's vertical line with a colour
 * looked up from the context and the row position.
 */
package com.solravel.www.student.events.eventsList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.interfaces.OnItemClickListener;
import com.solravel.www.R;
import com.solravel.www.databinding.ItemEventsBinding;
import com.solravel.www.student.models.EventNew;
import com.solravel.www.student.utils.UtilsK;

import java.util.List;

public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.ViewHolder>{

    /**
     * Starts null, so setList has to run before the RecyclerView first asks for the item count.
     */
    private List<EventNew> listOfData;
    private OnItemClickListener itemListener;

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setList(List<EventNew> listOfData){
        this.listOfData = listOfData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listOfData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EventsAdapter.ViewHolder holder, int position) {
        holder.binding.verticalLine.setBackgroundColor(UtilsK.Companion
                .getRandomColor(holder.binding.verticalLine.getContext(), position));
        EventNew en = listOfData.get(position);
        holder.binding.setItem(en);
    }

    @NonNull
    @Override
    public EventsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemEventsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_events, parent, false);
        return new EventsAdapter.ViewHolder(binding.getRoot());
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ItemEventsBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The whole row is the tap target, and the holder handles the tap itself.
            itemView.setOnClickListener(this);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View view) {
            if (null != itemListener) {
                // The layout position is passed on unchanged, and the listener indexes its own
                // copy of the list with it. That position only matches the presenter's data
                // because the same list was handed to setList.
                itemListener.onItemClick(getLayoutPosition());
            }
        }
    }
}
