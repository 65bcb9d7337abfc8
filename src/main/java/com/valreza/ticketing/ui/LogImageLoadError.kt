/*
 * Picasso callback that ignores successful loads and logs each image load failure.
 */
package com.valreza.ticketing.ui

import android.util.Log

import com.squareup.picasso.Callback

internal class LogImageLoadError : Callback {
    override fun onSuccess() {}
    override fun onError(e: Exception) {
        Log.e(
            "TAG",
            "onError: $e"
        )
    }
}
