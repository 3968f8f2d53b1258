package com.prirevan.lib_net.api.module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response of the wallpaper list. It carries the usual code and msg but is not a BaseResult; data
 * is the list of wallpapers.
 */
public class AlsadexImageResult {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One wallpaper: its title, image URL and the explanation (info) shown for it. Parcelable so a
     * list of them can be passed to the wallpaper screen.
     */
    public static class DataBean implements Parcelable {
        private String title;
        private String image;
        private String wallpaper;
        private String info;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            title = in.readString();
            image = in.readString();
            wallpaper = in.readString();
            info = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getTitle() {
            return title;
        }

        /** The full-size picture that is saved; image is the one shown. */
        public String getWallpaper() {
            return wallpaper;
        }

        public String getImage() {
            return image;
        }

        public String getInfo() {
            return info;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(image);
            dest.writeString(wallpaper);
            dest.writeString(info);
        }
    }
}
