package com.solravel.www.student.addChild.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.Child;
import com.solravel.www.student.models.postObjects.AddChild;

import java.util.Map;

/**
 * Calls the add child screen needs; results and failures come back through the given callback.
 */
public interface AddChildDataSource {

    void addChild(AddChild addChild, NetworkResponseCallBack callBack);

    void loginUser(Map<String, String> param, NetworkResponseCallBack callBack);

    void saveChild(Child child);
}
