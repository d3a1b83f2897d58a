package unnamed;

import java.io.IOException;

public interface ResourceDecoder
{
	boolean handles(Object source, OptionSet options) throws IOException;

	DecodedResource decode(Object source, int width, int height, OptionSet options) throws IOException;
}
