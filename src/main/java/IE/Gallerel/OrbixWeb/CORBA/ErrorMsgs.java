/*
 * Maps numbered ORB error codes to message texts and formats them with their arguments.
 */
package IE.Gallerel.OrbixWeb.CORBA;

/**
 * The texts of the ORB's numbered error messages.
 **/
public class ErrorMsgs
{
    private static final Object[][] _messages = {
        { Integer.valueOf(10020), "Bad string form of an Any" },
        { Integer.valueOf(10024), "Nil object reference" },
        { Integer.valueOf(10037), "Bad or missing coder in the string form of an Any" },
        { Integer.valueOf(10172), "TypeCode is not a fixed TypeCode" },
        { Integer.valueOf(12022), "Null Streamable inserted into an Any" },
        { Integer.valueOf(12241), "Any does not hold a value of the type extracted" },
        { Integer.valueOf(12242), "Marshal buffer alignment past the end of the data" },
        { Integer.valueOf(12257), "Cannot create another ORB: the default ORB runs in-process servers" },
    };

    private ErrorMsgs() { }

    /** The message of the given number, with its arguments appended. */
    public static String getMessage(int code, Object[] args)
    {
        // Codes missing from the table keep this generic text.
        String text = "OrbixWeb error";
        // The search is linear over the table.
        for (int i = 0; i < _messages.length; i++)
            if (((Integer) _messages[i][0]).intValue() == code)
                text = (String) _messages[i][1];
        StringBuffer sb = new StringBuffer("[" + code + "] " + text);
        // Arguments follow a colon and are separated by commas, e.g. code 10024 with "a" and "b"
        // gives "[10024] Nil object reference: a, b"; a null or empty array adds nothing.
        for (int i = 0; args != null && i < args.length; i++)
            sb.append(i == 0 ? ": " : ", ").append(args[i]);
        return sb.toString();
    }
}
