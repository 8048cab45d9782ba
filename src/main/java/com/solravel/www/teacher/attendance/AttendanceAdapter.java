/*
 * Shows one row per student and records the status chosen in each row's radio group back onto that
 * row's Student object. The list comes in through setList by reference, so the status changes land
 * in the same list the caller handed over. The presenter reads that list when it builds the
 * attendance submission.
 */
package com.solravel.www.teacher.attendance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solravel.www.R;
import com.solravel.www.databinding.TItemAttendanceDetailBinding;
import com.solravel.www.teacher.models.Student;

import java.util.ArrayList;
import java.util.List;

public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.ViewHolder> {

    private List<Student> listOfItems = new ArrayList<>();

    @Override
    public int getItemCount() {
        // Row count is the size of whatever list setList last received, or zero for the initial
        // empty list.
        return listOfItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        // An empty list gets no binding work.
        if (listOfItems.size() <= 0) {
            return;
        }

        final Student item = listOfItems.get(position);
        // The Student goes into the binding, which fills the row from it.
        viewHolder.binding.setItem(item);

        // The listener is replaced on every bind, so a recycled row never keeps the listener of
        // the student it showed before.
        viewHolder.binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                int attendanceStatus;
                // Absent maps to 2, leave to 3 and late to 4. Any other id maps to 1, including
                // -1, which RadioGroup reports when the check is cleared.
                switch (checkedId) {
                    case R.id.rbAbsent:
                        attendanceStatus = 2;
                        break;
                    case R.id.rbLeave:
                        attendanceStatus = 3;
                        break;
                    case R.id.rbLate:
                        attendanceStatus = 4;
                        break;
                    default:
                        attendanceStatus = 1;
                        break;
                }

                listOfItems.get(position).setAttendanceStatus(attendanceStatus);

            }
        });

    }

    @NonNull
    @Override
    public AttendanceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The binding is inflated here but only its root view is passed on, so ViewHolder has to
        // get the binding back from that root.
        TItemAttendanceDetailBinding attendanceDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.t_item_attendance_detail, viewGroup, false);
        return new ViewHolder(attendanceDetailBinding.getRoot());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TItemAttendanceDetailBinding binding;

        public ViewHolder(View v) {
            super(v);
            // Gets the binding for the row view so onBindViewHolder can reach the item and the
            // radio group.
            this.binding = DataBindingUtil.bind(v);
        }
    }

    public void setList(List<Student> listOfItems) {
        // The reference is stored as given, not copied, so later status writes go into the
        // caller's Student objects.
        this.listOfItems = listOfItems;
        notifyDataSetChanged();
    }

}
