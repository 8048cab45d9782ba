/*
 * Feeds a RecyclerView with classroom rows. setList swaps the backing list and redraws,
 * onCreateViewHolder inflates the data-bound row layout, and onBindViewHolder hands each item to
 * the row binding and colours the row's vertical strip using its position. Taps reach the
 * ViewHolder, which forwards the tapped row's layout position to the listener set through
 * setItemListener. setList must run before the RecyclerView asks for a count, because the list
 * starts out null.
 */
package com.solravel.www.teacher.virtualClassroom.classroomList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.interfaces.OnItemClickListener;
import com.solravel.www.R;
import com.solravel.www.databinding.ItemVirtualClassroomTeacherBinding;
import com.solravel.www.student.utils.UtilsK;
import com.solravel.www.teacher.models.VirtualClassroomTeacherNew;

import java.util.List;

public class VirtualClassroomAdapter extends RecyclerView.Adapter<VirtualClassroomAdapter.ViewHolder> {

    /**
     * Optional; while it is null, row taps are ignored.
     */
    private OnItemClickListener itemListener;

    private List<VirtualClassroomTeacherNew> listOfData;

    VirtualClassroomAdapter() {
    }

    @Override
    public int getItemCount() {
        // Reads the list directly, so it needs setList to have run at least once.
        return listOfData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //-> Colour view
        View verticalView = holder.binding.verticalLine;
        int colour = UtilsK.Companion.getRandomColor(verticalView.getContext(), position);
        verticalView.setBackgroundColor(colour);

        VirtualClassroomTeacherNew item = listOfData.get(position);
        holder.binding.setItem(item);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVirtualClassroomTeacherBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_virtual_classroom_teacher, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setList(List<VirtualClassroomTeacherNew> listOfData) {
        this.listOfData = listOfData;
        // Redraws every row, because the new list may differ from the old one in both size and
        // order.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemVirtualClassroomTeacherBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View v) {
            // The layout position is passed to the fragment, which hands it to the presenter; the
            // presenter uses it to index the same list it gave to setList, so both stay in the
            // same order.
            if (itemListener != null)
                itemListener.onItemClick(getLayoutPosition());
        }
    }
}
