package unnamed;

import android.graphics.Bitmap;

public final class AnimatedDrawableTransformation implements Transformation
{
	public final Transformation<Bitmap> wrapped;

	public AnimatedDrawableTransformation(Transformation<Bitmap> wrapped)
	{
		this.wrapped = wrapped;
	}
}
