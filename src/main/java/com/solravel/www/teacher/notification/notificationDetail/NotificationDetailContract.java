/*
 * Lists the view calls the detail presenter makes: a loading dialog toggle and the rendering of
 * one notification. Presenter adds nothing to BasePresenter, so the fragment calls only start and
 * stop on it.
 */
package com.solravel.www.teacher.notification.notificationDetail;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;
import com.solravel.www.teacher.models.NotificationTeacher;

/**
 * Pairs the teacher notification detail with its presenter.
 */
public class NotificationDetailContract {

    public interface View extends BaseView<Presenter> {

        void setLoadingIndicator(boolean active);

        void showData(NotificationTeacher notification);
    }

    public interface Presenter extends BasePresenter {
    }
}
