/*
 * Dynamic skeleton for CATGlobalFactoryIDL. invoke passes each ServerRequest to _invoke, which
 * matches the operation name exactly and handles createFactory and createObject, each taking two
 * strings. createFactory returns a CATFactoryIDL reference through a CATFactoryIDLHolder, while
 * createObject returns a plain object reference inserted with insert_Object. Any other operation
 * raises BAD_OPERATION with minor code 0 and COMPLETED_MAYBE.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

public abstract class _CATGlobalFactoryIDLSkeleton extends DynamicImplementation
{
    //
    // Construct CORBA skeleton
    //
    protected _CATGlobalFactoryIDLSkeleton() {
    }

    public abstract CATFactoryIDL createFactory(String _arg0,
                                                String _arg1) ;

    public abstract org.omg.CORBA.Object createObject(String _arg0,
                                                      String _arg1) ;

    public String[] _ids()
    {
        return _CATGlobalFactoryIDLStub._interfaces;
    }

    //
    // Invoke the appropriate operation.
    //
    public void invoke(ServerRequest request) {
        _invoke(request, this);
    }

    public static void _invoke(ServerRequest request, _CATGlobalFactoryIDLSkeleton target)
    {
        String opName = request.op_name();
        Any any;

        // This Any is replaced at the top of each branch, and createFactory later uses it as its
        // result Any.
        any = target._orb().create_any() ; // used for arguments
        NVList args = null ; // used for arguments

        if ( opName.equals( "createFactory" ) ) { 
        // parameters
        any = target._orb().create_any() ;
        // Two Anys are typed as strings and added in order before params, so the request decodes
        // the first string into _arg0 and the second into _arg1.
        args = target._orb().create_list(2) ;
        Any _arg0 ;
        _arg0 = target._orb().create_any() ; 
        _arg0.type(ORB.init().get_primitive_tc(TCKind.tk_string));         args.add_value( null, _arg0, ARG_IN.value ) ;
        Any _arg1 ;
        _arg1 = target._orb().create_any() ; 
        _arg1.type(ORB.init().get_primitive_tc(TCKind.tk_string));         args.add_value( null, _arg1, ARG_IN.value ) ;
        request.params(args); 
        // operation result
        {
        // The result reuses the Any from target._orb() rather than one from ORB.init().
        Any result = any ;
        CATFactoryIDLHolder _result = new CATFactoryIDLHolder() ; 
        result.insert_Streamable(_result); 
        request.result(result) ; 
        // The holder is inserted again after createFactory sets its value, so the result Any is
        // given the returned reference.
        _result.value = target.createFactory(_arg0.extract_string(),
                                             _arg1.extract_string());
        result.insert_Streamable(_result); 
        request.result(result) ; 
        }
        } else if ( opName.equals( "createObject" ) ) { 
        // parameters
        any = target._orb().create_any() ;
        args = target._orb().create_list(2) ;
        Any _arg0 ;
        _arg0 = target._orb().create_any() ; 
        _arg0.type(ORB.init().get_primitive_tc(TCKind.tk_string));         args.add_value( null, _arg0, ARG_IN.value ) ;
        Any _arg1 ;
        _arg1 = target._orb().create_any() ; 
        _arg1.type(ORB.init().get_primitive_tc(TCKind.tk_string));         args.add_value( null, _arg1, ARG_IN.value ) ;
        request.params(args); 
        // operation result
        {
        Any result = ORB.init().create_any() ;
        request.result(result) ; 
        // The strings are read only after params has filled the argument Anys.
        result.insert_Object(target.createObject(_arg0.extract_string(),
                                                 _arg1.extract_string()));
        }
        } else throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }
}
