package com.myapplication.dateTime;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Time picker opening on the current time, in the device's 12 or 24 hour style. The listener gets
 * the hour of day (0-23) and the minute.
 */
public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    private TimePickerDialog.OnTimeSetListener mTimeSelectListener;

    /**
     * May be set after show(): the dialog reports through this fragment only once a time is set.
     */
    public void setTimeSelectListener(TimePickerDialog.OnTimeSetListener timeSelectListener) {
        mTimeSelectListener = timeSelectListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        return new TimePickerDialog(requireContext(), this, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(requireContext()));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        if (mTimeSelectListener != null) {
            mTimeSelectListener.onTimeSet(view, hourOfDay, minute);
        }
    }
}
