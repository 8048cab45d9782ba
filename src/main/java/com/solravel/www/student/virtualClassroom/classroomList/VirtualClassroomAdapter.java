/*
 * Shows VirtualClassroom items as data-bound rows, each with a coloured vertical line picked by
 * position, and reports row taps by position to an OnItemClickListener. The list is replaced whole
 * through setList, which redraws every row.
 */
package com.solravel.www.student.virtualClassroom.classroomList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.interfaces.OnItemClickListener;
import com.solravel.www.R;
import com.solravel.www.databinding.ItemVirtualClassroomBinding;
import com.solravel.www.student.models.VirtualClassroom;
import com.solravel.www.student.utils.UtilsK;

import java.util.List;

public class VirtualClassroomAdapter extends RecyclerView.Adapter<VirtualClassroomAdapter.ViewHolder> {

    /**
     * Null until setList runs, and getItemCount reads it directly, so setList must come before the
     * adapter is attached; the fragment does this with an empty list.
     */
    private List<VirtualClassroom> listOfData;
    private OnItemClickListener itemListener;

    VirtualClassroomAdapter() {
    }

    @Override
    public int getItemCount() {
        return listOfData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // On each bind the line colour is requested from UtilsK for this row's position, using the
        // line's own context.
        holder.binding.verticalLine.setBackgroundColor(UtilsK.Companion.getRandomColor(holder.binding.verticalLine.getContext(), position));
        VirtualClassroom mClassroom = listOfData.get(position);
        holder.binding.setItem(mClassroom);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemVirtualClassroomBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_virtual_classroom, parent, false);

        return new ViewHolder(binding.getRoot());
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setList(List<VirtualClassroom> listOfData) {
        this.listOfData = listOfData;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemVirtualClassroomBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View view) {
            if (itemListener != null) {
                // The layout position is sent on; the fragment passes it to the presenter, which
                // uses it as an index into its list. With no listener set, taps do nothing.
                itemListener.onItemClick(getLayoutPosition());
            }
        }
    }
}
