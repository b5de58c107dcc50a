package com.valtavel.remotedatasource.services.rytr

import com.valtavel.remotedatasource.services.rytr.request.GenerateRequest
import com.valtavel.remotedatasource.services.rytr.response.GeneratedTextResponse
import com.valtavel.remotedatasource.services.rytr.response.LanguageResponse
import com.valtavel.remotedatasource.services.rytr.response.RytrBaseResponse
import com.valtavel.remotedatasource.services.rytr.response.ToneResponse
import com.valtavel.remotedatasource.services.rytr.response.UseCaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Paths are relative to the Rytr base URL of the injected Retrofit.
 */
interface RytrService {
    @GET("languages")
    suspend fun getLanguages(): RytrBaseResponse<List<LanguageResponse>>

    @GET("tones")
    suspend fun getTones(): RytrBaseResponse<List<ToneResponse>>

    /**
     * Each use case lists the input fields that [generate] expects in inputContexts.
     */
    @GET("use-cases")
    suspend fun getUseCases(): RytrBaseResponse<List<UseCaseResponse>>

    @POST("ryte")
    suspend fun generate(@Body request: GenerateRequest): RytrBaseResponse<List<GeneratedTextResponse>>
}
