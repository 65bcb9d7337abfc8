/*
 * Unchecked error carrying a numeric code and a domain text beside its message, passed to
 * ServiceManagerCallbacks.onError when a request fails.
 */
package com.valreza.ticketing.api;

public final class ServiceError extends Error {


    public String getDomain() {
        return domain;
    }

    private int code;

    private String domain;

    public ServiceError(int code, String domain, String massage) {
        super(massage);
        this.code = code;
        this.domain = domain;

    }

}
