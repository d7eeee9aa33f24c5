/*
 * Binds a carousel row so that its item decides between two displays: a thumbnail URL with a
 * visible play button, or a plain URL with the button hidden. Setting the item, or invalidating,
 * sets bits in a shared dirty-flag word and requests a rebind. executeBindings later takes and
 * clears that word under the object's lock, works out the image URL and the button visibility from
 * the item, and pushes both to the two views. The constructor maps three views from the root and
 * then calls invalidateAll, so the first bind runs even before any item is set.
 */
package com.ixrivio.formula.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.BR;
import com.ixrivio.formula.utils.extensions.ImageExtensionsKt;

public class ItemCarouselRowBindingImpl extends ItemCarouselRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCarouselRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root layout, 1 the image and 2 the
        // play button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCarouselRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            );
        // The tags the layout used to locate these views are cleared once the views are mapped.
        this.ivImage.setTag(null);
        this.ivVideoPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a row with no item still gets a null image URL and a hidden
        // play button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. Plain assignment replaces any earlier bits, which
                // is harmless because 0x2 already falls inside the 0x3 mask that every step of
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No layouts are included, so the dirty word alone decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the carouselItem id is accepted and any other id returns false. A value of the
        // wrong class throws ClassCastException from the cast.
        if (BR.carouselItem == variableId) {
            setCarouselItem((com.ixrivio.formula.data.entities.response.CarouselItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarouselItem(@Nullable com.ixrivio.formula.data.entities.response.CarouselItem CarouselItem) {
        // The field is written before bit 0x1 is set, so the rebind that the bit triggers reads
        // the new item.
        this.mCarouselItem = CarouselItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carouselItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and field changes
        // never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a bit set by a setter after this
            // point starts a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrivio.formula.data.entities.response.CarouselItem carouselItem = mCarouselItem;
        java.lang.String thumbNailURL = null;
        java.lang.String typeURL = null;
        java.lang.String carouselItemType = null;
        boolean showThumbnail = false;
        java.lang.String ivImageImageUrl1 = null;
        int ivVideoPlayVisibility = 0;
        boolean carouselItemTypeEqualsYOUTUBE = false;
        boolean carouselItemTypeEqualsVideo = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (carouselItem != null) {
                    // read carouselItem.type
                    carouselItemType = carouselItem.getType();
                }

                if (carouselItemType != null) {
                    // read carouselItem.type.equalsIgnoreCase("VIDEO")
                    carouselItemTypeEqualsVideo = carouselItemType.equalsIgnoreCase("VIDEO");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(carouselItemTypeEqualsVideo) {
                        // The bits above 0x3 are set only on this local copy and record which
                        // branch was taken, which gates the reads below. For example, type "Video"
                        // sets 0x8, so the YOUTUBE comparison never runs.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the YOUTUBE check is only needed when the type is not VIDEO
        if ((dirtyFlags & 0x4L) != 0) {
                if (carouselItemType != null) {
                    // read carouselItem.type.equalsIgnoreCase("YOUTUBE")
                    carouselItemTypeEqualsYOUTUBE = carouselItemType.equalsIgnoreCase("YOUTUBE");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // videos and YouTube items show their thumbnail and the play button
                showThumbnail = carouselItemTypeEqualsVideo ? true : carouselItemTypeEqualsYOUTUBE;
                if((dirtyFlags & 0x3L) != 0) {
                    if(showThumbnail) {
                            // For example, type "youtube" makes showThumbnail true and sets 0x20
                            // and 0x80, so only thumbNailURL is read. Type "IMAGE", or a null
                            // item, sets 0x10 and 0x40, so only typeURL is read.
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                ivVideoPlayVisibility = ((showThumbnail) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (carouselItem != null) {
                    // read carouselItem.thumbNailURL
                    thumbNailURL = carouselItem.getThumbNailURL();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (carouselItem != null) {
                    // read carouselItem.typeURL
                    typeURL = carouselItem.getTypeURL();
                }
        }

        // With a null item neither URL is read, so loadImage receives null and the play button is
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read showThumbnail ? carouselItem.thumbNailURL : carouselItem.typeURL
                ivImageImageUrl1 = (showThumbnail) ? thumbNailURL : typeURL;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the URL changes from item to item; the other loadImage arguments are the same
            // for every row.
            ImageExtensionsKt.loadImage(this.ivImage, ivImageImageUrl1, 0, 0, false, true, 0F);
            this.ivVideoPlay.setVisibility(ivVideoPlayVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
