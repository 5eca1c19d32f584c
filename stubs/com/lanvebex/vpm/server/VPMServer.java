/*
 * Stand-in for the CATweb server host and the VPM server it runs for VPM Light Access (hosts
 * that can't be had here). It serves, over the project's ORB (IIOP), a CATGlobalFactoryIDL
 * under the application name "VPMLightView", whose factory "VPM_XMLCommFactoryImplementation"
 * (library VD00XML) creates one XMLCommManager per client session. The session answers the
 * XML messages of VPMLightAccessServices from a user file:
 *   vpmAuthentication=true|false
 *   unix <user> <password>
 *   vpm <user> <password> <role>,<role>...
 * Start: java ... -DIT_IIOP_LISTEN_PORT=<port> com.lanvebex.vpm.server.VPMServer <user file>
 */
package com.lanvebex.vpm.server;

import IE.Gallerel.OrbixWeb._CORBA;
import IE.Gallerel.OrbixWeb.CORBA.BaseObject;

import com.lanvebex.catweb.base.catlet.model.CATFactoryIDL;
import com.lanvebex.catweb.base.catlet.model._CATFactoryIDLImplBase;
import com.lanvebex.catweb.base.catlet.model._CATGlobalFactoryIDLImplBase;
import com.lanvebex.vpm.VPMLightAccessServices;
import com.lanvebex.vpm.idl_interfaces.VPM_XMLCommFactory;
import com.lanvebex.vpm.idl_interfaces._VPM_XMLCommFactoryStub;
import com.lanvebex.vpm.idl_interfaces.VPM_OrbixTypes.OctetSeqHolder;
import com.lanvebex.vpm.idl_interfaces.VPM_XMLComm.XMLCommManager;
import com.lanvebex.vpm.idl_interfaces.VPM_XMLComm.XMLCommManagerHolder;
import com.lanvebex.vpm.idl_interfaces.VPM_XMLComm._XMLCommManagerStub;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class VPMServer extends _CATGlobalFactoryIDLImplBase
{
    final Map unixPasswords = new HashMap(), vpmPasswords = new HashMap();
    final Map roles = new HashMap();
    boolean vpmAuthentication = true;

    VPMServer(String userFile) throws Exception
    {
        super(VPMLightAccessServices.APPLICATION);
        List lines = Files.readAllLines(Paths.get(userFile));
        for (int i = 0; i < lines.size(); i++)
        {
            String[] f = ((String) lines.get(i)).trim().split("\\s+");
            if (f[0].startsWith("vpmAuthentication="))
                vpmAuthentication = f[0].endsWith("=true");
            else if (f[0].equals("unix") && f.length == 3)
                unixPasswords.put(f[1], f[2]);
            else if (f[0].equals("vpm") && f.length == 4)
            {
                vpmPasswords.put(f[1], f[2]);
                roles.put(f[1], f[3].split(","));
            }
        }
    }

    public static void main(String[] args) throws Exception
    {
        org.omg.CORBA.ORB.init(args, null);
        VPMServer server = new VPMServer(args[args.length - 1]);
        _CORBA.Orbix.object_to_string(server);
        System.out.println("VPM server stand-in ready on " + ((BaseObject) server._get_delegate())._get_key());
        _CORBA.Orbix.impl_is_ready(VPMLightAccessServices.APPLICATION, _CORBA.IT_INFINITE_TIMEOUT);
    }

    public CATFactoryIDL createFactory(String name, String library)
    {
        if (!name.equals("VPM_XMLCommFactoryImplementation") || !library.equals("VD00XML"))
            throw new BAD_PARAM("no factory " + name + " in library " + library);
        return new Factory();
    }

    public org.omg.CORBA.Object createObject(String name, String library)
    {
        throw new NO_IMPLEMENT("createObject");
    }

    /** The VPM_XMLCommFactory: create() gives a new session. */
    class Factory extends _CATFactoryIDLImplBase implements VPM_XMLCommFactory
    {
        public String[] _ids()
        {
            return _VPM_XMLCommFactoryStub._interfaces;
        }

        public XMLCommManager create()
        {
            return new Session();
        }

        public void invoke(ServerRequest request)
        {
            if (!request.op_name().equals("create"))
                throw new BAD_OPERATION(request.op_name());
            request.params(_orb().create_list(0));
            XMLCommManagerHolder result = new XMLCommManagerHolder();
            result.value = create();
            Any any = _orb().create_any();
            any.insert_Streamable(result);
            request.result(any);
        }
    }

    /** An XMLCommManager: one client's session, answering its messages. */
    class Session extends DynamicImplementation implements XMLCommManager
    {
        String unixUser, vpmUser, role;

        Session()
        {
            _CORBA.Orbix.connect(this);
        }

        public String[] _ids()
        {
            return _XMLCommManagerStub._interfaces;
        }

        public Object _deref()
        {
            return this;
        }

        public void invoke(ServerRequest request)
        {
            if (!request.op_name().equals("Put") && !request.op_name().equals("Get"))
                throw new BAD_OPERATION(request.op_name());
            NVList args = _orb().create_list(1);
            OctetSeqHolder in = new OctetSeqHolder();
            Any arg = _orb().create_any();
            arg.insert_Streamable(in);
            args.add_value(null, arg, ARG_IN.value);
            request.params(args);
            Any result = _orb().create_any();
            result.insert_Streamable(new OctetSeqHolder(Put(in.value)));
            request.result(result);
        }

        public byte[] Get(byte[] input)
        {
            return Put(input);
        }

        public synchronized byte[] Put(byte[] message)
        {
            String command;
            Map in = new HashMap();
            Map out = new TreeMap();
            try
            {
                Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(message)).getDocumentElement();
                command = root.getAttribute("Command");
                NodeList list = root.getElementsByTagName("Attribute");
                for (int i = 0; i < list.getLength(); i++)
                    in.put(((Element) list.item(i)).getAttribute("Name"), ((Element) list.item(i)).getAttribute("Value"));
            }
            catch (Exception e)
            {
                command = "";
            }
            out.put("_Status", "" + answer(command, in, out));
            StringBuilder xml = new StringBuilder("<VPMMessage Command=\"" + command + "\">\n");
            Iterator entries = out.entrySet().iterator();
            while (entries.hasNext())
            {
                Map.Entry e = (Map.Entry) entries.next();
                Object[] values = e.getValue() instanceof String[] ? (String[]) e.getValue() : new Object[] { e.getValue() };
                for (int i = 0; i < values.length; i++)
                    xml.append("  <Attribute Name=\"").append(e.getKey()).append("\" Value=\"").append(values[i].toString()
                        .replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;").replace("\n", "&#10;"))
                        .append("\"/>\n");
            }
            System.out.println(unixUser + "/" + vpmUser + ": " + command + " -> " + out.get("_Status"));
            return xml.append("</VPMMessage>\n").toString().getBytes(StandardCharsets.UTF_8);
        }

        /** Does what the command asks; returns the error code, puts the other answers in out. */
        int answer(String command, Map in, Map out)
        {
            String user = (String) in.get("User");
            String password = in.containsKey("Password") ? (String) in.get("Password") : "";
            if (command.equals("UnixLogon"))
            {
                if (!password.equals(unixPasswords.get(user)))
                    return VPMLightAccessServices.ERR_UNIX_LOGON;
                unixUser = user;
                out.put("VPMAuthenticationRequired", "" + vpmAuthentication);
                return VPMLightAccessServices.OK;
            }
            else if (command.equals("VPMLogon"))
            {
                if (unixUser == null)
                    return VPMLightAccessServices.ERR_NO_SESSION;
                if (!roles.containsKey(user) || vpmAuthentication && !password.equals(vpmPasswords.get(user)))
                    return VPMLightAccessServices.ERR_VPM_LOGON;
                vpmUser = user;
                role = null;
                out.put("Role", roles.get(user));
                return VPMLightAccessServices.OK;
            }
            else if (command.equals("SetRole"))
            {
                if (vpmUser == null)
                    return VPMLightAccessServices.ERR_NO_SESSION;
                if (!Arrays.asList((String[]) roles.get(vpmUser)).contains(in.get("Role")))
                    return VPMLightAccessServices.ERR_ROLE;
                role = (String) in.get("Role");
                return VPMLightAccessServices.OK;
            }
            else if (command.equals("CV5Send"))
            {
                if (role == null)
                    return VPMLightAccessServices.ERR_NO_SESSION;
                out.put("_OutputStream", vpmUser + " as " + role + " received " + new TreeMap(in));
                return VPMLightAccessServices.OK;
            }
            else if (command.equals("Logoff"))
            {
                if (unixUser == null)
                    return VPMLightAccessServices.ERR_NO_SESSION;
                unixUser = vpmUser = role = null;
                return VPMLightAccessServices.OK;
            }
            else
                return VPMLightAccessServices.ERR_MESSAGE;
        }
    }
}
