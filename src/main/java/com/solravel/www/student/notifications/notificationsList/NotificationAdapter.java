/*
 * Binds NotificationNew items to item_notification rows in a RecyclerView and reports row taps by
 * position. setList replaces the adapter's own list and redraws every row. Each ViewHolder keeps
 * its item binding and forwards clicks to the listener set through setItemListener, when one is
 * set.
 */
package com.solravel.www.student.notifications.notificationsList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.interfaces.OnItemClickListener;
import com.solravel.www.R;
import com.solravel.www.databinding.ItemNotificationBinding;
import com.solravel.www.student.models.NotificationNew;
import com.solravel.www.student.utils.UtilsK;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private OnItemClickListener itemListener;
    /**
     * Holds the adapter's own copy of the entries; adding or removing items in the caller's list
     * afterwards changes nothing here until setList is called again.
     */
    private List<NotificationNew> listOfData = new ArrayList<>();

    @Override
    public int getItemCount() {
        return listOfData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // Set on every bind because rows are recycled; UtilsK chooses the stripe colour from the
        // row position.
        viewHolder.itemBinding.verticalLine.setBackgroundColor(UtilsK.Companion.getRandomColor(viewHolder.itemBinding.verticalLine.getContext(), position));

        NotificationNew notification = listOfData.get(position);
        viewHolder.itemBinding.setItem(notification);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemNotificationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_notification, viewGroup, false);
        return new ViewHolder(binding.getRoot());
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setList(List<NotificationNew> list) {
        listOfData.clear();
        listOfData.addAll(list);
        // Every row is redrawn because the whole list may have changed.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemNotificationBinding itemBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View view) {
            if (itemListener != null) {
                // The listener receives the row's current layout position; the list presenter uses
                // this index to look up the item in its own list.
                itemListener.onItemClick(getLayoutPosition());
            }
        }
    }
}
