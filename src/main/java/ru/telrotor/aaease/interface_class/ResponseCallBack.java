/*
 * Single-method callback through which an implementer receives a JSONObject response.
 */
package ru.telrotor.aaease.interface_class;

import org.json.JSONObject;

public interface ResponseCallBack {
    public void onResponse(JSONObject response);
}
