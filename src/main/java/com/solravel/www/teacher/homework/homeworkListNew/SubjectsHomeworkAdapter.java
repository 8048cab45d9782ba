/*
 * Adapts a list of teacher homework to RecyclerView rows bound through data binding, each with a
 * coloured vertical bar, and reports row taps by position to an OnItemClickListener. setList swaps
 * the whole list and redraws every row.
 */
package com.solravel.www.teacher.homework.homeworkListNew;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.interfaces.OnItemClickListener;
import com.solravel.www.R;
import com.solravel.www.databinding.TItemSubjectsHomeworkConBinding;
import com.solravel.www.student.utils.UtilsK;
import com.solravel.www.teacher.models.HomeworkTeacher;

import java.util.ArrayList;
import java.util.List;

public class SubjectsHomeworkAdapter extends RecyclerView.Adapter<SubjectsHomeworkAdapter.ViewHolder>{


    /**
     * Starts empty so that getItemCount returns zero before setList is called.
     */
    private List<HomeworkTeacher> listOfData = new ArrayList<>();
    private OnItemClickListener itemListener;

    public SubjectsHomeworkAdapter() {
    }

    @Override
    public int getItemCount() {
        return listOfData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //setting vertical view color as random color
        holder.binding.verticalLine.
                setBackgroundColor(UtilsK.Companion.getRandomColor(holder.binding.verticalLine.getContext(), position));

        // Setting item hands the homework to the row layout's binding.
        holder.binding.setItem(listOfData.get(position));
    }

    @Override
    public SubjectsHomeworkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        TItemSubjectsHomeworkConBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                        , R.layout.t_item_subjects_homework_con, parent, false);
        // Only the root view is passed on; the ViewHolder gets the binding back by calling
        // DataBindingUtil.bind on it.
        return new ViewHolder(binding.getRoot());

    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setList(List<HomeworkTeacher> listOfData) {
        // The caller's list is stored by reference, so later changes to it are drawn only after
        // another notify call.
        this.listOfData = listOfData;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TItemSubjectsHomeworkConBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            binding = DataBindingUtil.bind(itemView);
        }


        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the row's position as currently laid out, and taps are
            // ignored until a listener has been set.
            if (itemListener != null)
                itemListener.onItemClick(this.getLayoutPosition());
        }
    }
}
