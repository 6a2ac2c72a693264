package com.galviria.crypto

import android.app.Application
import android.content.Context

import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.galviria.crypto.ads.AdMobUtility

import leakcanary.AppWatcher
import org.alfonz.utility.Logcat

class CryptoApplication : Application() {

    //
    // Companion
    //
    companion object {

        /**
         * Reading context throws UninitializedPropertyAccessException if it is done before the
         * Application object has been constructed.
         */
        private lateinit var instance: CryptoApplication

        val context: Context
            get() = instance
    }

    //
    // Constructor
    //
    init {
        // The instance is set in init, before onCreate, so context already works during
        // onCreate.
        instance = this
    }

    //
    // Application
    //
    override fun onCreate() {
        super.onCreate()

        //
        // Initialize application state
        //

        // Logcat initialization
        Logcat.init(CryptoConfig.LOGS, "CRYPTO")

        // LeakCanary watches what BaseFragment hands it; its library manifest's installer is not
        // merged in this build. It installs once per process, and a test run creates the
        // application again in the same process.
        if (!AppWatcher.isInstalled) AppWatcher.manualInstall(this)

        // Google Firebase Analytics initialization
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)

        // AdMob initialization
        MobileAds.initialize(this)
        // createRequestConfiguration reads a string resource through context, which init has
        // already made available.
        MobileAds.setRequestConfiguration(AdMobUtility.createRequestConfiguration())
    }
}
