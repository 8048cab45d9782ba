/*
 * RecyclerView adapter for the teacher notification list. setList copies the given items into the
 * adapter's own list and redraws every row. Each bound row gets a stripe colour from UtilsK, and a
 * tap on a row reports its layout position to the listener, which the fragment forwards to the
 * presenter.
 */
package com.solravel.www.teacher.notification.notificationList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.interfaces.OnItemClickListener;
import com.solravel.www.R;
import com.solravel.www.databinding.TItemNotificationBinding;
import com.solravel.www.student.utils.UtilsK;
import com.solravel.www.teacher.models.NotificationTeacher;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds NotificationTeacher items to t_item_notification rows and reports taps by position.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private OnItemClickListener itemListener;
    private List<NotificationTeacher> listOfData = new ArrayList<>();

    @Override
    public int getItemCount() {
        return listOfData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // UtilsK picks the stripe colour from the context and the row position, not from the item.
        viewHolder.itemBinding.verticalLine.setBackgroundColor(UtilsK.Companion.getRandomColor(viewHolder.itemBinding.verticalLine.getContext(), position));
        viewHolder.itemBinding.setItem(listOfData.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TItemNotificationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.t_item_notification, viewGroup, false);
        return new ViewHolder(binding.getRoot());
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setList(List<NotificationTeacher> list) {
        // Clearing before addAll means the adapter never shares the caller's list; later edits to
        // that list show only after another setList.
        listOfData.clear();
        listOfData.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TItemNotificationBinding itemBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View view) {
            if (itemListener != null) {
                // The listener looks this index up in its own list, so that list must keep the
                // same order as the one given to setList.
                itemListener.onItemClick(getLayoutPosition());
            }
        }
    }
}
