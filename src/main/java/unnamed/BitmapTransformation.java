package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapTransformation implements Transformation<Bitmap>
{
}
