/*
 * Network-backed AddChildDataSource kept as one lazily created instance. Adding a child and
 * signing in are both handed straight to the shared student ApiController, which answers through
 * the caller's callback, so this class holds no state of its own.
 */
package com.solravel.www.student.addChild.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.Child;
import com.solravel.www.student.models.postObjects.AddChild;
import com.solravel.www.student.network.ApiController;

import java.util.Map;

public class AddChildRemoteDataSource implements AddChildDataSource {

    private static AddChildRemoteDataSource INSTANCE = null;

    private AddChildRemoteDataSource() {
    }

    public static AddChildRemoteDataSource getInstance() {
        if (INSTANCE == null)
            INSTANCE = new AddChildRemoteDataSource();
        return INSTANCE;
    }

    /**
     * onSuccess receives the added Child.
     */
    @Override
    public void addChild(AddChild addChild, NetworkResponseCallBack callBack) {
        // The AddChild body is passed on unchanged; no request is built here.
        ApiController.getInstance().addChild(addChild, callBack);
    }

    /**
     * Student sign-in; onSuccess receives the UserDetails.
     */
    @Override
    public void loginUser(Map<String, String> param, NetworkResponseCallBack callBack) {
        // The param map goes to the student sign-in call unchanged.
        ApiController.getInstance().signIn(param, callBack);
    }

    @Override
    public void saveChild(Child child) {
    }
}
