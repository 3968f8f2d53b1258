/*
 * Declares the Retrofit call-list request, which returns an RxJava Observable.
 */
package com.quasanor.lib_rootres.net

import com.quasanor.lib_rootres.entity.BaseResult
import com.quasanor.lib_rootres.entity.SayHiBean

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.GET
import retrofit2.http.Query

interface ApiChatService {
    /**
     * The astro argument is sent as the type query parameter.
     */
    @GET("/alsadex/chat/callList")
    fun getCallList(@Query("type") astro: Int): Observable<BaseResult<ArrayList<SayHiBean>>>
}
