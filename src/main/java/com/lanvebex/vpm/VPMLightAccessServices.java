package com.lanvebex.vpm;

import com.lanvebex.catweb.base.util.CommonSupport;
import com.lanvebex.catweb.base.util.ServerConnectionServices;
import com.lanvebex.vpm.infra.CATCorbaTube;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.omg.CORBA.SystemException;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The session of VPM Light Access with the VPM server of a host. Every exchange is an XML
 * message put through a tube to the server's XMLCommManager:
 * <pre>
 * &lt;VPMMessage Command="UnixLogon|VPMLogon|SetRole|CV5Send|Logoff"&gt;
 *   &lt;Attribute Name="..." Value="..."/&gt; ...
 * &lt;/VPMMessage&gt;
 * </pre>
 * and the server answers in the same form, its "_Status" attribute holding the error code.
 */
public class VPMLightAccessServices
{
    /** Error codes; getErrorMessage gives their text. */
    public static final int OK = 0, ERR_EMPTY_USER = 1, ERR_CONNECTION = 2, ERR_UNIX_LOGON = 3,
        ERR_VPM_LOGON = 4, ERR_ROLE = 5, ERR_NO_SESSION = 6, ERR_MESSAGE = 7;
    /**
     * Indexed by error code, so the order must follow the constants above.
     */
    private static final String[] MESSAGES = {
        "No error",
        "The user name is empty",
        "The VPM server cannot be reached",
        "Unix logon refused: unknown user or wrong password",
        "VPM logon refused: unknown user or wrong password",
        "This role is not one of the user's roles",
        "Not logged on",
        "The message was not understood" };
    /** The server application the tube reaches. */
    public static final String APPLICATION = "VPMLightView";

    private final String server;
    private final String port;
    private final String unixUser;
    private final String unixPwd;
    private CATCorbaTube tube = null;
    private boolean vpmAuthenticationRequired = true;

    /**
     * @param String server - server name
     * @param String port - port of the CATweb server on that host
     * @param String unixUser - user name to authenticate on unix environment
     * @param String unixPwd - Password to authenticate on unix environment
     */
    public VPMLightAccessServices(String server,String port,String unixUser,String unixPwd)
    {
        this.server = server;
        this.port = port;
        this.unixUser = unixUser;
        this.unixPwd = unixPwd;
    }

    /**
     * Connect to the VPM server of the host and log the Unix user on.
     * @return int - error code
     */
    public int logonUnix()
    {
        // Checked before connecting, so an empty name opens no tube.
        if (unixUser == null || unixUser.length() == 0)
            return ERR_EMPTY_USER;
        try
        {
            ServerConnectionServices.setServerPort(server, port);
            Hashtable parameters = new Hashtable();
            parameters.put("IIOPServerHost", server);
            parameters.put("IIOPClientID", CommonSupport.getClientId());
            tube = new CATCorbaTube(APPLICATION, null);
            tube.setStreamVersion(1);
            tube.init(parameters);
        }
        catch (Exception e)
        {
            // Cleared so that status reports ERR_NO_SESSION and logon tries to connect again.
            tube = null;
            return ERR_CONNECTION;
        }
        // A null password is left out of the message. The tube stays set even if this logon is
        // refused, so a later logon will not repeat it.
        String reply = request("UnixLogon", new String[] { "User", unixUser, "Password", unixPwd });
        Vector required = new Vector();
        // Changed only when the answer holds exactly one such attribute; otherwise the previous
        // value, true at first, stays.
        if (getAttributeValueList(reply, "VPMAuthenticationRequired", required) == 1)
            vpmAuthenticationRequired = required.elementAt(0).equals("true");
        return status(reply);
    }

    /**
     * Log the VPM user on (the Unix user first if not yet) and add the user's roles to roles.
     * @return int - error code
     */
    public int logon(String user,String pwd,Vector roles)
    {
        if (user == null || user.length() == 0)
            return ERR_EMPTY_USER;
        int error = tube == null ? logonUnix() : OK;
        if (error != OK)
            return error;
        String reply = request("VPMLogon", new String[] { "User", user, "Password", pwd });
        error = status(reply);
        // Roles are appended, never cleared, and only on success.
        if (error == OK)
            getAttributeValueList(reply, "Role", roles);
        return error;
    }

    /**
     * Set the role of the VPM user for what follows.
     * @return int - error code
     */
    public int setRole(String role)
    {
        return status(request("SetRole", new String[] { "Role", role }));
    }

    /**
     * @return boolean - whether the server wants a password for VPM users (true until told)
     */
    public boolean getVPMAuthenticationRequired()
    {
        return vpmAuthenticationRequired;
    }

    /**
     * @return String - the text of an error code
     */
    public String getErrorMessage(int error)
    {
        // The server may send any code, and unknown ones get a generic text.
        return error >= 0 && error < MESSAGES.length ? MESSAGES[error] : "Unknown error " + error;
    }

    /**
     * End the session on the server.
     * @return int - error code
     */
    public int logoff()
    {
        return status(request("Logoff", new String[0]));
    }

    /**
     * The XML message that sends a CATIA message made of these attributes to VPM.
     */
    public String getCV5SendXML(Hashtable attributes)
    {
        return toXML("CV5Send", attributes);
    }

    /**
     * Send an XML message and return the server's answer, null if it could not be sent.
     * @param Hashtable outputStreams - gets the "_OutputStream" of the answer, if any
     */
    public String send(String xml,Hashtable outputStreams)
    {
        if (tube == null)
            return null;
        String reply;
        try
        {
            // UTF-8 is used both ways, matching the encoding that toXML declares.
            reply = new String(tube.Put(xml.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        }
        catch (SystemException e)
        {
            // Only CORBA system exceptions are caught; others reach the caller.
            return null;
        }
        Vector output = new Vector();
        // Stored only when the answer holds exactly one; otherwise outputStreams is left as it
        // was.
        if (outputStreams != null && getAttributeValueList(reply, "_OutputStream", output) == 1)
            outputStreams.put("_OutputStream", output.elementAt(0));
        return reply;
    }

    /**
     * Add to values the value of every Attribute element of that name in a message.
     * @return int - how many were added, -1 if xml is not a message (a document type declaration is refused)
     */
    public static int getAttributeValueList(String xml,String attribute,Vector values)
    {
        NodeList list;
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Documents with a DOCTYPE are refused. Any parse or setup error, including a parser
            // that lacks this feature, gives -1.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            list = factory.newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)))
                .getElementsByTagName("Attribute");
        }
        catch (Exception e)
        {
            return -1;
        }
        int count = 0;
        // Attribute elements at any depth count, matched on Name exactly.
        for (int i = 0; i < list.getLength(); i++)
        {
            Element element = (Element) list.item(i);
            if (element.getAttribute("Name").equals(attribute))
            {
                values.addElement(element.getAttribute("Value"));
                count++;
            }
        }
        return count;
    }

    /** A message: the command and its attributes, in the order of their names. */
    private static String toXML(String command,Hashtable attributes)
    {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<VPMMessage Command=\"")
            .append(escape(command)).append("\">\n");
        Object[] names = attributes.keySet().toArray();
        // Sorted names give the same text for the same attributes. The keys must be mutually
        // comparable, else the sort throws.
        Arrays.sort(names);
        for (int i = 0; i < names.length; i++)
            xml.append("  <Attribute Name=\"").append(escape(names[i].toString())).append("\" Value=\"")
                .append(escape(attributes.get(names[i]).toString())).append("\"/>\n");
        return xml.append("</VPMMessage>\n").toString();
    }

    private static String escape(String s)
    {
        // & goes first so the entities added after it are not escaped again; with it last, "<"
        // would end as "&amp;lt;". Line breaks and tabs become character references, since
        // attribute-value normalisation would otherwise turn them into spaces.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
            .replace("\n", "&#10;").replace("\r", "&#13;").replace("\t", "&#9;");
    }

    /** Send a command with its attributes (name, value pairs; null values left out). */
    private String request(String command,String[] nameValues)
    {
        Hashtable attributes = new Hashtable();
        // A trailing name without a value is ignored.
        for (int i = 0; i + 1 < nameValues.length; i += 2)
            if (nameValues[i + 1] != null)
                attributes.put(nameValues[i], nameValues[i + 1]);
        return send(toXML(command, attributes), null);
    }

    /** The error code of an answer. */
    private int status(String reply)
    {
        if (reply == null)
            return tube == null ? ERR_NO_SESSION : ERR_CONNECTION;
        Vector status = new Vector();
        try
        {
            // A missing, repeated or non-numeric _Status, or an answer that does not parse, gives
            // ERR_MESSAGE.
            return getAttributeValueList(reply, "_Status", status) == 1 ? Integer.parseInt((String) status.elementAt(0)) : ERR_MESSAGE;
        }
        catch (NumberFormatException e)
        {
            return ERR_MESSAGE;
        }
    }
}
