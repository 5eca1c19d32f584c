/*
 * Server-side dynamic dispatcher for the XML setting repository. invoke forwards to _invoke, which
 * matches the operation name against four getters that take no arguments. It calls the matching
 * abstract method and returns its String in the result Any. Unlike the NLS variant, it writes the
 * result with insert_string rather than through a holder.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;

public abstract class _CATXMLSettingRepositoryIDLSkeleton
    extends DynamicImplementation
{

    protected _CATXMLSettingRepositoryIDLSkeleton()
    {
    }

    public String[] _ids()
    {
        return _CATXMLSettingRepositoryIDLStub._interfaces;
    }

    public void invoke(ServerRequest request)
    {
        _invoke(request, this);
    }

    // Dispatches the incoming operation by name to the matching abstract method
    public static void _invoke(ServerRequest request, _CATXMLSettingRepositoryIDLSkeleton skeleton)
    {
        String operation = request.op_name();
        skeleton._orb().create_any();
        if(operation.equals("getPathSeparator"))
        {
            skeleton._orb().create_any();
            // None of these getters takes an argument, so null declares an empty parameter list.
            request.params(null);
            // This result Any is created from ORB.init() rather than skeleton._orb(). It is
            // registered with request.result before insert_string stores the getter's string in
            // it.
            Any result = ORB.init().create_any();
            request.result(result);
            result.insert_string(skeleton.getPathSeparator());
            return;
        }
        if(operation.equals("getFileSeparator"))
        {
            skeleton._orb().create_any();
            request.params(null);
            Any result = ORB.init().create_any();
            request.result(result);
            result.insert_string(skeleton.getFileSeparator());
            return;
        }
        if(operation.equals("getUserSettingPath"))
        {
            skeleton._orb().create_any();
            request.params(null);
            Any result = ORB.init().create_any();
            request.result(result);
            result.insert_string(skeleton.getUserSettingPath());
            return;
        }
        if(operation.equals("getReferenceSettingPath"))
        {
            skeleton._orb().create_any();
            request.params(null);
            Any result = ORB.init().create_any();
            request.result(result);
            result.insert_string(skeleton.getReferenceSettingPath());
            return;
        }
        // Thrown for any name other than the four getters.
        throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }

    public abstract String getPathSeparator();

    public abstract String getFileSeparator();

    public abstract String getUserSettingPath();

    public abstract String getReferenceSettingPath();
}
