/*
 * Server-side dispatcher for the listener interface, built on the Dynamic Skeleton Interface. The
 * ORB calls invoke for each incoming request, and invoke passes the request with this object to
 * the static _invoke. _invoke matches the operation name and builds an NVList describing the
 * expected in-arguments. It then lets the request decode the arguments into that list and calls
 * the abstract dataAvailable, which subclasses such as the tie supply.
 */
package com.lanvebex.catweb.base.util;

/**
 * Skeleton Definition for Interface '{@link com.lanvebex.catweb.base.util.CATDataAvailableListenerORB}'.
 */
public abstract class _CATDataAvailableListenerORBSkeleton extends org.omg.CORBA.DynamicImplementation
{
      // Constructor
      protected _CATDataAvailableListenerORBSkeleton()
      {
      }

      // Supported interface ids.
      public String[] _ids()
      {
          // The ids come from the stub, so both sides report the same repository id.
          return _CATDataAvailableListenerORBStub._interfaces;
      }

      // DSI entry point.
      public void invoke(org.omg.CORBA.ServerRequest _request)
      {
          _invoke(_request, this);
      }

      public static void _invoke(final org.omg.CORBA.ServerRequest _request,
                          final _CATDataAvailableListenerORBSkeleton _obj)
      {
          String        _opname   = _request.op_name();
          org.omg.CORBA.Any     extractor = _obj._orb().create_any();
          org.omg.CORBA.NVList  _list     = null;
          org.omg.CORBA.Any     _result   = null;

          /* dataAvailable */
          if (_opname.equals("dataAvailable"))
          {
              // Two in-arguments are declared in the order the stub adds them, source then data;
              // params fills them by position, so this order must match.
              _list = _obj._orb().create_list(2);
              org.omg.CORBA.Any _arg0 = _obj._orb().create_any();
              com.lanvebex.catweb.base.util.CATDataAvailableSourceORBHolder _holder = 
                  new com.lanvebex.catweb.base.util.CATDataAvailableSourceORBHolder();
              // Inserting the holder lets the ORB decode the source reference straight into
              // _holder.value through its Streamable.
              _arg0.insert_Streamable(_holder);
              _list.add_value(null, _arg0, org.omg.CORBA.ARG_IN.value);
              org.omg.CORBA.Any _arg1 = _obj._orb().create_any();
              // The second Any gets only a string TypeCode so params knows how to decode it; the
              // value is pulled out afterwards with extract_string.
              _arg1.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
              _list.add_value(null, _arg1, org.omg.CORBA.ARG_IN.value);
              // This call fills _holder.value and _arg1, so reading either before it would yield
              // no argument data.
              _request.params(_list);
              _obj.dataAvailable(_holder.value,_arg1.extract_string());
              return;
          }

          // Any operation name other than dataAvailable ends here with minor code 0.
          throw new org.omg.CORBA.BAD_OPERATION(0,
              org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
      }

      // Operations, as per the 'Operations' interface.
      public abstract void dataAvailable(com.lanvebex.catweb.base.util.CATDataAvailableSourceORB source, java.lang.String data);
}
