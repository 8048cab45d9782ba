/*
 * Sits between callers and an AddHomeworkDataSource, is kept as a process-wide singleton, and
 * forwards each request to that source. Only submitHomework wraps the caller's callback, and it
 * relays onError and onSuccess unchanged. The other calls pass the callback straight through.
 */
package com.solravel.www.teacher.homework.addHomework.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.teacher.models.postObjects.SubmitHomework;

import java.util.Map;

import okhttp3.RequestBody;

public class AddHomeworkRepository implements AddHomeworkDataSource {
    private static AddHomeworkRepository INSTANCE = null;
    /**
     * The delegate is fixed at construction, so a later getInstance call with a different source
     * does not replace it until destroyInstance clears the singleton.
     */
    private final AddHomeworkDataSource mAddHomeworkDataSource;

    private AddHomeworkRepository(AddHomeworkDataSource addHomeworkDataSource) {
        this.mAddHomeworkDataSource = addHomeworkDataSource;
    }

    /**
     * Clears the singleton so that the next getInstance call builds a repository around whatever
     * source is passed then.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    public static AddHomeworkRepository getInstance(AddHomeworkRemoteDataSource addHomeworkDataSource) {
        if (INSTANCE == null)
            INSTANCE = new AddHomeworkRepository(addHomeworkDataSource);
        return INSTANCE;
    }

    @Override
    public void getGradeAndSections(Map<String, String> map, NetworkResponseCallBack callBack) {
        mAddHomeworkDataSource.getGradeAndSections(map,callBack);
    }

    @Override
    public void getSubjects(Map<String, String> map, NetworkResponseCallBack callBack) {
        mAddHomeworkDataSource.getSubjects(map,callBack);
    }

    @Override
    public void submitHomework(SubmitHomework obj, NetworkResponseCallBack callBack) {
        // The wrapper adds no behaviour: error strings and result objects reach the caller exactly
        // as received.
        mAddHomeworkDataSource.submitHomework(obj, new NetworkResponseCallBack() {
            @Override
            public void onError(String error) {
                callBack.onError(error);
            }

            @Override
            public void onSuccess(Object obj) {
                callBack.onSuccess(obj);
            }
        });
    }

    @Override
    public void uploadImage(Map<String, RequestBody> map, String filePath, NetworkResponseCallBack callBack) {
        mAddHomeworkDataSource.uploadImage(map, filePath, callBack);
    }


}
