package IE.Gallerel.OrbixWeb.Features;

/**
 * Process facts that Orbix asked of the native layer.
 **/
public class NativeActivationHandler
{
    public NativeActivationHandler()
    {
    }

    /** The operating system's id of this process. */
    public int getServerPid()
    {
        return (int) ProcessHandle.current().pid();
    }
}
