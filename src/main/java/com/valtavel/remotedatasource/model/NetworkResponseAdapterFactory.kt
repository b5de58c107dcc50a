/*
 * Lets service calls report their outcome as a value instead of throwing. The factory accepts only
 * return types shaped like Call<NetworkResponse<T, U>>. It reads T and U and fetches a body
 * converter for U. NetworkResponseAdapter then tells Retrofit to parse successful bodies as T and
 * wraps each call in NetworkResponseCall. NetworkResponseCall sorts every reply or failure into
 * one of the NetworkResponse cases and reports it through onResponse.
 */
package com.valtavel.remotedatasource.model

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets a `suspend` service method return [NetworkResponse]: Retrofit hands such methods a
 * `Call<NetworkResponse<T, U>>`, which this factory builds on top of the plain `Call<T>`.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next call adapter factory for this method.
        if (getRawType(returnType) != Call::class.java) return null
        val callType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(callType) != NetworkResponse::class.java) return null
        val successType = getParameterUpperBound(0, callType as ParameterizedType)
        val errorType = getParameterUpperBound(1, callType)
        val errorConverter =
            retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return NetworkResponseAdapter(successType, errorConverter)
    }
}

private class NetworkResponseAdapter(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, Any>
) : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
    /**
     * Retrofit picks the success converter from this type, so the body is parsed as T, not as
     * NetworkResponse.
     */
    override fun responseType(): Type = successType

    override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> =
        NetworkResponseCall(call, errorConverter)
}

private class NetworkResponseCall(
    private val delegate: Call<Any>,
    private val errorConverter: Converter<ResponseBody, Any>
) : Call<NetworkResponse<Any, Any>> {

    override fun enqueue(callback: Callback<NetworkResponse<Any, Any>>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // Even HTTP errors are delivered as Response.success, because the NetworkResponse
                // value itself carries the outcome.
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                // IOException marks a network failure; any other throwable lands in UnknownError.
                val result = if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    private fun toNetworkResponse(response: Response<Any>): NetworkResponse<Any, Any> {
        val body = response.body()
        if (response.isSuccessful) {
            // A 2xx reply without a body becomes UnknownError(null), since Success needs a
            // non-null body.
            return if (body != null) NetworkResponse.Success(body) else NetworkResponse.UnknownError(null)
        }
        val error = try {
            // A missing error body or a converter exception both yield null here. A 500 reply with
            // an unparseable error body therefore becomes UnknownError(null), not ApiError.
            response.errorBody()?.let { errorConverter.convert(it) }
        } catch (e: Exception) {
            null
        }
        return if (error != null) NetworkResponse.ApiError(error, response.code()) else NetworkResponse.UnknownError(null)
    }

    override fun execute(): Response<NetworkResponse<Any, Any>> =
        throw UnsupportedOperationException("NetworkResponseCall supports only enqueue")

    /**
     * Wraps a fresh clone of the delegate with the same error converter, so the copy can run
     * again.
     */
    override fun clone(): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(delegate.clone(), errorConverter)

    /**
     * This and the members below pass straight through to the wrapped call.
     */
    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
