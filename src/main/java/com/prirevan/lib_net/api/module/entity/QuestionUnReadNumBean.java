package com.prirevan.lib_net.api.module.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页问题消息的未读数量
 */
public class QuestionUnReadNumBean implements Parcelable {
    String num = "0";
    int question_num = 0;//问题新消息
    int notice_num = 0;//公告消息
    int system_num = 0;//系统消息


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

    public QuestionUnReadNumBean() {

    }

    public QuestionUnReadNumBean(String num) {
        this.num = num;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(num);
        parcel.writeInt(question_num);
        parcel.writeInt(notice_num);
        parcel.writeInt(system_num);
    }
}
