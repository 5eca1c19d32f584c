package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.ServerRequest;

/**
 * Skeleton for the operation-less CATFactoryIDL interface.
 */
public abstract class _CATFactoryIDLSkeleton extends DynamicImplementation
{
    //
    // Construct CORBA skeleton
    //
    protected _CATFactoryIDLSkeleton() {
    }


    /**
     * Reuses the stub's list, so client and server report the same repository ID.
     */
    public String[] _ids()
    {
        return _CATFactoryIDLStub._interfaces;
    }

    //
    // Invoke the appropriate operation.
    //
    public void invoke(ServerRequest request) {
        _invoke(request, this);
    }

    public static void _invoke(ServerRequest request, _CATFactoryIDLSkeleton target)
    {
        // the interface declares no operations, so nothing is dispatched
        request.op_name();
        target._orb().create_any() ;
    }
}
