/*
 * Server-side dispatcher for the source interface, using the Dynamic Skeleton Interface. invoke
 * passes each request to the static _invoke, which chooses a branch by operation name. Each branch
 * declares one in-argument holding a listener reference, has the request decode it, then calls the
 * matching abstract method. The implementation base and the tie are the subclasses that provide
 * those methods.
 */
package com.lanvebex.catweb.base.util;

/**
 * Skeleton Definition for Interface '{@link com.lanvebex.catweb.base.util.CATDataAvailableSourceORB}'.
 */
public abstract class _CATDataAvailableSourceORBSkeleton extends org.omg.CORBA.DynamicImplementation
{
      // Constructor
      protected _CATDataAvailableSourceORBSkeleton()
      {
      }

      // Supported interface ids.
      public String[] _ids()
      {
          // Shared with the stub, so client and server report the same repository id.
          return _CATDataAvailableSourceORBStub._interfaces;
      }

      // DSI entry point.
      public void invoke(org.omg.CORBA.ServerRequest _request)
      {
          _invoke(_request, this);
      }

      public static void _invoke(final org.omg.CORBA.ServerRequest _request,
                          final _CATDataAvailableSourceORBSkeleton _obj)
      {
          String        _opname   = _request.op_name();
          org.omg.CORBA.Any     extractor = _obj._orb().create_any();
          org.omg.CORBA.NVList  _list     = null;
          org.omg.CORBA.Any     _result   = null;

          /* addDataAvailableListener */
          if (_opname.equals("addDataAvailableListener"))
          {
              // A list of size 1 matches the single in-argument the stub sends; the holder's
              // Streamable decodes the listener object reference.
              _list = _obj._orb().create_list(1);
              org.omg.CORBA.Any _arg0 = _obj._orb().create_any();
              com.lanvebex.catweb.base.util.CATDataAvailableListenerORBHolder _holder = 
                  new com.lanvebex.catweb.base.util.CATDataAvailableListenerORBHolder();
              _arg0.insert_Streamable(_holder);
              _list.add_value(null, _arg0, org.omg.CORBA.ARG_IN.value);
              // This fills _holder.value; calling the operation before it would pass null instead
              // of the caller's listener.
              _request.params(_list);
              _obj.addDataAvailableListener(_holder.value);
              return;
          }

          /* removeDataAvailableListener */
          if (_opname.equals("removeDataAvailableListener"))
          {
              // Decoding is the same as the add branch; only the method finally called differs.
              _list = _obj._orb().create_list(1);
              org.omg.CORBA.Any _arg0 = _obj._orb().create_any();
              com.lanvebex.catweb.base.util.CATDataAvailableListenerORBHolder _holder = 
                  new com.lanvebex.catweb.base.util.CATDataAvailableListenerORBHolder();
              _arg0.insert_Streamable(_holder);
              _list.add_value(null, _arg0, org.omg.CORBA.ARG_IN.value);
              _request.params(_list);
              _obj.removeDataAvailableListener(_holder.value);
              return;
          }

          // Any name other than these two operations ends here with minor code 0 and completion
          // status maybe.
          throw new org.omg.CORBA.BAD_OPERATION(0,
              org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
      }

      // Operations, as per the 'Operations' interface.
      public abstract  void addDataAvailableListener(com.lanvebex.catweb.base.util.CATDataAvailableListenerORB orb);
      public abstract  void removeDataAvailableListener(com.lanvebex.catweb.base.util.CATDataAvailableListenerORB orb);
}
