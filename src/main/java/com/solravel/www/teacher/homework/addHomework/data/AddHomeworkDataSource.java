/*
 * Declares the four asynchronous operations the add-homework screen needs: loading grades and
 * sections, loading subjects, submitting a homework and uploading an image. Each one reports its
 * result through a NetworkResponseCallBack.
 */
package com.solravel.www.teacher.homework.addHomework.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.teacher.models.postObjects.SubmitHomework;

import java.util.Map;

import okhttp3.RequestBody;

public interface AddHomeworkDataSource {

    void getGradeAndSections(Map<String, String> map, NetworkResponseCallBack callBack);

    void getSubjects(Map<String, String> map, NetworkResponseCallBack callBack);

    void submitHomework(SubmitHomework obj, NetworkResponseCallBack callBack);

    void uploadImage(Map<String, RequestBody> map, String filePath, NetworkResponseCallBack callBack);
}
