/*
 * Splits the notification list into a View and a Presenter. The View shows rows, a spinner, an
 * empty state and the detail screen. The Presenter loads the data and turns a tapped position into
 * a detail bundle.
 */
package com.solravel.www.teacher.notification.notificationList;

import android.os.Bundle;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;
import com.solravel.www.teacher.models.NotificationTeacher;

import java.util.ArrayList;

/**
 * Pairs the teacher notification list with its presenter.
 */
public class NotificationContract {

    public interface View extends BaseView<Presenter> {

        void setLoadingIndicator(boolean active);

        void showData(ArrayList<NotificationTeacher> list);

        void showEmptyView(boolean isEmpty);

        void showDetailView(Bundle bundle);
    }

    public interface Presenter extends BasePresenter {

        void loadData(boolean isRefreshing);

        void onItemClick(int position);
    }
}
