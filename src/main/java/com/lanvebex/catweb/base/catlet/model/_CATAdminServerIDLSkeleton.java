/*
 * A dynamic skeleton that receives each CATAdminServerIDL request from the ORB and dispatches it
 * by operation name to abstract methods a subclass implements.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;

public abstract class _CATAdminServerIDLSkeleton extends DynamicImplementation
	{
		protected _CATAdminServerIDLSkeleton()
	{}
public String[] _ids()
	{
		return _CATAdminServerIDLStub._interfaces;
	}
public void invoke(ServerRequest _req)
	{
		_invoke(_req,this);
	}
/**
 * getLicensingStatus registers an Any as the result and fills it with the subclass's short value.
 * stop returns no result. Any other name throws BAD_OPERATION with completion COMPLETED_MAYBE.
 */
public static void _invoke(ServerRequest _req, _CATAdminServerIDLSkeleton _obj)
	{
		String _opname=_req.op_name();
		_obj._orb().create_any();
		NVList _params=null;
		if(_opname.equals("getLicensingStatus"))
		{
			_obj._orb().create_any();
			// Retrieve in parameters if any...
			_req.params(_params);
			Any _result=org.omg.CORBA.ORB.init().create_any();
			_req.result(_result);
			_result.insert_short(_obj.getLicensingStatus());
		}
		else if(_opname.equals("stop"))
		{
			// Retrieve in parameters if any...
			_req.params(_params);
			_obj.stop();
		}
		else throw new BAD_OPERATION(0,CompletionStatus.COMPLETED_MAYBE);
	}
		public abstract short getLicensingStatus();
		public abstract void stop();
	}
