/*
 * Reports which build is running by comparing the build's application ID against fixed package
 * names.
 */
package com.lannoren.appmakerstorenative.utils

import com.lannoren.appmakerstorenative.BuildConfig

object CustomAppVerifier {
    /**
     * Exact, case-sensitive match, so any added ID suffix returns false.
     */
    fun isWeGou(): Boolean {
        return BuildConfig.APPLICATION_ID == "org.example.appAlpha"
    }

    fun isSushiPanda(): Boolean {
        return BuildConfig.APPLICATION_ID == "com.example.appBravo"
    }

    fun isFoN(): Boolean {
        return BuildConfig.APPLICATION_ID == "com.example.appCharlie"
    }
}
