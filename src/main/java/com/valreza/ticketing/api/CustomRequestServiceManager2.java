/*
 * Concrete POST request manager that stores the endpoint name and context in the base-class
 * fields.
 */
package com.valreza.ticketing.api;

import android.content.Context;

public final class CustomRequestServiceManager2 extends ServiceManager {

    protected CustomRequestServiceManager2(String apiName, String param, Context context) {
        super.apiName=apiName;
        this.context = context;

    }
}
