/*
 * Starts the app. After the base class's own setup, onCreate publishes the instance for static
 * access and registers a Koin module: Moshi and the ApiService are single shared objects, and each
 * listed ViewModel is built on request with the Application. The ApiService is a Retrofit client
 * that uses the same Moshi instance, and its OkHttp interceptor can redirect the keyword host.
 * appViewModel is created on first access and then shared by every caller.
 */
package com.solveto.voicepanoramicnavigation.app

import android.content.pm.ApplicationInfo
import com.ahzy.common.AhzyApplication
import com.ahzy.common.IAhzyParamsProvider
import com.solveto.voicepanoramicnavigation.util.MoshiHolder
import com.solveto.voicepanoramicnavigation.viewmodel.AppViewModel
import com.solveto.voicepanoramicnavigation.viewmodel.CitySelectViewModel
import com.solveto.voicepanoramicnavigation.viewmodel.CollectViewModel
import com.solveto.voicepanoramicnavigation.viewmodel.HomeViewModel
import com.solveto.voicepanoramicnavigation.viewmodel.LeadViewModel
import com.solveto.voicepanoramicnavigation.viewmodel.MainViewModel
import com.solveto.voicepanoramicnavigation.viewmodel.MapViewModel
import com.solveto.voicepanoramicnavigation.viewmodel.MineViewModel
import com.solveto.voicepanoramicnavigation.viewmodel.NavigationViewModel
import com.solveto.voicepanoramicnavigation.viewmodel.SearchLocationViewModel
import com.solveto.voicepanoramicnavigation.viewmodel.StationInputViewModel
import net.ApiService
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

open class MyApplication : AhzyApplication(), IAhzyParamsProvider {

    /** The state every screen shares. */
    val appViewModel by lazy { AppViewModel(this) }

    override fun onCreate() {
        super.onCreate()
        // Set before anything else reads it; instance is lateinit, so a read before this line
        // throws.
        instance = this
        startKoin {
            androidContext(this@MyApplication)
            modules(module {
                single { MoshiHolder.moshi }
                single { createApiService() }
                viewModel { MainViewModel(androidApplication()) }
                viewModel { LeadViewModel(androidApplication()) }
                viewModel { MapViewModel(androidApplication()) }
                viewModel { HomeViewModel(androidApplication()) }
                viewModel { MineViewModel(androidApplication()) }
                viewModel { CollectViewModel(androidApplication()) }
                viewModel { SearchLocationViewModel(androidApplication()) }
                viewModel { NavigationViewModel(androidApplication()) }
                viewModel { CitySelectViewModel(androidApplication()) }
                viewModel { StationInputViewModel(androidApplication()) }
            })
        }
    }

    /**
     * The infix and binds tighter than !=, so this tests the masked flag bit: true for a
     * debuggable build.
     */
    override fun isDebug(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * Requests for the keyword service's host go to the address in the `keyword.service` setting when it is set.
     */
    private fun createApiService(): ApiService {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // Read on every request, so changing the property takes effect on the next call
            // without rebuilding the client.
            val local = System.getProperty("keyword.service")
            if (local.isNullOrEmpty() || request.url.host != KEYWORD_HOST) {
                chain.proceed(request)
            } else {
                // Only scheme, host and port come from the setting; the original request's path
                // and query stay. A malformed value makes toHttpUrl throw, which fails the
                // request.
                val target = local.toHttpUrl()
                val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }.build()
        // Retrofit requires the base URL to end in a slash, which the literal keeps.
        return Retrofit.Builder()
            .baseUrl("https://$KEYWORD_HOST/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
            .build()
            .create(ApiService::class.java)
    }

    companion object {
        private const val KEYWORD_HOST = "api.qster.top"

        lateinit var instance: MyApplication
    }
}
