/*
 * Contract for homework sources keyed by student id. getData also takes a homework status and
 * answers through the callback.
 */
package com.solravel.www.student.homework.homeworkList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.models.HomeworkNew;

import java.util.ArrayList;
import java.util.Map;

public interface HomeworkDataSource {

    void getData(String studentId, int homeworkStatus, Map<String, String> params, NetworkResponseCallBack callBack);

    void saveData(String studentId, ArrayList<HomeworkNew> listOfData);

}
