package com.quasanor.lib_rootres.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * State of a voice call, read from the JSON of a "dl_chat_audioCall" event and handed between the
 * call screen and the floating window. The IM message spells some keys differently (userId,
 * channel_name, access_token); those spellings are accepted too.
 */
public class EventAudioCallEntity implements Serializable {

    private static final long serialVersionUID = -5270346095124718633L;

    /**
     * IM id of the caller.
     */
    @SerializedName(value = "from", alternate = {"userId"})
    private String from;
    /**
     * IM id of the called user.
     */
    @SerializedName("to")
    private String to;
    /**
     * One of the EAudioCallStatus codes, e.g. "-1" calling, "0" incoming, "4" hung up.
     */
    @SerializedName("type")
    private String type;
    @SerializedName(value = "channelName", alternate = {"channel_name"})
    private String channelName;
    @SerializedName(value = "accessToken", alternate = {"access_token"})
    private String accessToken;
    /**
     * Avatar of the other side.
     */
    @SerializedName("head_url")
    private String head_url;
    @SerializedName("nick_name")
    private String nick_name;
    /**
     * Seconds already talked, so a reopened screen can continue the timer.
     */
    @SerializedName("tickerTime")
    private long tickerTime;
    /**
     * Seconds already waited for an answer.
     */
    @SerializedName("waitTimeStart")
    private int waitTimeStart;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public long getTickerTime() {
        return tickerTime;
    }

    public void setTickerTime(long tickerTime) {
        this.tickerTime = tickerTime;
    }

    public int getWaitTimeStart() {
        return waitTimeStart;
    }

    public void setWaitTimeStart(int waitTimeStart) {
        this.waitTimeStart = waitTimeStart;
    }

    /**
     * The access token is left out so it does not reach the logs.
     */
    @Override
    public String toString() {
        return "EventAudioCallEntity{" +
                "from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", type='" + type + '\'' +
                ", channelName='" + channelName + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", tickerTime=" + tickerTime +
                ", waitTimeStart=" + waitTimeStart +
                '}';
    }
}
