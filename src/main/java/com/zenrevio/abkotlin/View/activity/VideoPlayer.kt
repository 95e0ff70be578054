/*
 * A video player view built on ExoPlayer. It plays the Hindi or English URL of a UrlMap and
 * switches between a full-screen mode and a half-size mode anchored at the bottom. When playback
 * ends it shows a feedback panel, and it reports user actions and playback milestones as analytics
 * events through UtilsKotlin.trackMoengage. startVideo stores the URL map, source, listener and
 * offer payload, opens the view maximized and calls playVideoFromUrl. The first onVideoSizeChanged
 * then moves videoState from INIT to STARTED and starts a one-second CountDownTimer, which mirrors
 * the playback position in pauseOffSet and fires the 10, 50 and 90 percent events. pauseVideo and
 * resumeVideo save pauseOffSet and restart the timer from it, while the language toggle and
 * stopVideo cancel the timer and return videoState to INIT. The view needs an Activity context and
 * a CoordinatorLayout parent, because several methods cast to both.
 */
package com.zenrevio.abkotlin.View.activity

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.ActionBar
import android.app.Activity
import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.analytics.event.EventAttributes
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoSize
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch
import com.zenrevio.R
import com.zenrevio.abkotlin.Utils.UtilsKotlin
import com.zenrevio.enums.Locales
import com.zenrevio.interfaces.FeedbackType
import com.zenrevio.interfaces.VideoCompleteListener
import com.zenrevio.utils.dialogBox.CommonDialog
import helpers.AppPreferences

class VideoPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * A single shared observer. init registers it with observeForever, so it receives every
     * videoState value independent of any lifecycle, until stopVideo removes it.
     */
    object VideoStateObserver : Observer<VideoState> {
        override fun onChanged(videoState: VideoState) {
            when (videoState) {
                VideoState.STARTED -> {
                }
                else -> {
                }
            }

        }
    }

    /**
     * CountDownTimer for tracking progress
     * **/
    private var countdown_timer:CountDownTimer? = null
    /** observer registered on the system settings while a timer runs **/
    private var volumeObserver: ContentObserver? = null
    /** whether the player listeners have been attached **/
    private var listenersAdded = false
    /**
     * Built once in initialize and attached to the PlayerView there; released in
     * onDetachedFromWindow. Every use goes through ?.let or ?., so calls made while it is null do
     * nothing.
     */
    private var player: ExoPlayer? = null
    /** lifecycleOwner **/
    private var lifecycleOwner: LifecycleOwner?=null
    /** coverView **/
    private var coverView: View? = null
    /** videoLanguage **/
    private var videoLanguage:VideoLanguage?=null
    /** source **/
    private var source: ScreenSource = ScreenSource.HOME
    /** mode **/
    private var isMaximized: String = "Maximized"
    /** pauseOffSet **/
    private var pauseOffSet = 0L
    /** urlMap **/
    private var urlMap: UrlMap? = null
    /** offerVideoPayload **/
    private var offerVideoPayload: OfferVideoPayload? = null
    /** audioLivedata **/
    private val audioState = MutableLiveData(AudioState.UNMUTED)
    /** videoState **/
    private val videoState = MutableLiveData(VideoState.INIT)
    /** videoCompleteListener **/
    private var videoCompleteListener: VideoCompleteListener? = null
    /** StartedTime while tracking Seek Trcking **/
    private var seekStartedTime : Long? = null
    /** EndTime while tracking Seek Trcking **/
    private var seekEndedTime : Long? = null
    /** videoQuality **/
    private var videoQuality : String? = null

    /**
     * Captured in initialize from the inflated XML, before minimizeAndHideController can replace
     * them with 16dp ConstraintLayout params. maximize and minToMaximize assign these same objects
     * back to restore the full-screen button sizes and constraints.
     */
    private var originalCloseLP: ViewGroup.LayoutParams? = null
    private var originalMaximizeLP: ViewGroup.LayoutParams? = null
    private var originalAudioLP: ViewGroup.LayoutParams? = null

    /**
     * TextView.textSize returns pixels. These fields and the feedback image and button params
     * below are recorded once in initialize; resetFeedbackLayout puts back the image and
     * close-button params after minimizing changed them.
     */
    private var originalFdbackTitleSize: Float? = null
    private var originaltxtfdbackYesSize: Float? = null
    private var originaltxtfdbackNoSize: Float? = null
    private var originalimgFdbkYes: ViewGroup.LayoutParams? = null
    private var originalimgFdbkNo: ViewGroup.LayoutParams? = null
    private var originalfbmaximizeVideo: ViewGroup.LayoutParams? = null
    private var originalfbCloseVideo: ViewGroup.LayoutParams? = null

    /**
     * innitialization function
     * **/
    init {
        // initialize must come first: it inflates the layout and builds the player that every
        // later call relies on. The observer registered next stays attached until stopVideo
        // removes it.
        initialize(context)
        videoState.observeForever(VideoStateObserver)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initialize(context: Context) {
        // Attaches item_video_player as a child of this FrameLayout. Every findViewById in this
        // class searches that inflated tree, so none of them can run before this line.
        inflate(context, R.layout.item_video_player, this)
        findViewById<PlayerView>(R.id.playerView).background = context.getDrawable(R.drawable.bg_video_player)
        player = ExoPlayer.Builder(context).build()
        elevation = 10.0f
        findViewById<PlayerView>(R.id.playerView).visibility = View.VISIBLE

        // Starts with the player surface visible and the feedback panel gone. The panel appears
        // only when the player reports STATE_ENDED.
        hideFeedbackLayout()
        findViewById<PlayerView>(R.id.playerView).player = player
        // Close stops playback first: it hides the view, notifies videoCompleteListener.complete()
        // and resets state. Only then does it log Video_Skipped. videoLanguage is dereferenced
        // with !!, so this handler relies on startVideo having set a language.
        findViewById<ImageView>(R.id.closeVideo).setOnClickListener{

            stopVideo()

                val properties = EventAttributes()
                properties.addAttribute("Language", videoLanguage!!.name)
                properties.addAttribute("Actual_Video_duration", player?.duration)
                properties.addAttribute("Video_quality", videoQuality)
                properties.addAttribute("Screen_state", isMaximized)
                addOfferProperties(properties)
                UtilsKotlin.trackMoengage(context, "Video_Skipped",properties)


        }


        // The back arrow stops the session like close, but logs no event.
        findViewById<ImageView>(R.id.backVideo).setOnClickListener {
            stopVideo()
        }
        // A tap anywhere on the root toggles playback. Both paths log an event and also pause or
        // restart the progress timer, so pauseOffSet stays in step with the player.
        findViewById<ConstraintLayout>(R.id.root).setOnClickListener {
            player?.let {
                if(it.isPlaying) pauseVideo() else resumeVideo()
            }
        }
        // The play button calls resumeVideo rather than playing directly, so the resume event is
        // logged and the countdown restarts from the saved offset.
        findViewById<ImageButton>(R.id.exo_play).setOnClickListener {
            resumeVideo()
        }
        // The event is logged before the layout shrinks, so its properties reflect the state just
        // before minimizing.
        findViewById<ImageView>(R.id.minimize).setOnClickListener {
            val properties = EventAttributes()
            properties.addAttribute("Language", videoLanguage!!.name)
            properties.addAttribute("Actual_Video_duration", player?.duration)
            properties.addAttribute("Video_quality", videoQuality)
            addOfferProperties(properties)
            UtilsKotlin.trackMoengage(context, "Video_Minimized",properties)

            minimizeAndHideController()
        }


        // This button is only visible in minimized mode: resetController hides it and
        // minimizeAndHideController shows it.
        findViewById<ImageView>(R.id.maximizeVideo).setOnClickListener {
            val properties = EventAttributes()
            properties.addAttribute("Language", videoLanguage!!.name)
            properties.addAttribute("Actual_Video_duration", player?.duration)
            properties.addAttribute("Video_quality", videoQuality)
            addOfferProperties(properties)
            UtilsKotlin.trackMoengage(context, "Video_Maximized",properties)

            minToMaximize()
        }

        // audio Listener
        findViewById<ImageView>(R.id.audio).setOnClickListener {
            // Mutes or unmutes only this player, by setting its volume to 0 or 1; the system
            // volume is untouched. The audioState change drives the icon through the observer set
            // up in startVideo. setVolume can later overwrite audioState from the system media
            // volume without changing the player's volume.
            player?.let {
                if(audioState.value == AudioState.UNMUTED) {
                    it.volume = 0f
                    audioState.value = AudioState.MUTED
                }else {
                    it.volume = 1f
                    audioState.value = AudioState.UNMUTED
                }

            }

        }

        // Read here, once, while the buttons still carry their XML layout params.
        originalCloseLP = findViewById<ImageView>(R.id.closeVideo).layoutParams
        originalMaximizeLP = findViewById<ImageView>(R.id.maximizeVideo).layoutParams
        originalAudioLP = findViewById<ImageView>(R.id.audio).layoutParams


//original feedback layout
        originalFdbackTitleSize = findViewById<TextView>(R.id.fdbackTitle).textSize
        originaltxtfdbackYesSize= findViewById<TextView>(R.id.txtfdbackYes).textSize
        originaltxtfdbackNoSize=  findViewById<TextView>(R.id.txtfdbackNo).textSize
        originalimgFdbkYes=findViewById<ImageView>(R.id.imgFdbkYes).layoutParams
        originalimgFdbkNo=findViewById<ImageView>(R.id.imgFdbkNo).layoutParams
        originalfbCloseVideo=findViewById<ImageView>(R.id.fbCloseVideo).layoutParams
        originalfbmaximizeVideo=findViewById<ImageView>(R.id.fbmaximizeVideo).layoutParams


        // Hidden at start because the view opens full-size; minimizeAndHideController is what
        // shows it.
        findViewById<ImageView>(R.id.maximizeVideo).visibility=View.GONE
        setUpFeedbackClickListeners()

        // Toggle position 0 means Hindi and position 1 means English, the same mapping startVideo
        // uses. A branch runs only when the new position disagrees with the current language. So
        // startVideo, which sets videoLanguage before calling setCheckedPosition, never triggers a
        // restart even if the switch reports that change.
        findViewById<ToggleSwitch>(R.id.languageSwitch).setOnChangeListener(object :ToggleSwitch.OnChangeListener{
            override fun onToggleSwitchChanged(position: Int) {
                if(position==0 && videoLanguage == VideoLanguage.EN){
                    videoLanguage = VideoLanguage.HI

                    val properties = EventAttributes()
                    properties.addAttribute("Language_Changed_to", videoLanguage!!.name)
                    addOfferProperties(properties)
                    UtilsKotlin.trackMoengage(context, "Video_Language_Changed",properties)
                    // Restarts the video in the new language from the beginning. The player is
                    // stopped and the timer cancelled. videoState goes back to INIT, so the new
                    // stream's first onVideoSizeChanged logs Video_Played again and starts a fresh
                    // timer. pauseOffSet is zeroed explicitly because resetTimer clears it only
                    // when a timer exists.
                    player?.stop()
                    resetTimer()
                    resetStates()
                    pauseOffSet = 0L
                    countdown_timer = null
                    playVideoFromUrl()

                }else if(position==1 && videoLanguage == VideoLanguage.HI){
                    videoLanguage = VideoLanguage.EN

                    val properties = EventAttributes()
                    properties.addAttribute("Language_Changed_to", videoLanguage!!.name)
                    addOfferProperties(properties)
                    UtilsKotlin.trackMoengage(context, "Video_Language_Changed",properties)
                    player?.stop()
                    resetTimer()
                    resetStates()
                    pauseOffSet = 0L
                    countdown_timer = null
                    playVideoFromUrl()
                }
            }
        })
    }

    /** The player is released with its screen, whose window this view leaves when destroyed. */
    override fun onDetachedFromWindow() {
        player?.release()
        super.onDetachedFromWindow()
    }

    /**
     * Adds the four offer attributes only when the source is OFFER. In that case offerVideoPayload
     * must be non-null, since it is dereferenced with !!; startVideo accepts a null payload for
     * other sources.
     */
    private fun addOfferProperties(properties: EventAttributes) {
        if (source == ScreenSource.OFFER)
        {
            properties.addAttribute("Offer_Name",offerVideoPayload!!.offer_name)
            properties.addAttribute("Offer_Payout ( Amount )",offerVideoPayload!!.offer_payout)
            properties.addAttribute("Offer_ID",offerVideoPayload!!.offer_id)
            properties.addAttribute("Offer_Type ( CPI/CPR\u2026)",offerVideoPayload!!.offer_type)
        }
    }

    /**
     * Handler() binds to the Looper of the calling thread, so onChange runs on the thread that
     * called startTimer. Every change reported under the observed settings URI re-reads the media
     * volume through setVolume.
     */
    private fun contentObserver(): ContentObserver {
        val handler = Handler()
        return object : ContentObserver(handler) {
            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)
                setVolume()
            }
        }
    }

    /**
     * Saves the player position before cancelling, so resumeVideo can start a countdown that
     * covers only what is left. Example: pausing at 42000 ms of a 120000 ms video leaves
     * pauseOffSet = 42000, and the next countdown runs for 78000 ms.
     */
    private fun pauseTimer() {
        player?.let {
            pauseOffSet = it.currentPosition
        }
        countdown_timer?.cancel()
    }

    /**
     * Wires the buttons of the feedback panel shown when playback ends. Each button either ends
     * the session through stopVideo or, on an offer screen, replays the video.
     */
    private fun setUpFeedbackClickListeners() {

        // This button is shown only in the minimized feedback layout; resetFeedbackLayout hides it
        // again.
        findViewById<ImageView>(R.id.fbmaximizeVideo).setOnClickListener {
            minToMaximize()
        }

        findViewById<ImageView>(R.id.fbCloseVideo).setOnClickListener {
            stopVideo()

        }
        findViewById<ImageView>(R.id.fbBackVideo).setOnClickListener {
            stopVideo()

        }

        // stopVideo runs first, so the listener gets complete() before onFeedback(POSITIVE). The
        // CTA_Click value is "Yes" on the home screen and "Try_Offer" on any other source.
        findViewById<LinearLayout>(R.id.fdbkYesBox).setOnClickListener {
            stopVideo()

            videoCompleteListener?.onFeedback(FeedbackType.POSITIVE)

            val properties = EventAttributes()
            properties.addAttribute("Language", videoLanguage!!.name)
            properties.addAttribute("CTA_Click", if (source == ScreenSource.HOME) "Yes" else "Try_Offer")
            addOfferProperties(properties)
            UtilsKotlin.trackMoengage(context, "Video_Feedback_Submitted",properties)
        }
        // On an offer screen "No" means watch again: the panel is hidden and the same media is
        // rewound and played without stopping the session, so complete() is not called. Any other
        // source ends the session and reports NEGATIVE feedback.
        findViewById<LinearLayout>(R.id.fdbkNoBox).setOnClickListener {
            if(source == ScreenSource.OFFER) {
                player?.let {
                    hideFeedbackLayout()
                    it.seekTo(0L)
                    it.playWhenReady = true
                }
            } else {
                stopVideo()
                videoCompleteListener?.onFeedback(FeedbackType.NEGATIVE)
            }

            // Logged after either branch. CTA_Click is "No" on the home screen and "Watch_again"
            // otherwise.
            val properties = EventAttributes()
            properties.addAttribute("Language", videoLanguage!!.name)
            properties.addAttribute("CTA_Click", if (source == ScreenSource.HOME) "No" else "Watch_again")
            addOfferProperties(properties)
            UtilsKotlin.trackMoengage(context, "Video_Feedback_Submitted",properties)

        }
    }

    /**
     * Copies urlMap to a local val so it can be smart-cast after the null check. The Hindi URL is
     * used only when videoLanguage is HI; any other value, including null, falls back to eng_url.
     * Setting a new media item replaces whatever the player had, and prepare followed by play
     * starts it from the beginning.
     */
    private fun playVideoFromUrl() {
        val map = urlMap
        if (map != null) {
            val item = MediaItem.fromUri(if (videoLanguage == VideoLanguage.HI) map.hi_url else map.eng_url)
            player?.let { ply ->
                ply.setVideoScalingMode(1)
                ply.setMediaItem(item)
                ply.prepare()
                ply.play()
            }
        } else {
            // With no URL map, an error dialog is shown and the session is closed. The cast
            // requires the view's context to be an Activity.
            CommonDialog.With(context as Activity).showError("Url Not Found")
            stopVideo()
        }

    }

    /**
     * A media stream volume of exactly 0 marks the audio as MUTED; any other level marks it
     * UNMUTED. This only changes audioState and therefore the icon, not the player's own volume.
     */
    private fun setVolume() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        if(volume == 0) audioState.value = AudioState.MUTED else audioState.value = AudioState.UNMUTED
    }

    /**
     * Logs the feedback-screen event with offer attributes only, then swaps the player surface out
     * and the feedback panel in.
     */
    private fun showFeedbackLayout() {
        val properties = EventAttributes()
        addOfferProperties(properties)
        UtilsKotlin.trackMoengage(context, "Video_Feedback_Screen",properties)

        findViewById<PlayerView>(R.id.playerView).animate().alpha(0f)
        findViewById<PlayerView>(R.id.playerView).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.layoutFeedback).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.layoutFeedback).animate().alpha(1f)
    }

    private fun hideFeedbackLayout() {
        findViewById<PlayerView>(R.id.playerView).visibility = View.VISIBLE
        findViewById<PlayerView>(R.id.playerView).animate().alpha(1f)
        findViewById<ConstraintLayout>(R.id.layoutFeedback).visibility = View.GONE
    }

    /**
     * Shows the play button only while the player is not playing. Callers use it after steps that
     * make the button visible unconditionally.
     */
    fun checkIfPlaying() {
        player?.let {
            if (it.isPlaying) findViewById<ImageButton>(R.id.exo_play).visibility=View.GONE else findViewById<ImageButton>(R.id.exo_play).visibility=View.VISIBLE
        }
    }

    /**
     * Assigning systemUiVisibility replaces every earlier flag, so only FULLSCREEN is left set.
     * The action bar is hidden when the Activity has one.
     */
    fun hideStatusBar() {
        (context as Activity).window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        val actionBar: ActionBar? = (context as Activity).actionBar
        actionBar?.hide()
    }
    /**
     * Replacing the flags with IMMERSIVE clears the FULLSCREEN flag set by hideStatusBar, which
     * brings the status bar back.
     */
    fun showStatusBar() {
        (context as Activity).window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE
        val actionBar: ActionBar? = (context as Activity).actionBar
        actionBar?.show()
    }

    /**
     * Switches to full-screen at once, without animation; startVideo uses it for every new
     * session. Assigning fresh MATCH_PARENT CoordinatorLayout params also drops the gravity and
     * margins left by minimizeAndHideController.
     */
    fun maximize() {
        hideStatusBar()


        //controller views
        findViewById<ImageView>(R.id.closeVideo).layoutParams = originalCloseLP
        findViewById<ImageView>(R.id.maximizeVideo).layoutParams = originalMaximizeLP
        findViewById<ImageView>(R.id.audio).layoutParams = originalAudioLP
        findViewById<PlayerView>(R.id.playerView).background = context.getDrawable(R.drawable.bg_video_player)
        layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // resetController makes exo_play visible unconditionally; checkIfPlaying must run after it
        // to hide the button again when the video is playing.
        resetController()
        checkIfPlaying()
        resetFeedbackLayout()



    }
    /**
     * Shows every full-screen control and hides the maximize button, undoing the visibility
     * changes made by minimizeAndHideController.
     */
    fun resetController() {
        findViewById<ImageView>(R.id.backVideo).visibility=View.VISIBLE
        findViewById<ImageButton>(R.id.exo_play).visibility=View.VISIBLE
        findViewById<TextView>(R.id.exo_duration).visibility=View.VISIBLE
        findViewById<TextView>(R.id.slash).visibility=View.VISIBLE
        findViewById<TextView>(R.id.exo_position).visibility=View.VISIBLE
        findViewById<ImageView>(R.id.minimize).visibility=View.VISIBLE
        findViewById<DefaultTimeBar>(R.id.exo_progress).visibility=View.VISIBLE
        findViewById<ToggleSwitch>(R.id.languageSwitch).visibility=View.VISIBLE
        findViewById<ImageView>(R.id.maximizeVideo).visibility=View.GONE
    }
    /**
     * The animated way back from minimized mode. It restores the button params, then grows the
     * view to twice its current size over 250 ms, reversing the halving done when minimizing.
     */
    fun minToMaximize(){
        isMaximized = "Maximized"
        // video
        hideStatusBar()

       // Controller views
        findViewById<ImageView>(R.id.closeVideo).layoutParams = originalCloseLP
        findViewById<ImageView>(R.id.maximizeVideo).layoutParams = originalMaximizeLP
        findViewById<ImageView>(R.id.audio).layoutParams = originalAudioLP
        findViewById<PlayerView>(R.id.playerView).background = context.getDrawable(R.drawable.bg_video_player)


        resetController()
        checkIfPlaying()

        val lp = (layoutParams as CoordinatorLayout.LayoutParams)
        // Example: a minimized view of 540 x 960 px animates to 1080 x 1920 px. Both animators run
        // together through the AnimatorSet.
        val anim1 = ValueAnimator.ofInt(height, height*2)
        val anim2 = ValueAnimator.ofInt(width, width*2)

        anim1.duration = 250
        anim2.duration = 250

        val set = AnimatorSet()

        // Each frame reads this.layoutParams, which is the same object as lp, so the gravity and
        // margins set below the start call stay in effect during the animation. A size of 0 hides
        // the view; this happens if the view has not been measured, because both ends of the
        // animation are then 0.
        anim1.addUpdateListener { valueAnimator ->
            val `val` = valueAnimator.animatedValue as Int
            val layoutParams: ViewGroup.LayoutParams = this.layoutParams
            layoutParams.height = `val`
            this.layoutParams = layoutParams
            visibility = if (`val` == 0) View.GONE else View.VISIBLE
        }
        anim2.addUpdateListener { valueAnimator ->
            val `val` = valueAnimator.animatedValue as Int
            val layoutParams: ViewGroup.LayoutParams = this.layoutParams
            layoutParams.width = `val`
            this.layoutParams = layoutParams
            visibility = if (`val` == 0) View.GONE else View.VISIBLE
        }
        set.playTogether(anim1, anim2)
        set.start()
        // Zero margins with bottom gravity clear the 70dp bottom and 10dp left offsets applied
        // when minimizing.
        lp.gravity = Gravity.BOTTOM
        lp.bottomMargin = UtilsKotlin.dpTopx(context, 0f).toInt()
        lp.leftMargin = UtilsKotlin.dpTopx(context, 0f).toInt()

        layoutParams = lp

        // feedback layout
        resetFeedbackLayout()
    }
    /**
     * Restores the full-screen feedback panel. The text sizes are fixed values in sp rather than
     * the sizes captured in initialize. The back button and visibility row are shown, and the
     * minimized maximize button is hidden.
     */
    fun resetFeedbackLayout(){
        findViewById<TextView>(R.id.fdbackTitle).setTextSize(18f)
        findViewById<TextView>(R.id.txtfdbackYes).setTextSize(13f)
        findViewById<TextView>(R.id.txtfdbackNo).setTextSize(13f)
        findViewById<ImageView>(R.id.imgFdbkYes).layoutParams=originalimgFdbkYes
        findViewById<ImageView>(R.id.imgFdbkNo).layoutParams=originalimgFdbkNo
        findViewById<ImageView>(R.id.fbBackVideo).visibility=View.VISIBLE
        findViewById<ImageView>(R.id.fbCloseVideo).layoutParams=originalfbCloseVideo
        findViewById<ImageView>(R.id.fbmaximizeVideo).visibility=View.GONE
        findViewById<LinearLayout>(R.id.layoutVisibility).visibility=View.VISIBLE
        // The two integers are formatted into the resource string each time the layout is reset.
        findViewById<TextView>(R.id.txtVisibility).text=
            this@VideoPlayer.resources.getString(R.string._x_out_of_y_people_found_this_video_helpful, 23, 25)

    }

    /**
     * Shrinks the player to a half-size view at the bottom of the screen. It replaces the
     * controller button params with 16dp constrained ones, halves the size with an animation,
     * hides most controls and scales down the feedback panel. isMaximized becomes "Minimized" for
     * later events.
     */
    fun minimizeAndHideController()
    {
        isMaximized = "Minimized"
        showStatusBar()
        //layout Parmas
        val closeVideolp = ConstraintLayout.LayoutParams(
            UtilsKotlin.dpTopx(context, 16F).toInt(),
            UtilsKotlin.dpTopx(context, 16f).toInt()
        )
        closeVideolp.setMargins(
            UtilsKotlin.dpTopx(context, 0f).toInt(),
            UtilsKotlin.dpTopx(context, 16f).toInt(),
            UtilsKotlin.dpTopx(context, 16f).toInt(),
            0
        )
        // The close button is anchored to the top-right corner of the root layout with a 16dp top
        // and right margin.
        closeVideolp.topToTop = findViewById<ConstraintLayout>(R.id.root).id
        closeVideolp.rightToRight = findViewById<ConstraintLayout>(R.id.root).id
        //set padding to close button
        findViewById<ImageView>(R.id.closeVideo).layoutParams = closeVideolp
        findViewById<ImageView>(R.id.closeVideo).setPadding(5, 0, 5, 0)
        // The maximize button is anchored to the bottom-right corner of the root with 16dp
        // margins.
        val amximizeVideolp = ConstraintLayout.LayoutParams(
            UtilsKotlin.dpTopx(context, 16f).toInt(),
            UtilsKotlin.dpTopx(context, 16f).toInt()
        )
        amximizeVideolp.setMargins(
            0,
            0,
            UtilsKotlin.dpTopx(context, 16f).toInt(),
            UtilsKotlin.dpTopx(context, 16f).toInt()
        )
        amximizeVideolp.rightToRight = findViewById<ConstraintLayout>(R.id.root).id
        amximizeVideolp.bottomToBottom = findViewById<ConstraintLayout>(R.id.root).id


        findViewById<ImageView>(R.id.maximizeVideo).layoutParams = amximizeVideolp
        findViewById<ImageView>(R.id.maximizeVideo).setPadding(5, 0, 5, 0)

// audio button
        val audioVideolp = ConstraintLayout.LayoutParams(
            UtilsKotlin.dpTopx(context, 16f).toInt(),
            UtilsKotlin.dpTopx(context, 16f).toInt()
        )
        audioVideolp.setMargins(
            0,
            0,
            UtilsKotlin.dpTopx(context, 16f).toInt(),
            UtilsKotlin.dpTopx(context, 16f).toInt()
        )
        // Anchoring the audio button's right edge to the maximize button's left edge places the
        // two side by side along the bottom.
        audioVideolp.rightToLeft = findViewById<ImageView>(R.id.maximizeVideo).id
        audioVideolp.bottomToBottom = findViewById<ConstraintLayout>(R.id.root).id
        findViewById<ImageView>(R.id.audio).layoutParams = audioVideolp
        findViewById<ImageView>(R.id.audio).setPadding(5, 0, 5, 0)
        // This cast requires a CoordinatorLayout parent. The view is lifted 70dp from the bottom
        // and moved 10dp from the left.
        val lp = layoutParams as CoordinatorLayout.LayoutParams

        lp.gravity = Gravity.BOTTOM

        lp.bottomMargin = UtilsKotlin.dpTopx(context, 70f).toInt()
        lp.leftMargin = UtilsKotlin.dpTopx(context, 10f).toInt()

        layoutParams = lp

        //video layout
        val anim1 = ValueAnimator.ofInt(height, height / 2)
        // Integer division rounds odd sizes down. Example: 1080 x 1921 becomes 540 x 960, and
        // minToMaximize later doubles it to 1080 x 1920, one pixel short of the start.
        val anim2 = ValueAnimator.ofInt(width, width / 2)

        anim1.duration = 250
        anim2.duration = 250

        val set = AnimatorSet()

        anim1.addUpdateListener { valueAnimator ->
            val `val` = valueAnimator.animatedValue as Int
            val layoutParams: ViewGroup.LayoutParams = this.layoutParams
            layoutParams.height = `val`
            this.layoutParams = layoutParams
            visibility = if (`val` == 0) View.GONE else View.VISIBLE
        }
        anim2.addUpdateListener { valueAnimator ->
            val `val` = valueAnimator.animatedValue as Int
            val layoutParams: ViewGroup.LayoutParams = this.layoutParams
            layoutParams.width = `val`
            this.layoutParams = layoutParams
            visibility = if (`val` == 0) View.GONE else View.VISIBLE
        }
        set.playTogether(anim1, anim2)
        set.start()

        // The inner frame and the player fill the shrunk container so the video scales with it.
        val lpFrame = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        lpFrame.gravity = Gravity.FILL
        findViewById<FrameLayout>(R.id.rootFrame).layoutParams = lpFrame


        val lpFrame1 = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        lpFrame1.gravity = Gravity.FILL
        findViewById<PlayerView>(R.id.playerView).layoutParams = lpFrame1
        findViewById<PlayerView>(R.id.playerView).background = context.getDrawable(R.drawable.bg_min_video_player)


        // controllers
        findViewById<ImageView>(R.id.backVideo).visibility = View.GONE
        // Together with the back button on the previous line, this hides the full-screen controls
        // and shows only the maximize button.
        findViewById<ImageButton>(R.id.exo_play).visibility=View.GONE
        findViewById<TextView>(R.id.exo_duration).visibility=View.GONE
        findViewById<TextView>(R.id.slash).visibility=View.GONE
        findViewById<TextView>(R.id.exo_position).visibility=View.GONE
        findViewById<ImageView>(R.id.minimize).visibility=View.GONE
        findViewById<DefaultTimeBar>(R.id.exo_progress).visibility=View.GONE
        findViewById<ToggleSwitch>(R.id.languageSwitch).visibility=View.GONE
        findViewById<ImageView>(R.id.maximizeVideo).visibility=View.VISIBLE


        // Runs after exo_play was hidden, so in minimized mode the play button comes back only
        // while the video is paused.
        checkIfPlaying()

        // feedback Layout
        findViewById<TextView>(R.id.fdbackTitle).setTextSize(12f)
        findViewById<TextView>(R.id.txtfdbackYes).setTextSize(UtilsKotlin.dpTopx(context, 2f))
        findViewById<TextView>(R.id.txtfdbackNo).setTextSize(UtilsKotlin.dpTopx(context, 2f))
        // These are raw pixel values, not dp. One params object is shared by both feedback icons.
        val param3: LinearLayout.LayoutParams =LinearLayout.LayoutParams(26, 26)
        param3.marginStart=10
        param3.marginEnd=10
        findViewById<ImageView>(R.id.imgFdbkYes).layoutParams=param3
        findViewById<ImageView>(R.id.imgFdbkNo).layoutParams=param3
        findViewById<ImageView>(R.id.fbBackVideo).visibility=View.GONE

        val feedbackCloseVideo = ConstraintLayout.LayoutParams(
            UtilsKotlin.dpTopx(context, 16F).toInt(),
            UtilsKotlin.dpTopx(context, 16f).toInt()
        )
        feedbackCloseVideo.setMargins(
            UtilsKotlin.dpTopx(context, 0f).toInt(),
            UtilsKotlin.dpTopx(context, 16f).toInt(),
            UtilsKotlin.dpTopx(context, 16f).toInt(),
            0
        )
        feedbackCloseVideo.topToTop = findViewById<ConstraintLayout>(R.id.root).id
        feedbackCloseVideo.rightToRight = findViewById<ConstraintLayout>(R.id.root).id
        // These assignments replace the two root anchors set just above, so the close button ends
        // up anchored to the top-right of layoutFeedback.
        feedbackCloseVideo.topToTop = findViewById<ConstraintLayout>(R.id.layoutFeedback).id
        feedbackCloseVideo.rightToRight = findViewById<ConstraintLayout>(R.id.layoutFeedback).id
        //set padding to close button
        findViewById<ImageView>(R.id.fbCloseVideo).layoutParams = feedbackCloseVideo
        findViewById<ImageView>(R.id.fbCloseVideo).setPadding(5, 0, 5, 0)


        val feedbackmaximize = ConstraintLayout.LayoutParams(
            UtilsKotlin.dpTopx(context, 16f).toInt(),
            UtilsKotlin.dpTopx(context, 16f).toInt()
        )
        feedbackmaximize.setMargins(
            0,
            0,
            UtilsKotlin.dpTopx(context, 16f).toInt(),
            UtilsKotlin.dpTopx(context, 16f).toInt()
        )
        feedbackmaximize.rightToRight = findViewById<ConstraintLayout>(R.id.root).id
        feedbackmaximize.bottomToBottom = findViewById<ConstraintLayout>(R.id.root).id
        // As with the close button, the later assignments win: the maximize button is anchored to
        // the bottom-right of layoutFeedback.
        feedbackmaximize.bottomToBottom = findViewById<ConstraintLayout>(R.id.layoutFeedback).id
        feedbackmaximize.rightToRight = findViewById<ConstraintLayout>(R.id.layoutFeedback).id

        findViewById<ImageView>(R.id.fbmaximizeVideo).layoutParams = feedbackmaximize
        findViewById<ImageView>(R.id.fbmaximizeVideo).visibility=View.VISIBLE
        findViewById<ImageView>(R.id.fbmaximizeVideo).setPadding(5, 0, 5, 0)
        // The row showing how many people found the video helpful is hidden in minimized mode;
        // resetFeedbackLayout shows it again.
        findViewById<LinearLayout>(R.id.layoutVisibility).visibility=View.GONE

    }

    /**
     * Does nothing when there is no player. The event is logged before pausing; pauseTimer then
     * stores the current position for the next resume.
     */
    fun pauseVideo() {
        player?.let {

            val properties = EventAttributes()
            properties.addAttribute("Language", videoLanguage!!.name)
            properties.addAttribute("Actual_Video_duration", player?.duration)
            properties.addAttribute("Video_quality", videoQuality)
            properties.addAttribute("Screen_state", isMaximized)
            addOfferProperties(properties)
            UtilsKotlin.trackMoengage(context, "Video_Paused",properties)

            it.pause()
            pauseTimer()
        }
    }
    /**
     * Clears pauseOffSet only when a timer exists. Callers that need a zero offset whether or not
     * a timer ran, such as startVideo and the language toggle, set it themselves.
     */
    private fun resetTimer() {
        countdown_timer?.let {
            it.cancel()
            countdown_timer = null
            pauseOffSet = 0L
        }
    }
    /**
     * Plays, then restarts the countdown from pauseOffSet using the player's reported duration.
     * startTimer cancels any running timer first, so repeated resumes never leave two timers
     * running.
     */
    fun resumeVideo() {
        player?.let {

            val properties = EventAttributes()
            properties.addAttribute("Language", videoLanguage!!.name)
            properties.addAttribute("Actual_Video_duration", player?.duration)
            properties.addAttribute("Video_quality", videoQuality)
            properties.addAttribute("Screen_state", isMaximized)
            addOfferProperties(properties)
            UtilsKotlin.trackMoengage(context, "Video_Resume",properties)

            it.play()
            startTimer(pauseOffSet,it.duration)
        }
    }

    /**
     * Every call registers a fresh volume observer in place of any earlier one and replaces any
     * running countdown.
     */
    private fun startTimer(offset: Long ,maxDuration:Long) {
        // A ContentObserver on the system settings follows volume changes while a timer runs; any
        // observer from an earlier start is unregistered first, so only one is ever registered.
        volumeObserver?.let { context.contentResolver.unregisterContentObserver(it) }
        volumeObserver = contentObserver()
        context.contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            volumeObserver!!
        )
        countdown_timer?.cancel()
        // The countdown covers only the remaining time. Example: maxDuration 120000 and offset
        // 30000 give a 90000 ms timer that ticks every second.
        countdown_timer = object : CountDownTimer(maxDuration - offset, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Converts time left into elapsed playback time. In the example above, the first
                // tick sees about 90000 ms left, so pauseOffSet is about 30000, the point where
                // playback resumed.
                pauseOffSet = maxDuration - millisUntilFinished

                Log.d("VideoTimer: ", "${pauseOffSet/1000}")

                // report the 10%, 50% and 90% playback milestones
                if((maxDuration/1000).toInt()/10 == (pauseOffSet/1000).toInt()) {

                    // Milestones compare whole seconds after integer division. Example: a duration
                    // of 125000 ms gives 125 s and 125/10 = 12, so this fires on the tick whose
                    // offset falls in 12000–12999 ms; with one-second ticks that is normally a
                    // single tick. Any video under 10 s gives 0 here, so the event fires on the
                    // first tick.
                    val properties = EventAttributes()
                    properties.addAttribute("Language", videoLanguage!!.name)
                    properties.addAttribute("Actual_Video_duration", player?.duration)
                    properties.addAttribute("Video_quality", videoQuality)
                    properties.addAttribute("Screen_state", isMaximized)
                    addOfferProperties(properties)
                    UtilsKotlin.trackMoengage(context, "Video_10_Percent_Played",properties)

                }
                if((maxDuration/1000).toInt()/2 == (pauseOffSet/1000).toInt()) {

                    // Same rule at half the length: for 125 s this is 125/2 = 62, the tick whose
                    // offset falls in 62000–62999 ms.
                    val properties = EventAttributes()
                    properties.addAttribute("Language", videoLanguage!!.name)
                    properties.addAttribute("Actual_Video_duration", player?.duration)
                    properties.addAttribute("Video_quality", videoQuality)
                    properties.addAttribute("Screen_state", isMaximized)
                    addOfferProperties(properties)
                    UtilsKotlin.trackMoengage(context, "Video_50_Percent_Played",properties)

                }
                if((maxDuration/1000).toInt()*90/100 == (pauseOffSet/1000).toInt()) {

                    // The multiplication happens before the division: 125*90/100 = 11250/100 =
                    // 112, so for 125 s the event fires on the tick whose offset falls in
                    // 112000–112999 ms.
                    val properties = EventAttributes()
                    properties.addAttribute("Language", videoLanguage!!.name)
                    properties.addAttribute("Actual_Video_duration", player?.duration)
                    properties.addAttribute("Video_quality", videoQuality)
                    properties.addAttribute("Screen_state", isMaximized)
                    addOfferProperties(properties)
                   UtilsKotlin.trackMoengage(context, "Video_90_Percent_Played",properties)

               }

            }

            override fun onFinish() {
            }
        }.start()
    }



    fun setProgressListener() {
        player?.let {
            it.duration
        }
        player?.let {
            val mainHandler = Handler()
            mainHandler.postDelayed({
            }, 1000L)

        }

    }

    /**
     * Icon shown while audioState is UNMUTED.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showUnMutedAudio() {
        findViewById<ImageView>(R.id.audio).setImageDrawable(resources.getDrawable(R.drawable.icon_volume_max))
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showMutedAudio() {
        findViewById<ImageView>(R.id.audio).setImageDrawable(resources.getDrawable(R.drawable.icon_volume_x))
    }

    /**
     * Returning to INIT makes the next onVideoSizeChanged treat playback as a fresh start:
     * Video_Played is logged and the progress timer started.
     */
    fun resetStates() {
        videoState.value = VideoState.INIT
    }

    /**
     * Ends the session. The view is hidden, the status bar restored and the player stopped. Then
     * the timer is cancelled, the feedback panel reset to the player surface, and the listener
     * told complete(). Finally the volume observer is unregistered and videoState returned to
     * INIT.
     */
    fun stopVideo() {
        // Removes the observer registered in init; startVideo does not register it again.
        videoState.removeObserver(VideoStateObserver)
        this@VideoPlayer.visibility = View.GONE
        showStatusBar()
        player?.stop()
        resetTimer()
        findViewById<ConstraintLayout>(R.id.layoutFeedback).visibility=View.GONE
        findViewById<PlayerView>(R.id.playerView).visibility=View.VISIBLE
        findViewById<PlayerView>(R.id.playerView).animate().alpha(1f)
        videoCompleteListener?.complete()
        // Unregistering and clearing the field lets the next startTimer register a new observer
        // without touching an old one.
        volumeObserver?.let { context.contentResolver.unregisterContentObserver(it) }
        volumeObserver = null
        resetStates()

    }

    /**
     * Starts a session. Any earlier timer is cleared and the session parameters are stored. The
     * launch is logged, the audio icon bound to owner and the view maximized. Then the feedback
     * buttons are labelled for the source, playback begins, and the player listeners are attached
     * once.
     */
    fun startVideo(owner: LifecycleOwner,
                   urlMap: UrlMap,
                   source: ScreenSource,
                   videoCompleteListener: VideoCompleteListener,
                   offerVideoPayload: OfferVideoPayload?){

        // The language is chosen from the app locale only when none is set yet; later calls keep
        // the language the user last picked with the toggle. ENGLISH maps to EN and toggle
        // position 1; any other locale maps to HI and position 0.
        if(videoLanguage ==null){
            if(AppPreferences.getInstance(context).getLocale()== Locales.ENGLISH){
                videoLanguage = VideoLanguage.EN
                findViewById<ToggleSwitch>(R.id.languageSwitch).setCheckedPosition(1)
            }else{
                videoLanguage = VideoLanguage.HI
                findViewById<ToggleSwitch>(R.id.languageSwitch).setCheckedPosition(0)
            }
        }

        // Cancels and clears any previous countdown so a new session starts counting from zero.
        resetTimer()
        pauseOffSet = 0L
        countdown_timer = null
        this.videoCompleteListener = videoCompleteListener
        this.source = source
        this.offerVideoPayload = offerVideoPayload
        this.urlMap = urlMap
        resetStates()
        resetTimer()

        val properties = EventAttributes()
        properties.addAttribute("Language", videoLanguage!!.name)
        addOfferProperties(properties)
        UtilsKotlin.trackMoengage(context, "Video_Launched",properties)


        // The icon updates only while owner is at least started, and observation ends when owner
        // is destroyed. LiveData delivers the current value to a newly active observer, so the
        // icon matches audioState right away. Each call adds another observer.
        audioState.observe(owner){ audioState ->
            when (audioState) {
                AudioState.UNMUTED -> showUnMutedAudio()
                AudioState.MUTED -> showMutedAudio()
            }
        }

        // hideStatusBar is called here after maximize, which already calls it, so the status bar
        // is hidden before playback starts.
        maximize()
        hideStatusBar()

        // Offer screens label the buttons as try offer and watch again; every other source uses
        // yes and no, matching the actions wired in setUpFeedbackClickListeners.
        when(source) {
            ScreenSource.OFFER -> {
                findViewById<ImageView>(R.id.imgFdbkYes).setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_tag));
                findViewById<TextView>(R.id.txtfdbackYes).text = context.getString(R.string.try_offer_now)

                findViewById<ImageView>(R.id.imgFdbkNo).setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_repeat));
                findViewById<TextView>(R.id.txtfdbackNo).text = context.getString(R.string.watch_again)

            }
            else -> {
                findViewById<ImageView>(R.id.imgFdbkYes).setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_feedback_yes));
                findViewById<TextView>(R.id.txtfdbackYes).text = context.getString(R.string.yes)

                findViewById<ImageView>(R.id.imgFdbkNo).setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_feedback_no));
                findViewById<TextView>(R.id.txtfdbackNo).text = context.getString(R.string.no)
            }
        }
        playVideoFromUrl()

        // The listeners are added once, on the first startVideo call, after playback is requested.
        player?.takeIf { !listenersAdded }?.let {
            // The flag is set before the listeners are added, so later startVideo calls skip this
            // block and never add a second copy.
            listenersAdded = true
            it.addListener(object : Player.Listener{
                // The progress bar is visible only in STATE_BUFFERING; any other state hides it.
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    super.onPlayerStateChanged(playWhenReady, playbackState)

                    if (playbackState == Player.STATE_BUFFERING) {
                        findViewById<ProgressBar>(R.id.progress_bar).visibility=View.VISIBLE
                    } else {
                        findViewById<ProgressBar>(R.id.progress_bar).visibility=View.GONE
                    }

                    when(playbackState) {
                        Player.STATE_BUFFERING -> {
                            val properties = EventAttributes()
                            properties.addAttribute("Language", videoLanguage!!.name)
                            properties.addAttribute("Actual_Video_duration", player?.duration)
                            // Quality here is read from the player's current video size at the
                            // moment buffering starts, not from the stored videoQuality.
                            properties.addAttribute("Video_quality","${it.videoSize.width}:${it.videoSize.height}")
                            properties.addAttribute("Screen_state", isMaximized)
                            addOfferProperties(properties)
                            UtilsKotlin.trackMoengage(context, "Video_Buffering",properties)
                        }
                        // Reaching the end of the media swaps the player for the feedback panel;
                        // the session stays open until a panel button is pressed.
                        Player.STATE_ENDED -> {
                            showFeedbackLayout()

                        }
                    }
                }
                // The first size report after INIT counts as the start of playback; each later
                // report counts as a quality change.
                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    super.onVideoSizeChanged(videoSize)
                    if(videoState.value == VideoState.INIT){
                        videoQuality = "${videoSize.width}:${videoSize.height}"

                        videoState.value = VideoState.STARTED
                        setProgressListener()

                        val properties = EventAttributes()
                        properties.addAttribute("Language", videoLanguage!!.name)
                        properties.addAttribute("Actual_Video_duration", player?.duration)
                        properties.addAttribute("Video_quality", videoQuality)
                        properties.addAttribute("Screen_state", isMaximized)
                        addOfferProperties(properties)
                        UtilsKotlin.trackMoengage(context, "Video_Played",properties)

                        // Starts the milestone countdown from pauseOffSet, which is 0 after
                        // startVideo or a language change.
                        startTimer(pauseOffSet,player!!.duration)

                    } else {
                        // Example: a stream moving from 640:360 to 1280:720 logs 640:360 as the
                        // old quality and 1280:720 as the new, then stores 1280:720 for the next
                        // comparison.
                        val properties = EventAttributes()
                        properties.addAttribute("Language", videoLanguage!!.name)
                        properties.addAttribute("Actual_Video_duration", player?.duration)
                        properties.addAttribute("Video_quality","${videoSize.width}:${videoSize.height}")
                        properties.addAttribute("Screen_state", isMaximized)
                        properties.addAttribute("Video_quality_changed_from", videoQuality)
                        properties.addAttribute("Video_quality_changed_to","${videoSize.width}:${videoSize.height}")
                        addOfferProperties(properties)
                        UtilsKotlin.trackMoengage(context, "Video_Quality_Changed",properties)

                        videoQuality = "${videoSize.width}:${videoSize.height}"
                    }
                }

                override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
                    super.onSeekForwardIncrementChanged(seekForwardIncrementMs)
                    Log.d("sdfcfsdcvsd", "seek forward")
                }


                // Errors are only logged, with the error code name and message; playback state and
                // the UI are not changed here.
                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)

                     val properties = EventAttributes()
                    properties.addAttribute("Language", videoLanguage!!.name)
                    properties.addAttribute("Error_event", error.errorCodeName)
                    properties.addAttribute("Event_Description", error.localizedMessage)
                    addOfferProperties(properties)
                    UtilsKotlin.trackMoengage(context, "Video_Player_Errors",properties)

                }


            })
            // This analytics listener logs player events, and its seek callback stores where a
            // seek began.
            it.addAnalyticsListener(object : AnalyticsListener{
                @SuppressLint("LongLogTag")
                override fun onPlayerStateChanged(
                    eventTime: AnalyticsListener.EventTime,
                    playWhenReady: Boolean,
                    playbackState: Int
                ) {
                    super.onPlayerStateChanged(eventTime, playWhenReady, playbackState)
                    Log.d("AnalyticsListener onPlayerStateChanged", "onPlayerStateChanged: ${playWhenReady} ${playbackState}")


                }

                override fun onSeekForwardIncrementChanged(
                    eventTime: AnalyticsListener.EventTime,
                    seekForwardIncrementMs: Long
                ) {
                    super.onSeekForwardIncrementChanged(eventTime, seekForwardIncrementMs)
                    Log.d("sdfcfsdcvsd", "seek forward 1")

                }

                override fun onAudioAttributesChanged(
                    eventTime: AnalyticsListener.EventTime,
                    audioAttributes: AudioAttributes
                ) {
                    super.onAudioAttributesChanged(eventTime, audioAttributes)
                    Log.d("AnalyticsListener onAudioAttributesChanged", "onAudioAttributesChanged: ${eventTime} ${audioAttributes}")

                }

                override fun onBandwidthEstimate(
                    eventTime: AnalyticsListener.EventTime,
                    totalLoadTimeMs: Int,
                    totalBytesLoaded: Long,
                    bitrateEstimate: Long
                ) {
                    super.onBandwidthEstimate(
                        eventTime,
                        totalLoadTimeMs,
                        totalBytesLoaded,
                        bitrateEstimate
                    )
                    Log.d("AnalyticsListener onBandwidthEstimate", "${eventTime} ${totalLoadTimeMs} ${totalBytesLoaded} ${bitrateEstimate}")

                }

                override fun onDeviceInfoChanged(
                    eventTime: AnalyticsListener.EventTime,
                    deviceInfo: DeviceInfo
                ) {
                    super.onDeviceInfoChanged(eventTime, deviceInfo)
                    Log.d("AnalyticsListener onDeviceInfoChanged", "${eventTime} ${deviceInfo}")

                }

                override fun onDeviceVolumeChanged(
                    eventTime: AnalyticsListener.EventTime,
                    volume: Int,
                    muted: Boolean
                ) {
                    super.onDeviceVolumeChanged(eventTime, volume, muted)
                    Log.d("AnalyticsListener onDeviceVolumeChanged", "${eventTime.currentWindowIndex} ${volume} ${muted}")

                }


                override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {
                    super.onSeekStarted(eventTime)
                    // The position, in ms, at which the seek began.
                    seekStartedTime = eventTime.eventPlaybackPositionMs


                }

            })
        }




    }
}
