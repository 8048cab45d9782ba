/*
 * Lists the user's children as data-bound item_home rows, each with a select area and a delete
 * button. A tap on the select area moves the selected flag from the previously selected child to
 * the tapped one, redraws both rows and reports the new position. A tap on delete is reported as
 * it is. The selected flag lives on the Child objects themselves, so any code sharing the list
 * sees the change.
 */
package com.solravel.www.student.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.interfaces.OnItemClickListenerView;
import com.myapplication.models.Child;
import com.solravel.www.R;
import com.solravel.www.databinding.ItemHomeBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder>{

    private List<Child> listOfItems = new ArrayList<>();
    private OnItemClickListenerView itemListener;
    /**
     * Starts at 0 and follows the selected rows as they are bound. A tap first looks it up in the
     * list, since removed rows and rows not yet bound leave it stale.
     */
    private int lastSelectedPosition = 0;

    public void setItemListener(OnItemClickListenerView itemListener) {
        this.itemListener = itemListener;
    }

    public void setList(List<Child> listOfItems){
        this.listOfItems = listOfItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listOfItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAdapter.ViewHolder holder, int position) {
        Child child = listOfItems.get(position);

        // Each bind starts with the badge hidden, so a recycled holder does not carry the previous
        // row's badge visibility.
        holder.binding.tvNotificationsBadge.setVisibility(View.GONE);

        holder.binding.setItem(child);
        // Rows are bound as they scroll in. For example, after rows 0 to 3 are bound with row 2
        // selected, this holds 2.
        if(child.isChildSelected()) lastSelectedPosition = position;
    }

    @NonNull
    @Override
    public HomeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomeBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_home, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemHomeBinding binding;

        public ViewHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // Two click targets share this handler, and onClick tells them apart by view id.
            binding.flItem.setOnClickListener(this);
            binding.ivDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (null != itemListener) {
                int layoutPosition = getLayoutPosition();
                switch (view.getId()){
                    case R.id.flItem:
                        // Finds the child that is selected right now. If several are flagged, the
                        // last one wins; if none is, the old value stays.
                        for (int i = 0; i < listOfItems.size(); i++)
                            if (listOfItems.get(i).isChildSelected()) lastSelectedPosition = i;
                        // Tapping the row that is already selected does nothing, not even a
                        // callback. For example, with child 2 selected, a tap on row 0 clears and
                        // redraws row 2, sets and redraws row 0, and reports 0 to the listener.
                        if(lastSelectedPosition != layoutPosition){
                            listOfItems.get(lastSelectedPosition).setIsChildSelected(false);
                            notifyItemChanged(lastSelectedPosition);
                            lastSelectedPosition = layoutPosition;
                            listOfItems.get(lastSelectedPosition).setIsChildSelected(true);
                            notifyItemChanged(lastSelectedPosition);
                            itemListener.onItemClick(view, lastSelectedPosition);
                        }
                        break;

                    case R.id.ivDelete:
                        // Delete leaves the selection as it is, and the listener decides what
                        // happens to that position.
                        itemListener.onItemClick(view, layoutPosition);
                        break;
                }
            }
        }
    }
}
