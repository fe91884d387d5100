/*
 * Retrofit service whose @Url replaces the base URL. Headers and query come from maps, and the raw
 * Response is returned, so HTTP error codes do not throw.
 */
package net

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Plain GET requests on a full url.
 */
interface ApiService {
    @GET
    suspend fun fetch(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap params: Map<String, String>
    ): Response<ResponseBody>
}
