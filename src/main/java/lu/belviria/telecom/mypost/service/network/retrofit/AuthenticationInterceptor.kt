/*
 * Adds the stored bearer token to each request and renews it with an OAuth refresh-token grant
 * when it is missing, expired or rejected with 401. intercept may refresh first, then sets the
 * Authorization header from SharedPreferenceManager, and after a 401 retries once. refreshAuth
 * runs refreshUserAuthentication under the shared mutex. That call asks the token endpoint for new
 * tokens and writes the access token, refresh token and expiry back to SharedPreferenceManager
 * before intercept reads them.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import android.webkit.CookieManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import lu.belviria.telecom.mypost.model.eventbus.LogoutEvent
import lu.belviria.telecom.mypost.util.SharedPreferenceManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import retrofit2.Retrofit
import unnamed.OkHttpClientFactory
import java.util.Calendar
import java.util.Date
import java.util.HashMap

// One lock for every instance (each client and makeAuthenticatedSecureCall build their own).
private val mutex = Mutex()

class AuthenticationInterceptor : Interceptor {

    private val retrofitBuilder: Retrofit.Builder =
        Retrofit.Builder()

    private val PARAMETER_VALUE_GRANT_TYPE_REFRESH = "refresh_token"
    // Copies the request with any existing Authorization header replaced by a single Bearer
    // header; the original stays unchanged, so a retry can adapt it again with a newer token.
    private fun adapt(request: Request, token: String): Request {
        val auth = request.newBuilder()
            .apply {
                removeHeader("Authorization")
                addHeader("Authorization", "Bearer $token")

                method(request.method(), request.body())
            }

        return auth.build()
    }

    private fun getRefreshHeaders(): Map<String, String> {
        return HashMap<String, String>().apply {
            this["Content-Type"] =
                "application/x-www-form-urlencoded"
        }
    }

    // True only when a token is stored and its expiry exists and lies after now; an expiry of
    // 10:00:00 checked at 10:00:01 counts as expired.
    fun getUserIsAuth(): Boolean {
        return SharedPreferenceManager.getInstance().userWebToken.isNotEmpty()
                && (SharedPreferenceManager.getInstance().userWebExpireTokenDate != null && SharedPreferenceManager.getInstance(
        ).userWebExpireTokenDate!!.after(Date()))
    }

    // Serializes token refreshes so concurrent requests don't refresh at the same time
    fun refreshAuth(): Boolean = runBlocking(Dispatchers.IO){
        // runBlocking holds the calling OkHttp thread until the refresh ends; finally unlocks even
        // if the refresh throws, so later requests are not left waiting.
        mutex.lock(null)
        try {
            refreshUserAuthentication()
        } finally {
            mutex.unlock(null)
        }
    }

    private suspend fun refreshUserAuthentication(): Boolean {
        val mapParams: MutableMap<String, String> =
            HashMap()
        mapParams["grant_type"] =
            PARAMETER_VALUE_GRANT_TYPE_REFRESH
        mapParams["client_id"] =
            "YOUR_CLIENT_ID"
        mapParams[PARAMETER_VALUE_GRANT_TYPE_REFRESH] = SharedPreferenceManager.getInstance().userWebRefreshToken

        val cookieManager = CookieManager.getInstance()
        // Clears every cookie in the WebView cookie store before the token request; with a null
        // callback the removal is not awaited.
        cookieManager.removeAllCookies(null)

        return try {
            // The client carries no token, so the token call does not pass through this
            // interceptor.
            val service =
                retrofitBuilder
                    .baseUrl("https://login.sso.example/mga/sps/oauth/oauth20/")
                    .client(OkHttpClientFactory.provideOkHttpClient())
                    .addConverterFactory(
                        ObjectMapperConverterFactory.create()
                    )
                    .build()
                    .create(TokenService::class.java)
            val header = getRefreshHeaders()
            val res = service.authenticateUser(mapParams, header)

            SharedPreferenceManager.getInstance().userWebRefreshToken = res.refresh_token
            SharedPreferenceManager.getInstance().userWebToken = res.access_token
            val expireTokenDate = Calendar.getInstance()
            expireTokenDate.time = Date()
            // Expiry is now plus expires_in seconds: expires_in 3600 at 10:00:00 stores 11:00:00,
            // which getUserIsAuth compares against.
            expireTokenDate.add(Calendar.SECOND,  res.expires_in)
            SharedPreferenceManager.getInstance().userWebExpireTokenDate = expireTokenDate.time
            true
        } catch (e: HttpException) {
            // Only a 401 from the token endpoint posts a LogoutEvent; other statuses and other
            // exceptions just return false.
            if (e.code() == 401) {
                EventBus.getDefault()
                    .post(LogoutEvent())
            }
            false
        } catch (e: Exception) {
            false
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            // Exceptions from this early refresh are ignored, and the request goes out with
            // whatever token is stored.
            if (!getUserIsAuth()) {
                refreshAuth()
            }

        } catch (e: Exception) {
        }

        val realChain = chain as RealInterceptorChain

        val originalRequest = chain.request() //Current Request
        val auth = adapt(originalRequest, SharedPreferenceManager.getInstance().userWebToken)
        var response = realChain.proceed(auth) //Get response of the built request

        // A 401 leads to one refresh and at most one retry; if the refresh fails, the first 401
        // response is returned. Otherwise it is closed before retrying so its connection is
        // released.
        if (response.code() == 401) {
            if (refreshAuth()){
                val authRe = adapt(originalRequest, SharedPreferenceManager.getInstance().userWebToken)
                response.close()
                response = realChain.proceed(authRe)
            }
        }
        return response
    }
}
