/*
 * Loads the image at the read URL passed through navigation into an editable photo editor view. On
 * save, it writes the edited result to a new JPEG under the external pictures directory and hands
 * that file to the view model for upload. onCreate subscribes to the view model's state, which
 * drives the progress dialog, navigation back on success and error display. onViewCreated passes
 * both URLs to the view model, builds the editor and starts the image load, and the tool controls
 * are wired only after the bitmap arrives. The editor and properties sheet are internal fields so
 * helper listeners in the same module, such as TextEditorListener, can reach them.
 */
package com.ixrivio.formula.ui.photoeditor

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.kbeanie.multipicker.utils.FileUtils
import com.ixrivio.formula.R
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentPhotoEditorBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.SuccessState
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.SaveSettings
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.util.UUID

class PhotoEditorFragment : BaseFragment<FragmentPhotoEditorBinding, PhotoEditorViewModel>() {

    private val viewModel: PhotoEditorViewModel by viewModel()

    private val args: PhotoEditorFragmentArgs by navArgs()

    /**
     * Assigned only in setupToolViews, so it stays uninitialised until the image has loaded, and
     * reading it earlier throws.
     */
    private lateinit var mEditingToolsAdapter: EditingToolsAdapter

    /**
     * Null until onViewCreated builds it, so every use goes through a safe call and does nothing
     * while it is null.
     */
    internal var photoEditor: PhotoEditor? = null

    /**
     * Created in setupToolViews once the image is ready, and null before that.
     */
    internal var mPropertiesBSFragment: PropertiesBSFragment? = null

    override fun onInflateLayout(): Int {
        return R.layout.fragment_photo_editor
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as lifecycle owner, so updates arrive for the fragment's
        // whole life, not just its view's. Progress uses the DIALOG tag throughout, so each hide
        // matches the show.
        viewModel.mState.observe(this, Observer { state ->
            when (state) {
                is LoadingState -> showProgress(Constants.Tag.DIALOG, "Saving Image...")
                is SuccessState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    findNavController().navigateUp()
                }
                is ErrorState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // Errors that do not convert to ApiException fall through to a flashbar with
                    // an empty type.
                    when (val exception = ExceptionManager.transformToApiException(state.throwable)) {
                        is ExceptionManager.ApiException -> {
                            // Branches are checked in order, so a 500 or 401 response shows its
                            // generic screen even when it also carries field errors.
                            when {
                                exception.code == 500 -> showInternalError()
                                exception.code == 401 -> showUnAuthorized()
                                exception.errors.isNotEmpty() -> {
                                    exception.errors.forEach {
                                        // Each field error is shown separately, using its field
                                        // name as the tag.
                                        showError(it.field, exception.exceptionType!!, it.message)
                                    }
                                }
                                else -> {
                                    // With no field errors, the whole message is shown in a
                                    // flashbar.
                                    showError(
                                        Constants.Tag.FLASHBAR,
                                        exception.exceptionType!!,
                                        exception.message!!
                                    )
                                }
                            }
                        }
                        else -> showError(Constants.Tag.FLASHBAR, "", exception.message!!)
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().apply {
            if (this is AppMainActivity) {
                setAnalyticsScreen("Photo Editor Screen")
            }
        }

        // Both URLs are stored in the view model before any save can start, so they are already
        // set when uploadFile runs.
        viewModel.readURL.value = args.readURL
        viewModel.uploadURL.value = args.uploadURL

        val photoEditorView = requireView().findViewById<PhotoEditorView>(R.id.photoEditorView)

        // Stays visible until Glide delivers the bitmap, fails or clears the target; each
        // callback hides it.
        showProgress(Constants.Tag.DIALOG)

        // Built before the image loads, but edits only become reachable once setupToolViews runs
        // after the bitmap is set.
        photoEditor = PhotoEditor.Builder(requireContext(), photoEditorView)
            .setPinchTextScalable(true)
            .setDefaultTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.roboto_regular))
            .build()

        // Bound to the fragment's lifecycle, so the request is cleared when the fragment goes
        // away, which fires onLoadCleared. Caches are skipped, as an upload replaces the image at
        // the same URL.
        Glide.with(this)
            .asBitmap()
            .load(args.readURL)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    hideProgress(Constants.Tag.DIALOG)
                }

                // With no image there is nothing to edit, so the editor is left with a message.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    hideProgress(Constants.Tag.DIALOG)
                    showError(Constants.Tag.FLASHBAR, "", getString(R.string.error_image_not_loaded))
                    findNavController().navigateUp()
                }

                // Tool listeners are attached only here, so undo, redo and the tool list do
                // nothing until an image is shown.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    hideProgress(Constants.Tag.DIALOG)
                    requireView().findViewById<PhotoEditorView>(R.id.photoEditorView)
                        .source.setImageBitmap(resource)
                    setupToolViews()
                }
            })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Item id 1 is the save action handled in onOptionsItemSelected
        menu.add(
            Menu.NONE, 1, 1, getString(R.string.save)
        ).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Returning true marks the save item as handled, and other ids go to the default
            // handling.
            1 -> saveImage()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun saveImage() {
        // The file is written only if the storage permission is granted. If it is declined, only a
        // toast is shown and no state is posted.
        askPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            // Below API 24 the library's getExternalFilesDirectory is used, otherwise
            // getExternalFilesDir with its directory created first. Each save gets a random UUID
            // name, for example <pictures dir>/<uuid>.jpeg, so every save writes to a new file
            // name.
            val generatedFile = when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.N -> {
                    File(
                        FileUtils.getExternalFilesDirectory(
                            Environment.DIRECTORY_PICTURES,
                            requireContext()
                        ).toString() + File.separator + UUID.randomUUID().toString() + ".jpeg"
                    )
                }
                else -> {
                    val file =
                        File(FileUtils.getExternalFilesDir(Environment.DIRECTORY_PICTURES, context))
                    // Returns false if the directory already exists, which is ignored, and only
                    // ensures the parent is present for createNewFile.
                    file.mkdirs()
                    File(
                        file.absolutePath + File.separator + UUID.randomUUID()
                            .toString() + ".jpeg"
                    )
                }
            }

            try {
                // Creates the empty target file, and if this throws, the catch below posts the
                // error as the upload's error state.
                generatedFile.createNewFile()
                val saveSettings = SaveSettings.Builder()
                    .setClearViewsEnabled(true)
                    .setTransparencyEnabled(true)
                    .build()

                // If the editor is null, nothing is saved, no upload starts and no state is
                // posted, so the screen stays as it is.
                photoEditor?.saveAsFile(
                    generatedFile.absolutePath,
                    saveSettings,
                    object : PhotoEditor.OnSaveListener {
                        override fun onSuccess(imagePath: String) {
                            // Uploads the file written above, and the view model's resulting
                            // states are handled by the observer set in onCreate.
                            viewModel.uploadFile(generatedFile)
                        }

                        // Save failures are printed and shown as the upload's error state.
                        override fun onFailure(exception: Exception) {
                            exception.printStackTrace()
                            viewModel.mState.value = ErrorState("file-upload", exception)
                        }
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Covers failures thrown synchronously here, such as from createNewFile, using the
                // same tag as the listener's failure path.
                viewModel.mState.value = ErrorState("file-upload", e)
            }
        }.onDeclined {
            Toast.makeText(
                requireContext(),
                getString(R.string.error_permission_not_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Called from onResourceReady, so each call rewires the controls and replaces the properties
     * sheet and the adapter.
     */
    private fun setupToolViews() {
        dataBinding?.imgRedo?.setOnClickListener { photoEditor?.redo() }
        dataBinding?.imgUndo?.setOnClickListener { photoEditor?.undo() }
        mPropertiesBSFragment = PropertiesBSFragment()
        mPropertiesBSFragment?.setPropertiesChangeListener(object :
            PropertiesBSFragment.Properties {
            // Each of the three property callbacks applies one value to the editor and sets the
            // current tool label to Brush.
            override fun onColorChanged(colorCode: Int) {
                photoEditor?.let { it.brushColor = colorCode }
                requireView().findViewById<TextView>(R.id.txtCurrentTool)
                    .text = getString(R.string.tv_current_tool, "Brush")
            }

            override fun onOpacityChanged(opacity: Int) {
                photoEditor?.let { it.setOpacity(opacity) }
                requireView().findViewById<TextView>(R.id.txtCurrentTool)
                    .text = getString(R.string.tv_current_tool, "Brush")
            }

            override fun onBrushSizeChanged(brushSize: Int) {
                // The editor takes brush size as a float, so the integer from the sheet is
                // converted.
                photoEditor?.let { it.brushSize = brushSize.toFloat() }
                requireView().findViewById<TextView>(R.id.txtCurrentTool)
                    .text = getString(R.string.tv_current_tool, "Brush")
            }
        })
        // Tools scroll in a single horizontal row.
        val llmTools = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvConstraintTools).layoutManager =
            llmTools
        // Tool taps go to ToolItemSelectedListener, which is given this fragment.
        mEditingToolsAdapter =
            EditingToolsAdapter(
                ToolItemSelectedListener(
                    this@PhotoEditorFragment
                )
            )
        requireView().findViewById<RecyclerView>(R.id.rvConstraintTools).adapter =
            mEditingToolsAdapter
        // Editor events go to PhotoEditorEventListener, which is given this fragment.
        photoEditor?.setOnPhotoEditorListener(PhotoEditorEventListener(this@PhotoEditorFragment))
    }

}
