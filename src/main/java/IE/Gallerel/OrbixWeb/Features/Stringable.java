package IE.Gallerel.OrbixWeb.Features;

/**
 * An object with a short printable form.
 **/
public interface Stringable
{
    /**
     * The object's short printable form, the only member this interface requires.
     */
    String toShortString();
}
