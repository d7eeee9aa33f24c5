/*
 * Shows a bottom sheet whose colour swatches and two seek bars report to whichever Properties was
 * set; a swatch tap sends its colour and closes the sheet, while moving a seek bar sends its
 * progress and leaves the sheet open.
 */
package com.ixrivio.formula.ui.photoeditor

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrivio.formula.R

/**
 * Bottom sheet with the brush's colour, opacity and size; each change goes to the listener.
 */
class PropertiesBSFragment : BottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {

    interface Properties {
        fun onColorChanged(colorCode: Int)
        fun onOpacityChanged(opacity: Int)
        fun onBrushSizeChanged(brushSize: Int)
    }

    /**
     * Null until setPropertiesChangeListener is called; changes made before then are dropped by
     * the safe calls below.
     */
    private var properties: Properties? = null

    fun setPropertiesChangeListener(properties: Properties) {
        this.properties = properties
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_bottom_properties_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each swatch in the colour row gives its background colour.
        val colors = view.findViewById<LinearLayout>(R.id.colorRow)
        for (i in 0 until colors.childCount) {
            colors.getChildAt(i).setOnClickListener {
                // Each swatch's background must be a ColorDrawable, or this cast throws on tap.
                properties?.onColorChanged((it.background as ColorDrawable).color)
                dismiss()
            }
        }
        view.findViewById<SeekBar>(R.id.sbOpacity).setOnSeekBarChangeListener(this)
        view.findViewById<SeekBar>(R.id.sbSize).setOnSeekBarChangeListener(this)
    }

    /**
     * Runs for every progress change, whether dragged or set in code, since fromUser is not
     * checked; the raw progress goes out, so its range is whatever max each SeekBar has in the
     * layout.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (seekBar.id) {
            R.id.sbOpacity -> properties?.onOpacityChanged(progress)
            R.id.sbSize -> properties?.onBrushSizeChanged(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
