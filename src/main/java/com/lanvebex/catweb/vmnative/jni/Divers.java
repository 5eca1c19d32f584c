package com.lanvebex.catweb.vmnative.jni;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Miscellaneous system services: environment, login name, float buffers
 * kept outside the Java heap, file rights.
 */
public class Divers
{
    private static final Map buffers = new HashMap();
    private static int lastHandle = 0;

    /** Value of the environment variable <code>name</code>, null if unset. */
    public static String getenv(String name)
    {
        return System.getenv(name);
    }

    /** Name of the user running this VM. */
    public static String getLoginName()
    {
        return System.getProperty("user.name");
    }

    /**
     * Copy <code>b</code> into a buffer outside the Java heap.
     * @return the buffer's handle (never 0), to give back to unalloc
     */
    public static synchronized int allocFloats(float[] b)
    {
        FloatBuffer buffer = ByteBuffer.allocateDirect(4 * b.length).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(b).rewind();
        buffers.put(++lastHandle, buffer);
        return lastHandle;
    }

    /** Free the buffer of handle <code>ptr</code>. */
    public static synchronized void unalloc(int ptr)
    {
        buffers.remove(ptr);
    }

    /**
     * Set the rights of a file to the Unix mode <code>right</code> (e.g. 0644).
     * @return false if they could not be set
     */
    public static boolean changeFileRights(String path, int right)
    {
        Set perms = EnumSet.noneOf(PosixFilePermission.class);
        PosixFilePermission[] all = PosixFilePermission.values(); // OWNER_READ .. OTHERS_EXECUTE
        for (int i = 0; i < 9; i++)
            if ((right & (0400 >> i)) != 0)
                perms.add(all[i]);
        try
        {
            Files.setPosixFilePermissions(Paths.get(path), perms);
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }
}
