package unnamed;

import android.graphics.Bitmap;

public final class BitmapResource extends DecodedResource
{
	public final Bitmap bitmap;
	public final BitmapPool bitmapPool;

	public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool)
	{
		this.bitmap = bitmap;
		this.bitmapPool = bitmapPool;
	}
}
