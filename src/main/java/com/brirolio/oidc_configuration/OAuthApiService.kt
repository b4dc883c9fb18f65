/*
 * Declares Retrofit calls to the auth service's token and authorize paths. Each call sends its
 * arguments as form-encoded fields and returns the raw ResponseBody, so the caller must parse the
 * reply.
 */
package com.brirolio.oidc_configuration

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OAuthApiService {
    @FormUrlEncoded
    @POST("/AuthService/connect/token")
    fun requestAccessToken(
        @Field("clientId") clientId: String,
        @Field("redirectUri") redirectUri: String,
        @Field("code") authorizationCode: String,
        @Field("grantType") grantType: String,
        @Field("codeVerifier") codeVerifier: String,
        @Field("nonce") nonce: String
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("/AuthService/connect/token")
    fun requestAccessToken1(
        @Field("Address") clientId: String,
        @Field("ClientId") redirectUri: String,
        @Field("ClientSecret") authorizationCode: String,
        @Field("Scope") grantType: String
    ): Call<ResponseBody>


    @FormUrlEncoded
    @POST("/AuthService/connect/authorize")
    fun getAuthorizationCode(
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String
    ): Call<ResponseBody>


}
