/*
 * Holds an unread count as a string, plus three integer counters, all starting at zero, and passes
 * between Android components as a Parcelable. writeToParcel writes num, question_num, notice_num
 * and system_num in that order. The Parcel constructor, reached through CREATOR, reads them back
 * in the same order.
 */
package com.quasanor.lib_rootres.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionUnReadNumBean implements Parcelable {
    String num = "0";
    int question_num = 0;
    int notice_num = 0;
    int system_num = 0;

    public QuestionUnReadNumBean() {
    }

    /**
     * Sets only num, so the three integer counters stay 0.
     */
    public QuestionUnReadNumBean(String num) {
        this.num = num;
    }

    /**
     * This sequence must match writeToParcel exactly, because reading an int where a string was
     * written would misalign every later value.
     */
    protected QuestionUnReadNumBean(Parcel in) {
        num = in.readString();
        question_num = in.readInt();
        notice_num = in.readInt();
        system_num = in.readInt();
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getQuestion_num() {
        return question_num;
    }

    public void setQuestion_num(int question_num) {
        this.question_num = question_num;
    }

    public int getNotice_num() {
        return notice_num;
    }

    public void setNotice_num(int notice_num) {
        this.notice_num = notice_num;
    }

    public int getSystem_num() {
        return system_num;
    }

    public void setSystem_num(int system_num) {
        this.system_num = system_num;
    }

    public static final Creator<QuestionUnReadNumBean> CREATOR = new Creator<QuestionUnReadNumBean>() {
        @Override
        public QuestionUnReadNumBean createFromParcel(Parcel in) {
            return new QuestionUnReadNumBean(in);
        }

        @Override
        public QuestionUnReadNumBean[] newArray(int size) {
            return new QuestionUnReadNumBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only a string and ints are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.num);
        dest.writeInt(this.question_num);
        dest.writeInt(this.notice_num);
        dest.writeInt(this.system_num);
    }
}
