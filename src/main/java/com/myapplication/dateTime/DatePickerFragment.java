package com.myapplication.dateTime;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.myapplication.interfaces.OnDateSelectListener;

import java.util.Calendar;

/**
 * Date picker opening on today. The listener gets the month 1-based (January is 1), as the
 * callers print it straight into "d/M/yyyy" and "yyyy-M-d" texts.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private OnDateSelectListener mDateSelectListener;

    /**
     * May be set after show(): the dialog reports through this fragment only once a date is set.
     */
    public void setDateSelectListener(OnDateSelectListener dateSelectListener) {
        mDateSelectListener = dateSelectListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        return new DatePickerDialog(requireContext(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (mDateSelectListener != null) {
            // DatePicker counts months from 0.
            mDateSelectListener.onDateSet(year, month + 1, dayOfMonth);
        }
    }
}
