/*
 * Holds a loaded file's bytes, base name, extension and MD5 checksum, taken either from a plugin
 * resource or from a file on disk. Each loading constructor calls a private loader that asks the
 * subclass's checkFileExtension whether to accept the file, splits the name, gets the checksum and
 * passes everything to setupFileInfo. setupFileInfo then calls the subclass hook onInit. Equality
 * and hashing use name, extension and checksum.
 */
package net.risingworld.api.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Objects;

import net.risingworld.api.Plugin;

import pluginapi.PluginManager;

abstract class FileInformation
{
    byte[] data;
    String filename, extension, md5;
    byte numFiles = 1;
    
    FileInformation()
    {
        
    }
    
    FileInformation(Plugin plugin, String resource)
    {
        // A missing resource or any exception from loading is handed to the caller, so no object
        // with null fields is built.
        try{
           if( !loadFromResource(plugin, resource) ) throw new FileNotFoundException(resource);
        }
        catch(Exception e){
           throw new IllegalArgumentException("Cannot load \""+resource+"\"", e);
        }       
    }
    
    FileInformation(String filepath)
    {
        this(new File(filepath));
    }
    
    FileInformation(File file)
    {
        try{
           loadFromFile(file); 
        }
        catch(Exception e){
           throw new IllegalArgumentException("Cannot load \""+file+"\"", e);
        }       
    }    
    
    private boolean loadFromResource(Plugin plugin, String resourcepath)
    {  
        // Bytes are looked up by the plugin's ID; a null result returns false without setting any
        // field.
        byte[] bytes = PluginManager.getResource(plugin.getID(), resourcepath);
        
        if( bytes != null) { 
            
            // The subclass judges the whole resource path here, while loadFromFile passes it only
            // the bare file name.
            if( !checkFileExtension(resourcepath) ){
                throw new UnsupportedOperationException("File format of \""+resourcepath+"\" not supported!");
            }
            
            // The extension is what follows the last dot, and the name is cut from after the last
            // '/' (or from 0 when there is none) up to that dot.
            int dot = resourcepath.lastIndexOf('.');
            int slash = resourcepath.lastIndexOf('/') + 1;
            
            String ext = resourcepath.substring(dot+1);
            String name = resourcepath.substring(slash, dot);  

            // The checksum here comes from the bytes in memory, whereas loadFromFile asks for the
            // file's MD5 directly.
            String checksum = commons.util.Utils.ByteUtils.getMd5(bytes);
            
            setupFileInfo(name, ext, bytes, checksum);
            
            System.out.println("load from resources: "+ name +" "+ext+" "+checksum +" " +bytes.length);
            
            return true;  
        }
        
        return false;
    }
       
    private boolean loadFromFile(File file) throws IOException
    {
        if(file != null) { 
            
            String name = file.getName();

            if( !file.exists()){
                throw new FileNotFoundException(file.getPath());
            }
            else if( file.isDirectory() ){
                throw new FileNotFoundException("You have to specify a single file instead of a directory");
            }
            else if( !checkFileExtension(name) ) {
                throw new UnsupportedOperationException("File format of \""+file.getName()+"\" not supported!");
            }  
            
            // Only the last dot splits: model.obj gives model and obj, archive.tar.gz gives
            // archive.tar and gz.
            int dot = name.lastIndexOf('.');
            String ext = name.substring(dot+1);
            name = name.substring(0, dot);  
                   
            byte[] bytes = commons.util.Utils.FileUtils.readBytesFromFile(file);           
            String checksum = commons.util.Utils.FileUtils.getMd5(file);
            
            setupFileInfo(name, ext, bytes, checksum);
            
            return true;  
        }
        
        return false;
    }
    
    void setupFileInfo(String filename, String extension, byte[] data, String md5)
    {
        this.extension = extension;
        this.filename = filename;
        this.data = data;
        this.md5 = md5;
         
        // onInit runs after all four fields are assigned, so the subclass can rely on them being
        // set.
        onInit();                
    }
    
    abstract void onInit();
    
    abstract boolean checkFileExtension(String name);        
               
    public byte[] getData()
    {
        return this.data;
    }
    
    public String getFilename()
    {
        return this.filename;
    }
    
    public String getExtension()
    {
        return this.extension;
    }
    
    public String getChecksum()
    {
        return this.md5;
    }

    @Override
    public boolean equals(Object o) {
        
        // Any two subclass instances can be equal; the byte array is not compared, the MD5 covers
        // the content.
        if( o == null || o instanceof FileInformation == false ) return false;
        
        FileInformation compare = (FileInformation)o;
        
        return filename.equals(compare.filename) 
                && extension.equals(compare.extension)
                && md5.equals(compare.md5);
    }

    @Override
    public int hashCode() {
        
        // Uses the same three fields as equals; Objects.hashCode maps a null field to 0.
        int hash = 7;
        hash = 41 * hash + Objects.hashCode(this.filename);
        hash = 41 * hash + Objects.hashCode(this.extension);
        hash = 41 * hash + Objects.hashCode(this.md5);
        return hash;
    }
}
