/*
 * Server-side dynamic dispatcher for the NLS setting repository. For each of four getters that
 * take no arguments, _invoke declares an empty parameter list and wraps an NlsStringHolder in a
 * result Any. It calls the abstract getter, assigns the returned NlsString to the holder, and sets
 * the result again. _ids reports the NLS stub's single repository ID.
 */
package com.lanvebex.catweb.base.catlet.model;

import com.lanvebex.catweb.base.util.NlsString;
import com.lanvebex.catweb.base.util.NlsStringHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.ServerRequest;

public abstract class _CATXMLSettingRepositoryNlsIDLSkeleton
    extends DynamicImplementation
{

    protected _CATXMLSettingRepositoryNlsIDLSkeleton()
    {
    }

    public String[] _ids()
    {
        return _CATXMLSettingRepositoryNlsIDLStub._interfaces;
    }

    public void invoke(ServerRequest request)
    {
        _invoke(request, this);
    }

    // Dispatches the incoming operation by name to the matching abstract method
    public static void _invoke(ServerRequest request, _CATXMLSettingRepositoryNlsIDLSkeleton skeleton)
    {
        String operation = request.op_name();
        // The dispatch that follows compares names exactly, and each branch returns as soon as it
        // has set its result.
        skeleton._orb().create_any();
        if(operation.equals("getPathSeparator"))
        {
            Any result = skeleton._orb().create_any();
            // Null declares that the getter takes no arguments.
            request.params(null);
            NlsStringHolder valueHolder = new NlsStringHolder();
            // The result is set twice: first with the empty holder, then again once
            // valueHolder.value holds the getter's NlsString.
            result.insert_Streamable(valueHolder);
            request.result(result);
            valueHolder.value = skeleton.getPathSeparator();
            // Re-inserts the filled holder and sets the result again, so the reply carries the
            // getter's NlsString.
            result.insert_Streamable(valueHolder);
            request.result(result);
            return;
        }
        if(operation.equals("getFileSeparator"))
        {
            Any result = skeleton._orb().create_any();
            request.params(null);
            NlsStringHolder valueHolder = new NlsStringHolder();
            result.insert_Streamable(valueHolder);
            request.result(result);
            valueHolder.value = skeleton.getFileSeparator();
            result.insert_Streamable(valueHolder);
            request.result(result);
            return;
        }
        if(operation.equals("getUserSettingPath"))
        {
            Any result = skeleton._orb().create_any();
            request.params(null);
            NlsStringHolder valueHolder = new NlsStringHolder();
            result.insert_Streamable(valueHolder);
            request.result(result);
            valueHolder.value = skeleton.getUserSettingPath();
            result.insert_Streamable(valueHolder);
            request.result(result);
            return;
        }
        if(operation.equals("getReferenceSettingPath"))
        {
            Any result = skeleton._orb().create_any();
            request.params(null);
            NlsStringHolder valueHolder = new NlsStringHolder();
            result.insert_Streamable(valueHolder);
            request.result(result);
            valueHolder.value = skeleton.getReferenceSettingPath();
            result.insert_Streamable(valueHolder);
            request.result(result);
            return;
        }
        // Any other operation name is rejected with BAD_OPERATION.
        throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }

    public abstract NlsString getPathSeparator();

    public abstract NlsString getFileSeparator();

    public abstract NlsString getUserSettingPath();

    public abstract NlsString getReferenceSettingPath();
}
