/*
 * A RecyclerView row for one answer option of a test question. bind first shows the answer result
 * (tick or cross and a card tint), then fills optionLayout by question type: choice text, one
 * editable text box, or a descriptive image slot. The row's data binding is the shared state: bind
 * stores the item in it, and the text watcher reads it back so that edits reach whichever item is
 * bound now. Clicks on the row and on the remove-image icon go to viewEventListener with
 * CLICK_EVENT or REMOVE_IMAGE and the adapter position.
 */
package com.ixrivio.formula.ui.testexam

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.textfield.TextInputEditText
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.TestOptionItem
import com.ixrivio.formula.databinding.ItemQuestionOptionRowBinding
import com.ixrivio.formula.utils.ExtraUtils
import com.ixrivio.formula.utils.extensions.inflate
import com.ixrivio.formula.utils.extensions.loadImage
import java.io.File
import kotlin.math.roundToInt
import smartadapter.listener.OnViewEventListener
import smartadapter.viewholder.SmartViewHolder
import smartadapter.viewholder.ViewEventListenerHolder

/**
 * The constructor inflates item_question_option_row through its data binding, so the root view
 * carries that binding and bind can look it up later.
 */
class TestOptionViewHolder(parentView: ViewGroup) :
    SmartViewHolder<TestOptionItem>(parentView.inflate<ItemQuestionOptionRowBinding>(R.layout.item_question_option_row).root),
    ViewEventListenerHolder {


    /**
     * The position is read when the click happens, not when the holder is created, so it follows
     * the row after it is moved or rebound.
     */
    init {
        itemView.setOnClickListener {
            viewEventListener.onViewEvent(it, CLICK_EVENT, this.bindingAdapterPosition)
        }
    }

    /**
     * This must be assigned before the first row click or remove-image tap, because reading an
     * unassigned lateinit property throws.
     */
    override lateinit var viewEventListener: OnViewEventListener

    // binds the item to the row's existing data binding
    override fun bind(item: TestOptionItem) {
        // If itemView has no binding, this is null: the first when matches nothing, and the second
        // reaches else, where every call is null-safe, so bind then does nothing.
        val binding: ItemQuestionOptionRowBinding? = DataBindingUtil.getBinding(itemView)
        binding?.testOptionItem = item
        // Status 0 gives a white card with no icon, 1 a green tick with a tinted card, and 2 a red
        // cross with a different tint. Any other value leaves the icon and tint from the previous
        // bind.
        when (binding?.testOptionItem?.answerStatus) {
            0 -> {
                binding.ivOptionImage?.visibility = View.GONE
                binding.cardView?.backgroundTintList =
                    ResourcesCompat.getColorStateList(itemView.resources, R.color.white, null)
            }
            1 -> {
                binding.ivOptionImage?.visibility = View.VISIBLE
                binding.ivOptionImage?.setImageResource(R.drawable.ic_green_tick)
                binding.cardView?.backgroundTintList =
                    ResourcesCompat.getColorStateList(
                        itemView.resources,
                        R.color.color_1232BC7A,
                        null
                    )
            }
            2 -> {
                binding.ivOptionImage?.visibility = View.VISIBLE
                binding.ivOptionImage?.setImageResource(R.drawable.ic_red_cross)
                binding.cardView?.backgroundTintList =
                    ResourcesCompat.getColorStateList(
                        itemView.resources,
                        R.color.color_12D93333,
                        null
                    )
            }
        }
        when (binding?.testOptionItem?.questionType) {
            "SINGLE_CHOICE", "MULTIPLE_CHOICE", "MATCH" -> {
                binding.ivOptionType?.visibility = View.VISIBLE
                // Only SINGLE_CHOICE uses radio icons; MULTIPLE_CHOICE and MATCH use checkboxes.
                // Either way the checked state comes from isChecked.
                if (binding.testOptionItem?.questionType == "SINGLE_CHOICE") {
                    binding.ivOptionType?.setImageResource(if (binding.testOptionItem?.isChecked == true) R.drawable.ic_radio_checked else R.drawable.ic_radio_unchecked)
                } else {
                    binding.ivOptionType?.setImageResource(if (binding.testOptionItem?.isChecked == true) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked)
                }

                // Choice content is built on every bind (addDynamicContent replaces what the layout
                // holds), so a rebound row shows this item's option.
                ExtraUtils.addDynamicContent(
                    itemView.context,
                    item.optionText ?: "",
                    binding.optionLayout,
                    binding.testOptionItem?.s3Attachments
                )
            }
            "FILL" -> {
                binding.ivOptionType?.visibility = View.GONE
                // The text box is created once; on later binds only its text is replaced with this
                // item's answer, and its watcher writes into the item bound now.
                if (binding.optionLayout?.childCount == 0) {
                    // The non-null assertion holds here because this branch is reached only when
                    // the binding and its item are non-null.
                    addDynamicTextBoxes(itemView.context, binding.testOptionItem!!,binding.optionLayout)
                }else{
                    (binding.optionLayout?.getChildAt(0) as? TextInputEditText)?.setText(binding.testOptionItem?.optionAnswer)
                }

            }
            "DESCRIPTIVE" -> {
                binding.ivOptionType?.visibility = View.GONE
                // addImageBoxes both builds and refreshes the descriptive row, so it runs on every
                // bind.
                addImageBoxes(itemView.context, binding.testOptionItem!!,binding.optionLayout)

            }
            else -> {
                binding?.ivOptionType?.visibility = View.GONE
                // Clearing optionLayout keeps content from a recycled row's earlier type off a row
                // with an unknown type.
                binding?.optionLayout?.removeAllViews()
            }
        }
    }

    /**
     * The margin dimension is turned into whole pixels by toInt, which truncates. Focusability is
     * decided only here, from isChecked at creation time, and later binds do not change it.
     */
    private fun addDynamicTextBoxes(context: Context, content: TestOptionItem, container: LinearLayout) {

            val editText = TextInputEditText(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    val margin = context.resources.getDimension(R.dimen._8asdp).toInt()
                    setMargins(margin, margin, margin, margin)
                }
                if (content.optionAnswer.isNotEmpty()) {
                    setText(content.optionAnswer)
                }
                isFocusable = !content.isChecked
            }

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString()
                    // The option counts as checked exactly while the box holds text, and every
                    // edit is written back into the item the row is bound to now.
                    val content = DataBindingUtil.getBinding<ItemQuestionOptionRowBinding>(itemView)?.testOptionItem ?: content
                    content.isChecked = text.isNotEmpty()
                    content?.apply { this.optionAnswer=text }
                }

            })
            // The box is the only child, which is why bind finds it at index 0 on later binds.
            container.addView(editText)
    }

    /**
     * A fresh descriptive row is inflated on each call but used only when optionLayout has no
     * descriptive row yet.
     */
    private fun addImageBoxes(context: Context, content: TestOptionItem, container: LinearLayout) {

            var imageListContainer: View = LayoutInflater.from(context)
                .inflate(R.layout.item_question_option_descriptive_row, null, false)

        // reuse the already attached row instead of the freshly inflated one; content of another
        // option type (a choice text or a text box) is dropped first
        if (container.getChildAt(0)?.findViewById<View>(R.id.ivDescriptiveOptionImage) == null) container.removeAllViews()
        // After the removal above, any remaining child is the descriptive row, so it is reused.
        if (container.childCount > 0) {
            imageListContainer = container.getChildAt(0)
        }
           // The listener is set again on each bind, so it always reports this holder's current
           // position.
           imageListContainer.findViewById<AppCompatImageView>(R.id.ivRemoveImage)?.setOnClickListener {
                viewEventListener.onViewEvent(it, REMOVE_IMAGE, this.adapterPosition)
            }


        // For this type the checked state is derived from the answer: a non-empty answer marks the
        // option checked, and an empty one clears it, whatever isChecked held before.
        if (content.optionAnswer.isNotEmpty()) {
            content.isChecked = true

            // An answer starting with "http" is treated as a remote URL and shown without a remove
            // icon. Any other answer, such as "/storage/emulated/0/a.jpg", is treated as a local
            // file path, becomes a file URI and shows the remove icon.
            if (content.optionAnswer.startsWith("http")) {
                imageListContainer.findViewById<AppCompatImageView>(R.id.ivRemoveImage)?.visibility = View.GONE
                imageListContainer.findViewById<View>(R.id.ivDescriptiveOptionImage).apply {
                    (this as AppCompatImageView).loadImage(
                        content.optionAnswer, 0, 0, false, false,
                        context.resources.getDimension(R.dimen._1asdp)
                    )
                }
            }else{
                imageListContainer.findViewById<AppCompatImageView>(R.id.ivRemoveImage)?.visibility = View.VISIBLE
            val uri = Uri.fromFile(File(content.optionAnswer))
            // Glide shows the splash logo while loading and on failure, and rounds the corners by
            // the _1asdp dimension rounded to whole pixels.
            Glide.with(context)
                .load(uri)
                .placeholder(R.drawable.ic_splash_logo)
                .error(R.drawable.ic_splash_logo)
                .transform(
                    RoundedCorners(
                        context.resources.getDimension(R.dimen._1asdp).roundToInt()
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageListContainer.findViewById<ImageView>(R.id.ivDescriptiveOptionImage))
            }
        } else {
            content.isChecked = false
            // With no answer, the slot shows a plus icon and hides the remove icon.
            imageListContainer.findViewById<AppCompatImageView>(R.id.ivDescriptiveOptionImage).setImageResource(R.drawable.ic_plus_icon)
            imageListContainer.findViewById<AppCompatImageView>(R.id.ivRemoveImage)?.visibility = View.GONE
        }

        // Only a freshly inflated row is added; a reused row is already attached.
        if (container.childCount == 0) {
            container.addView(imageListContainer)
        }

    }
    /**
     * These codes are passed as the second argument of onViewEvent, so the listener can tell a row
     * click from a remove-image tap.
     */
    companion object{
        const val CLICK_EVENT = 0
        const val REMOVE_IMAGE = 1
    }
}
