package com.solravel.www.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solravel.www.R;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.teacher.main.MainActivityTeacher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Shared steps of the teacher screen tests: open the teacher home, reach the shown fragments, and
 * read or write Room on the app's own disk thread.
 */
public final class TeacherScreens {

    private TeacherScreens() {
    }

    public static MainActivityTeacher launchHome(Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivityTeacher.class).putExtras(extras);
        MainActivityTeacher activity = Robolectric.buildActivity(MainActivityTeacher.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The tab fragment in the home's fragment_container. */
    public static Fragment tab(MainActivityTeacher activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The child shown in a tab's own container. */
    public static Fragment child(Fragment parent) {
        return parent.getChildFragmentManager().findFragmentById(R.id.subFragmentContainer);
    }

    public static int rows(View root) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(R.id.rv)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public static AppDatabase db() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Runs on the app's disk thread, after the Room work already queued there. */
    public static <T> T onDisk(Callable<T> work) {
        FutureTask<T> task = new FutureTask<>(work);
        new AppExecutors().diskIO().execute(task);
        try {
            return task.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
