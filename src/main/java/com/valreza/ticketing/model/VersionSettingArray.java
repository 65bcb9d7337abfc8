/*
 * Maps one platform version entry from JSON through Gson. Each public field is bound by
 * @SerializedName to the same-named JSON key and marked @Expose, so it is read and written even
 * when Gson only accepts exposed fields. All five values, including version, active flag and id,
 * are kept as strings.
 */
package com.valreza.ticketing.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionSettingArray {

    /**
     * The key string must match the JSON exactly. Renaming the Java field alone leaves the mapping
     * unchanged.
     */
    @SerializedName("PlatformVersion")
    @Expose
    public String PlatformVersion;

    @SerializedName("PlatformActive")
    @Expose
    public String PlatformActive;

    @SerializedName("PlatformMessage")
    @Expose
    public String PlatformMessage;

    @SerializedName("PlatformID")
    @Expose
    public String PlatformID;

    @SerializedName("PlatformName")
    @Expose
    public String PlatformName;

    public String getPlatformVersion() {
        return PlatformVersion;
    }
    public  void setPlatformVersion(String PlatformVersion){

        this.PlatformVersion = PlatformVersion;
    }

    public String getPlatformActive() {
        return PlatformActive;
    }
    public  void setPlatformActive(String PlatformActive){

        this.PlatformActive = PlatformActive;
    }
    public String getPlatformMessage() {
        return PlatformMessage;
    }
    public  void setPlatformMessage(String PlatformMessage){

        this.PlatformMessage = PlatformMessage;
    }
    public String getPlatformID() {
        return PlatformID;
    }
    public  void setPlatformID(String PlatformID){

        this.PlatformID = PlatformID;
    }
    public String getPlatformName() {
        return PlatformName;
    }
    public  void setPlatformName(String PlatformName){

        this.PlatformName = PlatformName;
    }
}
