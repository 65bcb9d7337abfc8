package com.valreza.ticketing.ui

import android.os.Handler

import java.util.TimerTask

/**
 * TimerTask meant for repeated scheduling; a null update leaves nothing to post.
 */
internal class HandlerPostTimerTask(private val handler: Handler, private val update: Runnable?) :
    TimerTask() {
    // Hands the update over to the handler's thread instead of running it on the timer thread
    override fun run() {
        // post returns at once, so the timer thread never waits for the update to finish.
        handler.post(update)
    }
}
