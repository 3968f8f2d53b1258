/*
 * Carries a type string, a data string and an integer is_daily. An instance can be built empty or
 * with all three values. It passes between Android components as a Parcelable through CREATOR, the
 * Parcel constructor and writeToParcel. toString prints all three fields, quoting the two strings.
 */
package com.quasanor.lib_rootres.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReqUploadSourcesEntity implements Parcelable {
    private String type;
    private String data;
    private int is_daily;

    /**
     * Leaves both strings null and is_daily 0 until the setters fill them.
     */
    public ReqUploadSourcesEntity() {
    }

    public ReqUploadSourcesEntity(String type, String data, int is_daily) {
        this.type = type;
        this.data = data;
        this.is_daily = is_daily;
    }


    /**
     * Reads type, data, then is_daily, the order writeToParcel writes them; a field added to either method
     * must appear at the same position in the other.
     */
    protected ReqUploadSourcesEntity(Parcel in) {
        type = in.readString();
        data = in.readString();
        is_daily = in.readInt();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<ReqUploadSourcesEntity> CREATOR = new Creator<ReqUploadSourcesEntity>() {
        @Override
        public ReqUploadSourcesEntity createFromParcel(Parcel in) {
            return new ReqUploadSourcesEntity(in);
        }

        @Override
        public ReqUploadSourcesEntity[] newArray(int size) {
            return new ReqUploadSourcesEntity[size];
        }
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getIs_daily() {
        return is_daily;
    }

    public void setIs_daily(int is_daily) {
        this.is_daily = is_daily;
    }

    @Override
    public String toString() {
        return "ReqUploadSourcesEntity{" +
                "type='" + type + '\'' +
                ", data='" + data + '\'' +
                ", is_daily=" + is_daily +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 since only strings and an int are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset type or data comes back as null after the round
        // trip.
        dest.writeString(type);
        dest.writeString(data);
        dest.writeInt(is_daily);
    }
}
