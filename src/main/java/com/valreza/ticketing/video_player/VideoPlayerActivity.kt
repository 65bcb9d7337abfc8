/*
 * Plays a video URL passed in the launching Intent. Each start builds a new ExoPlayer and binds it
 * to the view, and releasePlayer tears it down on stop, saving the position so that the next start
 * seeks back to it.
 */
package com.valreza.ticketing.video_player

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.valreza.ticketing.databinding.ActivityVideoPlayerBinding

/**
 * Plays the "video_url" extra (VideoListAdapter) in an ExoPlayer; the player lives from onStart to
 * onStop and resumes where it stopped.
 */
class VideoPlayerActivity : AppCompatActivity() {

    lateinit var binding: ActivityVideoPlayerBinding
    private var player: ExoPlayer? = null
    private var playbackPosition = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        player = ExoPlayer.Builder(this).build()
        binding.exoplayerView.player = player
        player!!.setMediaItem(MediaItem.fromUri("" + intent.getStringExtra("video_url")))
        // Zero on the first start; after that it is the position saved by releasePlayer, so coming
        // back from the background resumes playback.
        player!!.seekTo(playbackPosition)
        player!!.playWhenReady = true
        player!!.prepare()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // When onStop has already released the player, the null check makes this call do nothing.
        releasePlayer()
    }

    private fun releasePlayer() {
        if (player != null) {
            playbackPosition = player!!.currentPosition
            player!!.release()
            player = null
            binding.exoplayerView.player = null
        }
    }
}
