package unnamed;

public final class CenterCropTransformation extends BitmapTransformation
{
}
