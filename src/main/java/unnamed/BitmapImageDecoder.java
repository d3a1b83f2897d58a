/*
 * Decodes an ImageDecoder.Source into a Bitmap with the platform ImageDecoder, passing a
 * HeaderDecodeListener built from the requested size and options as the header callback, and wraps
 * the result in a BitmapResource with this decoder's pool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.IOException;

/**
 * Decodes bitmaps from an {@link ImageDecoder.Source} with the framework {@link ImageDecoder}.
 */

public final class BitmapImageDecoder implements ResourceDecoder {
    private static final String TAG = "BitmapImageDecoder";

    public final BitmapPool bitmapPool;

    public BitmapImageDecoder(){
        // Glide's BitmapPoolAdapter keeps no bitmaps, so released bitmaps are not reused.
        bitmapPool = new BitmapPoolAdapter();
    }

    public final BitmapResource decode(
            ImageDecoder.Source source, int width, int height, Options options)
            throws IOException {
        Bitmap result =
                ImageDecoder.decodeBitmap(source, new HeaderDecodeListener(width, height, options));
        // Logs only when verbose logging is on for the tag, e.g. Decoded [200x100] for [400x200].
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(
                    TAG,
                    "Decoded ["
                            + result.getWidth()
                            + "x"
                            + result.getHeight()
                            + "] for ["
                            + width
                            + "x"
                            + height
                            + "]");
        }
        return new BitmapResource(result, bitmapPool);
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        // Accepts every source; the cast throws ClassCastException for anything that is not an
        // ImageDecoder.Source, and null passes.
        ImageDecoder.Source imageSource = (ImageDecoder.Source) source;
        return true;
    }

    @Override
    public final Resource decode(
            Object source, int width, int height, Options options)
            throws IOException {
        // Generic entry from ResourceDecoder; a source of the wrong type fails here with
        // ClassCastException.
        return decode((ImageDecoder.Source) source, width, height, options);
    }
}
