/*
 * Serializable bean for the user's profile, with a getter and setter per field and no logic. Its
 * JSON is shared with another UserEntity under one preference key, so field names and types act as
 * a contract. Renaming or retyping a field here means the stored JSON no longer fills it.
 */
package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;

/**
 * The logged-in user as this part of the app reads it. Stored under the same preference key as
 * the other copy's UserEntity, whose JSON it reads.
 */
public class UserEntity implements Serializable {
    private int id;
    private String nick_name;
    private String head_url;
    private String sex;
    /**
     * birthday is kept as text and nothing here parses it; mark_at below is text in the same way.
     */
    private String birthday;
    private String address;
    /**
     * astro_id and match_astro are ints that stay 0 when absent; nothing here checks their range.
     */
    private int astro_id;
    private int match_astro;
    private String match_head_url;
    //the important day shown on the love widgets
    private String mark_at;
    //1 for a member
    private int vip;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAstro_id() {
        return astro_id;
    }

    public void setAstro_id(int astro_id) {
        this.astro_id = astro_id;
    }

    public int getMatch_astro() {
        return match_astro;
    }

    public void setMatch_astro(int match_astro) {
        this.match_astro = match_astro;
    }

    public String getMatch_head_url() {
        return match_head_url;
    }

    public void setMatch_head_url(String match_head_url) {
        this.match_head_url = match_head_url;
    }

    public String getMark_at() {
        return mark_at;
    }

    public void setMark_at(String mark_at) {
        this.mark_at = mark_at;
    }

    /**
     * Returns 0 when vip was never set, which a check for 1 treats as not a member.
     */
    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
