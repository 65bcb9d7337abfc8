/*
 * Starts one video when the YouTube player reports ready, then records that video ID through
 * Utils.SaveYouTubeLinkCounter. An empty ID leaves the player idle and records nothing.
 */
package com.valreza.ticketing.ui

import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

internal class DemoVideoPlayerListener(
    private val videoID: String,
    private val activity: MainDashboardActivity
) :
    AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        if (StringUtils.isEmpty(videoID)) {
            return
        }
        // An offset of 0.0f starts playback from the beginning, and the ID is saved only after the
        // load call.
        youTubePlayer.loadVideo(videoID, 0.0f)
        Utils.SaveYouTubeLinkCounter(activity, videoID)
    }
}
