/*
 * Shows a list of homework items in a RecyclerView, one item_homework row per item, filled through
 * data binding. Each row's vertical line gets a color from UtilsK, chosen by the row position. A
 * tap on a row goes to an optional OnItemClickListener as the row position. setList swaps in a new
 * list and redraws every row.
 */
package com.solravel.www.student.homework.homeworkList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.interfaces.OnItemClickListener;
import com.solravel.www.R;
import com.solravel.www.databinding.ItemHomeworkBinding;
import com.solravel.www.student.models.HomeworkNew;
import com.solravel.www.student.utils.UtilsK;

import java.util.List;

public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.ViewHolder> {


    /**
     * Optional. When it is null, row clicks are ignored.
     */
    private OnItemClickListener itemListener;
    /**
     * Must be set through setList before the adapter is attached, because getItemCount reads it
     * directly. The fragment sets an empty list first to meet this.
     */
    private List<HomeworkNew> listOfData;

    @Override
    public int getItemCount() {
        return listOfData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The color comes from the context and the position. Rows at the same position get
        // whatever color UtilsK gives for that index.
        holder.binding.verticalLine.setBackgroundColor(UtilsK.Companion.getRandomColor(holder.binding.verticalLine.getContext(), position));

        HomeworkNew homework = listOfData.get(position);

        holder.binding.setItem(homework);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row to itself. The holder takes
        // its binding from the inflated root.
        ItemHomeworkBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_homework, parent, false);

        return new ViewHolder(itemBinding.getRoot());
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setList(List<HomeworkNew> listOfData) {
        // The caller's list is kept as the same object, not copied. notifyDataSetChanged redraws
        // all rows instead of computing what changed.
        this.listOfData = listOfData;

        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemHomeworkBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);

            binding = DataBindingUtil.bind(itemView);

        }

        @Override
        public void onClick(View view) {
            // getLayoutPosition is the index as currently laid out. The presenter uses that number
            // to index its own list.
            if (itemListener != null)
                itemListener.onItemClick(getLayoutPosition());
        }

    }
}
