package unnamed;

import com.bumptech.glide.load.Options;

import java.io.IOException;

public interface ResourceDecoder
{
	boolean handles(Object source, Options options) throws IOException;

	DecodedResource decode(Object source, int width, int height, Options options) throws IOException;
}
