/*
 * Server-side dispatcher for the NLS streamer factory, built on the dynamic skeleton interface.
 * The ORB calls invoke with each incoming request, and _invoke checks the operation name and
 * describes the expected arguments in an NVList. It then lets the ORB fill that list, calls the
 * abstract create on the subclass and registers the result. Only create is accepted; any other
 * name raises BAD_OPERATION with minor code 0 and COMPLETED_MAYBE.
 */
package com.lanvebex.catweb.base.catlet.model;

import com.lanvebex.catweb.base.util.NlsString;
import com.lanvebex.catweb.base.util.NlsStringHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

public abstract class _CATStreamerNlsFactoryIDLSkeleton
        extends            DynamicImplementation
{
        protected _CATStreamerNlsFactoryIDLSkeleton()
    {
    }
                
        /**
         * Shares the stub's repository ID array so client and server report the same interface
         * IDs.
         */
        public String[] 	_ids()
    {
            return _CATStreamerNlsFactoryIDLStub._interfaces;
    }
                
        public void invoke(
               ServerRequest request)
    {
            _invoke(request, this);
    }

        /**
         * Static, so the same dispatch can run for whichever skeleton instance is passed as self.
         */
        public static void _invoke(ServerRequest request,
                                           _CATStreamerNlsFactoryIDLSkeleton self)
    {
            String           operationName = request.op_name();
                    NVList                 nvlist        = null;
                        org.omg.CORBA.ORB      _orb          = self._orb();
                    Any                    _result       = _orb.create_any();
                    CATStreamerNlsIDLHolder _resultHolder;

                    if (operationName.equals("create"))
            {
              // Arguments are added in IDL order (fileName, isTemporary, then error), because the
              // ORB matches list entries to the marshalled arguments by position.
              nvlist              = _orb.create_list(3);
                            Any                  nvfileName  = _orb.create_any();
                            NlsStringHolder _fileName   = new NlsStringHolder();
                            nvfileName.insert_Streamable(_fileName);
              nvlist.add_value(null, nvfileName, org.omg.CORBA.ARG_IN.value);
                        
                            Any                  isTemporarynv  = _orb.create_any();
              // A primitive type code is set here rather than a holder inserted; the ORB decodes
              // the boolean into this Any once params runs.
              isTemporarynv.type(ORB.init().get_primitive_tc(TCKind.tk_boolean));
                            nvlist.add_value(null, isTemporarynv, org.omg.CORBA.ARG_IN.value);
                        
                            Any                  errornv  = _orb.create_any();
							StreamNlsErrorHolder _error   = new StreamNlsErrorHolder();
				            errornv.insert_Streamable(_error);
                            // Because this is ARG_OUT, nothing is read into error from the
                            // request; the implementation fills the holder and its value goes back
                            // in the reply.
                            nvlist.add_value(null, errornv, org.omg.CORBA.ARG_OUT.value);
                
                            // params decodes the incoming arguments into the list; the holder
                            // values and the boolean are valid only after this call.
                            request.params(nvlist);
                                
                // create result streamable
              _resultHolder   = new CATStreamerNlsIDLHolder();
              _result.insert_Streamable(_resultHolder);
              request.result(_result);
                    
                // assign return value into result streamable
                    _resultHolder.value = self.create(_fileName.value,
                                             isTemporarynv.extract_boolean(),
                                             _error);
                                                                    
              // After create returns, the holder is inserted again and the result set once more so
              // the reply carries the new object reference.
              _result.insert_Streamable(_resultHolder);
              request.result(_result);
            }
            else
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }
                
        public abstract CATStreamerNlsIDL         create   (NlsString fileName,
                                        boolean    isTemporary,
                                        StreamNlsErrorHolder error);
}
