/*
 * Client proxy for the NLS streamer factory. create sends a file name and a temporary flag as
 * in-arguments and attaches the caller's error holder as an out-argument. It returns the streamer
 * reference read from the reply through a holder. The repository IDs list this interface and the
 * factory interface it extends.
 */
package com.lanvebex.catweb.base.catlet.model;

import com.lanvebex.catweb.base.util.NlsString;
import com.lanvebex.catweb.base.util.NlsStringHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.portable.ObjectImpl;

public class _CATStreamerNlsFactoryIDLStub
        extends                   ObjectImpl
        implements                CATStreamerNlsFactoryIDL
{      
        public CATStreamerNlsIDL   create(NlsString fileName,boolean isTemporary, StreamNlsErrorHolder error)
    {
            CATStreamerNlsIDL _result;
            Request _request          = _request("create");
                    Any nvfileName  = _request.add_in_arg();
                    NlsStringHelper.insert(nvfileName,fileName);
                    
            Any nvisTemporary    = _request.add_in_arg();
                    nvisTemporary.insert_boolean(isTemporary);         
          
                    // The caller's own holder is inserted, so after invoke its value carries the
                    // out parameter the server set.
                    Any nverror  = _request.add_out_arg();
                    nverror.insert_Streamable(error);
                                    
            Any             nvResult      = _request.return_value();
            CATStreamerNlsIDLHolder _resultHolder = new CATStreamerNlsIDLHolder();
            nvResult.insert_Streamable(_resultHolder);
            _request.invoke();

		    _result = _resultHolder.value;
            return _result;
    }
                    
            public static final String[] _interfaces = {
            "IDL:CATStreamerNlsFactoryIDL:1.0",
            "IDL:CATFactoryIDL:1.0"
    };
                
            public String[] 	_ids() { return _interfaces; }
            
			/**
			 * Null, because no local implementation stands behind a stub.
			 */
			public java.lang.Object _deref()
            {
               return null;
            }
}
