/*
 * Routes the add child screen's calls to two sources. Adding a child and signing in go to one
 * source with the caller's callback unchanged, and saving a child goes to the other. The
 * repository adds no caching, retry or call ordering of its own.
 */
package com.solravel.www.student.addChild.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.Child;
import com.solravel.www.student.models.postObjects.AddChild;

import java.util.Map;

/**
 * Sends requests through the remote source and stores children through the local one, kept as a
 * process-wide instance.
 */
public class AddChildRepository implements AddChildDataSource {

    /**
     * Created lazily by getInstance and reused for the rest of the process.
     */
    private static AddChildRepository INSTANCE = null;
    /**
     * Typed as the interface so the constructor accepts any AddChildDataSource, even though
     * getInstance narrows it to the concrete classes.
     */
    private final AddChildDataSource mRemoteDataSource;
    private final AddChildDataSource mLocalDataSource;

    private AddChildRepository(AddChildDataSource remoteDataSource, AddChildDataSource localDataSource) {
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
    }

    /**
     * Only the sources given on the first call are kept.
     */
    public static AddChildRepository getInstance(AddChildRemoteDataSource remoteDataSource,
                                                 AddChildLocalDataSource localDataSource) {
        if (INSTANCE == null)
            INSTANCE = new AddChildRepository(remoteDataSource, localDataSource);
        return INSTANCE;
    }

    @Override
    public void addChild(AddChild addChild, NetworkResponseCallBack callBack) {
        // The caller's callback is handed on as is, so onSuccess and onError come straight from
        // the remote source.
        mRemoteDataSource.addChild(addChild, callBack);
    }

    @Override
    public void loginUser(Map<String, String> param, NetworkResponseCallBack callBack) {
        mRemoteDataSource.loginUser(param, callBack);
    }

    @Override
    public void saveChild(Child child) {
        // Saving never touches the remote source.
        mLocalDataSource.saveChild(child);
    }
}
