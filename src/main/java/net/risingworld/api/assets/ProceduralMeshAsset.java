/*
 * Wraps a mesh whose geometry is filled in from Java: each public setter passes the inherited
 * handle and its own arguments straight to a private native method of the same name, so the mesh
 * data itself is held on the native side. No checks are made in Java, so array lengths and
 * sub-mesh or channel indices reach native code unchanged.
 */
package net.risingworld.api.assets;

import net.risingworld.api.utils.ColorRGBA;
import net.risingworld.api.utils.Vector2f;
import net.risingworld.api.utils.Vector3f;
import net.risingworld.api.utils.Vector4f;

final class ProceduralMeshAsset extends MeshAsset
{
    private String name;

    /**
     * Being private, this constructor cannot be called from other Java classes.
     */
    private ProceduralMeshAsset()
    {
        super(0,0);
    }

    public void setSubMeshCount(int count)
    {
        setSubMeshCount(handle, count);
    }
    
    public void setIndices(int subMesh, int[] indices)
    {
        setIndices(handle, subMesh, indices);
    }
    
    public void setVertices(Vector3f[] vertices)
    {
        setVertices(handle, vertices);   
    }
    
    public void setNormals(Vector3f[] normals)
    {
        setNormals(handle, normals);
    }
    
    public void setTangents(Vector4f[] tangents)
    {
        setTangents(handle, tangents);
    }

    public void setUV(int channel, Vector2f[] uvs)
    {
        setUV(handle, channel, uvs);
    }

    public void setUVW(int channel, Vector3f[] uvws)
    {
        setUVW(handle, channel, uvws);
    }
    
    public void setColors(ColorRGBA[] color)
    {
        setColors(handle, color);
    }

    public void apply()
    {
    }

    @Override
    void onInit()
    {}
    
    /**
     * These overloads differ from the public setters only by their leading int handle, which picks
     * the native mesh that each call changes.
     */
    private native void setSubMeshCount(int handle, int count);
    private native void setIndices(int handle, int subMesh, int[] indices);
    private native void setVertices(int handle, Vector3f[] vertices);
    private native void setNormals(int handle, Vector3f[] normals);
    private native void setTangents(int handle, Vector4f[] tangents);
    private native void setUV(int handle, int channel, Vector2f[] uvs);
    private native void setUVW(int handle, int channel, Vector3f[] uvws);
    private native void setColors(int handle, ColorRGBA[] color);

}
