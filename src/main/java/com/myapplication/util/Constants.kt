/*
 * Holds mutable, app-wide settings for the device type and splash delay.
 */
package com.myapplication.util

class Constants {
    companion object {
        @JvmStatic
        var DEVICE_TYPE = "android"
        @JvmStatic
        var SPLASH_DELAY_TIME = 700
    }
}
