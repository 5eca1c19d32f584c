/*
 * Dynamic skeleton for the factory: invoke hands every ServerRequest to _invoke, which matches the
 * operation name and, for create, calls the subclass's create and returns its reference wrapped in
 * a CATDbAuthenticationV5ORBHolder. Any other name raises BAD_OPERATION.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;

public abstract class _CATDbAuthenticationV5ORBFactorySkeleton extends DynamicImplementation
{
    //
    // Construct CORBA skeleton
    //
    protected _CATDbAuthenticationV5ORBFactorySkeleton() {
    }

    public abstract CATDbAuthenticationV5ORB create();

    public String[] _ids()
    {
        // Repository IDs are shared with the stub, so both sides report the same interfaces.
        return _CATDbAuthenticationV5ORBFactoryStub._interfaces;
    }

    //
    // Invoke the appropriate operation.
    //
    public void invoke(ServerRequest request) {
        _invoke(request, this);
    }

    public static void _invoke(ServerRequest request, _CATDbAuthenticationV5ORBFactorySkeleton target)
    {
        String opName = request.op_name();
        Any any;

        any = target._orb().create_any() ; // used for arguments
        NVList args = null ; // used for arguments

        // Names are compared exactly; create takes no arguments, so args stays null when it is
        // passed to params.
        if ( opName.equals( "create" ) ) { 
        // operation result
        {
        Any result = target._orb().create_any() ;
        request.params(args); 
        CATDbAuthenticationV5ORBHolder _result = new CATDbAuthenticationV5ORBHolder() ; 
        result.insert_Streamable(_result); 
        request.result(result) ; 
        // The holder is inserted again once create() has set its value, so the result Any is given
        // the returned reference.
        _result.value = target.create();
        result.insert_Streamable(_result); 
        request.result(result) ; 
        }
        } else throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }
}
