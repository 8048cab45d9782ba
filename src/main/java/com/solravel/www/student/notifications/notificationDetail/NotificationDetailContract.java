/*
 * MVP pair for one notification's detail screen. The presenter adds nothing to BasePresenter and
 * drives the view through its loading indicator and showData.
 */
package com.solravel.www.student.notifications.notificationDetail;

import com.myapplication.base.BasePresenter;
import com.myapplication.base.BaseView;
import com.solravel.www.student.models.NotificationNew;

public class NotificationDetailContract {

    public interface View extends BaseView<Presenter> {

        void setLoadingIndicator(boolean active);

        void showData(NotificationNew notification);
    }

    public interface Presenter extends BasePresenter {
    }
}
