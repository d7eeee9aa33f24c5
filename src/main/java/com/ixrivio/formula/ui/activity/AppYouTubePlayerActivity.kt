/*
 * Plays one video whose address and kind come from the launching intent's "url" and "type" extras.
 * For "VIDEO" it streams the address with ExoPlayer in videoView and uses that view's own
 * controller. For "YOUTUBE" it shows a chromeless player in a fragment and drives it with this
 * layout's play/pause button, seek bar and time labels. Once the video has loaded, mHandler runs
 * mUpdateTimeTask every second to refresh those controls, and a coroutine job hides the control
 * group 2 s after it becomes visible. Both paths close the activity when playback ends, and
 * onDestroy stops the pending tick and the hide job and releases ExoPlayer.
 */
package com.ixrivio.formula.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixrivio.formula.R
import com.ixrivio.formula.utils.DateUtils
import com.ixrivio.formula.utils.ExtraUtils
import com.ixrivio.formula.utils.language.LocaleManager

import kotlinx.android.synthetic.main.activity_app_youtube.*

import kotlin.math.roundToInt
import kotlin.math.roundToLong

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppYouTubePlayerActivity : AppCompatActivity() {
    /**
     * Only the "VIDEO" path assigns this, so for YouTube it stays null and the release in
     * onDestroy does nothing.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Kept after onCreate so onActivityResult can initialize the YouTube player again with the
     * same address.
     */
    private var videoURL: String = ""
    private var videoType: String = ""
    override fun attachBaseContext(newBase: Context) {
        // Resources of this activity are resolved through the context that LocaleManager.setLocale
        // returns.
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if either extra is missing, so callers must always put both "url" and
        // "type".
        videoURL = intent.getStringExtra("url")!!
        videoType = intent.getStringExtra("type")!!
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "YouTube Screen")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        // The synthetic view properties used below are only usable after the layout is set here.
        setContentView(R.layout.activity_app_youtube)
        // Any other type leaves both containers as the layout declares them and starts no player.
        if (videoType == "VIDEO") {
            youTubeContainer.visibility = View.GONE
            videoView.visibility = View.VISIBLE
            initializePlayer(videoURL)
        } else if (videoType == "YOUTUBE") {
            youTubeContainer.visibility = View.VISIBLE
            videoView.visibility = View.GONE
            initializeYoutubePlayer(videoURL)
        }
    }

    private fun initializeYoutubePlayer(youTubeUrl: String) {
        val videoId = ExtraUtils.getVideoIdFromUrl(youTubeUrl)
        val youTubePlayerSupportFragment = YouTubePlayerSupportFragment()
        btnBackView.setOnClickListener { finish() }
        // The fragment goes into R.id.youtube_fragment, and the commit runs asynchronously after
        // this call.
        supportFragmentManager.beginTransaction().replace(R.id.youtube_fragment,
            youTubePlayerSupportFragment).commit()
        youTubePlayerSupportFragment.initialize("YOUR_YOUTUBE_API_KEY",
            object : YouTubePlayer.OnInitializedListener {
                override fun onInitializationSuccess(provider: YouTubePlayer.Provider?,
                    player: YouTubePlayer?,
                    wasRestored: Boolean) {
                    // A restored player keeps its earlier style and video, so these are only set
                    // on a fresh start.
                    if (!wasRestored) {
                        player?.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS)
                        player?.loadVideo(videoId)
                    }
                    player?.setPlaybackEventListener(object : YouTubePlayer.PlaybackEventListener {
                        override fun onSeekTo(newPositionMillis: Int) {
                            // Resumes playback after any seek, which undoes the pause that
                            // onStartTrackingTouch issues when a drag begins.
                            player?.play()
                        }

                        override fun onPlaying() {
                            exo_play_pause.setImageResource(R.drawable.exo_controls_pause)
                            // Restarts the one-second tick chain that refreshes the labels and
                            // seek bar.
                            setupHandlerProgress(player, true)
                        }

                        override fun onBuffering(isBuffering: Boolean) {
                        }

                        override fun onStopped() {
                        }

                        override fun onPaused() {
                            // Cancelling the pending hide keeps the controls shown while paused,
                            // and stopping the ticks below means no new hide job starts.
                            job?.cancel()
                            group.visibility = View.VISIBLE
                            exo_play_pause.setImageResource(R.drawable.exo_controls_play)
                            setupHandlerProgress(player, false)
                        }
                    })
                    player?.setPlayerStateChangeListener(object : YouTubePlayer.PlayerStateChangeListener {
                        override fun onAdStarted() {
                        }

                        override fun onLoading() {
                        }

                        override fun onVideoStarted() {
                        }

                        override fun onLoaded(videoId: String?) {
                            // The seek bar works in percent, 0 to 100, rather than in
                            // milliseconds.
                            exo_progress_seekbar.max = 100
                            exo_progress_seekbar.progress = 0
                            // This only builds the runnable and does not post it; the first tick
                            // comes from onPlaying or onStopTrackingTouch.
                            mHandler.run {
                                // Refreshes the time labels and seek bar once a second and hides the controls after a delay
                                mUpdateTimeTask = object : Runnable {
                                    override fun run() {
                                        val currentSecs = player!!.currentTimeMillis.toDouble() / 1000.0
                                        val totalSecs = player.durationMillis.toDouble() / 1000.0
                                        totalPos.text =
                                            DateUtils.formatSecondsToMMss(totalSecs.roundToLong())
                                        currentPos.text =
                                            DateUtils.formatSecondsToMMss(currentSecs.roundToLong())
                                        // For example, 30 s played of 120 s gives 25, so the bar
                                        // sits at a quarter.
                                        val progress = (currentSecs * 100.0) / totalSecs
                                        exo_progress_seekbar.progress = progress.roundToInt()
                                        // While the controls are visible and no hide job is
                                        // pending, a tick starts one that hides them 2 s later;
                                        // onPaused cancels it and shows them again.
                                        if (group.visibility == View.VISIBLE && job?.isActive != true) {
                                            job = GlobalScope.launch(Dispatchers.Main) {
                                                delay(2000)
                                                group.visibility = View.GONE
                                            }
                                        }
                                        // Each tick schedules the next, so the chain runs until
                                        // something calls removeCallbacks on this runnable.
                                        mHandler.postDelayed(mUpdateTimeTask, 1000)
                                    }
                                }
                            }
                        }

                        override fun onVideoEnded() {
                            // Stops the tick chain before leaving, so no tick runs against a
                            // finished activity.
                            mHandler.removeCallbacks(mUpdateTimeTask)
                            finish()
                        }

                        override fun onError(errorReason: YouTubePlayer.ErrorReason?) {
                            Toast.makeText(this@AppYouTubePlayerActivity,
                                getString(R.string.error_player, errorReason?.name),
                                Toast.LENGTH_LONG).show()
                        }
                    })
                    exo_play_pause.setOnClickListener {
                        // Pausing or playing fires onPaused or onPlaying above, and those update
                        // the icon and the ticks.
                        if (player != null && player.isPlaying) {
                            player.pause()
                        } else {
                            player?.play()
                        }
                    }
                    exo_progress_seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar) {
                            player?.pause()
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            // Dropping the pending tick keeps it from resetting the dragged bar
                            // before the seek is applied.
                            mHandler.removeCallbacks(mUpdateTimeTask)
                            // Integer division gives whole seconds; a duration of 125400 ms gives
                            // 125.
                            val maxTimeSeconds = player?.durationMillis?.div(1000)
                            // With progress 40 and 125 s total, 0.4 × 125 rounds to 50, so the
                            // call below seeks to 50000 ms; a null seek bar seeks to the start.
                            var targetSeconds = if (seekBar != null) {
                                ((seekBar.progress.toDouble() / 100) * maxTimeSeconds!!).roundToInt()
                            } else {
                                0
                            }
                            player?.seekToMillis((targetSeconds) * 1000)
                            // Ticks resume 1 s after the seek, and onSeekTo has already resumed
                            // playback.
                            mHandler.postDelayed(mUpdateTimeTask, 1000)
                        }
                    })
                }

                override fun onInitializationFailure(provider: YouTubePlayer.Provider?,
                    youTubeInitializationResult: YouTubeInitializationResult?) {
                    // Recoverable errors show the library's dialog with request code 1, which
                    // onActivityResult answers by trying again.
                    if (youTubeInitializationResult != null && youTubeInitializationResult.isUserRecoverableError) {
                        youTubeInitializationResult.getErrorDialog(this@AppYouTubePlayerActivity, 1).show()
                    } else {
                        Toast.makeText(this@AppYouTubePlayerActivity,
                            getString(R.string.error_player, youTubeInitializationResult?.toString()),
                            Toast.LENGTH_LONG).show()
                    }
                }
            })

    }

    /**
     * Shared by the tick and onPaused; because the tick checks isActive first, at most one hide
     * job runs at a time.
     */
    var job: Job? = null
    /**
     * It is created while the activity is constructed on the main thread, so posted ticks run on
     * the main looper and may touch views.
     */
    val mHandler = Handler()
    /**
     * Stays null until the YouTube player reports onLoaded.
     */
    var mUpdateTimeTask: Runnable? = null
    /**
     * Starting drops any pending tick and schedules the first 1 s ahead, so one chain of ticks
     * runs even when a seek has posted one already; stopping drops any pending tick.
     */
    fun setupHandlerProgress(player: YouTubePlayer?, isRunning: Boolean) {
        if (isRunning) {
            mHandler.removeCallbacks(mUpdateTimeTask)
            mHandler.postDelayed(mUpdateTimeTask, 1000)
        } else {
            mHandler.removeCallbacks(mUpdateTimeTask)
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Any touch or key shows the controls again, and the next tick then schedules them to
        // hide.
        group.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1 matches the error dialog's request, and initialization is retried whatever the
        // result code is.
        if (requestCode == 1) {
            initializeYoutubePlayer(videoURL)
        }
    }

    private fun initializePlayer(url: String) {
        // The new player uses default renderers, track selection and load control.
        player = ExoPlayerFactory.newSimpleInstance(this,
            DefaultRenderersFactory(this), DefaultTrackSelector(), DefaultLoadControl())
        videoView!!.player = player
        // This path relies on ExoPlayer's own controller hiding after 2000 ms, not on the custom
        // group used for YouTube.
        videoView.useController = true
        videoView.controllerShowTimeoutMs = 2000
        // The back button is looked up inside the player view's layout, and the safe call skips it
        // if none is found.
        val backBtn: ImageButton? = videoView.findViewById(R.id.btnBack)
        backBtn?.setOnClickListener { finish() }
        val uri = Uri.parse(url)
        val dataSourceFactory: DataSource.Factory =
            DefaultDataSourceFactory(this, Util.getUserAgent(this, this.getString(R.string.app_name)),
                DefaultBandwidthMeter())
        // A progressive, extractor-based source; passing null for the handler and listener means
        // no load events are reported.
        val mediaSource: MediaSource = ExtractorMediaSource(uri, dataSourceFactory, DefaultExtractorsFactory(),
            null, null)
        if (player != null) {
            // The first flag resets the position to the start and the second keeps the player's
            // state.
            player!!.prepare(mediaSource, true, false)
        }
        // Playback starts as soon as enough media is buffered.
        player?.playWhenReady = true
        player?.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                // As in the YouTube path, reaching the end closes the screen.
                if (playbackState == Player.STATE_ENDED) {
                    finish()
                }
            }
        })
        player?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        // FIT scales the video to fit inside the view, keeping its aspect ratio.
        videoView!!.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
    }

    override fun onDestroy() {
        // Clears pending progress ticks and the hide job so neither touches views after
        // destruction, then frees the ExoPlayer's resources.
        if (mUpdateTimeTask != null) mHandler.removeCallbacks(mUpdateTimeTask!!)
        job?.cancel()
        player?.release()
        super.onDestroy()
    }

    companion object
}
