/*
 * RecyclerView adapter that renders a list of Exam items through data binding and reports taps by
 * position. onCreateViewHolder inflates the item layout, the ViewHolder picks up its binding and
 * wires the card click, and onBindViewHolder sets the item, a stripe color chosen from the
 * position and a text color chosen from the parsed percentage. setList supplies the list and
 * redraws everything; getItemCount reads that same list directly.
 */
package com.solravel.www.student.results.resultsList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.interfaces.OnItemClickListener;
import com.solravel.www.R;
import com.solravel.www.databinding.ItemResultsBinding;
import com.solravel.www.student.models.Exam;
import com.solravel.www.student.utils.UtilsK;

import java.util.List;

public class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.ViewHolder> {

    /**
     * Receives the layout position of a tapped card; taps are ignored while no listener is set.
     */
    private OnItemClickListener itemListener;

    private List<Exam> listOfData;

    ResultsAdapter(){
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemResultsBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Recovers the binding for the inflated item view so fields such as cv, verticalLine
            // and tvPercentage are reachable from the holder.
            binding = DataBindingUtil.bind(itemView);
            binding.cv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemListener != null) {
                // The layout position is what the presenter later uses to index its own copy of
                // the list.
                itemListener.onItemClick(getLayoutPosition());
            }
        }
    }

    @Override
    public int getItemCount() {
        return listOfData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        Context context = viewHolder.binding.verticalLine.getContext();
        //setting random colors for the items of list
        viewHolder.binding.verticalLine.setBackgroundColor(UtilsK.Companion.getRandomColor(viewHolder.binding.verticalLine.getContext(), position));
        final Exam item = listOfData.get(position);
        viewHolder.binding.setItem(item);
        // The percentage is stored as a string and parsed here, e.g. "85.5" becomes 85.5 for the
        // color lookup; text that is not a number makes parseDouble throw NumberFormatException.
        double percentage = Double.parseDouble(item.getPercentage());
        viewHolder.binding.tvPercentage.setTextColor(UtilsK.Companion.getPercentTextColor(context,percentage));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ItemResultsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_results,
                viewGroup,
                false);
        return new ViewHolder(binding.getRoot());
    }

    public void setItemListener(OnItemClickListener listener) {
        itemListener = listener;
    }

    public void setList(List<Exam> listOfData) {
        this.listOfData = listOfData;
        // Every row is rebound, since there is no comparison between the old and new lists.
        notifyDataSetChanged();
    }

}
