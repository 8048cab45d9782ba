/*
 * Shows a list of Attendance records in a RecyclerView, one data-bound row per record, with a
 * status icon picked from the record's numeric status. setList swaps in the list and redraws every
 * row, and each tap on a row is passed to the listener set through setItemListener as the row's
 * position, so the listener must read the same list to find the record.
 */
package com.solravel.www.student.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.interfaces.OnItemClickListener;
import com.solravel.www.R;
import com.solravel.www.databinding.ItemAttendanceDailyWeeklyBinding;
import com.solravel.www.student.models.Attendance;

import java.util.ArrayList;
import java.util.List;

public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.ViewHolder> {

    private List<Attendance> listOfData = new ArrayList<>();
    private OnItemClickListener itemListener;

    @Override
    public int getItemCount() {
        return listOfData.size();
    }

    /**
     * Binds the record to the row layout, then maps status 1 to 4 to the present, absent, leave
     * and late icons; any other status leaves iconId at 0.
     */
    @Override    public void onBindViewHolder(ViewHolder holder, int position) {
        Attendance item = listOfData.get(position);
        holder.binding.setItem(item);
        int iconId = 0;
        switch (item.getAttendanceStatus()) {
            case 1:
                iconId = R.drawable.ic_present_tick_icon;
                break;
            case 2:
                iconId = R.drawable.ic_absent_tick_icon;
                break;
            case 3:
                iconId = R.drawable.ic_leave_tick_icon;
                break;
            case 4:
                iconId = R.drawable.ic_late_tick_icon;
                break;
        }
        holder.binding.ivAttendanceStatus.setImageResource(iconId);
    }

    @Override
    public AttendanceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        ItemAttendanceDailyWeeklyBinding noteBinding = DataBindingUtil.inflate(inflater,
                R.layout.item_attendance_daily_weekly, parent, false);

        // Only the root view is passed on; the holder gets the binding back from that view through
        // DataBindingUtil.bind.
        return new ViewHolder(noteBinding.getRoot());
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemAttendanceDailyWeeklyBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View v) {
            if (itemListener != null) {
                // getLayoutPosition gives the row's position in the current layout, which the
                // listener uses as an index into the adapter's list.
                itemListener.onItemClick(getLayoutPosition());
            }
        }
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setList(List<Attendance> list) {
        listOfData = list;
        notifyDataSetChanged();
    }
}
