/*
 * Has one abstract method, so a lambda can act as a tile listener.
 */
package unnamed;

import com.renmevio.moregames.olympicgames.allgames.model.Gamezop;

/**
 * Told which game tile of a GamesAdapter was tapped.
 */
public interface GameItemListener
{
	void onGamezopSelected(Gamezop gamezop);
}
