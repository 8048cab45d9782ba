package com.solravel.www.teacher.homework.homeworkListNew.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.teacher.models.HomeworkTeacher;

import java.util.ArrayList;
import java.util.Map;

/**
 * Implemented by the repository, the Room cache and the API source.
 */
public interface HomeworkDataSource {

    void getData(Map<String, String> params, NetworkResponseCallBack callBack);

    void refreshData();

    void saveData(ArrayList<HomeworkTeacher> list);
}
