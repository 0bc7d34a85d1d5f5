package com.lannoren.appmakerstorenative;

/**
 * The build's constants, as the Android build writes them; CustomAppVerifier reads APPLICATION_ID.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.lannoren.appMuskegonChannelRadio";
}
