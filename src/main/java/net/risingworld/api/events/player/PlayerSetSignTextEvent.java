/*
 * Carries the text a Player wants to write on a sign, as the raw string with color tags. Per-line
 * reads and writes go through a SignAPI that updateSign builds lazily from that string. updateSign
 * runs before every line method, so the helper always parses the current text. After a line edit
 * the helper's raw text is copied back into the field, keeping getText, getRawText and the line
 * methods in step.
 */
package net.risingworld.api.events.player;

import commons.world.Text;

import net.risingworld.api.events.Cancellable;
import net.risingworld.api.objects.Player;
import net.risingworld.api.objects.Sign;

import pluginapi.PluginManager;
import pluginapi.objects.SignAPI;

/**
 * Called when a Player is trying to write text on a sign.
 */
public class PlayerSetSignTextEvent extends PlayerEvent implements Cancellable {
    int signID;
    String text;
    /**
     * Null until the first line method runs; after that it is created once and reused.
     */
    SignAPI internalSign = null;
    boolean cancelled = false;
    
    public PlayerSetSignTextEvent(Player player, int signID, String text) {
        super(player);
        this.signID = signID;
        this.text = text;
    }
    
    /**
     * Gets the complete text that will be written on the sign.
     */
    public String getText(){
        if(text == null){
            return null;
        }
        // Strips color tags written as "[#" followed by six hex digits and "]": for example,
        // "[#FF0000]Hi" becomes "Hi". A tag like [#FFF] does not match and stays in the text. A
        // null text returns null instead of throwing.
        return text.replaceAll("\\[#([0-9A-Fa-f]{2}){3}\\]", "");
    }
    
    /**
     * Gets the complete raw text that will be written on the sign 
     * (with color definitions) and are received from the client.
     */
    public String getRawText(){
        return this.text;
    }
    
    /**
     * Sets the text that will be written on the sign (also with color definitions).
     * 
     * @param text The raw text with color definitions (if there are any)
     */
    public void setText(String text){
        // Replaces only the raw text. internalSign picks it up the next time a line method calls
        // updateSign.
        this.text = text;
    }
    
    /**
     * Gets the number of lines that will be written on the sign.
     */
    public int getNumLines(){
        updateSign();
        return internalSign.getNumLines();
    }
    
    /**
     * Gets the color of the specified line.
     * 
     * @param line The line index
     */
    public int getLineColor(int line){
        updateSign();
        return internalSign.getLineColor(line);
    }
    
    /**
     * Gets the text of the specified line
     * 
     * @param line The line index
     */
    public String getLineText(int line){
        updateSign();
        return internalSign.getLineText(line);
    }
    
    /**
     * Sets the text for the specified line. 
     * Does not change the color of the line.
     * 
     * @param line The line index that the text will be written on
     * @param text The text that will be written on the sign
     */
    public void setLine(int line, String text){
        updateSign();
        internalSign.setLine(line, text);
        // Copies the edited text back so that later calls to getText and getRawText include this
        // line change.
        this.text = internalSign.getRawText();
    }
    
    /**
     * Sets the text for the specified line. Sets the color of the line.
     * 
     * @param line The line index that the text will be written on
     * @param color The color index
     * @param text The text that will be written on the sign
     */
    public void setLine(int line, int color, String text){
        updateSign();
        internalSign.setLine(line, color, text);
        this.text = internalSign.getRawText();
    }
    
    /**
     * Gets the sign ID where the Player is trying to write on.
     */
    public int getSignID(){
        return signID;
    }
    
    /**
     * Gets the Sign where the Player is trying to write on.
     */
    public Sign getSign(){
        return PluginManager.getWorld().getSign(signID);
    }
    
    /**
     * Updates the internal SignAPI object so that there is no need to parse the complete data 
     * with every method call.
     */
    private void updateSign(){
        // The first call wraps the current text in a new Text with globalID -1 and builds the
        // SignAPI from it. Later calls only hand the current text to setText, so edits made
        // through setText are parsed again before any line access.
        if(this.internalSign == null){
            Text txt = new Text();
            txt.globalID = -1;
            txt.text = this.text;
            
            this.internalSign = new SignAPI(txt);
        }else{
            this.internalSign.setText(this.text);
        }
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
