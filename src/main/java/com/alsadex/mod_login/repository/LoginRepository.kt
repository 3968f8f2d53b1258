/*
 * Holds two network services and the checks that validate a typed birth date. The SMS calls run
 * the request on a new thread and deliver the result to the given subscriber on the Android main
 * thread. Every validator returns true when the value is rejected. The month and day checks parse
 * yearStr and monthStr directly, so those must already be numeric. getCurrMonthLimit supplies the
 * bound that getDayLimitResult takes as currMonthLimit.
 */
package com.alsadex.mod_login.repository

import com.quasanor.lib_rootres.entity.BaseResult
import com.quasanor.lib_rootres.entity.GetMsgCodeSubEntity
import com.quasanor.lib_rootres.net.AirFoneApiService
import com.quasanor.lib_rootres.net.ApiNetwork
import com.quasanor.lib_rootres.net.ApiService
import com.quasanor.lib_rootres.net.ApiSubscriber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

object LoginRepository {

    var mainApiService = ApiNetwork.getNetService(ApiService::class.java)

    var astroAiService = ApiNetwork.getNetService(AirFoneApiService::class.java)

    fun sendSmsCode(phone: String, callBack: ApiSubscriber<BaseResult<Any>>) {
        this.mainApiService.verify(phone, 0).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }

    fun sendBindSmsCode(phone: String, bindType: Int, callBack: ApiSubscriber<BaseResult<Any>>) {
        this.astroAiService.bindVerify(GetMsgCodeSubEntity(phone, bindType))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }

    /**
     * Accepts only a four-character year from 1950 up to the current year, so "1949" or "2999"
     * return true.
     */
    fun getYearLimitResult(value: String?): Boolean {
        var result = true
        if (!value.isNullOrBlank() && value.length == 4) {
            if (value.toInt() in 1950..getCurrYear()) {
                result = false
            }
        }
        return result
    }

    fun getCurrYear(): Int {
        return Calendar.getInstance().get(Calendar.YEAR)
    }

    fun getMonthLimitResult(value: String?, yearStr: String): Boolean {
        var result = true
        if (!value.isNullOrBlank()) {
            val year = yearStr.toInt()
            val month = value.toInt()
            // In the current year, a month after today's month is rejected at once, for example
            // month 9 when it is now July.
            if (year == getCurrYear()) {
                // Calendar.MONTH counts from 0, hence the +1 to get 1..12.
                val monthLimit = Calendar.getInstance().get(Calendar.MONTH) + 1
                if (month > monthLimit) {
                    result = true
                    return result
                }
            }
            if (month in 1..12) {
                result = false
            }
        }
        return result
    }

    fun getCurrMonthLimit(yearStr: String?, monthStr: String?): Int {
        if (!yearStr.isNullOrEmpty() && !monthStr.isNullOrEmpty()) {
            val year = yearStr.toInt()
            val month = monthStr.toInt()
            return when (month) {
                2 -> {
                    // Gregorian leap rule: 2024 and 2000 give 29, while 1900 gives 28.
                    if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                        29
                    } else {
                        28
                    }
                }
                4, 6, 9, 11 -> {
                    30
                }
                else -> {
                    31
                }
            }
        } else {
            return 1
        }
    }

    /**
     * Counts the age from the whole date (yyyymmdd as a number), so 14 is reached on the 14th
     * birthday itself. True means rejected.
     */
    fun getAgeLimitResult(yearValue: String?, monthStr: String, dayStr: String): Boolean {
        var result = true
        if (!yearValue.isNullOrBlank() && yearValue.length == 4) {
            val now = Calendar.getInstance()
            // Packs today as yyyymmdd, so 15 March 2024 becomes 20240315.
            val today = now.get(Calendar.YEAR) * 10000 + (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH)
            // A difference of at least 140000 means 14 full years. Born 20100315, the difference
            // is exactly 140000 on 20240315, so it passes. Born 20100316, it is 139999, so it is
            // rejected.
            if (today - (yearValue.toInt() * 10000 + monthStr.toInt() * 100 + dayStr.toInt()) >= 140000) {
                result = false
            }
        }
        return result
    }

    fun getDayLimitResult(
        dayStr: String?,
        yearStr: String,
        monthStr: String,
        currMonthLimit: Int
    ): Boolean {
        var result = true
        if (!dayStr.isNullOrBlank()) {
            val day = dayStr.toInt()
            val currDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            val currMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
            val year = yearStr.toInt()
            // Within the current month of the current year, days after today are rejected.
            // Otherwise the day only needs to lie in 1..currMonthLimit, so 30 fails for February
            // 2023, where the limit is 28.
            if (year == getCurrYear() && monthStr.toInt() == currMonth) {
                if (day > currDay) {
                    result = true
                    return result
                }
            }
            if (day in 1..currMonthLimit) {
                result = false
            }
        }
        return result
    }

}
