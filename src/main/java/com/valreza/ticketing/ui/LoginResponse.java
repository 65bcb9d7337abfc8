/*
 * Gson data holder for a login reply: it maps the JSON keys Success, VersionSetting and
 * SessionStatus onto fields and exposes them through plain getters and setters.
 */
package com.valreza.ticketing.ui;

import com.valreza.ticketing.model.VersionSettingArray;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponse {
    @SerializedName("Success")
    public boolean Success;
    @SerializedName("VersionSetting")
    @Expose
    private List<VersionSettingArray> Array = null;
    @SerializedName("SessionStatus")
    public String SessionStatus;

    /**
     * No-argument constructor that Gson can use to build an instance before filling its fields.
     */
    public LoginResponse(){}

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public List<VersionSettingArray> getArray() {
        return Array;
    }

    public void setArray(List<VersionSettingArray> array) {
        Array = array;
    }

    public String getSessionStatus() {
        return SessionStatus;
    }

    public void setSessionStatus(String sessionStatus) {
        SessionStatus = sessionStatus;
    }



}
