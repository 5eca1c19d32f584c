/*
 * Client-side proxy for the remote admin server manager. Each method builds a dynamic invocation
 * Request named after itself, marshals its arguments in declaration order, sets the expected
 * return type and sends the request, then unwraps the reply. Methods that may fail with Reject
 * register that exception's type code before sending, and after the call they turn the reported
 * user exception back into a typed Reject. stopAllServers and stopServer are sent one-way and
 * return without a reply, while their WWCompliant counterparts wait for a boolean answer.
 * Structured results and out parameters are read after invoke returns, either through Holder
 * objects or from typed Any values.
 */
package com.lanvebex.catweb.base.catlet.model;

import com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.ArgLineHelper;
import com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Cookie;
import com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.CookieListHelper;
import com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.EnvContext;
import com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.EnvContextHelper;
import com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Reject;
import com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.RejectHelper;
import com.lanvebex.catweb.base.util.NlsString;
import com.lanvebex.catweb.base.util.NlsStringHelper;

/**
 * _request and the invocation machinery come from the delegate inherited from ObjectImpl, so a
 * delegate must be set on this stub before any method is called; otherwise ObjectImpl reports
 * BAD_OPERATION.
 */
public class _CATAdminServerManagerIDLStub extends org.omg.CORBA.portable.ObjectImpl
	implements CATAdminServerManagerIDL
{
	public java.lang.String authenticateWithPassword(java.lang.String username,
			java.lang.String password) throws Reject {
		org.omg.CORBA.Request _request = _request("authenticateWithPassword");
		// Registering Reject's type code before invoke lets the ORB decode a Reject in the reply
		// into the Any held by the UnknownUserException that env() reports, and the block after
		// invoke turns that back into a Reject.
		_request.exceptions().add(RejectHelper.type());
		// In arguments are marshalled in the order they are added, so username must go before
		// password to match the remote signature.
		_request.add_in_arg().insert_string(username);
		_request.add_in_arg().insert_string(password);
		org.omg.CORBA.Any _result_temp = _request.return_value();
		// The return Any is typed as a string before invoke so that the reply can be unmarshalled
		// into it; extract_string later relies on that type.
		_result_temp.type(org.omg.CORBA.ORB.init().get_primitive_tc(
				org.omg.CORBA.TCKind.tk_string));
		_request.invoke();
		// env() may be null, or may hold no exception after a normal reply; both checks must pass
		// before any exception is examined.
		if (_request.env() != null && _request.env().exception() != null) {
			java.lang.Exception _ex = _request.env().exception();
			if (_ex instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException) _ex;
				// A matching type code means the server raised Reject, so RejectHelper.extract
				// rebuilds the typed exception from the Any and it is thrown to the caller. Any
				// other user exception is rethrown as MARSHAL carrying the original exception's
				// text.
				if (_userEx.except.type().equal(RejectHelper.type())) {
					throw RejectHelper.extract(_userEx.except);
				} else {
					throw new org.omg.CORBA.MARSHAL(_ex.toString());
				}
			}
		}
		// Reached only when no user exception was converted above; the reply's string is read from
		// the typed return Any.
		java.lang.String _r = _result_temp.extract_string();
		return _r;
	}

	public java.lang.String authenticateWithoutPassword(int id, int installid)
			throws Reject {
		org.omg.CORBA.Request _request = _request("authenticateWithoutPassword");
		_request.exceptions().add(RejectHelper.type());
		// id and installid go out as IDL longs, which are 32 bits like Java int, so every int
		// value passes unchanged.
		_request.add_in_arg().insert_long(id);
		_request.add_in_arg().insert_long(installid);
		org.omg.CORBA.Any _result_temp = _request.return_value();
		_result_temp.type(org.omg.CORBA.ORB.init().get_primitive_tc(
				org.omg.CORBA.TCKind.tk_string));
		_request.invoke();
		if (_request.env() != null && _request.env().exception() != null) {
			java.lang.Exception _ex = _request.env().exception();
			if (_ex instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException) _ex;
				if (_userEx.except.type().equal(RejectHelper.type())) {
					throw RejectHelper.extract(_userEx.except);
				} else {
					throw new org.omg.CORBA.MARSHAL(_ex.toString());
				}
			}
		}
		java.lang.String _r = _result_temp.extract_string();
		return _r;
	}

	public boolean isUserInUserList(java.lang.String name,
			java.lang.String list) {
		// No exception list is registered, so this call has no Reject handling and its boolean is
		// read straight after invoke.
		org.omg.CORBA.Request _request = _request("isUserInUserList");
		_request.add_in_arg().insert_string(name);
		_request.add_in_arg().insert_string(list);
		org.omg.CORBA.Any _result_temp = _request.return_value();
		_result_temp.type(org.omg.CORBA.ORB.init().get_primitive_tc(
				org.omg.CORBA.TCKind.tk_boolean));
		_request.invoke();
		boolean _r = _result_temp.extract_boolean();
		return _r;
	}

	public java.lang.String startServer(java.lang.String serverName,
			java.lang.String clientName) throws Reject {
		org.omg.CORBA.Request _request = _request("startServer");
		_request.exceptions().add(RejectHelper.type());
		_request.add_in_arg().insert_string(serverName);
		_request.add_in_arg().insert_string(clientName);
		org.omg.CORBA.Any _result_temp = _request.return_value();
		_result_temp.type(org.omg.CORBA.ORB.init().get_primitive_tc(
				org.omg.CORBA.TCKind.tk_string));
		_request.invoke();
		if (_request.env() != null && _request.env().exception() != null) {
			java.lang.Exception _ex = _request.env().exception();
			if (_ex instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException) _ex;
				if (_userEx.except.type().equal(RejectHelper.type())) {
					throw RejectHelper.extract(_userEx.except);
				} else {
					throw new org.omg.CORBA.MARSHAL(_ex.toString());
				}
			}
		}
		java.lang.String _r = _result_temp.extract_string();
		return _r;
	}

	public java.lang.String startServerWithArguments(java.lang.String serverName,
			java.lang.String clientName, java.lang.String arguments[])
			throws Reject {
		org.omg.CORBA.Request _request = _request("startServerWithArguments");
		_request.exceptions().add(RejectHelper.type());
		_request.add_in_arg().insert_string(serverName);
		_request.add_in_arg().insert_string(clientName);
		// ArgumentsHelper marshals the whole array as a single third in argument, after the two
		// names; an empty array still fills that slot.
		ArgumentsHelper.insert(_request.add_in_arg(), arguments);
		org.omg.CORBA.Any _result_temp = _request.return_value();
		_result_temp.type(org.omg.CORBA.ORB.init().get_primitive_tc(
				org.omg.CORBA.TCKind.tk_string));
		_request.invoke();
		if (_request.env() != null && _request.env().exception() != null) {
			java.lang.Exception _ex = _request.env().exception();
			if (_ex instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException) _ex;
				if (_userEx.except.type().equal(RejectHelper.type())) {
					throw RejectHelper.extract(_userEx.except);
				} else {
					throw new org.omg.CORBA.MARSHAL(_ex.toString());
				}
			}
		}
		java.lang.String _r = _result_temp.extract_string();
		return _r;
	}

	public void stopAllServers(java.lang.String user) {
		org.omg.CORBA.Request _request = _request("stopAllServers");
		_request.add_in_arg().insert_string(user);
		// send_oneway returns without waiting for a reply, so the caller gets no result and no
		// exception from the server's handling of the stop.
		_request.send_oneway();
	}

	public void stopServer(java.lang.String serverName, java.lang.String clientName) {
		org.omg.CORBA.Request _request = _request("stopServer");
		_request.add_in_arg().insert_string(serverName);
		_request.add_in_arg().insert_string(clientName);
		// Same one-way send as stopAllServers, with the server name before the client name.
		_request.send_oneway();
	}

	public ClientIDL[] getListOfServersPerClient() {
		org.omg.CORBA.Request _request = _request("getListOfServersPerClient");
		org.omg.CORBA.Any _result_temp = _request.return_value();
		// The holder is inserted into the return Any with insert_Streamable so that the reply's
		// sequence is unmarshalled into it; after invoke, _h.value is the decoded ClientIDL array.
		ListOfClientsHolder _h = new ListOfClientsHolder();
		_result_temp.insert_Streamable(_h);
		_request.invoke();
		ClientIDL _r[] = _h.value;
		return _r;
	}

	public short getCredential(java.lang.String string,
			org.omg.CORBA.StringHolder password) {
		org.omg.CORBA.Request _request = _request("getCredential");
		_request.add_in_arg().insert_string(string);
		// add_out_arg reserves a slot for the value the server sends back; it is typed as a string
		// before invoke so that extract_string can read it afterwards.
		org.omg.CORBA.Any password_temp = _request.add_out_arg();
		password_temp.type(org.omg.CORBA.ORB.init().get_primitive_tc(
				org.omg.CORBA.TCKind.tk_string));
		org.omg.CORBA.Any _result_temp = _request.return_value();
		_result_temp.type(org.omg.CORBA.ORB.init().get_primitive_tc(
				org.omg.CORBA.TCKind.tk_short));
		_request.invoke();
		// The out string is stored in the caller's StringHolder before the short return value is
		// read; both come from the same reply.
		password.value = password_temp.extract_string();
		short _r = _result_temp.extract_short();
		return _r;
	}

	public boolean isServerRunnable(java.lang.String serverName,
			java.lang.String clientName) throws Reject {
		org.omg.CORBA.Request _request = _request("isServerRunnable");
		_request.exceptions().add(RejectHelper.type());
		_request.add_in_arg().insert_string(serverName);
		_request.add_in_arg().insert_string(clientName);
		org.omg.CORBA.Any _result_temp = _request.return_value();
		_result_temp.type(org.omg.CORBA.ORB.init().get_primitive_tc(
				org.omg.CORBA.TCKind.tk_boolean));
		_request.invoke();
		// Same Reject translation as the authenticate calls; only the boolean result read below
		// differs.
		if (_request.env() != null && _request.env().exception() != null) {
			java.lang.Exception _ex = _request.env().exception();
			if (_ex instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException) _ex;
				if (_userEx.except.type().equal(RejectHelper.type())) {
					throw RejectHelper.extract(_userEx.except);
				} else {
					throw new org.omg.CORBA.MARSHAL(_ex.toString());
				}
			}
		}
		boolean _r = _result_temp.extract_boolean();
		return _r;
	}

	public java.lang.String getEnvironmentVariable(java.lang.String envVariable) {
		org.omg.CORBA.Request _request = _request("getEnvironmentVariable");
		_request.add_in_arg().insert_string(envVariable);
		org.omg.CORBA.Any _result_temp = _request.return_value();
		_result_temp.type(org.omg.CORBA.ORB.init().get_primitive_tc(
				org.omg.CORBA.TCKind.tk_string));
		_request.invoke();
		java.lang.String _r = _result_temp.extract_string();
		return _r;
	}

	public void interruptServer(java.lang.String serverName, java.lang.String clientName)
			throws Reject {
		org.omg.CORBA.Request _request = _request("interruptServer");
		_request.exceptions().add(RejectHelper.type());
		_request.add_in_arg().insert_string(serverName);
		_request.add_in_arg().insert_string(clientName);
		// The operation returns nothing, so no return type is set. invoke still waits for the
		// reply so that a Reject can be reported, unlike the one-way stop calls.
		_request.invoke();
		if (_request.env() != null && _request.env().exception() != null) {
			java.lang.Exception _ex = _request.env().exception();
			if (_ex instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException) _ex;
				if (_userEx.except.type().equal(RejectHelper.type())) {
					throw RejectHelper.extract(_userEx.except);
				} else {
					throw new org.omg.CORBA.MARSHAL(_ex.toString());
				}
			}
		}
	}

	public SystemInfoIDL getSystemInfo() {
		org.omg.CORBA.Request _request = _request("getSystemInfo");
		org.omg.CORBA.Any _result_temp = _request.return_value();
		// Same holder pattern as getListOfServersPerClient: the reply is unmarshalled into the
		// SystemInfoIDLHolder and its value is returned.
		SystemInfoIDLHolder _h = new SystemInfoIDLHolder();
		_result_temp.insert_Streamable(_h);
		_request.invoke();
		SystemInfoIDL _r = _h.value;
		return _r;
	}

	/**
	 * Unlike stopAllServers, this goes through invoke and waits for a boolean answer from the
	 * server.
	 */
	public boolean stopAllServersWWCompliant(java.lang.String user) {
		org.omg.CORBA.Request _request = _request("stopAllServersWWCompliant");
		_request.add_in_arg().insert_string(user);
		org.omg.CORBA.Any _result_temp = _request.return_value();
		_result_temp.type(org.omg.CORBA.ORB.init().get_primitive_tc(
				org.omg.CORBA.TCKind.tk_boolean));
		_request.invoke();
		boolean _r = _result_temp.extract_boolean();
		return _r;
	}

	/**
	 * Waiting counterpart of stopServer, with the server name before the client name and a boolean
	 * answer.
	 */
	public boolean stopServerWWCompliant(java.lang.String serverName, java.lang.String clientName) {
		org.omg.CORBA.Request _request = _request("stopServerWWCompliant");
		_request.add_in_arg().insert_string(serverName);
		_request.add_in_arg().insert_string(clientName);
		org.omg.CORBA.Any _result_temp = _request.return_value();
		_result_temp.type(org.omg.CORBA.ORB.init().get_primitive_tc(
				org.omg.CORBA.TCKind.tk_boolean));
		_request.invoke();
		boolean _r = _result_temp.extract_boolean();
		return _r;
	}

	public java.lang.String authenticateWithPasswordNls(NlsString username,
			NlsString password) throws Reject {
		org.omg.CORBA.Request _request = _request("authenticateWithPasswordNls");
		_request.exceptions().add(RejectHelper.type());
		// Each NlsString is marshalled by NlsStringHelper as its own IDL type instead of a plain
		// string, under an operation name separate from authenticateWithPassword.
		NlsStringHelper.insert(_request.add_in_arg(), username);
		NlsStringHelper.insert(_request.add_in_arg(), password);
		org.omg.CORBA.Any _result_temp = _request.return_value();
		_result_temp.type(org.omg.CORBA.ORB.init().get_primitive_tc(
				org.omg.CORBA.TCKind.tk_string));
		_request.invoke();
		if (_request.env() != null && _request.env().exception() != null) {
			java.lang.Exception _ex = _request.env().exception();
			if (_ex instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException) _ex;
				if (_userEx.except.type().equal(RejectHelper.type())) {
					throw RejectHelper.extract(_userEx.except);
				} else {
					throw new org.omg.CORBA.MARSHAL(_ex.toString());
				}
			}
		}
		java.lang.String _r = _result_temp.extract_string();
		return _r;
	}

	/**
	 * Same NlsString marshalling as authenticateWithPasswordNls, but with no Reject handling.
	 */
	public boolean isUserNlsInUserList(NlsString name, NlsString list) {
		org.omg.CORBA.Request _request = _request("isUserNlsInUserList");
		NlsStringHelper.insert(_request.add_in_arg(), name);
		NlsStringHelper.insert(_request.add_in_arg(), list);
		org.omg.CORBA.Any _result_temp = _request.return_value();
		_result_temp.type(org.omg.CORBA.ORB.init().get_primitive_tc(
				org.omg.CORBA.TCKind.tk_boolean));
		_request.invoke();
		boolean _r = _result_temp.extract_boolean();
		return _r;
	}

	public java.lang.String startServerWithInfos(java.lang.String user,
			java.lang.String svr, NlsString[] args, Cookie[] cookie,
			EnvContext ctx) throws Reject {
		org.omg.CORBA.Request _request = _request("startServerWithInfos");
		_request.exceptions().add(RejectHelper.type());
		// There are five in arguments in this fixed order: user and server as plain strings, then
		// the argument line, the cookie list and the environment context, each written by its own
		// helper.
		_request.add_in_arg().insert_string(user);
		_request.add_in_arg().insert_string(svr);
		ArgLineHelper.insert(_request.add_in_arg(), args);
		CookieListHelper.insert(_request.add_in_arg(), cookie);
		EnvContextHelper.insert(_request.add_in_arg(), ctx);
		org.omg.CORBA.Any _result_temp = _request.return_value();
		_result_temp.type(org.omg.CORBA.ORB.init().get_primitive_tc(
				org.omg.CORBA.TCKind.tk_string));
		_request.invoke();
		if (_request.env() != null && _request.env().exception() != null) {
			java.lang.Exception _ex = _request.env().exception();
			if (_ex instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException) _ex;
				if (_userEx.except.type().equal(RejectHelper.type())) {
					throw RejectHelper.extract(_userEx.except);
				} else {
					throw new org.omg.CORBA.MARSHAL(_ex.toString());
				}
			}
		}
		java.lang.String _r = _result_temp.extract_string();
		return _r;
	}

	/**
	 * Repository ID list returned by _ids; it names the single remote interface this proxy stands
	 * for.
	 */
	public final static java.lang.String[] _interfaces = { "IDL:CATAdminServerManagerIDL:1.0" };

	public java.lang.String[] _ids() {
		return _interfaces;
	}

	public java.lang.Object _deref() {
		return null;
	}
}
