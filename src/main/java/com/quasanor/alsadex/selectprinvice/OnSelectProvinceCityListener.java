/*
 * Callback receiving the chosen province, city and county names together.
 */
package com.quasanor.alsadex.selectprinvice;

public interface OnSelectProvinceCityListener {
    void onFinish(String province, String city, String county);

}
