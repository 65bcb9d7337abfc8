/*
 * Concrete GET request manager that stores the endpoint name, parameter string and context in the
 * base-class fields.
 */
package com.valreza.ticketing.api;

import android.content.Context;

public final class CustomRequestServiceManager extends ServiceManager {


    protected CustomRequestServiceManager(String apiName, String param, Context context) {
        super.apiName = apiName;
        super.param = param;
        this.context = context;
    }
}
