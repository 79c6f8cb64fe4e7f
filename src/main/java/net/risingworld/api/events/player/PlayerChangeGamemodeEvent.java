package net.risingworld.api.events.player;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.utils.GameMode;

public final class PlayerChangeGamemodeEvent extends PlayerEvent implements Cancellable {

	private PlayerChangeGamemodeEvent(long pointer){
		super(pointer); 
	}
	
	/**
	 * Gets the GameMode type the player is trying to receive.
	 * @return The new GameMode
	 * @see #setNewGameMode(GameMode)
	 */
	public GameMode getNewGameMode(){
		CheckIsValid();
		return GameMode.get(this.getNewGameMode(this.pointer));
	}
	
	/**
	 * Sets a new GameMode to the player.
	 * @param newGameMode A supported GameMode. Adventure and Stranded are not supported.
	 * @see #getNewGameMode()
	 */
	public void setNewGameMode(GameMode newGameMode){
		// Null, Adventure and Stranded only print a message to stderr and leave the requested mode
		// unchanged.
		if(newGameMode == null || newGameMode == GameMode.Adventure || newGameMode == GameMode.Stranded){
			System.err.println("GameMode '"+newGameMode+"' not supported");
			return;
		}
		CheckIsValid();
		// The native side receives the constant's declaration index, so reordering GameMode
		// constants changes which mode gets set.
		this.setNewGameMode(this.pointer, (byte) newGameMode.ordinal());
	}
	
	
	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
	
	
	
	private native byte getNewGameMode(long pointer);
	private native void setNewGameMode(long pointer, byte newGameMode);
	
}
