package unnamed;

import android.graphics.Bitmap;

public final class DrawableTransformation implements Transformation
{
	public final Transformation<Bitmap> wrapped;
	public final boolean required;

	public DrawableTransformation(Transformation<Bitmap> wrapped, boolean required)
	{
		this.wrapped = wrapped;
		this.required = required;
	}
}
