/*
 * Hosts the teacher attendance screen and acts as the View for AttendancePresenter. onCreate
 * builds the presenter, which registers itself through setPresenter. onCreateView inflates the
 * binding, and onViewCreated sets up the list before starting the presenter, because start already
 * pushes data into the adapter. Each spinner list begins with a greyed, unselectable hint entry
 * and reports its raw index to the presenter, which subtracts one to find the item. Choosing a
 * date opens a date picker and then a time picker, and the combined text is both shown and passed
 * to the presenter.
 */
package com.solravel.www.teacher.attendance;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.myapplication.dateTime.DatePickerFragment;
import com.myapplication.dateTime.TimePickerFragment;
import com.myapplication.interfaces.OnDateSelectListener;
import com.myapplication.util.Loaders;
import com.myapplication.util.MyAlertDialog;
import com.myapplication.util.TrackingUtil;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.TFragmentAttendanceBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.teacher.attendance.data.AttendanceRemoteDataSource;
import com.solravel.www.teacher.attendance.data.AttendanceRepository;
import com.solravel.www.teacher.models.Student;

import java.util.ArrayList;

public class AttendanceFragment extends BaseFragment implements AttendanceContract.View {
    /**
     * Set from the AttendancePresenter constructor during onCreate. It stays null until then.
     */
    private AttendanceContract.Presenter mPresenter;
    private TFragmentAttendanceBinding mBinding;
    private AttendanceAdapter mAdapter;

    public AttendanceFragment() {
        // Required empty public constructor
    }

    /**
     * Has to run before mPresenter.start(), because start reaches showData and therefore
     * mAdapter.setList.
     */
    private void initializeAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setNestedScrollingEnabled(false);
        mAdapter = new AttendanceAdapter();
        mBinding.rv.setAdapter(mAdapter);
    }

    public static AttendanceFragment newInstance() {
        AttendanceFragment fragment = new AttendanceFragment();
        // Uses an empty arguments bundle, since the screen needs no parameters.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public Context getContext() {
        // Returns the context supplied by BaseFragment instead of Fragment's own getContext.
        return getLocalContext();
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before touching views in some network callbacks, so results
        // that arrive after detaching are dropped there.
        return isAdded();
    }

    @Override
    public void onAttendanceSubmit() {

        // On OK the shown date is cleared and resetData runs. resetData also empties the
        // presenter's date, so the next submission asks for a new date.
        new MyAlertDialog(getContext(), getString(R.string.app_name), getString(R.string.attendance_submitted_successfully), getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mBinding.tvDueDate.setText("");
                mPresenter.resetData("");
            }
        });

    }

    @Override
    public void onClick(View view) {

        // llMenuRight carries the tick icon set in onResume and triggers the submit.
        switch (view.getId()) {
            case R.id.llMenuLeft:
                navigateBack();
                break;
            case R.id.llMenuRight:
                mPresenter.onSubmitAttendanceClick();
                break;

            case R.id.tvDueDate:
                mPresenter.onDateClick();

            default:
                super.onClick(view);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The repository is shared through getInstance and wraps the remote data source.
        AttendanceRepository repository = AttendanceRepository.getInstance(AttendanceRemoteDataSource.getInstance());
        // The instance is not stored here. The constructor hands itself back through setPresenter.
        new AttendancePresenter(repository, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.t_fragment_attendance, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The tick button is visible only while this screen is resumed.
        hideRightButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        showRightButton(R.drawable.ic_tick_icon);
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initializeAdapter();
        mBinding.tvDueDate.setOnClickListener(this);

        // Starts the grade/section and group request and shows the current date and time.
        mPresenter.start();

        setScreenTitle(getString(R.string.menu_attendance));

        TrackingUtil trackingUtil = new TrackingUtil();
        trackingUtil.track(getActivity(), TrackingUtil.Screens.TeacherAttendanceList);
    }

    @Override
    public void setDateTime(String selectedDate) {
        mBinding.tvDueDate.setText(selectedDate);
    }

    @Override
    public void setGradeAndSectionDefault() {
        // Puts both spinners back on their hint entry. Any selection callback for index 0 is
        // ignored by the presenter.
        mBinding.spGradeSection.setSelection(0);
        mBinding.spSubject.setSelection(0);
    }

    @Override
    public void setGradeSection(ArrayList<String> stringList) {
        // The ArrayAdapter needs a live activity. Spinner data can arrive from a network callback
        // after the activity has started finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Entry 0 is a hint: it is grey in the dropdown and disabled, so the user cannot pick it.
        // For example, choosing index 2 selects the second section, which is element 1 in the
        // presenter's list.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, stringList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextColor(position == 0 ? Color.GRAY : Color.BLACK);
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }
        };
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item);

        mBinding.spGradeSection.setAdapter(arrayAdapter);
        // The listener is set again each time the list is rebuilt and forwards the raw index.
        mBinding.spGradeSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                mPresenter.onGradeAndSectionSelect(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void setGroup(ArrayList<String> list) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Uses the same hint-first adapter as setGradeSection. A group choice makes the presenter
        // reset the grade and subject spinners.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, list) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextColor(position == 0 ? Color.GRAY : Color.BLACK);
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }
        };
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item);

        mBinding.spGroup.setAdapter(arrayAdapter);
        mBinding.spGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // A group index above 0 switches the presenter to group mode and reloads the
                // students.
                mPresenter.onGroupSelect(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void setGroupDefault() {
        mBinding.spGroup.setSelection(0);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // Pull-to-refresh is enabled only while the indicator is spinning, so it cannot be
        // triggered at other times.
        mBinding.srLayout.setEnabled(active);
        mBinding.srLayout.setRefreshing(active);
    }

    @Override
    public void setPresenter(AttendanceContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setProgressDialog(boolean active) {
        if (active) {
            // The blocking dialog is used for the initial grade and section load. Later loads use
            // the swipe indicator.
            Loaders.showProgressDialog(getContext(), getString(R.string.please_wait_str));
        } else {
            Loaders.cancelProgressDialog();
        }
    }

    @Override
    public void setSubjects(ArrayList<String> stringList) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Uses the same hint-first adapter. A subject choice only stores the subject id and does
        // not start a request.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, stringList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextColor(position == 0 ? Color.GRAY : Color.BLACK);
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }
        };
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item);

        mBinding.spSubject.setAdapter(arrayAdapter);
        mBinding.spSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                mPresenter.onSubjectSelect(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void showData(ArrayList<Student> data) {
        // This is the presenter's own list object. The adapter keeps the reference, so row status
        // changes reach the data the presenter submits.
        mAdapter.setList(data);
    }

    @Override
    public void showDateSelectionView() {
        DatePickerFragment dialogFragment = new DatePickerFragment();
        dialogFragment.show(getFragmentManager(), "Date Picker");
        dialogFragment.setDateSelectListener(new OnDateSelectListener() {
            @Override
            public void onDateSet(int year, int month, int day) {
                // Day and month are not zero-padded, so day 5 and month 3 give "5/3/" followed by
                // the year. The month is used as DatePickerFragment reports it.
                String date = day + "/" + month + "/" + year;
                showTimeSelectionView(date);
            }
        });
    }

    @Override
    public void showError(String message) {
        Validation.showSnackBar(mBinding.getRoot(), message);
    }

    public void showTimeSelectionView(String date) {

        TimePickerFragment dialogFragment = new TimePickerFragment();
        dialogFragment.show(getFragmentManager(), "Time Picker");
        dialogFragment.setTimeSelectListener(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                // Hour and minute are padded to two digits, so hour 9 and minute 5 give "09:05",
                // while 14 and 30 give "14:30".
                String hr = hour + "";
                String min = minute + "";
                hr = hour < 10 ? "0" + hr : hr;
                min = minute < 10 ? "0" + min : min;
                String time = hr + ":" + min;
                // The date and time are joined with a space, for example "5/3/<year> 09:05".
                String dateTime = date + " " + time;
                mBinding.tvDueDate.setText(dateTime);
                // This string becomes the date sent with the submission. It replaces the current
                // date and time that start set.
                mPresenter.setSelectedDate(dateTime);
            }
        });
    }

}
