/*
 * Receives the photo editor's callbacks for text edits, added and removed views, view changes and
 * touches on the source image, and drops every one of them, so none of these events changes the
 * screen.
 */
package com.ixrivio.formula.ui.photoeditor

import android.view.MotionEvent
import android.view.View
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.ViewType

/**
 * The owner's editor events. The screen takes no action on them.
 */
internal class PhotoEditorEventListener(private val owner: PhotoEditorFragment) : OnPhotoEditorListener {
    override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {}

    override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {}

    override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {}

    override fun onStartViewChangeListener(viewType: ViewType) {}

    override fun onStopViewChangeListener(viewType: ViewType) {}

    override fun onTouchSourceImage(event: MotionEvent) {}
}
