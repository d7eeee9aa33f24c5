/*
 * Each property here calls findViewById on every read, unlike the plugin's properties, which cache
 * found views per activity.
 */
package kotlinx.android.synthetic.main.activity_app_youtube

import android.app.Activity
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.android.exoplayer2.ui.PlayerView
import com.ixrivio.formula.R

/**
 * Stand-in for the synthetic view properties the Kotlin Android Extensions compiler plugin made
 * for layout activity_app_youtube (a plugin no Maven build runs): the views of that layout that
 * the app reads, found by id in the activity.
 */
val Activity.youTubeContainer: ConstraintLayout
    get() = findViewById(R.id.youTubeContainer)

val Activity.videoView: PlayerView
    get() = findViewById(R.id.videoView)

val Activity.btnBackView: ImageButton
    get() = findViewById(R.id.btnBackView)

val Activity.exo_play_pause: ImageButton
    get() = findViewById(R.id.exo_play_pause)

val Activity.group: Group
    get() = findViewById(R.id.group)

val Activity.exo_progress_seekbar: SeekBar
    get() = findViewById(R.id.exo_progress_seekbar)

val Activity.totalPos: TextView
    get() = findViewById(R.id.totalPos)

val Activity.currentPos: TextView
    get() = findViewById(R.id.currentPos)
