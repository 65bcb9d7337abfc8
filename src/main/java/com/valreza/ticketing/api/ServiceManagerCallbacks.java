/*
 * Receives a request's outcome: the parsed JSON reply on success, or a ServiceError on any
 * failure.
 */
package com.valreza.ticketing.api;

import org.json.JSONObject;

public interface ServiceManagerCallbacks {

    void onSuccess(JSONObject jsonObject);

    void onError(ServiceError error);
    
}
