package net.risingworld.api;

/**
 * Base of every plugin. The server sets its id when it loads the plugin.
 */
public abstract class Plugin {
    
    String id;
    
    /**
     * Gets the id of this plugin.
     */
    public String getID(){
        return id;
    }
}
