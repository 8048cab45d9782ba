/*
 * One page of the intro tutorial, chosen by an IntroType ordinal stored in its arguments. onCreate
 * reads the ordinal, onCreateView inflates the layout, and setupViews fills the image, title and
 * description for that type before onTaskDone wires the action button. The first three types
 * advance the host pager; the forms page records that the tutorial was shown and opens login. The
 * fragment must be hosted by IntroActivity, because the button listener is obtained by casting
 * getActivity().
 */
package com.solravel.www.student.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.myapplication.preference.AppPreference;
import com.solravel.www.R;
import com.solravel.www.student.login.LoginActivity;

public class IntroFragment extends Fragment {

    /**
     * Stays -1 until onCreate reads the argument; setupViews and onTaskDone index
     * IntroType.values() with it, so it must hold a valid ordinal before the view is created.
     */
    public int type = -1;
    ImageView imageView;
    TextView titleView;
    TextView descriptionView;
    Button actionButton;

    /**
     * Passes the type through arguments so the fragment can be recreated with it.
     */
    public static IntroFragment newInstance(int type) {
        IntroFragment fragment = new IntroFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public int getType() {
        return type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads the ordinal that newInstance stored under the "type" key.
            this.type = getArguments().getInt("type", 6);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_intro, container, false);

        imageView = root.findViewById(R.id.ivTutorial);
        titleView = root.findViewById(R.id.title);
        descriptionView = root.findViewById(R.id.description);
        actionButton = root.findViewById(R.id.click);

        setupViews();

        return root;
    }

    /**
     * Sets the action button: a "Next" button on the first three pages, and a finish action on the
     * forms page.
     */
    public void onTaskDone() {

        if (IntroType.values()[type] != IntroType.FORMS) {
            // Casts the host to IntroActivity to reuse its pager-advancing listener.
            actionButton.setOnClickListener(((IntroActivity) getActivity()).getNextClickListener());
            actionButton.setText("Next");
        } else {
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing pre_show_tutorial records that the tutorial has been seen. Login
                    // then opens and the intro activity finishes, so Back does not return to it.
                    AppPreference.getInstance(getActivity()).saveBoolean("pre_show_tutorial", false);
                    LoginActivity.start(getActivity());
                    getActivity().finish();
                }
            });
        }
    }

    public void setupViews() {
        // Each case sets the page's drawable and strings, then calls onTaskDone to configure the
        // button.
        switch (IntroType.values()[type]) {
            case HOMEWORK:
                imageView.setImageResource(R.drawable.ic_tutorial_homework);
                titleView.setText(getString(R.string.intro_homework_title));
                descriptionView.setText(getString(R.string.intro_homework_description));
                onTaskDone();
                break;
            case NOTIFICATION:
                imageView.setImageResource(R.drawable.ic_tutorial_notifications);
                titleView.setText(getString(R.string.intro_notification_title));
                descriptionView.setText(getString(R.string.intro_notification_description));
                onTaskDone();
                break;
            case TIMETABLE:
                imageView.setImageResource(R.drawable.ic_tutorial_timetable);
                titleView.setText(getString(R.string.intro_timetable_title));
                descriptionView.setText(getString(R.string.intro_timetable_description));
                onTaskDone();
                break;
            case FORMS:
                imageView.setImageResource(R.drawable.ic_tutorial_forms);
                titleView.setText(getString(R.string.intro_forms_title));
                descriptionView.setText(getString(R.string.intro_forms_description));
                onTaskDone();
                break;
        }
    }

    /**
     * The order of these constants matters: ordinals are passed around as ints and mapped back
     * with values(), so reordering them changes which page each argument selects.
     */
    public enum IntroType {
        HOMEWORK, NOTIFICATION, TIMETABLE, FORMS
    }
}
