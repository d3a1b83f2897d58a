/*
 * Holds image-request options and merges them. Each setter follows one sequence: with auto-clone
 * on it reruns itself on a clone; otherwise it changes this instance, sets that option's bit in
 * flags, calls checkLocked and returns this. apply reads another instance's flags to copy only
 * what that instance set, then ORs those flags in. clone gives the copy its own options and
 * transformation maps and clears the lock and auto-clone marks. equals and hashCode cover option
 * values, not flags.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.DrawableTransformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;
import com.bumptech.glide.signature.EmptySignature;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.CachedHashCodeArrayMap;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.renmevio.moregames.olympicgames.allgames.R;

import java.util.Map;

/**
 * Copy-on-write request options. Every setter records the option it changed as a bit in
 * {@code flags}, so that {@link #apply} only copies the options that were set.
 */
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {

    /**
     * Bit per option: 2 size multiplier, 4 disk cache, 8 priority, 16/32 error drawable/id, 64/128
     * placeholder drawable/id, 256 memory cache, 512 override size, 1024 signature, 2048
     * transformations, 4096 resource class, 8192/16384 fallback drawable/id, 32768 theme, 65536
     * animated, 131072 transformation required, 262144 downsampled, 524288 decode format, 1048576
     * isTheme.
     */
    public int flags;
    public Drawable errorDrawable;
    public int errorId;
    public Drawable placeholderDrawable;
    public int placeholderId;
    public boolean isAutoCloneEnabled;
    public boolean isLocked;
    public boolean isTransformationRequired;
    public boolean isAllowedToSetDecodeFormat;

    public float sizeMultiplier = 1.0F;

    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    public Priority priority = Priority.NORMAL;
    public boolean useMemoryCache = true;
    /**
     * -1 in both means no override size; override sets both together under one bit, 512.
     */
    public int overrideWidth = -1;
    public int overrideHeight = -1;
    public Key signature = EmptySignature.obtain();
    public Options options = new Options();
    /**
     * Keyed by resource class, one transformation per class; transformBitmap fills four keys at
     * once.
     */
    public Map transformations = new CachedHashCodeArrayMap<>();
    public Class<?> resourceClass = Object.class;
    /**
     * True until addTransformation sets it false; centerCrop then sets it back to true.
     */
    public boolean transformationNeeded = true;

    /**
     * Builds the hash from the inside out: it starts from 527 plus the float bits of
     * sizeMultiplier, mixes each int in as h * 31 + value and each object or boolean through
     * Util.hashCode. It covers the same fields that equals compares, so equal instances hash
     * alike.
     */
    @Override
    public int hashCode() {
        float size = sizeMultiplier;
        return Util.hashCode(theme, Util.hashCode(signature, Util.hashCode(resourceClass, Util.hashCode(
                transformations, Util.hashCode(options, Util.hashCode(priority, Util.hashCode(
                diskCacheStrategy, Util.hashCode(isAllowedToSetDecodeFormat, Util.hashCode(downsampled,
                Util.hashCode(animated, Util.hashCode(isTransformationRequired, (Util.hashCode(useMemoryCache,
                Util.hashCode(fallbackDrawable, Util.hashCode(placeholderDrawable, Util.hashCode(errorDrawable,
                (Float.floatToIntBits(size) + 527) * 31 + errorId) * 31 + placeholderId) * 31
                + fallbackId)) * 31 + overrideHeight) * 31
                + overrideWidth)))))))))));
    }

    public int fallbackId;
    public Drawable fallbackDrawable;

    public boolean animated = true;
    public boolean downsampled;


    /**
     * theme is copied under bit 32768 and isTheme under 1048576; only theme takes part in equals
     * and hashCode.
     */
    public Resources.Theme theme;
    public boolean isTheme;


    /**
     * Copies only the options whose bit is set in the other instance's flags; options it never set
     * keep this instance's values. Drawable and id options exclude each other: copying one zeroes
     * or nulls its partner and clears the partner's bit.
     */
    public T apply(BaseRequestOptions<?> baseRequestOptions) {
        // With auto-clone on, the merge goes into an unlocked copy and this instance is left
        // unchanged.
        if (isAutoCloneEnabled) {
            return clone().apply(baseRequestOptions);
        }

        if (isSet(baseRequestOptions.flags, 2)) {
            sizeMultiplier = baseRequestOptions.sizeMultiplier;
        }
        if (isSet(baseRequestOptions.flags, 262144)) {
            downsampled = baseRequestOptions.downsampled;
        }

        if (isSet(baseRequestOptions.flags, 1048576)) {
            isTheme = baseRequestOptions.isTheme;
        }

        if (isSet(baseRequestOptions.flags, 4)) {
            diskCacheStrategy = baseRequestOptions.diskCacheStrategy;
        }
        if (isSet(baseRequestOptions.flags, 8)) {
            priority = baseRequestOptions.priority;
        }
        // Example: the other has bit 16, so this takes its errorDrawable, sets errorId to 0 and
        // drops bit 32; the id branch below does the reverse.
        if (isSet(baseRequestOptions.flags, 16)) {
            errorDrawable = baseRequestOptions.errorDrawable;
            errorId = 0;
            flags &= ~32;
        }
        if (isSet(baseRequestOptions.flags, 32)) {
            errorId = baseRequestOptions.errorId;
            errorDrawable = null;
            flags &= ~16;
        }
        if (isSet(baseRequestOptions.flags, 64)) {
            placeholderDrawable = baseRequestOptions.placeholderDrawable;
            placeholderId = 0;
            flags &= ~128;
        }

        if (isSet(baseRequestOptions.flags, 128)) {
            placeholderId = baseRequestOptions.placeholderId;
            placeholderDrawable = null;
            flags &= ~64;
        }

        if (isSet(baseRequestOptions.flags, 256)) {
            useMemoryCache = baseRequestOptions.useMemoryCache;
        }

        if (isSet(baseRequestOptions.flags, 512)) {
            overrideWidth = baseRequestOptions.overrideWidth;
            overrideHeight = baseRequestOptions.overrideHeight;
        }

        if (isSet(baseRequestOptions.flags, 1024)) {
            signature = baseRequestOptions.signature;
        }

        if (isSet(baseRequestOptions.flags, 4096)) {
            resourceClass = baseRequestOptions.resourceClass;
        }

        if (isSet(baseRequestOptions.flags, 8192)) {
            fallbackDrawable = baseRequestOptions.fallbackDrawable;
            fallbackId = 0;
            flags &= ~16384;
        }

        if (isSet(baseRequestOptions.flags, 16384)) {
            fallbackId = baseRequestOptions.fallbackId;
            fallbackDrawable = null;
            flags &= ~8192;
        }
        if (isSet(baseRequestOptions.flags, 32768)) {
            theme = baseRequestOptions.theme;
        }

        if (isSet(baseRequestOptions.flags, 65536)) {
            animated = baseRequestOptions.animated;
        }
        if (isSet(baseRequestOptions.flags, 131072)) {
            isTransformationRequired = baseRequestOptions.isTransformationRequired;
        }
        // Adds into the existing map, so entries for classes the other lacks survive and
        // same-class entries are replaced.
        if (isSet(baseRequestOptions.flags, 2048)) {
            transformations.putAll(baseRequestOptions.transformations);
            transformationNeeded = baseRequestOptions.transformationNeeded;
        }
        if (isSet(baseRequestOptions.flags, 524288)) {
            isAllowedToSetDecodeFormat = baseRequestOptions.isAllowedToSetDecodeFormat;
        }
        // Runs after every copy, so animated false, whether kept or copied, empties the
        // transformation map, clears isTransformationRequired with bits 2048 and 131072, and
        // resets transformationNeeded to true.
        if (!animated) {
            transformations.clear();
            flags &= ~2048;
            isTransformationRequired = false;
            flags &= ~131072;
            transformationNeeded = true;
        }
        flags |= baseRequestOptions.flags;
        // Options carry no flag bit, so the whole options map is merged every time, with the
        // other's entries put over this one's.
        options.putAll(baseRequestOptions.options);
        checkLocked();
        return (T) this;
    }

    /**
     * Object.clone copies fields shallowly, so drawables, theme and signature stay shared; the
     * options and transformation maps are replaced with fresh copies so later puts on either side
     * do not reach the other.
     */
    @Override
    public T clone() {
        try {
            T t = (T) super.clone();
            Options optionSet = new Options();
            t.options = optionSet;
            optionSet.putAll(this.options);
            CachedHashCodeArrayMap transformationMap = new CachedHashCodeArrayMap<>();
            t.transformations = transformationMap;
            transformationMap.putAll(this.transformations);
            t.isLocked = false;
            t.isAutoCloneEnabled = false;
            return t;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because the class implements Cloneable; the wrap only satisfies the
            // checked signature.
            throw new RuntimeException(e);
        }
    }

    /**
     * Sets the CENTER_OUTSIDE strategy and a non-required CenterCrop on all four bitmap-backed
     * types, then sets transformationNeeded on whichever instance downsample returned, which may
     * be a clone.
     */
    public final T centerCrop() {
        BaseRequestOptions downsample = downsample(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
        downsample.transformationNeeded = true;
        return (T) downsample;
    }

    /**
     * The strategy must be non-null, or Preconditions throws before anything changes; the
     * transformation is then registered as not required.
     */
    public final BaseRequestOptions downsample(DownsampleStrategy strategy, BitmapTransformation transformation) {
        if (isAutoCloneEnabled) {
            return clone().downsample(strategy, transformation);
        }
        Option option = DownsampleStrategy.OPTION;
        Preconditions.checkNotNull(strategy);
        setOption(option, strategy);
        return transformBitmap(transformation, false);
    }

    /**
     * Both option and value must be non-null.
     */
    public final <Y> T setOption(Option<Y> option, Y value) {
        if (isAutoCloneEnabled) {
            return clone().setOption(option, value);
        }
        Preconditions.checkNotNull(option);
        Preconditions.checkNotNull(value);
        options.set(option, value);
        checkLocked();
        return (T) this;
    }

    /**
     * True if any bit of flag is set; callers pass single bits, e.g. isSet(4 | 8, 8) is true.
     */
    public static boolean isSet(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public final T setResourceClass(Class<?> resourceClass) {
        if (isAutoCloneEnabled) {
            return clone().setResourceClass(resourceClass);
        }
        this.resourceClass = resourceClass;
        flags = 4096 | this.flags;
        checkLocked();
        return (T) this;
    }

    /**
     * Accepts any BaseRequestOptions subclass. flags, lock and auto-clone state, isTheme and
     * transformationNeeded are not compared, so instances built by different setter sequences can
     * be equal. Float.compare makes NaN equal NaN and 0.0 differ from -0.0.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BaseRequestOptions) {
            BaseRequestOptions baseRequestOptions = (BaseRequestOptions) obj;
            if (Float.compare(baseRequestOptions.sizeMultiplier, this.sizeMultiplier) == 0
                    && this.errorId == baseRequestOptions.errorId && Util
                    .bothNullOrEqual(this.errorDrawable, baseRequestOptions.errorDrawable)
                    && this.placeholderId == baseRequestOptions.placeholderId && Util
                    .bothNullOrEqual(this.placeholderDrawable, baseRequestOptions.placeholderDrawable)
                    && this.fallbackId == baseRequestOptions.fallbackId && Util
                    .bothNullOrEqual(this.fallbackDrawable, baseRequestOptions.fallbackDrawable)
                    && this.useMemoryCache == baseRequestOptions.useMemoryCache
                    && this.overrideHeight == baseRequestOptions.overrideHeight
                    && this.overrideWidth == baseRequestOptions.overrideWidth
                    && this.isTransformationRequired == baseRequestOptions.isTransformationRequired
                    && this.animated == baseRequestOptions.animated
                    && this.downsampled == baseRequestOptions.downsampled
                    && this.isAllowedToSetDecodeFormat == baseRequestOptions.isAllowedToSetDecodeFormat
                    && this.diskCacheStrategy.equals(baseRequestOptions.diskCacheStrategy)
                    && this.priority == baseRequestOptions.priority && this.options
                    .equals(baseRequestOptions.options) && this.transformations
                    .equals(baseRequestOptions.transformations) && this.resourceClass
                    .equals(baseRequestOptions.resourceClass) && Util
                    .bothNullOrEqual(this.signature, baseRequestOptions.signature) && Util
                    .bothNullOrEqual(this.theme, baseRequestOptions.theme)) {
                return true;
            }
        }
        return false;
    }


    public final T setDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        if (isAutoCloneEnabled) {
            return clone().setDiskCacheStrategy(diskCacheStrategy);
        }
        Preconditions.checkNotNull(diskCacheStrategy);
        this.diskCacheStrategy = diskCacheStrategy;
        flags |= 4;
        checkLocked();
        return (T) this;
    }

    /**
     * Uses a fixed banner drawable as the error image; & -17 is & ~16, clearing the drawable's bit
     * after bit 32 is set.
     */
    public final BaseRequestOptions error() {
        if (isAutoCloneEnabled) {
            return clone().error();
        }
        this.errorId = R.drawable.ic_banner;
        flags = 32 | this.flags;
        this.errorDrawable = null;
        flags = this.flags & -17;
        checkLocked();
        return this;
    }

    /**
     * No range check; passing -1, -1 matches the unset default.
     */
    public final T override(int width, int height) {
        if (isAutoCloneEnabled) {
            return clone().override(width, height);
        }
        this.overrideWidth = width;
        this.overrideHeight = height;
        flags |= 512;
        checkLocked();
        return (T) this;
    }



    /**
     * Same pattern as error: the banner resource id under bit 128, and & -65 clears the drawable
     * bit 64.
     */
    public final BaseRequestOptions placeholder() {
        if (isAutoCloneEnabled) {
            return clone().placeholder();
        }
        this.placeholderId = R.drawable.ic_banner;
        flags = 128 | this.flags;
        this.placeholderDrawable = null;
        flags = this.flags & -65;
        checkLocked();
        return this;
    }

    public final T setPriority(Priority priority) {
        if (isAutoCloneEnabled) {
            return clone().setPriority(priority);
        }
        this.priority = priority;
        flags |= 8;
        checkLocked();
        return (T) this;
    }

    /**
     * Every setter calls this after making its change.
     */
    public final void checkLocked() {
        if (isLocked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }

    public final BaseRequestOptions setSignature(ObjectKey signature) {
        if (isAutoCloneEnabled) {
            return clone().setSignature(signature);
        }
        this.signature = signature;
        this.flags |= 1024;
        checkLocked();
        return this;
    }

    /**
     * Only turns the memory cache off with bit 256; animated is not touched.
     */
    public final BaseRequestOptions dontAnimate() {
        if (isAutoCloneEnabled) {
            return clone().dontAnimate();
        }
        useMemoryCache = false;
        flags |= 256;
        checkLocked();
        return this;
    }

    /**
     * Registers the transformation for Bitmap, Drawable, BitmapDrawable and GifDrawable, so
     * each of these decoded types gets it.
     */
    public final T transformBitmap(Transformation<Bitmap> transformation, boolean required) {
        if (isAutoCloneEnabled) {
            return clone().transformBitmap(transformation, required);
        }
        // One DrawableTransformation serves Drawable directly and BitmapDrawable through
        // asBitmapDrawable; GifDrawable gets its own wrapper around the same bitmap
        // transformation.
        DrawableTransformation drawableTransformation = new DrawableTransformation(transformation, required);
        addTransformation(Bitmap.class, transformation, required);
        addTransformation(Drawable.class, drawableTransformation, required);
        addTransformation(BitmapDrawable.class, drawableTransformation.asBitmapDrawable(), required);
        addTransformation(GifDrawable.class, new GifDrawableTransformation(transformation), required);
        checkLocked();
        return (T) this;
    }

    /**
     * Replaces any earlier transformation for the class. It also sets animated true with bit 65536
     * and transformationNeeded false. Only required = true sets isTransformationRequired and bit
     * 131072, and nothing here clears them again.
     */
    public final <Y> T addTransformation(Class<Y> resourceType, Transformation<Y> transformation, boolean required) {
        if (isAutoCloneEnabled) {
            return clone().addTransformation(resourceType, transformation, required);
        }
        Preconditions.checkNotNull(transformation);
        transformations.put(resourceType, transformation);
        this.flags |= 2048;
        this.animated = true;
        this.flags = this.flags | 65536;
        this.transformationNeeded = false;
        if (required) {
            this.flags |= 131072;
            this.isTransformationRequired = true;
        }
        checkLocked();
        return (T) this;
    }



    /**
     * Sets isTheme with bit 1048576; isLocked, which checkLocked tests, is left unchanged.
     */
    public final BaseRequestOptions lock() {
        if (isAutoCloneEnabled) {
            return clone().lock();
        }
        isTheme = true;
        flags |= 1048576;
        checkLocked();
        return this;
    }
}
