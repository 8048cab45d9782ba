package com.solravel.www.student.notifications.notificationsList;

import android.os.Bundle;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;
import com.solravel.www.student.models.NotificationNew;

import java.util.ArrayList;

public class NotificationContract {

    public interface View extends BaseView<Presenter> {

        void setLoadingIndicator(boolean active);

        void showData(ArrayList<NotificationNew> list);

        /**
         * The bundle carries the selected notification under "notification", or the push payload.
         */
        void showDetailView(Bundle bundle);

        void showEmptyView(boolean isEmpty);
    }

    public interface Presenter extends BasePresenter {

        /**
         * With isRefreshing true, the repository is refreshed and the loading indicator is shown.
         */
        void loadData(boolean isRefreshing);

        void onItemClick(int position);
    }
}
