package com.solravel.www.student.roomDB;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors for Room work and for handing results back to the UI. Every instance shares one disk
 * thread, so database jobs run one at a time in the order they were queued, app-wide.
 */
public class AppExecutors {

    private static final Executor DISK_IO = Executors.newSingleThreadExecutor();
    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            mainThreadHandler.post(command);
        }
    };

    public Executor diskIO() {
        return DISK_IO;
    }

    public Executor mainThread() {
        return MAIN_THREAD;
    }
}
