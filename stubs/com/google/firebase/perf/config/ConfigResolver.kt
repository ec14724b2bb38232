// Stand-in for Firebase Performance's ConfigResolver: the singleton the app's DI provides.
package com.google.firebase.perf.config

class ConfigResolver private constructor() {
    companion object {
        private val instance = ConfigResolver()

        @JvmStatic
        fun getInstance(): ConfigResolver = instance
    }
}
