package com.lannoren.appmakerstorenative.data.network

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api.SubsApi
import retrofit.RestAdapter
import retrofit.converter.GsonConverter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one place where the app builds its API clients. Each endpoint defaults to the platform's
 * host; a run can point it at another server, such as one on this machine.
 */
object ApiClient {

    /**
     * The models name their fields in camelCase; the platform's JSON names them in snake_case.
     */
    private val gson: Gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()

    fun lannorenApi(endpoint: String = LannorenApi.BASE_URL): LannorenApi = RestAdapter.Builder()
            .setEndpoint(endpoint)
            .setConverter(GsonConverter(gson))
            .build()
            .create(LannorenApi::class.java)

    /**
     * SubsApi's paths start with "/", so they resolve from the host root of [baseUrl].
     */
    fun subsApi(baseUrl: String = LannorenApi.BASE_HTTPS_URL): SubsApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(SubsApi::class.java)
}
