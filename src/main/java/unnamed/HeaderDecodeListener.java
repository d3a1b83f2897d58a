/*
 * ImageDecoder calls this after reading the header and before decoding pixels, so setTargetSize
 * here fixes the decoded size.
 */
package unnamed;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;

/**
 * Asks the decoder for the requested size; a size that is not positive keeps the source's own.
 */
public final class HeaderDecodeListener implements ImageDecoder.OnHeaderDecodedListener
{
	public final int width;
	public final int height;
	public final Options options;

	public HeaderDecodeListener(int width, int height, Options options)
	{
		this.width = width;
		this.height = height;
		this.options = options;
	}

	@Override
	public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source)
	{
		// Both sides must be positive: 300 by 0 keeps the source size rather than scaling one
		// axis.
		if (width > 0 && height > 0)
		{
			decoder.setTargetSize(width, height);
		}
	}
}
